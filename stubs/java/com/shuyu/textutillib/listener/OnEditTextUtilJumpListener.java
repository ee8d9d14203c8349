// Stand-in for textUtilsLib's OnEditTextUtilJumpListener (com.shuyu.textutillib.listener): told
// when the user types @ or # in a RichEditText, to let them pick a user or a topic.
package com.shuyu.textutillib.listener;

public interface OnEditTextUtilJumpListener {
    void notifyAt();

    void notifyTopic();
}
