// Stand-in for textUtilsLib's SpanAtUserCallBack (com.shuyu.textutillib.listener): a click on an
// @user in a RichTextView.
package com.shuyu.textutillib.listener;

import android.view.View;

import com.shuyu.textutillib.model.UserModel;

public interface SpanAtUserCallBack {
    void onClick(View view, UserModel userModel);
}
