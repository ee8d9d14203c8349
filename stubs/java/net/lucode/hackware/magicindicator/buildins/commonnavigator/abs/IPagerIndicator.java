// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs
// .IPagerIndicator): the indicator view of the CommonNavigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.RectF;

import java.util.List;

public interface IPagerIndicator {

    /** The bounds of every title, in the navigator's coordinates, after each layout. */
    void onTitlePositions(List<RectF> positions);

    void onPageScrolled(int position, float positionOffset);
}
