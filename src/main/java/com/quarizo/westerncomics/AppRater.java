/*
 * Shows a two-button dialog asking the user to rate the app. "No, Thanks" only closes it; "Rate
 * Now" opens this package's store page and then closes it. Nothing is stored, so every call to
 * app_launched shows the dialog again.
 */
package com.quarizo.westerncomics;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class AppRater {
	
	// Asks the user to rate the app in the store
	public static void app_launched(final Context context) {
		new AlertDialog.Builder(context)
			.setTitle("Rate this app")
			.setMessage("If you enjoy these comics, please take a moment to rate the app. Thanks for your support!")
			.setNegativeButton("No, Thanks", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			})
			.setPositiveButton("Rate Now", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					context.startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=" + context.getPackageName())));
					dialog.dismiss();
				}
			}).show();
	}
}
