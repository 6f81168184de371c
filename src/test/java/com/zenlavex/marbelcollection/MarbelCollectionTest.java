/*
 * Robolectric tests for the collection screen. They launch the app through its manifest launcher
 * intent and check that the window is full screen with no title. They check that the list shows a
 * header row followed by ten rows of three icons, in the same order as the activity's private
 * drawableMarbel array. They also check that clicking the header opens Splash and clicking an icon
 * opens the store page for that slot.
 */
package com.zenlavex.marbelcollection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.zenlavex.marbelkisahsahabatnabi.R;
import com.zenlavex.marbelkisahsahabatnabi.Splash;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MarbelCollectionTest {

	private Activity activity;
	private ListView list;

	/** Starts the app as the launcher does: the activity named by the manifest's MAIN/LAUNCHER. */
	@Before
	public void launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// This resolves the launcher activity from the manifest. If no activity declares
		// MAIN/LAUNCHER, the method returns null and the next line throws a NullPointerException.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup() runs create, start and resume, so the list and its adapter are ready before
		// findViewById is called.
		activity = Robolectric.buildActivity(launcher, intent).setup().get();
		list = activity.findViewById(R.id.listView1);
	}

	private View row(int position) {
		// Passing null as the recycled view makes the adapter build a new row on each call. Clicks
		// on that row still reach the listeners the adapter attached.
		return list.getAdapter().getView(position, null, list);
	}

	@Test
	public void launchShowsHeaderAndTenRowsOfAllThirtyIconsInOrder() throws Exception {
		assertEquals(MarbelCollection.class, activity.getClass());
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((activity.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		ListAdapter adapter = list.getAdapter();
		// 11 is one header row plus 10 icon rows, which hold 30 icons in total.
		assertEquals(11, adapter.getCount());
		ImageView header = row(0).findViewById(R.id.imageView1);
		assertEquals(R.drawable.header, shadowOf(header.getDrawable()).getCreatedFromResId());

		int[] shown = new int[30];
		int[] slots = { R.id.imageView1, R.id.imageView2, R.id.imageView3 };
		for (int r = 1; r <= 10; r++) {
			View row = row(r);
			for (int s = 0; s < 3; s++) {
				ImageView icon = row.findViewById(slots[s]);
				// This flattens the grid into one array in row order. For example, row 4, slot 2
				// lands at (4 - 1) * 3 + 2 = 11.
				shown[(r - 1) * 3 + s] = shadowOf(icon.getDrawable()).getCreatedFromResId();
			}
		}
		// The expected order is read from the private field by reflection, so renaming
		// drawableMarbel breaks this test.
		Field field = MarbelCollection.class.getDeclaredField("drawableMarbel");
		field.setAccessible(true);
		assertArrayEquals((int[]) field.get(activity), shown);
	}

	@Test
	public void headerOpensSplash() {
		row(0).findViewById(R.id.imageView1).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Splash.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void iconOpensItsOwnStorePage() {
		// Position 4, third slot, is flat index (4 - 1) * 3 + 2 = 11 in the icon order traced
		// above.
		row(4).findViewById(R.id.imageView3).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("market://details?id=com.zenlavex.marbelmuslimkids",
				started.getDataString());
	}
}
