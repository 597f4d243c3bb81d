/*
 * Robolectric tests of myQRActivity. Before each test, the local server starts on stubs/data and
 * that folder's user is signed in. After each test, the server stops and the shared ImageLoader is
 * destroyed, so the next screen initializes it again with an empty memory cache.
 */
package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.selrivo.MyUtil;
import org.selrivo.stub.YAChatManageStub;

@RunWith(RobolectricTestRunner.class)
public class MyQRActivityTest {
	private YAChatManageStub stub;

	@Before
	public void setUp() throws Exception {
		stub = ScreenLauncher.startServer("stubs/data");
		ScreenLauncher.signIn("stubs/data");
	}

	@After
	public void tearDown() {
		stub.stop();
		ImageLoader.getInstance().destroy();
	}

	@Test
	public void showsTheUserAndBothQrCodes() throws Exception {
		myQRActivity activity = Robolectric.buildActivity(myQRActivity.class).setup().get();
		assertEquals("我的二维码", ScreenLauncher.text(activity, R.id.tvTitle));
		assertEquals("张小明", ScreenLauncher.text(activity, R.id.tvName));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.llWeixin).getVisibility());
		// Each QR view is half of the screen width less 40 dp: at 1080 px and density 3, 40 dp is
		// 120 px, so side is 480.
		int side = (activity.getResources().getDisplayMetrics().widthPixels - MyUtil.convertDipToPixels(activity, 40)) / 2;
		assertEquals(side, activity.ivQR1.getLayoutParams().width);
		assertEquals(side, activity.ivQR2.getLayoutParams().height);

		// Images load in the background; waitFor idles the main looper until all three are
		// displayed.
		assertTrue(ScreenLauncher.waitFor(() -> activity.iv_photo.getDrawable() != null
				&& activity.ivQR1.getDrawable() != null && activity.ivQR2.getDrawable() != null));
		assertEquals("http://app.shop.example:80/YAChatManage/resources/uploads/user/7/photo.png?ts=" + MyUtil.getTodayTimestamp(),
				ScreenLauncher.shownAddress(activity.iv_photo));
		assertEquals(96, activity.iv_photo.getDrawable().getIntrinsicWidth());
		assertEquals(200, activity.ivQR1.getDrawable().getIntrinsicWidth());
		assertEquals("http://app.example:80/YAChatManage/clientAPI/checkQRCodeUrl?platformId=41&kind=0&idx=7",
				ScreenLauncher.shownAddress(activity.ivQR2));
		// 240 matches the size at which the local server draws its QR codes.
		assertEquals(240, activity.ivQR2.getDrawable().getIntrinsicWidth());
	}

	@Test
	public void withoutWeixinTheBlockIsGone() throws Exception {
		((MyGlobal) RuntimeEnvironment.getApplication()).user.setPropertys(new JSONObject("{\"userIdx\":7,\"userName\":\"n\"}"));
		myQRActivity activity = Robolectric.buildActivity(myQRActivity.class).setup().get();
		assertEquals(View.GONE, activity.findViewById(R.id.llWeixin).getVisibility());
		assertNull(ImageLoader.getInstance().getLoadingUriForView(activity.ivQR1));
		assertTrue(ScreenLauncher.waitFor(() -> activity.ivQR2.getDrawable() != null));
		assertNull(activity.ivQR1.getDrawable());
		activity.findViewById(R.id.btnBack).performClick();
		assertTrue(activity.isFinishing());
	}
}
