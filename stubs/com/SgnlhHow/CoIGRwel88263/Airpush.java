package com.SgnlhHow.CoIGRwel88263;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Airpush ad SDK, which is not rebuilt here: each call writes one log line and
 * nothing else. It shows no ads and uses no network.
 */
public class Airpush {

	private static final String TAG = "Airpush";

	public Airpush(Context context) {
		Log.i(TAG, "created for " + context.getPackageName());
	}

	public void startPushNotification(boolean test) {
		Log.i(TAG, "startPushNotification(" + test + ")");
	}

	public void startIconAd() {
		Log.i(TAG, "startIconAd()");
	}

	public void startAppWall() {
		Log.i(TAG, "startAppWall()");
	}
}
