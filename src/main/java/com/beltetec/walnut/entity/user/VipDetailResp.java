package com.beltetec.walnut.entity.user;

/**
 * All fields default to 0 or false until set. The has flags therefore read as not owned unless a
 * setter is called.
 */
public class VipDetailResp {
	/**
	 * VIP头像
	 */
	private String avatar;

	/**
	 * 已有VIP等级
	 */
	private int currLevel;

	/**
	 * 是否拥有VIP头像
	 */
	private boolean hasAvatar;

	/**
	 * 是否拥有VIP昵称色
	 */
	private boolean hasColor;

	/**
	 * 是否拥有荣誉勋章
	 */
	private boolean hasHonorMedal;

	/**
	 * 荣誉勋章等级
	 */
	private int honorMedalLevel;

	/**
	 * 荣誉勋章具备条件
	 */
	private int nextConsumeGold;

	/**
	 * VIP下一级所需条件
	 */
	private int nextGold;

	/**
	 * 下一级VIP等级
	 */
	private int nextLevel;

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
	 * @return the currLevel
	 */
	public int getCurrLevel() {
		return currLevel;
	}

	/**
	 * @param currLevel
	 *            the currLevel to set
	 */
	public void setCurrLevel(int currLevel) {
		this.currLevel = currLevel;
	}

	/**
	 * @return the hasAvatar
	 */
	public boolean isHasAvatar() {
		return hasAvatar;
	}

	/**
	 * @param hasAvatar
	 *            the hasAvatar to set
	 */
	public void setHasAvatar(boolean hasAvatar) {
		// This flag is independent of avatar, so avatar can be non-null while the flag is false,
		// or the reverse.
		this.hasAvatar = hasAvatar;
	}

	/**
	 * @return the hasColor
	 */
	public boolean isHasColor() {
		return hasColor;
	}

	/**
	 * @param hasColor
	 *            the hasColor to set
	 */
	public void setHasColor(boolean hasColor) {
		this.hasColor = hasColor;
	}

	/**
	 * @return the hasHonorMedal
	 */
	public boolean isHasHonorMedal() {
		return hasHonorMedal;
	}

	/**
	 * @param hasHonorMedal
	 *            the hasHonorMedal to set
	 */
	public void setHasHonorMedal(boolean hasHonorMedal) {
		this.hasHonorMedal = hasHonorMedal;
	}

	/**
	 * @return the honorMedalLevel
	 */
	public int getHonorMedalLevel() {
		return honorMedalLevel;
	}

	/**
	 * @param honorMedalLevel
	 *            the honorMedalLevel to set
	 */
	public void setHonorMedalLevel(int honorMedalLevel) {
		this.honorMedalLevel = honorMedalLevel;
	}

	/**
	 * @return the nextConsumeGold
	 */
	public int getNextConsumeGold() {
		return nextConsumeGold;
	}

	/**
	 * @param nextConsumeGold
	 *            the nextConsumeGold to set
	 */
	public void setNextConsumeGold(int nextConsumeGold) {
		this.nextConsumeGold = nextConsumeGold;
	}

	/**
	 * @return the nextGold
	 */
	public int getNextGold() {
		return nextGold;
	}

	/**
	 * @param nextGold
	 *            the nextGold to set
	 */
	public void setNextGold(int nextGold) {
		// This threshold is unrelated to nextConsumeGold, and the two are set separately.
		this.nextGold = nextGold;
	}

	/**
	 * @return the nextLevel
	 */
	public int getNextLevel() {
		return nextLevel;
	}

	/**
	 * @param nextLevel
	 *            the nextLevel to set
	 */
	public void setNextLevel(int nextLevel) {
		// Not derived from currLevel, so nothing enforces that it is one above the current level.
		this.nextLevel = nextLevel;
	}

}
