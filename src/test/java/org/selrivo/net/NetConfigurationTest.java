/*
 * Plain JUnit tests, with no Android runner, of NetConfiguration's address builders and
 * MyUtil.getTodayTimestamp.
 */
package org.selrivo.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;
import org.selrivo.MyUtil;

public class NetConfigurationTest {
	private static final String RES = "http://app.shop.example:80/YAChatManage/resources/";

	@Test
	public void addresses() {
		String ts = "?ts=" + MyUtil.getTodayTimestamp();
		assertEquals(RES + "uploads/user/7/photo.png" + ts, NetConfiguration.getPortraitURL(7, 0, true, 80, 80));
		// For group 12345 the folder is group345, the last three digits; without the time flag the
		// address still ends in an empty ?ts=.
		assertEquals(RES + "uploads/group345/group12345.png?ts=", NetConfiguration.getPortraitURL(12345, 1, false, 0, 0));
		assertEquals(RES + "uploads/user/7/photo_raw.png?ts=", NetConfiguration.getLargePortraitURL(7, 0, false, 0, 0));
		// Width 0 asks for the _raw variant; a nonzero width asks for the file as named.
		assertEquals(RES + "a/b_raw.png", NetConfiguration.getPhotoURL("a/b.png", 0, 0));
		assertEquals(RES + "a/b.png", NetConfiguration.getPhotoURL("a/b.png", 100, 0));
		assertEquals(RES + "e/1.png", NetConfiguration.getImageURL("e/1.png"));
		assertEquals(RES + "m/a.mp3", NetConfiguration.getMediaURL("m/a.mp3"));
		assertEquals(RES + "v/clip.jpg", NetConfiguration.getVideoThumbnailURL("v/clip.mp4", 0, 0));
		// A video thumbnail swaps the extension for .jpg; a name without an extension gives an
		// empty string.
		assertEquals("", NetConfiguration.getVideoThumbnailURL("clip", 0, 0));
		assertEquals("/sd/v/clip.jpg", NetConfiguration.getLocalVideoThumbnail("/sd/v/clip.mp4"));
		assertEquals("http://app.shop.example:80/YAChatManage/clientAPI/x?a=1", NetConfiguration.getAbsoluteUrl(1, "x?a=1"));
		// Type 1 gets the client API base; type 2 gives an empty string.
		assertEquals("", NetConfiguration.getAbsoluteUrl(2, "x"));
	}

	@Test
	public void rawImagePathEdgeCases() {
		// _raw goes before the file's own extension, not before a dot in the folder name; null,
		// blank, extensionless and name-less inputs give an empty string.
		assertEquals("a.b/c_raw.png", NetConfiguration.getRawImagePath("a.b/c.png"));
		assertEquals("", NetConfiguration.getRawImagePath(null));
		assertEquals("", NetConfiguration.getRawImagePath("  "));
		assertEquals("", NetConfiguration.getRawImagePath("noext"));
		assertEquals("", NetConfiguration.getRawImagePath(".png"));
	}

	@Test
	public void todayTimestampIsTheStartOfToday() {
		long start = MyUtil.getTodayTimestamp();
		Calendar cal = Calendar.getInstance();
		long now = cal.getTimeInMillis();
		cal.setTimeInMillis(start);
		// None of the four fields is ever negative, so a zero sum means all are zero; the next
		// line checks that start falls within the last 24 hours.
		assertEquals(0, cal.get(Calendar.HOUR_OF_DAY) + cal.get(Calendar.MINUTE) + cal.get(Calendar.SECOND) + cal.get(Calendar.MILLISECOND));
		assertTrue(start <= now && now - start < 24 * 3600 * 1000L);
	}
}
