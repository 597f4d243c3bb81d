/*
 * One about-page row filled from JSON; a missing title or toUrl key becomes an empty string
 * through optString.
 */
package com.elvorio.wsy.items;

import org.json.JSONObject;

/**
 * 关于我们列表项
 */
public class UsDetailItem {
	public String title;
	public String toUrl;

	public void setPropertys(JSONObject jsonObj) {
		title = jsonObj.optString("title");
		toUrl = jsonObj.optString("toUrl");
	}
}
