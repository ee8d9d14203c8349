// Stand-in for textUtilsLib's SpanTopicCallBack (com.shuyu.textutillib.listener): a click on a
// #topic# in a RichTextView.
package com.shuyu.textutillib.listener;

import android.view.View;

import com.shuyu.textutillib.model.TopicModel;

public interface SpanTopicCallBack {
    void onClick(View view, TopicModel topicModel);
}
