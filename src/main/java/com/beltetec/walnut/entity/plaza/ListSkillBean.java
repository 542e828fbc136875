/*
 * Holds one skill category entry: its numeric id, display name and icon string, each stored and
 * returned unchanged by its getter and setter.
 */
package com.beltetec.walnut.entity.plaza;

/**
 * <B>功能描述：</B>首页技能分类
 */
public class ListSkillBean {
    private int id;// 技能ID
    private String name;// 技能名称
    private String icon;// 技能图标

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
