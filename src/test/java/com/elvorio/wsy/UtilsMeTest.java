/*
 * Robolectric tests of UtilsMe's stored settings, label lookups and server address builders.
 * Robolectric gives each test a fresh application, so every test starts with empty preferences.
 */
package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.selrivo.MyUtil;

@RunWith(RobolectricTestRunner.class)
public class UtilsMeTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private static final String RES = "http://app.example:80/YAChatManage/resources/";
	private static final String CROP = "http://app.example:80/YAChatManage/clientAPI/getCropImage";

	@Test
	public void storedSettingsRoundTripInOneFile() {
		// Defaults before anything is stored: language "zh" and an empty tab-info object.
		assertEquals("zh", UtilsMe.getLanguage(context));
		assertEquals("{}", UtilsMe.getTabInfoJObj(context));
		UtilsMe.setScreenW(context, 1080);
		UtilsMe.setScreenH(context, 1920);
		UtilsMe.setIsLogin(context, true);
		UtilsMe.setPinTaiMsgCount(context, 42, 3);
		UtilsMe.setPinTaiMsgContent(context, 42, "hello");
		UtilsMe.setPingtaiAdminIdx(context, 9);
		UtilsMe.setPingtaiOldAdminIdx(context, 8);
		UtilsMe.setTabInfoJObj(context, "{\"tab\":1}");
		// Storing null after a value should keep the earlier value, as the later assertion shows.
		UtilsMe.setTabInfoJObj(context, null);
		UtilsMe.setGonggaoInfoJArr(context, "{\"id\":2}");
		UtilsMe.setBlockMenu(context, "a;b");
		UtilsMe.setAppData(context, "{\"app\":1}");
		UtilsMe.setXinpengyouBadge(context, 1);
		UtilsMe.setPengyouquanBadge(context, 2);
		UtilsMe.setFaxianBadge(context, 3);
		UtilsMe.setLanguage(context, "en");
		UtilsMe.setSouyePageUrl(context, "http://home.example/");

		assertEquals(1080, UtilsMe.getScreenW(context));
		assertEquals(1920, UtilsMe.getScreenH(context));
		assertTrue(UtilsMe.isLogin(context));
		assertEquals(3, UtilsMe.getPinTaiMsgCount(context, 42));
		// Per-platform entries default to 0 and an empty string for an id that was never set.
		assertEquals(0, UtilsMe.getPinTaiMsgCount(context, 43));
		assertEquals("hello", UtilsMe.getPinTaiMsgContent(context, 42));
		assertEquals("", UtilsMe.getPinTaiMsgContent(context, 43));
		assertEquals(9, UtilsMe.getPingtaiAdminIdx(context));
		assertEquals(8, UtilsMe.getPingtaiOldAdminIdx(context));
		assertEquals("{\"tab\":1}", UtilsMe.getTabInfoJObj(context));
		assertEquals("{\"id\":2}", UtilsMe.getGonggaoInfoJArr(context));
		assertEquals("a;b", UtilsMe.getBlockMenu(context));
		assertEquals("{\"app\":1}", UtilsMe.getAppData(context));
		assertEquals(1, UtilsMe.getXinpengyouBadge(context));
		assertEquals(2, UtilsMe.getPengyouquanBadge(context));
		assertEquals(3, UtilsMe.getFaxianBadge(context));
		assertEquals("en", UtilsMe.getLanguage(context));
		assertEquals("http://home.example/", UtilsMe.getSouyePageUrl(context));
		// Sixteen keys means one for each value set above, with the per-id count and content
		// present only for id 42, all in the one preference file.
		assertEquals(16, context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE).getAll().size());
	}

	@Test
	public void noDisturbListKeepsEachIdOnce() {
		UtilsMe.setMiantimoshiYonghu(context, 5, true);
		// Adding 5 again must not duplicate it; the list is stored as the string "[5,6]".
		UtilsMe.setMiantimoshiYonghu(context, 5, true);
		UtilsMe.setMiantimoshiYonghu(context, 6, true);
		assertEquals("[5,6]", context.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE).getString("_miantiimoshi_user_list", ""));
		assertTrue(UtilsMe.isSetMiantiFalseByUserIdx(context, 5));
		assertFalse(UtilsMe.isSetMiantiFalseByUserIdx(context, 7));
		UtilsMe.setMiantimoshiYonghu(context, 5, false);
		// Removing 7, which was never added, leaves the list as it is.
		UtilsMe.setMiantimoshiYonghu(context, 7, false);
		assertFalse(UtilsMe.isSetMiantiFalseByUserIdx(context, 5));
		assertTrue(UtilsMe.isSetMiantiFalseByUserIdx(context, 6));
	}

	@Test
	public void profileLabels() {
		assertEquals("女", UtilsMe.getSex(context, 0));
		assertEquals("男", UtilsMe.getSex(context, 1));
		// Codes other than 0 and 1 give an empty sex label, while an unknown marriage code falls
		// back to the label for 0.
		assertEquals("", UtilsMe.getSex(context, 2));
		assertEquals("保密", UtilsMe.getMarryState(context, 0));
		assertEquals("单身", UtilsMe.getMarryState(context, 1));
		assertEquals("已婚", UtilsMe.getMarryState(context, 2));
		assertEquals("保密", UtilsMe.getMarryState(context, 7));
	}

	@Test
	public void serverAddresses() {
		// Addresses built with the time flag end in ?ts= followed by today's local midnight in
		// milliseconds, so they change once a day.
		String ts = "?ts=" + MyUtil.getTodayTimestamp();
		assertEquals(RES + "a/b.png", UtilsMe.getImgUrl("a/b.png"));
		assertEquals("https://x.example/b.png", UtilsMe.getImgUrl("https://x.example/b.png"));
		assertEquals(CROP + "?url=u&w=3&h=4", UtilsMe.getImgCrop("u", 3, 4));
		// A zero height returns the address unchanged instead of a crop request; the IMG_80 preset
		// gives 80 by 80, and IMG_RAW gives no crop.
		assertEquals("u", UtilsMe.getImgCrop("u", 3, 0));
		assertEquals(CROP + "?url=u&w=80&h=80", UtilsMe.getImgCrop("u", GlobalConst.IMG_80));
		assertEquals("u", UtilsMe.getImgCrop("u", GlobalConst.IMG_RAW));
		assertEquals(RES + "uploads/user/7/photo.png", UtilsMe.getUserImg(7, false));
		assertEquals(RES + "uploads/user/7/photo.png" + ts, UtilsMe.getUserImg(7, true));
		assertEquals(RES + "uploads/manager/7/portrait.jpg" + ts, UtilsMe.getAdminImg(7, true));
		assertEquals(RES + "uploads/user/7/photo_raw.png", UtilsMe.getUserImgRaw(7, false));
		assertEquals(RES + "uploads/user/7/photo_action.png" + ts, UtilsMe.getUserPengyouquanBannerUrl(7, true));
		// An absolute banner address is used as given; a bare file name is placed under the user's
		// portrait folder and cropped to 750 by 410.
		assertEquals("http://x.example/b.jpg", UtilsMe.getUserBannerURL(7, "http://x.example/b.jpg"));
		assertEquals(CROP + "?url=" + RES + "uploads/user/7/portrait/b.jpg&w=750&h=410", UtilsMe.getUserBannerCrop(7, "b.jpg"));
		assertEquals(RES + "uploads/group2/group7.png", UtilsMe.getGroupImg(7, 2, false));
		assertEquals("http://app.example:80/YAChatManage/clientAPI/checkQRCodeUrl?platformId=41&kind=1&idx=7", UtilsMe.getQrcodeUrl(1, 7));
	}

	@Test
	public void noticeImageAndBlockMenu() {
		// Empty until the stored notice has a filePath, which is then placed under the resource
		// base.
		assertEquals("", UtilsMe.getGonggaoImgUrl(context));
		UtilsMe.setGonggaoInfoJArr(context, "{\"title\":\"t\"}");
		assertEquals("", UtilsMe.getGonggaoImgUrl(context));
		UtilsMe.setGonggaoInfoJArr(context, "{\"filePath\":\"g/1.jpg\"}");
		assertEquals(RES + "g/1.jpg", UtilsMe.getGonggaoImgUrl(context));
		// true names the file written while loading and false the finished file, both in DIR_TEMP.
		assertEquals(GlobalConst.DIR_TEMP + "gonggao_loading.jpg", UtilsMe.getGonggaoFilePath(true));
		assertEquals(GlobalConst.DIR_TEMP + "gonggao.jpg", UtilsMe.getGonggaoFilePath(false));
		// The home page counts as blocked only when it matches a block-menu entry. Under "shop;
		// cart", the home page is not blocked, while a cart path is, even though "cart" follows a
		// space.
		assertFalse(UtilsMe.isBlockUrl(context));
		UtilsMe.setBlockMenu(context, "shop; cart");
		UtilsMe.setSouyePageUrl(context, "http://x.example/home");
		assertFalse(UtilsMe.isBlockUrl(context));
		UtilsMe.setSouyePageUrl(context, "http://x.example/cart/list");
		assertTrue(UtilsMe.isBlockUrl(context));
	}

	@Test
	public void initStorageMakesCacheFolders() {
		UtilsMe.initStorage();
		// initStorage must create both cache folders.
		assertTrue(new File(GlobalConst.CACHE_DIR).isDirectory());
		assertTrue(new File(GlobalConst.DIR_TEMP).isDirectory());
	}
}
