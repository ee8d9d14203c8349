// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip.listener
// .OnTabItemSelectedListener): a tab was selected, or the selected tab was tapped again.
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {

    void onSelected(int index, int old);

    void onRepeat(int index);
}
