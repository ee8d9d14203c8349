// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary.BarHide): which system bar to hide.
package com.gyf.barlibrary;

public enum BarHide {
    FLAG_HIDE_STATUS_BAR
}
