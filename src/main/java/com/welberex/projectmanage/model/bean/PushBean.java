package com.welberex.projectmanage.model.bean;

/**
 * Holds one integer type, read-only here and 0 until filled.
 */
public class PushBean {
    private int type;

    public int getType() {
        return type;
    }
}
