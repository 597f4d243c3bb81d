/*
 * Declares the app's custom permission name as a string constant.
 */
package com.elvorio.wsy;

public final class Manifest {
	public static final class permission {
		public static final String wenzhouxw = "getui.permission.GetuiService.com.elvorio.wenzhouxw";
	}
}
