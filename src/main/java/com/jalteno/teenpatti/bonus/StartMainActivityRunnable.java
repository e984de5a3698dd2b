/*
 * Opens MainActivity from the splash activity and finishes the splash.
 */
package com.jalteno.teenpatti.bonus;

import android.content.Intent;

class StartMainActivityRunnable implements Runnable {
    final SplashActivity activity;

    StartMainActivityRunnable(SplashActivity activity){
        this.activity = activity;
    }
    @Override
    public void run() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        // Finishing removes the splash from the back stack, so Back does not return to it.
        activity.finish();
    }
}
