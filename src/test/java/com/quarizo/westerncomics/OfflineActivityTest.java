/*
 * Robolectric tests of OfflineActivity. Each test starts it with the intent MainActivity makes for
 * cell 9, so the comic is always comic037.pdf. The tests cover an online start (cover shown, asset
 * copied into the files directory), an offline start (a dialog that cannot be cancelled and whose
 * OK finishes the activity), the Open button with and without a PDF viewer installed, and the Up
 * button.
 */
package com.quarizo.westerncomics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class OfflineActivityTest {

	// comic037.pdf, as MainActivity starts it from cell 9
	private static OfflineActivity open() {
		// Taking the intent from pick keeps its extras identical to a real tap, rather than
		// building them by hand.
		Intent intent = MainActivityTest.pick(MainActivityTest.launch(), 9);
		return Robolectric.buildActivity(OfflineActivity.class, intent).setup().get();
	}

	private static Intent tapOpen(OfflineActivity activity) {
		activity.findViewById(R.id.btnOpen).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void onlineShowsTheCoverAndCopiesTheComic() throws Exception {
		OfflineActivity activity = open();
		// Robolectric starts with a connected active network, so no offline dialog may have been
		// shown.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		ImageView cover = activity.findViewById(R.id.iv02);
		assertEquals(R.drawable.img037, shadowOf(cover.getDrawable()).getCreatedFromResId());
		// The file in getFilesDir must equal the asset byte for byte, so a partial copy fails the
		// test.
		try (InputStream asset = activity.getAssets().open("comic037.pdf")) {
			assertArrayEquals(asset.readAllBytes(),
					Files.readAllBytes(new File(activity.getFilesDir(), "comic037.pdf").toPath()));
		}
	}

	@Test
	public void offlineSaysSoAndOkClosesTheComic() {
		Context app = RuntimeEnvironment.getApplication();
		// Clearing the active network before the activity is built makes ConnectionDetector report
		// no connection during its setup.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		OfflineActivity activity = open();
		assertEquals("No Internet Connection", MainActivityTest.latestTitle());
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(dialog.isCancelable());
		assertEquals(R.drawable.ic_nope, dialog.getIconId());
		MainActivityTest.click(AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void openHandsTheCopyToAPdfViewer() {
		OfflineActivity activity = open();
		// Registering a resolver for ACTION_VIEW with type application/pdf makes the package
		// manager report a viewer, so Open starts the view intent instead of showing the install
		// dialog.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW).setType("application/pdf"), new ResolveInfo());
		Intent view = tapOpen(activity);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("file://" + activity.getFilesDir() + "/comic037.pdf", view.getDataString());
		assertEquals("application/pdf", view.getType());
	}

	@Test
	public void openWithoutAViewerOffersToInstallOne() {
		OfflineActivity activity = open();
		// With no viewer registered nothing is started, so the next started intent is null and the
		// dialog appears instead.
		assertNull(tapOpen(activity));
		assertEquals("PDF Reader required!", MainActivityTest.latestTitle());
		MainActivityTest.click(AlertDialog.BUTTON_POSITIVE);
		assertEquals("market://details?id=com.google.android.apps.pdfviewer",
				shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void upGoesBackToTheGrid() {
		OfflineActivity activity = open();
		// android.R.id.home is the action bar's Up item; the test expects it to finish the
		// activity.
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertTrue(activity.isFinishing());
	}
}
