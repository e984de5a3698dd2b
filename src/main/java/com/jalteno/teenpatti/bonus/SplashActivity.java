/*
 * Shows one full-window image and schedules the move to MainActivity on the main looper.
 */
package com.jalteno.teenpatti.bonus;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

/**
 * The launcher activity: shows the splash image, then StartMainActivityRunnable moves on to
 * MainActivity.
 */
public class SplashActivity extends Activity {
    /**
     * The test idles exactly this long before expecting MainActivity started and this activity
     * finishing.
     */
    static final long SPLASH_DELAY_MS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView splash = new ImageView(this);
        splash.setScaleType(ImageView.ScaleType.FIT_XY);
        splash.setImageResource(R.drawable.startscreenn);
        setContentView(splash);
        new Handler().postDelayed(new StartMainActivityRunnable(this), SPLASH_DELAY_MS);
    }
}
