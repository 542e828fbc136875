/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a navigator view shown by
 * MagicIndicator, fed with page events (the project's ScaleCircleNavigator implements it). */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Called when the navigator is set on a MagicIndicator. */
    void onAttachToMagicIndicator();

    /** Called when another navigator replaces this one. */
    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();
}
