package com.beltetec.walnut.entity.user;

/**
 * 用户技能详情
 * 
 */
public class UserSkillDetailResp {
	/**
	 * Every field is a primitive or a String with no initializer. An unset number reads as 0,
	 * which looks the same as a real zero, an unset flag reads as false, and an unset String stays
	 * null.
	 */
	private int activityScore;
	private int age;
	private int allureScore;
	/**
	 * The tones are four separate fields rather than a list, so this class holds at most four
	 * auxiliary tones. A fifth needs its own field and accessor pair.
	 */
	private String auxiliaryTone1;
	private String auxiliaryTone2;
	private String auxiliaryTone3;
	private String auxiliaryTone4;
	private String avatar;
	private String bestCompanion;
	private boolean canDispatch;
	private String city;
	/**
	 * cityId and city are set separately, and nothing keeps the two in agreement.
	 */
	private int cityId;
	/**
	 * This factor is the only fractional value. Every other price-related field, including
	 * priceAfterDiscount, is a whole int.
	 */
	private double currentPriceFactor;
	/**
	 * Nothing here keeps currentPriceLevel within maxPriceLevel. Both setters take any int,
	 * including a current level above the maximum.
	 */
	private int currentPriceLevel;
	private boolean followed;
	private int followerCount;
	private String gameScreenshot;
	private int heartbeatScore;
	private String mainTone;

	/**
	 * 市场评分
	 */
	private int marketScore;

	/**
	 * 最高价格等级
	 */
	private int maxPriceLevel;

	/**
	 * 用户昵称
	 */
	private String nickname;

	/**
	 * 贵族等级
	 */
	private int nobilityLevel;

	/**
	 * 订单数量
	 */
	private int numberOfOrders;

	/**
	 * 是否在线
	 */
	private boolean online;

	/**
	 * 打完折的价格
	 */
	private int priceAfterDiscount;

	/**
	 * 备注
	 */
	private String remark;

	/**
	 * 性别
	 */
	private int sex;

	/**
	 * 个性签名
	 */
	private String signature;

	/**
	 * 技能Id
	 */
	private int skillId;

	/**
	 * 等级ID
	 */
	private int skillLevelId;

	/**
	 *  技能名称
	 */
	private String skillName;

	/**
	 * 技能单位
	 */
	private String unit;

	/**
	 * 用户Code
	 */
	private int userCode;

	/**
	 * 用户id
	 */
	private int userId;

	/**
	 * 用户具备的技能id
	 */
	private int userSkillId;

	/**
	 * VIP等级
	 */
	private int vipLevel;

	/**
	 * 语音地址
	 */
	private String voiceIntroduction;

	/**
	 * 语音时长
	 */
	private int voiceSeconds;

	/**
	 * @return the activityScore
	 */
	public int getActivityScore() {
		return activityScore;
	}

	/**
	 * @param activityScore
	 *            the activityScore to set
	 */
	public void setActivityScore(int activityScore) {
		this.activityScore = activityScore;
	}

	/**
	 * @return the age
	 */
	public int getAge() {
		return age;
	}

	/**
	 * @param age
	 *            the age to set
	 */
	public void setAge(int age) {
		// Any int is accepted, including 0 when no age was set.
		this.age = age;
	}

	/**
	 * @return the allureScore
	 */
	public int getAllureScore() {
		return allureScore;
	}

	/**
	 * @param allureScore
	 *            the allureScore to set
	 */
	public void setAllureScore(int allureScore) {
		this.allureScore = allureScore;
	}

	/**
	 * @return the auxiliaryTone1
	 */
	public String getAuxiliaryTone1() {
		return auxiliaryTone1;
	}

	/**
	 * @param auxiliaryTone1
	 *            the auxiliaryTone1 to set
	 */
	public void setAuxiliaryTone1(String auxiliaryTone1) {
		this.auxiliaryTone1 = auxiliaryTone1;
	}

	/**
	 * @return the auxiliaryTone2
	 */
	public String getAuxiliaryTone2() {
		return auxiliaryTone2;
	}

	/**
	 * @param auxiliaryTone2
	 *            the auxiliaryTone2 to set
	 */
	public void setAuxiliaryTone2(String auxiliaryTone2) {
		this.auxiliaryTone2 = auxiliaryTone2;
	}

	/**
	 * @return the auxiliaryTone3
	 */
	public String getAuxiliaryTone3() {
		return auxiliaryTone3;
	}

	/**
	 * @param auxiliaryTone3
	 *            the auxiliaryTone3 to set
	 */
	public void setAuxiliaryTone3(String auxiliaryTone3) {
		this.auxiliaryTone3 = auxiliaryTone3;
	}

	/**
	 * @return the auxiliaryTone4
	 */
	public String getAuxiliaryTone4() {
		return auxiliaryTone4;
	}

