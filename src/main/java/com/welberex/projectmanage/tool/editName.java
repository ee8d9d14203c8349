/*
 * Callback through which a name-editing dialog returns the new name.
 */
package com.welberex.projectmanage.tool;

/**
 * 修改名称的输入框把新名称交回调用方
 */
public interface editName {
    void editNameString(String name);
}
