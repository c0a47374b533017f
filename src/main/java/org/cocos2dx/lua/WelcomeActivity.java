/*
 * Splash activity that initializes the Baidu game SDK with the app id, key, release domain and
 * portrait orientation. When init reports result 0 it opens AppActivity and finishes itself, so
 * the game starts only after the SDK is ready.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.gamesdk.IResponse;

public class WelcomeActivity extends Activity {

	private static final int APP_ID = 0;
	private static final String APP_KEY = "YOUR_BAIDU_APP_KEY";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initBDGameSDK();
	}

	/**
	 * The setting object is filled in full before BDGameSDK.init receives it.
	 */
	private void initBDGameSDK() {
		BDGameSDKSetting setting = new BDGameSDKSetting();
		setting.setAppID(APP_ID);
		setting.setAppKey(APP_KEY);
		setting.setDomain(BDGameSDKSetting.Domain.RELEASE);
		setting.setOrientation(BDGameSDKSetting.Orientation.PORTRAIT);
		BDGameSDK.init(this, setting, new IResponse<Void>() {
			@Override
			public void onResponse(int resultCode, String resultDesc, Void extraData) {
				switch (resultCode) {
				case 0:
					Intent intent = new Intent(WelcomeActivity.this, AppActivity.class);
					startActivity(intent);
					// Finishing removes this activity from the back stack, so Back from the game
					// does not return here.
					finish();
					break;
				// Any failure code is ignored, leaving the user on this activity.
				default:
					break;
				}
			}
		});
	}
}
