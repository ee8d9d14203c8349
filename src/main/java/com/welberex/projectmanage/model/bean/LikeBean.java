/*
 * Pairs a user id with a dynamic id. There are no getters, so the values are read back only
 * through reflection.
 */
package com.welberex.projectmanage.model.bean;

public class LikeBean {
    private int userId;
    private int dynamicId;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setDynamicId(int dynamicId) {
        this.dynamicId = dynamicId;
    }
}
