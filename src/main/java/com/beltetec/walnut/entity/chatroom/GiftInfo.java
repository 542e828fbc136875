/*
 * LitePal-persisted record of a gift's id, its imageBig string and an imageBigPath string; obtain
 * builds one from a SysChatGift, and the path is filled in separately.
 */
package com.beltetec.walnut.entity.chatroom;

import org.litepal.crud.LitePalSupport;

public class GiftInfo extends LitePalSupport {
    private int giftId;
    private String imageBig;
    private String imageBigPath;

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public String getImageBig() {
        return imageBig;
    }

    public void setImageBig(String imageBig) {
        this.imageBig = imageBig;
    }

    public String getImageBigPath() {
        return imageBigPath;
    }

    public void setImageBigPath(String imageBigPath) {
        this.imageBigPath = imageBigPath;
    }

    /**
     * Copies only the id and imageBig from the gift; imageBigPath stays null until setImageBigPath
     * is called, and a null sysChatGift throws NullPointerException.
     */
    public static GiftInfo obtain(SysChatGift sysChatGift) {
        GiftInfo giftInfo = new GiftInfo();
        giftInfo.giftId = sysChatGift.getId();
        giftInfo.imageBig = sysChatGift.getImageBig();
        return giftInfo;
    }

    @Override
    public String toString() {
        return "GiftInfo{" +
                "giftId=" + giftId +
                ", imageBig='" + imageBig + '\'' +
                ", imageBigPath='" + imageBigPath + '\'' +
                '}';
    }
}
