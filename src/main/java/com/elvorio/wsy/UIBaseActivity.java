/*
 * Adds showing and hiding a waiting box to the base screen; subclasses must assign waitingBox
 * first, or either call throws NullPointerException.
 */
package com.elvorio.wsy;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * 带等待框的页面基类
 */
public abstract class UIBaseActivity extends MyBaseActivity {
	protected RelativeLayout waitingBox;

	public void showWaitingView() {
		waitingBox.setVisibility(View.VISIBLE);
	}

	public void hideWaitingView() {
		waitingBox.setVisibility(View.GONE);
	}
}
