/*
 * Holds one phone string set by a caller; the class never reads it.
 */
package com.welberex.projectmanage.model.bean;

public class PhonerBean {
    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
