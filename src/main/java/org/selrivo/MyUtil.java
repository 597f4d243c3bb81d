/*
 * Small helpers: dp-to-pixel conversion, a non-blank string check, and the timestamp of today's
 * local midnight.
 */
package org.selrivo;

import android.content.Context;

import java.util.Calendar;

public class MyUtil {
	public static int convertDipToPixels(Context context, int dip) {
		// Adding 0.5 before truncating rounds to the nearest pixel: 25 dp at density 1.5 is 37.5,
		// plus 0.5 is 38.0, which gives 38.
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static boolean isValid(String str) {
		return str != null && str.trim().length() != 0;
	}

	/** 今天零点的时间戳(毫秒) */
	public static long getTodayTimestamp() {
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTimeInMillis();
	}
}
