/*
 * Callback carrying the chosen type as a boxed Boolean, so null is allowed.
 */
package com.welberex.projectmanage.tool;

/**
 * 类型选择框把选中的类型（是否为项目）交回调用方
 */
public interface getProType {
    void getType(Boolean isPro);
}
