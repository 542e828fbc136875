package com.beltetec.walnut.widget.banner;

/**
 * 创建 holder 持有者
 * @param <Holder>
 */
public interface CBViewHolderCreator<Holder> {
    /**
     * Supplies the Holder that builds and fills each banner item view.
     */
    Holder createHolder();
}
