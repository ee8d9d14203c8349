/*
 * Single-method listener whose isAllCheckBox is invoked by AllCheckCallbackUtils.getAllChecks.
 */
package com.welberex.projectmanage.callback;

public interface SeniorAllCheckCallback {

   public void  isAllCheckBox();
}