	/**
	 * @param auxiliaryTone4
	 *            the auxiliaryTone4 to set
	 */
	public void setAuxiliaryTone4(String auxiliaryTone4) {
		this.auxiliaryTone4 = auxiliaryTone4;
	}

	/**
	 * @return the avatar
	 */
	public String getAvatar() {
		return avatar;
	}

	/**
	 * @param avatar
	 *            the avatar to set
	 */
	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	/**
	 * @return the bestCompanion
	 */
	public String getBestCompanion() {
		return bestCompanion;
	}

	/**
	 * @param bestCompanion
	 *            the bestCompanion to set
	 */
	public void setBestCompanion(String bestCompanion) {
		this.bestCompanion = bestCompanion;
	}

	/**
	 * @return the canDispatch
	 */
	public boolean isCanDispatch() {
		// By JavaBeans naming this is the property canDispatch. Renaming the getter changes the
		// property name seen by any accessor-based mapper.
		return canDispatch;
	}

	/**
	 * @param canDispatch
	 *            the canDispatch to set
	 */
	public void setCanDispatch(boolean canDispatch) {
		this.canDispatch = canDispatch;
	}

	/**
	 * @return the city
	 */
	public String getCity() {
		return city;
	}

	/**
	 * @param city
	 *            the city to set
	 */
	public void setCity(String city) {
		this.city = city;
	}

	/**
	 * @return the cityId
	 */
	public int getCityId() {
		return cityId;
	}

	/**
	 * @param cityId
	 *            the cityId to set
	 */
	public void setCityId(int cityId) {
		this.cityId = cityId;
	}

	/**
	 * @return the currentPriceFactor
	 */
	public double getCurrentPriceFactor() {
		return currentPriceFactor;
	}

	/**
	 * @param currentPriceFactor
	 *            the currentPriceFactor to set
	 */
	public void setCurrentPriceFactor(double currentPriceFactor) {
		this.currentPriceFactor = currentPriceFactor;
	}

	/**
	 * @return the currentPriceLevel
	 */
	public int getCurrentPriceLevel() {
		return currentPriceLevel;
	}

	/**
	 * @param currentPriceLevel
	 *            the currentPriceLevel to set
	 */
	public void setCurrentPriceLevel(int currentPriceLevel) {
		this.currentPriceLevel = currentPriceLevel;
	}

	/**
	 * @return the followed
	 */
	public boolean isFollowed() {
		// Like isCanDispatch, this maps to the property followed. The is prefix is not part of the
		// property name.
		return followed;
	}

	/**
	 * @param followed
	 *            the followed to set
	 */
	public void setFollowed(boolean followed) {
		this.followed = followed;
	}

	/**
	 * @return the followerCount
	 */
	public int getFollowerCount() {
		return followerCount;
	}

	/**
	 * @param followerCount
	 *            the followerCount to set
	 */
	public void setFollowerCount(int followerCount) {
		this.followerCount = followerCount;
	}

	/**
	 * @return the gameScreenshot
	 */
	public String getGameScreenshot() {
		return gameScreenshot;
	}

	/**
	 * @param gameScreenshot
	 *            the gameScreenshot to set
	 */
	public void setGameScreenshot(String gameScreenshot) {
		this.gameScreenshot = gameScreenshot;
	}

	/**
	 * @return the heartbeatScore
	 */
	public int getHeartbeatScore() {
		return heartbeatScore;
	}

	/**
	 * @param heartbeatScore
	 *            the heartbeatScore to set
	 */
	public void setHeartbeatScore(int heartbeatScore) {
		this.heartbeatScore = heartbeatScore;
	}

	/**
	 * @return the mainTone
	 */
	public String getMainTone() {
		return mainTone;
	}

	/**
	 * @param mainTone
	 *            the mainTone to set
	 */
	public void setMainTone(String mainTone) {
		this.mainTone = mainTone;
	}

	/**
	 * @return the marketScore
	 */
	public int getMarketScore() {
		return marketScore;
	}

	/**
	 * @param marketScore
	 *            the marketScore to set
	 */
	public void setMarketScore(int marketScore) {
		this.marketScore = marketScore;
	}

	/**
	 * @return the maxPriceLevel
	 */
	public int getMaxPriceLevel() {
		return maxPriceLevel;
	}

	/**
	 * @param maxPriceLevel
	 *            the maxPriceLevel to set
	 */
	public void setMaxPriceLevel(int maxPriceLevel) {
		this.maxPriceLevel = maxPriceLevel;
	}

	/**
	 * @return the nickname
	 */
	public String getNickname() {
		return nickname;
	}

	/**
	 * @param nickname
	 *            the nickname to set
	 */
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	/**
	 * @return the nobilityLevel
	 */
	public int getNobilityLevel() {
		return nobilityLevel;
	}

