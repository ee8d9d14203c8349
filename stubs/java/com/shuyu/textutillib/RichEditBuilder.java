// Stand-in for textUtilsLib's RichEditBuilder (com.shuyu.textutillib): sets up a RichEditText with
// its user and topic lists, mention colours and jump listener.
package com.shuyu.textutillib;

import android.graphics.Color;

import com.shuyu.textutillib.listener.OnEditTextUtilJumpListener;
import com.shuyu.textutillib.model.TopicModel;
import com.shuyu.textutillib.model.UserModel;

import java.util.List;

public class RichEditBuilder {

    private RichEditText editText;
    private List<UserModel> userModels;
    private String colorAtUser;
    private OnEditTextUtilJumpListener jumpListener;

    public RichEditBuilder setEditText(RichEditText editText) {
        this.editText = editText;
        return this;
    }

    public RichEditBuilder setUserModels(List<UserModel> userModels) {
        this.userModels = userModels;
        return this;
    }

    /** The app never resolves a chosen topic into the text, so topics need no list or colour here. */
    public RichEditBuilder setTopicModels(List<TopicModel> topicModels) {
        return this;
    }

    public RichEditBuilder setColorAtUser(String colorAtUser) {
        this.colorAtUser = colorAtUser;
        return this;
    }

    public RichEditBuilder setColorTopic(String colorTopic) {
        return this;
    }

    public RichEditBuilder setEditTextAtUtilJumpListener(OnEditTextUtilJumpListener listener) {
        this.jumpListener = listener;
        return this;
    }

    public void builder() {
        if (editText == null) return;
        editText.setup(userModels, parse(colorAtUser), jumpListener);
    }

    private static int parse(String color) {
        try {
            return color == null ? Color.BLUE : Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.BLUE;
        }
    }
}
