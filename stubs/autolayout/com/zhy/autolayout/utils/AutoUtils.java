package com.zhy.autolayout.utils;

import android.view.View;

/**
 * Stand-in for the AutoLayout library (com.zhy.autolayout), which no registry serves. The real
 * library rescales a view from its design size; this app's layouts are in dp, so the stand-in
 * leaves the view as its layout sizes it.
 */
public class AutoUtils {
	public static void autoSize(View view) {
	}
}
