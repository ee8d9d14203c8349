// Stand-in for FlycoTabLayout's com.flyco.tablayout.listener.CustomTabEntity: one tab's title and
// its icons for the selected and the unselected state.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
