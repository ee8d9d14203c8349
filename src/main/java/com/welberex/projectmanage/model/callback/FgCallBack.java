/*
 * Callback contract with one method that hands a string of content to whoever implements it.
 */
package com.welberex.projectmanage.model.callback;

public interface FgCallBack {
    void setContext(String content);
}
