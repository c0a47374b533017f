package org.cocos2dx.lua;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.baidu.gamesdk.BDGameSDK;
import com.duoku.platform.DkPlatform;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Starts the game screen as the program does, with the SDK stand-ins at their own answers. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameCase {

	AppActivity activity;

	@Before
	public void startGame() {
		BDGameSDK.loginResult = 0;
		BDGameSDK.payResult = -31;
		DkPlatform.nextResponse = null;
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		// Drops the start-up lines so that each test sees only what it caused.
		ShadowLog.clear();
	}

	/** The Logcat lines under tag, once queued events have run. */
	static List<String> lines(String tag) {
		// Runs posted work first, since replies to Lua are posted to the main looper.
		shadowOf(Looper.getMainLooper()).idle();
		List<String> lines = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			lines.add(item.msg);
		}
		return lines;
	}

	/** Lua is told nothing on the thread that the SDK answers on: replies wait in the GL thread's queue. */
	static void assertLuaWaitsForGlThread() {
		// Reads the log without idling the looper, unlike lines(), so only what has already run
		// shows.
		assertTrue(ShadowLog.getLogsForTag("Cocos2dxLuaJavaBridge").isEmpty());
	}

	/** What Lua was told. */
	static List<String> lua() {
		return lines("Cocos2dxLuaJavaBridge");
	}
}
