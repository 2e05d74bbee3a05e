/*
 * Robolectric tests that drive TelaActivity through its next, prev and ok buttons. Each test gets
 * a freshly set-up activity from the field initializer. The tap helper clicks a button and reports
 * which drawable the relative view's background came from. That lets the tests check the picture
 * order, the wrap-around at both ends, and the wallpaper set from the shown picture.
 */
package br.wall.wallpaper3d;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Window;
import android.view.WindowManager;
import com.google.android.gms.ads.AdView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TelaActivityTest {
	TelaActivity activity = Robolectric.buildActivity(TelaActivity.class).setup().get();

	/**
	 * Clicks the button the given number of times, then returns the resource id the background
	 * drawable was created from; with times 0 it only reads the current picture.
	 */
	int tap(int button, int times) {
		for (int i = 0; i < times; i++) activity.findViewById(button).performClick();
		return shadowOf(activity.findViewById(R.id.relative).getBackground()).getCreatedFromResId();
	}

	@Test
	public void startsFromTheLauncherFullScreenOnW1WithBanner() {
		assertEquals(TelaActivity.class.getName(), activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName()).getComponent().getClassName());
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		assertEquals(R.drawable.w1, tap(R.id.next, 0));
		assertTrue(activity.findViewById(R.id.bannerAdT) instanceof AdView);
	}

	@Test
	public void nextStepsAndWrapsFromW51ToW1() {
		assertEquals(R.drawable.w2, tap(R.id.next, 1));
		// One tap reached w2, and 49 more reach w51 (2 + 49), so the next tap must wrap to w1.
		assertEquals(R.drawable.w51, tap(R.id.next, 49));
		assertEquals(R.drawable.w1, tap(R.id.next, 1));
	}

	@Test
	public void prevWrapsFromW1ToW51() {
		assertEquals(R.drawable.w51, tap(R.id.prev, 1));
	}

	@Test
	public void okSetsThePictureOnScreenScaledToTheDisplay() {
		tap(R.id.next, 1);
		tap(R.id.ok, 1);
		Bitmap set = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		assertEquals(activity.getWindowManager().getDefaultDisplay().getWidth(), set.getWidth());
		assertEquals(activity.getWindowManager().getDefaultDisplay().getHeight(), set.getHeight());
		// Matching the corner pixel against w2 decoded directly ties the wallpaper to the picture
		// shown after one next tap.
		assertEquals(BitmapFactory.decodeResource(activity.getResources(), R.drawable.w2).getPixel(0, 0), set.getPixel(0, 0));
		assertEquals("Wallpaper changed!", ShadowToast.getTextOfLatestToast());
	}
}
