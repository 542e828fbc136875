/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): the selection marker drawn
 * under CommonNavigator's titles, told where each title sits. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Each title's bounds within the navigator, in tab order. */
    void onPositionDataProvide(List<Rect> dataList);
}