	/**
	 * @param nobilityLevel
	 *            the nobilityLevel to set
	 */
	public void setNobilityLevel(int nobilityLevel) {
		this.nobilityLevel = nobilityLevel;
	}

	/**
	 * @return the numberOfOrders
	 */
	public int getNumberOfOrders() {
		return numberOfOrders;
	}

	/**
	 * @param numberOfOrders
	 *            the numberOfOrders to set
	 */
	public void setNumberOfOrders(int numberOfOrders) {
		// Any int is accepted, and a negative count is not rejected.
		this.numberOfOrders = numberOfOrders;
	}

	/**
	 * @return the online
	 */
	public boolean isOnline() {
		return online;
	}

	/**
	 * @param online
	 *            the online to set
	 */
	public void setOnline(boolean online) {
		this.online = online;
	}

	/**
	 * @return the priceAfterDiscount
	 */
	public int getPriceAfterDiscount() {
		return priceAfterDiscount;
	}

	/**
	 * @param priceAfterDiscount
	 *            the priceAfterDiscount to set
	 */
	public void setPriceAfterDiscount(int priceAfterDiscount) {
		// No check is made against the price level or factor. A negative or zero price is stored
		// as given.
		this.priceAfterDiscount = priceAfterDiscount;
	}

	/**
	 * @return the remark
	 */
	public String getRemark() {
		return remark;
	}

	/**
	 * @param remark
	 *            the remark to set
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * @return the sex
	 */
	public int getSex() {
		return sex;
	}

	/**
	 * @param sex
	 *            the sex to set
	 */
	public void setSex(int sex) {
		// Stored as a raw int code, and this class defines no mapping for it.
		this.sex = sex;
	}

	/**
	 * @return the signature
	 */
	public String getSignature() {
		return signature;
	}

	/**
	 * @param signature
	 *            the signature to set
	 */
	public void setSignature(String signature) {
		this.signature = signature;
	}

	/**
	 * @return the skillId
	 */
	public int getSkillId() {
		return skillId;
	}

	/**
	 * @param skillId
	 *            the skillId to set
	 */
	public void setSkillId(int skillId) {
		this.skillId = skillId;
	}

	/**
	 * @return the skillLevelId
	 */
	public int getSkillLevelId() {
		return skillLevelId;
	}

	/**
	 * @param skillLevelId
	 *            the skillLevelId to set
	 */
	public void setSkillLevelId(int skillLevelId) {
		this.skillLevelId = skillLevelId;
	}

	/**
	 * @return the skillName
	 */
	public String getSkillName() {
		return skillName;
	}

	/**
	 * @param skillName
	 *            the skillName to set
	 */
	public void setSkillName(String skillName) {
		this.skillName = skillName;
	}

	/**
	 * @return the unit
	 */
	public String getUnit() {
		return unit;
	}

	/**
	 * @param unit
	 *            the unit to set
	 */
	public void setUnit(String unit) {
		this.unit = unit;
	}

	/**
	 * @return the userCode
	 */
	public int getUserCode() {
		return userCode;
	}

	/**
	 * @param userCode
	 *            the userCode to set
	 */
	public void setUserCode(int userCode) {
		this.userCode = userCode;
	}

	/**
	 * @return the userId
	 */
	public int getUserId() {
		return userId;
	}

	/**
	 * @param userId
	 *            the userId to set
	 */
	public void setUserId(int userId) {
		// userId, userCode, userSkillId and skillId are unrelated ints in this class. No setter
		// derives or checks one from another.
		this.userId = userId;
	}

	/**
	 * @return the userSkillId
	 */
	public int getUserSkillId() {
		return userSkillId;
	}

	/**
	 * @param userSkillId
	 *            the userSkillId to set
	 */
	public void setUserSkillId(int userSkillId) {
		this.userSkillId = userSkillId;
	}

	/**
	 * @return the vipLevel
	 */
	public int getVipLevel() {
		return vipLevel;
	}

	/**
	 * @param vipLevel
	 *            the vipLevel to set
	 */
	public void setVipLevel(int vipLevel) {
		this.vipLevel = vipLevel;
	}

	/**
	 * @return the voiceIntroduction
	 */
	public String getVoiceIntroduction() {
		return voiceIntroduction;
	}

	/**
	 * @param voiceIntroduction
	 *            the voiceIntroduction to set
	 */
	public void setVoiceIntroduction(String voiceIntroduction) {
		this.voiceIntroduction = voiceIntroduction;
	}

	/**
	 * @return the voiceSeconds
	 */
	public int getVoiceSeconds() {
		return voiceSeconds;
	}

	/**
	 * @param voiceSeconds
	 *            the voiceSeconds to set
	 */
	public void setVoiceSeconds(int voiceSeconds) {
		// The value is whole seconds and is not tied to voiceIntroduction, so a non-zero length
		// may be stored with a null address.
		this.voiceSeconds = voiceSeconds;
	}

}
