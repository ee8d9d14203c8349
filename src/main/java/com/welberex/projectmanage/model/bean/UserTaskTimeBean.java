/*
 * Holds one read-only msg string, null until filled.
 */
package com.welberex.projectmanage.model.bean;

public class UserTaskTimeBean {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
