/*
 * Hides the splash image and records the current time under "currentTime" in MainActivity's shared
 * preferences.
 */
package com.jalteno.teenpatti.bonus;

import android.content.SharedPreferences;
import android.view.View;

class HideSplashRunnable implements Runnable {
    final MainActivity activity;
    HideSplashRunnable(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.splashImage.setVisibility(View.GONE);
        // commit writes the time synchronously before run returns.
        SharedPreferences.Editor editor = MainActivity.preferences.edit();
        editor.putString("currentTime", MainActivity.currentTime());
        editor.commit();
    }
}
