/*
 * Describes a skill that can be certified. It holds the skill's own id, name, image, description
 * and type, plus the certification status and the edit-review status. It also holds a user skill
 * id, the chosen level, the user's intro text, a screenshot, a voice intro with its length, and
 * the list of levels to choose from. Skill and its nested LevelsBean both implement Serializable,
 * so a Skill can be serialized whole along with its levels.
 */
package com.beltetec.walnut.entity.user;

import java.io.Serializable;
import java.util.List;

/**
 * <B>功能描述：</B>技能（技能认证）
 */
public class Skill implements Serializable {
    /**
     * Fixed at 1L. If this value changes, data written with the old value fails to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private int id;// 技能ID
    private String name;// 技能名称
    private String image;// 技能图片
    private String remark;// 技能说明
    private int type;// 类型
    private int status;// 认证状态
    private int statusEdit;// 修改审核状态
    /**
     * Kept apart from id; the two ints are set independently.
     */
    private int userSkillId;// 用户技能ID
    /**
     * Meant to hold the id of one entry in levels, but the code does not check that the id
     * actually appears in that list.
     */
    private int levelId;// 段位ID
    private String userSkillRemark;// 用户填写的技能介绍
    private String gameScreenshot;// 游戏截图
    private String voiceIntroduction;// 语音简介
    /**
     * Length in whole seconds, for example 15 for a fifteen-second clip.
     */
    private int voiceSeconds;// 语音时长，秒
    /**
     * Every element must also be Serializable, which is why LevelsBean implements it. Otherwise,
     * serializing a Skill with a non-empty list throws NotSerializableException.
     */
    private List<LevelsBean> levels;// 段位列表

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatusEdit() {
        return statusEdit;
    }

    public void setStatusEdit(int statusEdit) {
        this.statusEdit = statusEdit;
    }

    public int getUserSkillId() {
        return userSkillId;
    }

    public void setUserSkillId(int userSkillId) {
        this.userSkillId = userSkillId;
    }

    public int getLevelId() {
        return levelId;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public String getUserSkillRemark() {
        return userSkillRemark;
    }

    public void setUserSkillRemark(String userSkillRemark) {
        this.userSkillRemark = userSkillRemark;
    }

    public String getGameScreenshot() {
        return gameScreenshot;
    }

    public void setGameScreenshot(String gameScreenshot) {
        this.gameScreenshot = gameScreenshot;
    }

    public String getVoiceIntroduction() {
        return voiceIntroduction;
    }

    public void setVoiceIntroduction(String voiceIntroduction) {
        this.voiceIntroduction = voiceIntroduction;
    }

    public int getVoiceSeconds() {
        return voiceSeconds;
    }

    public void setVoiceSeconds(int voiceSeconds) {
        this.voiceSeconds = voiceSeconds;
    }

    public List<LevelsBean> getLevels() {
        return levels;
    }

    public void setLevels(List<LevelsBean> levels) {
        this.levels = levels;
    }

    /**
     * <B>功能描述：</B>技能段位
     */
    public static class LevelsBean implements Serializable {
        /**
         * Each Serializable class checks its own version value, so this one is separate from the
         * outer class's value.
         */
        private static final long serialVersionUID = 1L;

        private int id;// 段位ID
        private String level;// 段位名称

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        /** 段位选择器显示的文字 */
        public String getPickerViewText() {
            return level;
        }
    }
}
