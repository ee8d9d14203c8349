/*
 * Builds an outgoing comment: the poster, the target dynamic, the user replied to, a type code and
 * the text. Only setters exist and nothing shown reads the fields back. otherUserId is a String
 * here, while TyReplyBean.DataBean holds the same-named field as an int.
 */
package com.welberex.projectmanage.twentyversion.model;

public class TyCommentBean {
    private String otherUserId;
    private int type;
    private int userId;
    private int dynamicId;
    private int toUserId;
    private String content;

    public void setOtherUserId(String otherUserId) {
        this.otherUserId = otherUserId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setDynamicId(int dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
