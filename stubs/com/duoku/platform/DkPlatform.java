// Stand-in for the Duoku SDK (a sign-in and pay service that no registry serves): it opens the
// asked screen and answers at once as that screen would, signed in with an account of its own, or
// unpaid. The public static fields are for tests alone; nothing in src/main sets them.
package com.duoku.platform;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class DkPlatform {

	private static final String TAG = "DkPlatform";

	/** When set, the next invokeActivity answers this text instead, once. */
	public static String nextResponse;
	/** Kept so that a test can answer it as the SDK would. */
	public static IDKSDKCallBack suspendWindowCallBack;

	private static int sLogins;

	public static void init(Activity activity, DkPlatformSettings settings) {
		Log.d(TAG, "init appid=" + settings.appid + " category=" + settings.gameCategory + " orient=" + settings.orient);
	}

	public static void destroy(Activity activity) {
		Log.d(TAG, "destroy");
	}

	public static void doDKUserLogout() {
		Log.d(TAG, "doDKUserLogout");
	}

	public static void setDKSuspendWindowCallBack(IDKSDKCallBack callBack) {
		suspendWindowCallBack = callBack;
	}

	public static void invokeActivity(Activity activity, Intent intent, IDKSDKCallBack callBack) {
		activity.startActivity(intent);
		int functionCode = intent.getIntExtra("function_code", 0);
		String response = nextResponse;
		nextResponse = null;
		if (response == null) {
			try {
				JSONObject json = new JSONObject();
				if (functionCode == 1001) {
					int n = ++sLogins;
					json.put("state_code", 1021).put("user_id", String.valueOf(n))
							.put("user_sessionid", UUID.randomUUID().toString()).put("user_name", "player" + n);
				} else {
					json.put("state_code", 0).put("message", "not paid")
							.put("cp_order_id", intent.getStringExtra("cp_order_id"));
				}
				response = json.toString();
			} catch (JSONException e) {
				throw new IllegalStateException(e);
			}
		}
		Log.d(TAG, "invokeActivity " + functionCode + " -> " + response);
		callBack.onResponse(response);
	}
}
