/*
 * Robolectric tests for the splash screen and the main menu. Each button on the menu is clicked,
 * and the test checks the intent that the click starts. handled() makes only chosen view URIs
 * resolvable, which drives the rate and feedback paths through their fallbacks: store app, then
 * web page, then a toast. The back key shows a three-button dialog. The tests check each button's
 * effect on the feedback page and on finishing the activity.
 */
package com.zenlavex.marbelkisahsahabatnabi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainAppTest {

	private static final String STORE = "market://details?id=com.zenlavex.marbelsahabatnabi";
	private static final String WEB = "https://play.google.com/store/apps/details?id=com.zenlavex.marbelsahabatnabi";

	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * JUnit creates a new instance for each test method, so every test gets its own fully set-up
	 * MainApp.
	 */
	private final MainApp main = Robolectric.buildActivity(MainApp.class).setup().get();

	/**
	 * The result is null if the click started no activity.
	 */
	private Intent click(int id) {
		main.findViewById(id).performClick();
		return shadowOf(main).getNextStartedActivity();
	}

	/** Lets only intents for the given URIs resolve; all others throw ActivityNotFoundException. */
	private void handled(String... uris) {
		// Once checkActivities is on, starting an intent that nothing resolves throws
		// ActivityNotFoundException. This lets the tests reach the code's fallback branches.
		shadowOf(app).checkActivities(true);
		for (String uri : uris) {
			ResolveInfo info = new ResolveInfo();
			info.activityInfo = new ActivityInfo();
			// The package name "store" is the key that removeResolveInfosForIntent uses later to
			// withdraw a handler again.
			info.activityInfo.packageName = "store";
			info.activityInfo.name = "store.Viewer";
			shadowOf(app.getPackageManager()).addResolveInfoForIntent(
					new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
		}
	}

	@Test
	public void splashOpensMainAppAfterItsWaitAndFinishes() throws Exception {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		assertNull(shadowOf(splash).peekNextStartedActivity());
		// Splash delays in real time, not on the looper, so the test polls for up to 10 seconds
		// instead of idling.
		long deadline = System.currentTimeMillis() + 10000;
		while (shadowOf(splash).peekNextStartedActivity() == null
				&& System.currentTimeMillis() < deadline) {
			Thread.sleep(50);
		}
		Intent started = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainApp.class.getName(), started.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void listButtonOpensDaftar() {
		assertEquals(Daftar.class.getName(), click(R.id.daftarImb).getComponent().getClassName());
	}

	@Test
	public void moreButtonOpensDeveloperPage() {
		Intent started = click(R.id.moreImb);
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=Educa+Studio",
				started.getDataString());
	}

	@Test
	public void shareButtonOffersShareTextAsPlainText() {
		Intent chooser = click(R.id.shareImb);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Marbel Sahabat Nabi"));
	}

	@Test
	public void infoButtonOpensInfoWhoseButtonOpensDeveloperSite() {
		assertEquals(Info.class.getName(), click(R.id.infoImb).getComponent().getClassName());
		Info info = Robolectric.buildActivity(Info.class).setup().get();
		info.findViewById(R.id.visitUsImb).performClick();
		Intent started = shadowOf(info).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("http://developer.example", started.getDataString());
	}

	@Test
	public void rateOpensStoreAppWhenOneHandlesIt() {
		handled(STORE, WEB);
		assertEquals(STORE, click(R.id.rateImb).getDataString());
		// When the store URI resolves, only that one intent is started and the web fallback is
		// never tried.
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void rateFallsBackToWebThenToToast() {
		handled(WEB);
		assertEquals(WEB, click(R.id.rateImb).getDataString());

		// Once the web handler is removed as well, neither URI resolves. The click then starts
		// nothing and shows a toast instead.
		shadowOf(app.getPackageManager()).removeResolveInfosForIntent(
				new Intent(Intent.ACTION_VIEW, Uri.parse(WEB)), "store");
		assertNull(click(R.id.rateImb));
		assertEquals("Tidak dapat menemukan market!", ShadowToast.getTextOfLatestToast());
	}

	private AlertDialog backDialog() {
		main.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	private void press(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// Idling runs any work that the button click posted to the main looper, so its effects
		// exist before the assertions.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void backDialogKirimSaranOpensOwnStorePageOrToasts() {
		// The feedback button targets the store page of the app's own package, so only that URI is
		// made resolvable here.
		handled("market://details?id=" + app.getPackageName());
		press(backDialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals("market://details?id=com.zenlavex.marbelkisahsahabatnabi",
				shadowOf(app).getNextStartedActivity().getDataString());

		shadowOf(app.getPackageManager()).removeResolveInfosForIntent(new Intent(
				Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getPackageName())),
				"store");
		press(backDialog(), DialogInterface.BUTTON_POSITIVE);
		// With no handler left, the positive button starts nothing and shows a toast with a
		// different text from the rate path.
		assertNull(shadowOf(app).getNextStartedActivity());
		assertEquals("Koneksi Internet Gagal", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backDialogBatalClosesAndNantiSajaFinishes() {
		AlertDialog dialog = backDialog();
		// The neutral button only closes the dialog and leaves the activity running, while the
		// negative button finishes it.
		press(dialog, DialogInterface.BUTTON_NEUTRAL);
		assertFalse(dialog.isShowing());
		assertFalse(main.isFinishing());

		press(backDialog(), DialogInterface.BUTTON_NEGATIVE);
		assertTrue(main.isFinishing());
	}
}
