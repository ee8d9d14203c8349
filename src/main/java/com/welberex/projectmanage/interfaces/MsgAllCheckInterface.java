/*
 * Callback with one method, isAllCheck, which receives an int.
 */
package com.welberex.projectmanage.interfaces;

public interface MsgAllCheckInterface {
    void isAllCheck(int num);
}
