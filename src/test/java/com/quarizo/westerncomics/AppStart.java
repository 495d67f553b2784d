/*
 * JUnit test that runs the app under Robolectric as a launcher would. It takes this package's
 * launch intent from the package manager, builds and sets up the activity that intent names, and
 * prints the application class, that activity and the number of covers in its grid.
 */
package com.quarizo.westerncomics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The start: does the launcher's part under Robolectric, the host here. Run it with README's start command.
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The activity class comes from the manifest's launcher entry, not a fixed name;
		// asSubclass throws ClassCastException if it is not an Activity.
		Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, launch).setup().get();
		GridView grid = activity.findViewById(R.id.gridViewCustom);
		System.out.println(app.getClass().getSimpleName() + " started " + type.getSimpleName()
				+ ", showing " + grid.getAdapter().getCount() + " covers");
	}
}
