/*
 * Bundles the home page sections (top hot rooms, ads, skills and two random user lists) into one
 * response whose getters never return null.
 */
package com.beltetec.walnut.entity.plaza;

import java.util.ArrayList;
import java.util.List;

public class HomePageResp {
    private List<HotRoomTop3Bean> hotRoomTop3;
    private List<ListAdvBean> listAdv;
    private List<ListSkillBean> listSkill;
    private List<ListUserRecommendedResp> onlineUserRandom2;
    private List<ListUserRecommendedResp> recommendUserRandom2;

    /**
     * When the field is null, the getter stores a new empty ArrayList in it before returning it,
     * so items a caller adds through the returned list stay in this object.
     */
    public List<HotRoomTop3Bean> getHotRoomTop3() {
        return hotRoomTop3 == null ? hotRoomTop3 = new ArrayList<>() : hotRoomTop3;
    }

    /**
     * Setting null is allowed; the next get then creates and keeps a fresh empty list. For
     * example, setHotRoomTop3(null) followed by getHotRoomTop3().size() gives 0.
     */
    public void setHotRoomTop3(List<HotRoomTop3Bean> hotRoomTop3) {
        this.hotRoomTop3 = hotRoomTop3;
    }

    public List<ListAdvBean> getListAdv() {
        return listAdv == null ? listAdv = new ArrayList<>() : listAdv;
    }

    public void setListAdv(List<ListAdvBean> listAdv) {
        this.listAdv = listAdv;
    }

    public List<ListSkillBean> getListSkill() {
        return listSkill == null ? listSkill = new ArrayList<>() : listSkill;
    }

    public void setListSkill(List<ListSkillBean> listSkill) {
        this.listSkill = listSkill;
    }

    public List<ListUserRecommendedResp> getOnlineUserRandom2() {
        return onlineUserRandom2 == null ? onlineUserRandom2 = new ArrayList<>() : onlineUserRandom2;
    }

    public void setOnlineUserRandom2(List<ListUserRecommendedResp> onlineUserRandom2) {
        this.onlineUserRandom2 = onlineUserRandom2;
    }

    public List<ListUserRecommendedResp> getRecommendUserRandom2() {
        return recommendUserRandom2 == null ? recommendUserRandom2 = new ArrayList<>() : recommendUserRandom2;
    }

    public void setRecommendUserRandom2(List<ListUserRecommendedResp> recommendUserRandom2) {
        this.recommendUserRandom2 = recommendUserRandom2;
    }
}
