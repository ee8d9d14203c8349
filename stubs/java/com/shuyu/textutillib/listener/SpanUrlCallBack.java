// Stand-in for textUtilsLib's SpanUrlCallBack (com.shuyu.textutillib.listener): a click on a link
// or a phone number in a RichTextView.
package com.shuyu.textutillib.listener;

import android.view.View;

public interface SpanUrlCallBack {
    void phone(View view, String phone);

    void url(View view, String url);
}
