/*
 * One city row in the local LitePal database, holding the city id and name. Extending
 * LitePalSupport gives it LitePal's save and query methods.
 */
package com.beltetec.walnut.entity.user;

import org.litepal.crud.LitePalSupport;

/**
 * <B>功能描述：</B>城市（本地数据库）
 */
public class CitiesBean extends LitePalSupport {
    private int cityId;// 城市ID
    private String name;// 城市名称

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 选择器按 toString() 显示条目
     */
    @Override
    public String toString() {
        // Returns null when name was never set.
        return name;
    }
}
