/*
 * Robolectric tests for the companion list and the story screen. The first test checks that the
 * list shows every name. It then types a search and checks that tapping the single match starts
 * Detil with that name's index in the full array. The second test starts Detil at index 0 and
 * steps forward to the end and back one. At each step it checks the title, the WebView content and
 * which arrow buttons are visible.
 */
package com.zenlavex.marbelkisahsahabatnabi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DaftarDetilTest {

	@Test
	public void listShowsEveryNameAndSearchOpensDetilAtFullIndex() throws Exception {
		Daftar daftar = Robolectric.buildActivity(Daftar.class).setup().get();
		ListView list = daftar.findViewById(R.id.daftarLsv);
		ListAdapter adapter = list.getAdapter();
		assertEquals(DataKu.daftarSahabatArr.length, adapter.getCount());
		for (int i = 0; i < adapter.getCount(); i++) {
			assertEquals(DataKu.daftarSahabatArr[i], adapter.getItem(i));
		}

		((EditText) daftar.findViewById(R.id.cariEdt)).setText("Affan");
		long deadline = System.currentTimeMillis() + 10000;
		// The adapter filters off the main thread and posts its results back to the main looper.
		// The loop idles that looper until exactly one item is left or 10 seconds pass.
		while (adapter.getCount() != 1 && System.currentTimeMillis() < deadline) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		assertEquals("Utsman bin Affan", adapter.getItem(0));
		list.performItemClick(adapter.getView(0, null, list), 0, 0);
		Intent started = shadowOf(daftar).getNextStartedActivity();
		assertEquals(Detil.class.getName(), started.getComponent().getClassName());
		// The expected value is 2, the name's place in DataKu, not 0, its place in the filtered
		// list.
		assertEquals(2, started.getIntExtra("index", -1));
	}

	private Detil detil;

	/**
	 * This reads the detil field, so the test must set it first. Arrows use INVISIBLE rather than
	 * GONE, so they keep their space in the layout.
	 */
	private void assertShows(int index, int prevVisibility, int nextVisibility) {
		assertEquals(DataKu.daftarSahabatArr[index],
				((TextView) detil.findViewById(R.id.judulTxv)).getText().toString());
		WebView story = detil.findViewById(R.id.isiWbv);
		assertTrue(shadowOf(story).getLastLoadData().data.contains(DataKu.isiSahabatArr[index]));
		assertEquals(prevVisibility, detil.findViewById(R.id.prevImb).getVisibility());
		assertEquals(nextVisibility, detil.findViewById(R.id.nextImb).getVisibility());
	}

	@Test
	public void detilStepsThroughEntriesHidingPrevOnFirstAndNextOnLast() {
		detil = Robolectric.buildActivity(Detil.class,
				new Intent().putExtra("index", 0)).setup().get();
		View prev = detil.findViewById(R.id.prevImb);
		View next = detil.findViewById(R.id.nextImb);
		int last = DataKu.daftarSahabatArr.length - 1;
		assertShows(0, View.INVISIBLE, View.VISIBLE);
		next.performClick();
		assertShows(1, View.VISIBLE, View.VISIBLE);
		for (int i = 1; i < last; i++) {
			next.performClick();
		}
		assertShows(last, View.VISIBLE, View.INVISIBLE);
		// A click on next while the last entry is shown must leave the screen on that entry.
		next.performClick();
		assertShows(last, View.VISIBLE, View.INVISIBLE);
		prev.performClick();
		assertShows(last - 1, View.VISIBLE, View.VISIBLE);
	}
}
