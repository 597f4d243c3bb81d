/*
 * Holds the signed-in user's data, filled by setPropertys from a JSON object and read through
 * getters. Every call overwrites all four fields: a missing key gives 0 for userIdx and an empty
 * string for the others, so parsing again clears values the new JSON leaves out.
 */
package com.elvorio.wsy.items;

import org.json.JSONObject;

/**
 * 用户信息
 */
public class UserItem {
	private long userIdx;
	private String userName;
	private String weixin;
	private String weixinQR;

	public void setPropertys(JSONObject jsonObj) {
		userIdx = jsonObj.optLong("userIdx");
		userName = jsonObj.optString("userName");
		weixin = jsonObj.optString("weixin");
		weixinQR = jsonObj.optString("weixinQR");
	}

	public long getUserIdx() { return userIdx; }
	public String getUserName() { return userName; }
	public String getWeixin() { return weixin; }
	public String getWeixinQR() { return weixinQR; }
}
