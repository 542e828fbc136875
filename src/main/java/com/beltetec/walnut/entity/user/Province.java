/*
 * Province row for the local LitePal database, holding its id, its name and its cities, with
 * toString giving the name for display.
 */
package com.beltetec.walnut.entity.user;

import org.litepal.crud.LitePalSupport;

import java.util.List;

/**
 * <B>功能描述：</B>省份（本地数据库），城市列表作为一对多关联保存
 */
public class Province extends LitePalSupport {
    private int provinceId;// 省份ID
    private String name;// 省份名称
    /**
     * Null until set. The getter returns the stored list itself, so editing that list changes this
     * object's list.
     */
    private List<CitiesBean> cities;// 城市列表

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CitiesBean> getCities() {
        return cities;
    }

    public void setCities(List<CitiesBean> cities) {
        this.cities = cities;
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
