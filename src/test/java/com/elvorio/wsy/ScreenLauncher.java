/*
 * Helpers shared by the screen tests, plus launch(), which starts the server on a data folder,
 * opens one screen and prints what it shows. startServer must run before a screen is built so that
 * its requests reach the local server. signIn must run before myQRActivity is built, because that
 * screen shows the signed-in user.
 */
package com.elvorio.wsy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elvorio.wsy.items.UserItem;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.selrivo.stub.YAChatManageStub;

/**
 * Start command: starts the server stand-in on a data folder (-Ddata, stubs/data by default),
 * starts -Dscreen (AboutUsActivity or myQRActivity) as Android does and prints what it shows.
 * Not run by the test suite; the tests share its helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenLauncher {
	static YAChatManageStub startServer(String dataDir) throws Exception {
		YAChatManageStub stub = new YAChatManageStub(new File(dataDir));
		// Sets JVM-wide proxy properties so that HTTP requests to the app's addresses go to this
		// server's port. They are never cleared, so once the server stops, later requests fail.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + stub.getPort());
		return stub;
	}

	/** Signs the folder's user in, as sign-in would. */
	static void signIn(String dataDir) throws Exception {
		UserItem user = new UserItem();
		// Reads user.json as UTF-8 and stores the parsed user on the application object, where
		// screens find it as MyGlobal.user.
		user.setPropertys(new JSONObject(new String(Files.readAllBytes(new File(dataDir, "user.json").toPath()), StandardCharsets.UTF_8)));
		((MyGlobal) RuntimeEnvironment.getApplication()).user = user;
	}

	static boolean waitFor(BooleanSupplier done) throws InterruptedException {
		// Polls every 20 ms for up to 10 s, idling the main looper each round so that handler
		// messages and image callbacks posted there run. The condition is checked once more after
		// the loop, so a success on the last round still returns true.
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return done.getAsBoolean();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The address of the image shown in the view, from the loader's memory cache. */
	static String shownAddress(ImageView view) {
		// Returns null when nothing is shown or the drawable is not a bitmap.
		if (!(view.getDrawable() instanceof BitmapDrawable))
			return null;
		// Finds the cache key whose bitmap is the shown one and returns the part before its last
		// underscore. For example, a key ending in "_96x96" yields the address without that size
		// suffix.
		for (String key : ImageLoader.getInstance().getMemoryCache().keys())
			if (ImageLoader.getInstance().getMemoryCache().get(key) == ((BitmapDrawable) view.getDrawable()).getBitmap())
				return key.substring(0, key.lastIndexOf('_'));
		return null;
	}

	@After
	public void tearDown() {
		// Destroying the loader lets the next screen initialize it again and drops the cached
		// bitmaps.
		ImageLoader.getInstance().destroy();
	}

	@Test
	public void launch() throws Exception {
		// -Ddata picks the folder; when it is unset, stubs/data is used.
		String data = System.getProperty("data", "stubs/data");
		YAChatManageStub stub = startServer(data);
		try {
			if ("myQRActivity".equals(System.getProperty("screen"))) {
				// Sign-in must come before the screen is built, because the screen shows the user
				// on creation.
				signIn(data);
				myQRActivity activity = Robolectric.buildActivity(myQRActivity.class).setup().get();
				boolean weixin = activity.findViewById(R.id.llWeixin).getVisibility() == View.VISIBLE;
				// ivQR1 is waited for only when the weixin block is shown, since it stays empty
				// otherwise. The result is ignored, so whatever has loaded after 10 s is printed.
				waitFor(() -> activity.iv_photo.getDrawable() != null && activity.ivQR2.getDrawable() != null
						&& (!weixin || activity.ivQR1.getDrawable() != null));
				System.out.println("title: " + text(activity, R.id.tvTitle));
				System.out.println("name: " + text(activity, R.id.tvName));
				System.out.println("weixin block: " + (weixin ? "shown" : "gone"));
				for (ImageView view : new ImageView[] { activity.iv_photo, activity.ivQR1, activity.ivQR2 }) {
					String size = view.getDrawable() == null ? "no image"
							: view.getDrawable().getIntrinsicWidth() + "x" + view.getDrawable().getIntrinsicHeight();
					// Prints the view's resource name, its layout size, the address from
					// shownAddress, and the bitmap size or "no image".
					System.out.println(activity.getResources().getResourceEntryName(view.getId()) + " ("
							+ view.getLayoutParams().width + "x" + view.getLayoutParams().height + "): "
							+ shownAddress(view) + " -> " + size);
				}
			} else {
				AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
				waitFor(() -> activity.waitingBox.getVisibility() == View.GONE);
				System.out.println("title: " + text(activity, R.id.tvTitle));
				System.out.println("version: " + text(activity, R.id.version_code_aboutus_tv));
				ListView list = activity.findViewById(R.id.detail_us_lv);
				for (int i = 0; i < list.getAdapter().getCount(); i++)
					System.out.println("row " + i + ": " + ((TextView) list.getAdapter().getView(i, null, list)).getText());
				System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
			}
		} finally {
			// Stopping in finally frees the port even when building the screen throws.
			stub.stop();
		}
	}
}
