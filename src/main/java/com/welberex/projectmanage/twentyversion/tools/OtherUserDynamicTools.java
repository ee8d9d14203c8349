/*
 * Opens PersonsDynamicActivity for one user, passing the user id and name, project id, company id
 * and the isUser flag as extras.
 */
package com.welberex.projectmanage.twentyversion.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.welberex.projectmanage.ui.dynamic.activity.personsdynamic.PersonsDynamicActivity;

/**
 * 点头像打开该用户的动态
 */
public class OtherUserDynamicTools {

    public static void goToOtherUserDynamic(Context context, int userId, String userName, int projectId, int companyId, boolean isUser) {
        Intent intent = new Intent();
        intent.setClass(context, PersonsDynamicActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("userName", userName);
        intent.putExtra("projectId", projectId);
        intent.putExtra("companyId", companyId);
        intent.putExtra("isUser", isUser);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, needs FLAG_ACTIVITY_NEW_TASK or Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
