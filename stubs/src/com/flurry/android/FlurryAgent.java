// Stand-in for the Flurry analytics SDK, which can't be had here: it sends nothing and only logs
// each session's start and end.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public final class FlurryAgent {
	private static final String TAG = "FlurryAgent";

	/**
	 * The API key is ignored here, whereas the real SDK uses it to tie the session to the app's
	 * analytics account.
	 */
	public static void onStartSession( Context context, String apiKey ) {
		Log.i( TAG, "session start: " + context.getClass().getSimpleName() );
	}

	public static void onEndSession( Context context ) {
		Log.i( TAG, "session end: " + context.getClass().getSimpleName() );
	}
}
