/*
 * Follows the screens in order: LaunchActivity opens the game after a delay, WelcomeActivity opens
 * it only once BDGameSDK init answers 0, and the game screen shows the engine view and starts its
 * SDKs.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.almevia.guaji.baidu.LaunchActivity;
import com.baidu.gamesdk.BDGameSDK;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

public class ScreensTest extends GameCase {

	@Test
	public void launchOpensGameAfter1200ms() {
		LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).create().get();
		// Waiting 1199 ms and then 1 ms pins the delay at exactly 1200 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1199));
		assertNull(shadowOf(launch).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		ShadowActivity.IntentForResult game = shadowOf(launch).getNextStartedActivityForResult();
		assertEquals(AppActivity.class.getName(), game.intent.getComponent().getClassName());
		// The game is started for a result, with request code 0.
		assertEquals(0, game.requestCode);
	}

	@Test
	public void welcomeOpensGameOnlyAfterSdkInit() {
		BDGameSDK.initResult = -1;
		WelcomeActivity refused = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		assertNull(shadowOf(refused).getNextStartedActivity());
		// A refused init leaves the welcome screen open and starts nothing.
		assertFalse(refused.isFinishing());

		BDGameSDK.initResult = 0;
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		assertEquals(AppActivity.class.getName(),
				shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
		assertTrue(welcome.isFinishing());
	}

	@Test
	public void gameShowsEngineViewAndStartsBridges() {
		ActivityController<AppActivity> game = Robolectric.buildActivity(AppActivity.class).setup();
		ViewGroup content = game.get().findViewById(android.R.id.content);
		// The stub engine activity sets its GL view as the whole content.
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertTrue(lines("DkPlatform").get(0).startsWith("init "));
		// The first BDGameSDK line is the announcement call, so creating the game screen does not
		// call init.
		assertEquals("getAnnouncementInfo", lines("BDGameSDK").get(0));
		game.pause();
		// setup() logs init and onResume; pause() adds the third line, onPause.
		assertEquals(3, lines("TalkingData").size());
		assertTrue(lines("TalkingData").get(0).contains("channel=baidu"));
		assertTrue(lines("TalkingData").get(1).startsWith("onResume "));
		assertTrue(lines("TalkingData").get(2).startsWith("onPause "));
	}
}
