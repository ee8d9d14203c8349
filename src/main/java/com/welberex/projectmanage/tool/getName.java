/*
 * Callback through which an add-name dialog returns the entered name.
 */
package com.welberex.projectmanage.tool;

/**
 * 添加名称的输入框把输入的名称交回调用方
 */
public interface getName {
    void getNameString(String name);
}
