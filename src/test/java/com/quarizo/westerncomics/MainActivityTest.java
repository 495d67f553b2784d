/*
 * Robolectric tests of MainActivity: its launch state, tapping a grid cell, the exit question on
 * back and the rating menu item. The static helpers launch, click, latestTitle and pick are also
 * used by OfflineActivityTest, which opens its comic through pick so that it gets exactly the
 * intent MainActivity sends.
 */
package com.quarizo.westerncomics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static MainActivity launch() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Acts on the most recently shown dialog, so call it right after the step that opens one. The
	 * dialog delivers a button click as a main-looper message, so idling the looper runs the
	 * listener before the caller asserts.
	 */
	static void click(int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String latestTitle() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
	}

	// the comic that MainActivity hands over for a cell of the grid
	static Intent pick(MainActivity activity, int position) {
		((GridView) activity.findViewById(R.id.gridViewCustom)).performItemClick(null, position, position);
		// getNextStartedActivity removes the intent it returns, so a second call gives the next
		// one or null.
		return shadowOf(activity).getNextStartedActivity();
	}

	private static int cover(GridView grid, int position) {
		ImageView image = grid.getAdapter().getView(position, null, grid).findViewById(R.id.imageView);
		// getCreatedFromResId gives the drawable resource the adapter put on the cell's image, so
		// it can be compared with R.drawable ids.
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void launchShowsAdSlotAndTwentyCovers() {
		MainActivity activity = launch();
		MyApplication app = (MyApplication) activity.getApplication();
		assertNotNull(app.getTracker(MyApplication.TrackerName.APP_TRACKER));
		// assertSame checks the caching: the second request for a name returns the object made by
		// the first.
		assertSame(app.getTracker(MyApplication.TrackerName.APP_TRACKER), app.getTracker(MyApplication.TrackerName.APP_TRACKER));
		assertNotNull(activity.findViewById(R.id.ad01));
		GridView grid = activity.findViewById(R.id.gridViewCustom);
		assertEquals(20, grid.getAdapter().getCount());
		// Spot checks the first and the tenth cell: cell 0 shows img017 and cell 9 shows img037.
		assertEquals(R.drawable.img017, cover(grid, 0));
		assertEquals(R.drawable.img037, cover(grid, 9));
	}

	@Test
	public void tappingACoverOpensThatComic() {
		Intent started = pick(launch(), 9);
		assertEquals(OfflineActivity.class.getName(), started.getComponent().getClassName());
		// The c_id extra carries the asset file name. For cell 9 that is comic037.pdf, matching
		// that cell's cover img037.
		assertEquals("comic037.pdf", started.getStringExtra("c_id"));
	}

	@Test
	public void backAsksBeforeExit() {
		// Two separate activities are used, because one case must leave its activity running while
		// the other finishes its own.
		MainActivity stays = launch();
		stays.onBackPressed();
		assertEquals("Are you sure?", latestTitle());
		click(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(stays.isFinishing());

		MainActivity leaves = launch();
		leaves.onBackPressed();
		click(AlertDialog.BUTTON_POSITIVE);
		assertTrue(leaves.isFinishing());
	}

	@Test
	public void rateOpensTheAppsStorePage() {
		MainActivity activity = launch();
		shadowOf(activity).clickMenuItem(R.id.rating);
		click(AlertDialog.BUTTON_POSITIVE);
		assertEquals("market://details?id=com.quarizo.westerncomics",
				shadowOf(activity).getNextStartedActivity().getDataString());
	}
}
