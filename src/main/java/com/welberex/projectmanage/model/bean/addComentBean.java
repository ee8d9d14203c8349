/*
 * Write-only request body: content, userId and dynamicId are set through setters, and no getters
 * exist to read them back.
 */
package com.welberex.projectmanage.model.bean;

public class addComentBean {
    private String content;
    private int userId;
    private int dynamicId;

    public void setContent(String content) {
        this.content = content;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setDynamicId(int dynamicId) {
        this.dynamicId = dynamicId;
    }
}
