package org.cocos2dx.lua;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start (mvn -q test -Dtest=StartGame): Robolectric stands for Android here, and this does what
 * its launcher and activity manager would. It starts the manifest's launcher activity, then each
 * activity that the running one asks for, and prints which screen is showing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

	@Test
	public void start() throws Exception {
		// Sends every Logcat line to standard output, so the run shows each SDK call.
		ShadowLog.stream = System.out;
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		ActivityController<? extends Activity> running = null;
		while (intent != null) {
			Class<? extends Activity> screen =
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			// As on Android, the old screen pauses, the new one is created and resumed, then the
			// old one stops and is destroyed only if it called finish.
			ActivityController<? extends Activity> previous = running;
			if (previous != null) {
				previous.pause();
			}
			running = Robolectric.buildActivity(screen, intent).setup();
			if (previous != null) {
				previous.stop();
				if (previous.get().isFinishing()) {
					previous.destroy();
				}
			}
			// A null intent ends the loop once the showing screen starts nothing more.
			intent = shadowOf(running.get()).getNextStartedActivity();
		}
		System.out.println("Showing: " + running.get().getClass().getName());
	}
}
