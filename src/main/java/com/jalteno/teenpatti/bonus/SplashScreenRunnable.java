/*
 * Shows the start-screen image with both overlay views raised above it, and records the current
 * time under "currentTime" in MainActivity's shared preferences.
 */
package com.jalteno.teenpatti.bonus;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

class SplashScreenRunnable implements Runnable {
    final MainActivity activity;
    SplashScreenRunnable(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        Log.i("SPLASH_LOG", "------------Run Strated");
        // The drawable is set before the overlays are raised, so the overlays appear over the new
        // start screen.
        activity.splashImage.setImageResource(R.drawable.startscreenn);
        activity.overlayView1.setVisibility(View.VISIBLE);
        activity.overlayView1.bringToFront();
        activity.overlayView2.setVisibility(View.VISIBLE);
        activity.overlayView2.bringToFront();
        // The same key is written by HideSplashRunnable, so whichever of the two runs last leaves
        // its time in the preferences.
        SharedPreferences.Editor editor = MainActivity.preferences.edit();
        editor.putString("currentTime", MainActivity.currentTime());
        editor.commit();
    }
}
