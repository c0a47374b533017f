// Stand-in for the Baidu game SDK (a sign-in and pay service that no registry serves): it answers
// at once, signs in with a uid and token of its own, and leaves every payment unpaid. The public
// static answers are for tests alone; nothing in src/main sets them.
package com.baidu.gamesdk;

import android.app.Activity;
import android.util.Log;

import com.baidu.platformsdk.PayOrderInfo;

import java.util.UUID;

public class BDGameSDK {

	private static final String TAG = "BDGameSDK";

	public static int initResult = 0;
	public static int loginResult = 0;
	/** -31: the player left the pay screen without paying. */
	public static int payResult = -31;
	/** Kept so that a test can answer them as the SDK would. */
	public static IResponse<Void> sessionInvalidListener;
	public static IResponse<Void> suspendWindowChangeAccountListener;

	private static int sLogins;
	private static String sUid;
	private static String sToken;

	public static void init(Activity activity, BDGameSDKSetting setting, IResponse<Void> callback) {
		Log.d(TAG, "init appId=" + setting.appId + " domain=" + setting.domain + " orientation=" + setting.orientation
				+ " -> " + initResult);
		callback.onResponse(initResult, initResult == 0 ? "init success" : "init failed", null);
	}

	public static void login(IResponse<Void> callback) {
		if (loginResult == 0) {
			sUid = String.valueOf(++sLogins);
			sToken = UUID.randomUUID().toString();
		}
		Log.d(TAG, "login -> " + loginResult);
		callback.onResponse(loginResult, loginResult == 0 ? "login success" : "login cancelled", null);
	}

	public static String getLoginUid() {
		return sUid;
	}

	public static String getLoginAccessToken() {
		return sToken;
	}

	public static void logout() {
		Log.d(TAG, "logout " + sUid);
		sUid = null;
		sToken = null;
	}

	public static boolean pay(PayOrderInfo order, String notifyUrl, IResponse<PayOrderInfo> callback) {
		Log.d(TAG, "pay " + order + " -> " + payResult);
		callback.onResponse(payResult, payResult == 0 ? "paid" : "not paid", order);
		return true;
	}

	public static void setSessionInvalidListener(IResponse<Void> listener) {
		sessionInvalidListener = listener;
	}

	public static void setSuspendWindowChangeAccountListener(IResponse<Void> listener) {
		suspendWindowChangeAccountListener = listener;
	}

	public static void getAnnouncementInfo(Activity activity) {
		Log.d(TAG, "getAnnouncementInfo");
	}

	public static void showFloatView(Activity activity) {
		Log.d(TAG, "showFloatView");
	}

	public static void closeFloatView(Activity activity) {
		Log.d(TAG, "closeFloatView");
	}

	public static void destroy() {
		Log.d(TAG, "destroy");
	}
}
