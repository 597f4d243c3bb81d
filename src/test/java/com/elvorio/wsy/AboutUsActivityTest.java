/*
 * Robolectric tests of AboutUsActivity against a local server that answers from a data folder.
 * They cover the listed entries, clicks that open web pages, the failure toasts and the back
 * button. Every test starts the server through open(), and tearDown stops it.
 */
package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.selrivo.stub.YAChatManageStub;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private YAChatManageStub stub;

	@After
	public void tearDown() {
		stub.stop();
	}

	/**
	 * setup() drives the activity through create, start and resume, which sends the request.
	 * Waiting until waitingBox is GONE makes the assertions run after the reply was handled, and
	 * the test fails if that takes more than 10 seconds.
	 */
	private AboutUsActivity open(String dataDir) throws Exception {
		stub = ScreenLauncher.startServer(dataDir);
		AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
		assertTrue(ScreenLauncher.waitFor(() -> activity.waitingBox.getVisibility() == View.GONE));
		return activity;
	}

	@Test
	public void listsTheServersEntriesAndOpensThem() throws Exception {
		AboutUsActivity activity = open("stubs/data");
		assertEquals("关于我们", ScreenLauncher.text(activity, R.id.tvTitle));
		assertEquals("2.10.0", ScreenLauncher.text(activity, R.id.version_code_aboutus_tv));
		ListView list = activity.findViewById(R.id.detail_us_lv);
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("用户协议", ((TextView) list.getAdapter().getView(2, null, list)).getText().toString());

		// Row 0 should open WebviewTabPageActivity with its entry's address and both flags set;
		// row 2 should open a plain webviewActivity.
		list.performItemClick(null, 0, 0);
		Intent shop = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebviewTabPageActivity.class.getName(), shop.getComponent().getClassName());
		assertEquals("https://admin.vendor.example/weixinpl/mshop/about.php?customer_id=41", shop.getStringExtra(GlobalConst.WEB_LOAD_URL));
		assertTrue(shop.getBooleanExtra(GlobalConst.WEB_IF_NOHOME, false));
		assertTrue(shop.getBooleanExtra(GlobalConst.WEB_IF_HIDE_TOPRIGHT_ALL, false));
		list.performItemClick(null, 2, 2);
		Intent other = shadowOf(activity).getNextStartedActivity();
		assertEquals(webviewActivity.class.getName(), other.getComponent().getClassName());

		// Starting the web screen with the same intent checks that it loads exactly that address
		// into the WebView it set as its content.
		webviewActivity page = Robolectric.buildActivity(WebviewTabPageActivity.class, shop).setup().get();
		WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(shop.getStringExtra(GlobalConst.WEB_LOAD_URL), shadowOf(webView).getLastLoadedUrl());
		page.onBackPressed();
		assertTrue(page.isFinishing());
	}

	@Test
	public void failuresShowAToast() throws Exception {
		File data = folder.newFolder();
		// Entries exist only under key 40, so the platform the screen asks for gets the no-entries
		// reply. The screen should show that reply's message as a toast and leave the list empty.
		Files.write(new File(data, "aboutus.json").toPath(), "{\"40\":[{\"title\":\"t\",\"toUrl\":\"u\"}]}".getBytes());
		AboutUsActivity activity = open(data.getPath());
		assertEquals("该平台没有关于我们的信息", ShadowToast.getTextOfLatestToast());
		assertEquals(0, ((ListView) activity.findViewById(R.id.detail_us_lv)).getAdapter().getCount());

		// A message built by hand, with a body that is not JSON and no state key, should produce
		// the content-error toast.
		Message msg = new Message();
		Bundle bundle = new Bundle();
		bundle.putInt("type", 1);
		bundle.putString("content", "<html>");
		msg.setData(bundle);
		activity.handler.handleMessage(msg);
		assertEquals(activity.getString(R.string.error_msg_content), ShadowToast.getTextOfLatestToast());

		// The proxy properties still point at the now closed port, so the next screen's request
		// fails and the network-error toast should appear.
		stub.stop();
		AboutUsActivity offline = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
		assertTrue(ScreenLauncher.waitFor(() -> offline.waitingBox.getVisibility() == View.GONE));
		assertEquals(offline.getString(R.string.error_msg_network), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backClosesTheScreen() throws Exception {
		AboutUsActivity activity = open("stubs/data");
		activity.findViewById(R.id.btnBack).performClick();
		assertTrue(activity.isFinishing());
	}
}
