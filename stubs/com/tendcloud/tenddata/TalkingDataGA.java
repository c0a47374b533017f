// Replacement for the TalkingData game analytics SDK, which no registry serves and whose server
// cannot be had: each event is recorded as one Logcat line under the tag "TalkingData".
package com.tendcloud.tenddata;

import android.app.Activity;
import android.util.Log;

public class TalkingDataGA {

	static final String TAG = "TalkingData";

	static void record(String event) {
		Log.i(TAG, event);
	}

	public static void init(Activity activity, String appId, String channelId) {
		record("init appId=" + appId + " channel=" + channelId + " activity=" + activity.getLocalClassName());
	}

	public static void onResume(Activity activity) {
		record("onResume " + activity.getLocalClassName());
	}

	public static void onPause(Activity activity) {
		record("onPause " + activity.getLocalClassName());
	}
}
