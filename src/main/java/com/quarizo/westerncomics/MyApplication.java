/*
 * Application subclass that hands out analytics trackers. There is one per TrackerName, built from
 * GoogleAnalytics with the fixed property ID on first request and returned unchanged after that.
 */
package com.quarizo.westerncomics;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class MyApplication extends Application {
	
	private static final String PROPERTY_ID = "UA-XXXXXXXX-X";
	
	public enum TrackerName {
		APP_TRACKER
	}
	
	private HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();
	
	// One Tracker for each name, made on first use and shared after
	public synchronized Tracker getTracker(TrackerName trackerId) {
		if (!mTrackers.containsKey(trackerId)) {
			GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
			mTrackers.put(trackerId, analytics.newTracker(PROPERTY_ID));
		}
		return mTrackers.get(trackerId);
	}
}
