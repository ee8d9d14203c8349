/*
 * Shows a centered toast with an icon above its text. A shared static reference lets each new
 * toast cancel the previous one.
 */
package com.welberex.projectmanage.tool;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welberex.projectmanage.R;

/**
 * 带图标的提示：图标在上、文字在下，居中显示；新的提示替换还在显示的旧提示
 */
public class ToastTool {

    /**
     * The last toast shown, kept so the next call can cancel it.
     */
    private static Toast toast;

    public static void showImgToast(Context context, String msg, int imgRes) {
        // Uses the application context so the toast holds no activity.
        Context appContext = context.getApplicationContext();
        View view = LayoutInflater.from(appContext).inflate(R.layout.toast_img, null);
        ImageView iv = (ImageView) view.findViewById(R.id.iv_toast_img);
        TextView tv = (TextView) view.findViewById(R.id.tv_toast_msg);
        iv.setImageResource(imgRes);
        tv.setText(msg);
        // Cancelling first stops quick calls from queuing up and showing one after another.
        if (toast != null) {
            toast.cancel();
        }
        // Toast needs a thread with a Looper, in practice the main thread.
        toast = new Toast(appContext);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
