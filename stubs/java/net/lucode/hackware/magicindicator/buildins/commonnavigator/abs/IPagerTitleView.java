// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs
// .IPagerTitleView): a title view of the CommonNavigator, told how far it is selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    /**
     * fraction is how much this title is selected, 0 (not) to 1 (fully), while the pager moves;
     * fromLeft says that the selection comes in from the left side of the title.
     */
    void onSelectionChanged(float fraction, boolean fromLeft);
}
