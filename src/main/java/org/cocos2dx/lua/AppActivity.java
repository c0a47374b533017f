/*
 * Main game screen: after the engine's own onCreate, it starts both Baidu bridges and TalkingData
 * on channel baidu, then reports each resume and pause to TalkingData.
 */
package org.cocos2dx.lua;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PlatformBaidu.init(this);
		PlatformBaidunew.init(this);
		TalkingData.init(this, "baidu");
	}

	@Override
	protected void onResume() {
		super.onResume();
		TalkingData.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		TalkingData.onPause(this);
	}
}
