/*
 * One-method callback with no arguments, FinishAndRefresh.
 */
package com.welberex.projectmanage.twentyversion.interfaces;

public interface finishAndRefreshIml {
    void FinishAndRefresh();
}
