/*
 * One-method callback; implementers act when Refresh is called.
 */
package com.welberex.projectmanage.twentyversion.interfaces;

public interface RefreshWaitingIml {
    void Refresh();
}
