/*
 * Static helpers over the LitePal tables. The save methods replace or upsert rows and are
 * synchronized on the class, as is getStartSetting. Each id lookup loads the whole table and scans
 * it in memory, returning the first match. Replacing saves delete before inserting, so a null list
 * leaves the table as it is but an empty list clears it.
 */
package com.beltetec.walnut.app.utils;

import android.text.TextUtils;

import com.beltetec.walnut.common.ImageUrlConfig;
import com.beltetec.walnut.entity.StartSetting;
import com.beltetec.walnut.entity.chatroom.ChatroomTag;
import com.beltetec.walnut.entity.chatroom.ChatroomType;
import com.beltetec.walnut.entity.chatroom.GiftInfo;
import com.beltetec.walnut.entity.chatroom.UserMusic;
import com.beltetec.walnut.entity.user.CitiesBean;
import com.beltetec.walnut.entity.user.Profession;
import com.beltetec.walnut.entity.user.Province;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 本地数据库(LitePal)读写工具
 * Config lists (room tags and types, professions, cities), the start settings, the gift files and
 * the downloaded music are kept here. Lookups return null (or "" for names) when nothing matches.
 */
public class LitePalUtil {

    private LitePalUtil() {
    }

    // ============================ 启动配置 ============================

    /**
     * 获取启动配置 (the single row with configId 1)
     */
    public static synchronized StartSetting getStartSetting() {
        // Reads at most one row with configId 1, and returns null until saveStartSetting has
        // written one.
        List<StartSetting> list = LitePal.where("configId = ?", "1").limit(1).find(StartSetting.class);
        return list != null && !list.isEmpty() ? list.get(0) : null;
    }

    /**
     * 保存启动配置; replaces the stored row. null is ignored.
     */
    public static synchronized void saveStartSetting(StartSetting startSetting) {
        if (startSetting == null) {
            return;
        }
        // Forcing configId to 1 makes saveOrUpdate update the existing row, or insert one when
        // none exists, so repeated saves keep a single row with that id.
        startSetting.setConfigId(1);
        startSetting.saveOrUpdate("configId = ?", "1");
        // Called after the row is written.
        ImageUrlConfig.resetPrefix();
    }

    // ============================ 聊天室标签/类型 ============================

    /**
     * 根据标签id获取标签名
     */
    public static String getChatroomTagById(int tagId) {
        List<ChatroomTag> tags = LitePal.findAll(ChatroomTag.class);
        if (tags != null) {
            for (ChatroomTag tag : tags) {
                if (tag.getTagId() == tagId) {
                    // A matched tag with a null name gives "", the same as no match.
                    return tag.getTag() == null ? "" : tag.getTag();
                }
            }
        }
        return "";
    }

    /**
     * 获取名称为name的标签
     */
    public static List<ChatroomTag> getChatroomTagByName(String name) {
        return filterTags(name, true);
    }

    /**
     * 获取名称不为name的标签
     */
    public static List<ChatroomTag> getChatroomTagByNotName(String name) {
        return filterTags(name, false);
    }

    private static List<ChatroomTag> filterTags(String name, boolean same) {
        List<ChatroomTag> result = new ArrayList<>();
        List<ChatroomTag> tags = LitePal.findAll(ChatroomTag.class);
        if (tags != null) {
            for (ChatroomTag tag : tags) {
                // TextUtils.equals treats two nulls as equal, so a null name matches tags whose
                // name is null; e.g. tags named A and B with name A give [A] when same is true and
                // [B] when it is false.
                if (TextUtils.equals(tag.getTag(), name) == same) {
                    result.add(tag);
                }
            }
        }
        return result;
    }

    /**
     * 根据类型id获取类型名
     */
    public static String getChatroomTypeById(int typeId) {
        List<ChatroomType> types = LitePal.findAll(ChatroomType.class);
        if (types != null) {
            // Ids are compared as text, so 5 matches a stored type id of 5 whether it is held as a
            // number or as a string.
            String id = String.valueOf(typeId);
            for (ChatroomType type : types) {
                if (id.equals(String.valueOf(type.getTypeId()))) {
                    return type.getType() == null ? "" : type.getType();
                }
            }
        }
        return "";
    }

    // ============================ 职业/城市 ============================

    /**
     * 保存职业列表 (replaces the stored list)
     */
    public static synchronized void saveProfession(List<Profession> professions) {
        if (professions == null) {
            return;
        }
        LitePal.deleteAll(Profession.class);
        LitePal.saveAll(professions);
    }

    public static Profession getProfession(int professionId) {
        List<Profession> list = LitePal.findAll(Profession.class);
        if (list != null) {
            for (Profession profession : list) {
                if (profession.getProfessionId() == professionId) {
                    return profession;
                }
            }
        }
        return null;
    }

    /**
     * 保存省份城市 (replaces the stored lists); the cities are saved first so that each
     * province keeps its cities.
     */
    public static synchronized void saveProvince(List<Province> provinces) {
        if (provinces == null) {
            return;
        }
        // Both tables are cleared, so no city is left over from an older list.
        LitePal.deleteAll(CitiesBean.class);
        LitePal.deleteAll(Province.class);
        for (Province province : provinces) {
            List<CitiesBean> cities = province.getCities();
            if (cities != null && !cities.isEmpty()) {
                LitePal.saveAll(cities);
            }
            // A province with null or no cities is saved on its own.
            province.save();
        }
    }

    public static CitiesBean getCity(int cityId) {
        List<CitiesBean> list = LitePal.findAll(CitiesBean.class);
        if (list != null) {
            for (CitiesBean city : list) {
                if (city.getCityId() == cityId) {
                    return city;
                }
            }
        }
        return null;
    }

    // ============================ 礼物 ============================

    public static GiftInfo getGiftInfoById(int giftId) {
        List<GiftInfo> list = LitePal.findAll(GiftInfo.class);
        if (list != null) {
            for (GiftInfo info : list) {
                if (info.getGiftId() == giftId) {
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * 保存礼物信息, one row per giftId
     */
    public static synchronized void saveGiftInfo(GiftInfo giftInfo) {
        if (giftInfo == null) {
            return;
        }
        // Updates the row with this giftId or inserts a new one, so saving the same gift twice
        // keeps one row.
        giftInfo.saveOrUpdate("giftId = ?", String.valueOf(giftInfo.getGiftId()));
    }

    // ============================ 音乐 ============================

    /**
     * 本地已下载的音乐 (with a local path), filtered by their select flag
     */
    public static List<UserMusic> getLocalMusic(boolean select) {
        List<UserMusic> result = new ArrayList<>();
        // Filters the downloaded list, so music without a local path is left out whatever its
        // select flag.
        for (UserMusic music : getLocalMusicByAll()) {
            if (music.isSelect() == select) {
                result.add(music);
            }
        }
        return result;
    }

    /**
     * 全部本地已下载的音乐
     */
    public static List<UserMusic> getLocalMusicByAll() {
        List<UserMusic> result = new ArrayList<>();
        List<UserMusic> list = LitePal.findAll(UserMusic.class);
        if (list != null) {
            for (UserMusic music : list) {
                // Only a null path excludes a row; an empty path still counts as downloaded.
                if (music.getLocalPath() != null) {
                    result.add(music);
                }
            }
        }
        return result;
    }

    public static UserMusic getUserMusicById(int musicId) {
        List<UserMusic> list = LitePal.findAll(UserMusic.class);
        if (list != null) {
            for (UserMusic music : list) {
                // Unlike the two lists above, this lookup also returns music that has no local
                // path.
                if (music.getMusicId() == musicId) {
                    return music;
                }
            }
        }
        return null;
    }
}
