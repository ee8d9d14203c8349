package com.welberex.projectmanage.tool;

/**
 * onTabReselect covers a tab that is already selected, and onTabSelect covers a change of tab.
 */
public interface OnTabSelectListener {

    /**
     * 页卡切换后的回调
     *
     * @param position 被选中页卡的下标位置,下标从0开始
     */
    void onTabSelect(int position);

    /**
     * 页卡重复选中时回调
     *
     * @param position 被选中页卡的下标位置,下标从0开始
     */
    void onTabReselect(int position);

}
