/*
 * Shows the launch layout, keeps a static reference to itself in sLaunchActivity, and 1200 ms
 * later starts the game's AppActivity for a result.
 */
package com.almevia.guaji.baidu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import org.cocos2dx.lua.AppActivity;

public class LaunchActivity extends Activity{
    public static LaunchActivity sLaunchActivity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sLaunchActivity = this;
        setContentView(R.layout.activity_launch);
        // The Handler is created on the main thread in onCreate, so the delayed start also runs
        // there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent it = new Intent(LaunchActivity.this, AppActivity.class);
                LaunchActivity.this.startActivityForResult(it, 0);
            }
        }, 1200);
    }
}
