/*
 * Process-wide state: the screen width in pixels, read once at startup, and the signed-in user,
 * which stays null until something assigns it.
 */
package com.elvorio.wsy;

import android.app.Application;

import com.elvorio.wsy.items.UserItem;

/**
 * 全局数据
 */
public class MyGlobal extends Application {
	public int SCR_WIDTH;// 屏幕宽度(px)
	public UserItem user;// 当前登录用户

	@Override
	public void onCreate() {
		super.onCreate();
		SCR_WIDTH = getResources().getDisplayMetrics().widthPixels;
	}
}
