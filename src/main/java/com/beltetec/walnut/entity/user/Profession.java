/*
 * One profession row in the local LitePal database, pairing a profession id with its name.
 * LitePalSupport supplies the save and query methods. Unlike the city and province classes, it
 * does not override toString.
 */
package com.beltetec.walnut.entity.user;

import org.litepal.crud.LitePalSupport;

/**
 * <B>功能描述：</B>职业（本地数据库）
 */
public class Profession extends LitePalSupport {
    private int professionId;// 职业ID
    private String profession;// 职业名称

    public int getProfessionId() {
        return professionId;
    }

    public void setProfessionId(int professionId) {
        this.professionId = professionId;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }
}
