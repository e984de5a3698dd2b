/*
 * Receives the result of the Tapjoy connect call. It logs a failure, and on success it logs and
 * hands control to MainActivity.onTapjoyConnected.
 */
package com.jalteno.teenpatti.bonus;

import android.util.Log;

import com.tapjoy.TapjoyConnectNotifier;

class TapjoyConnectListener implements TapjoyConnectNotifier {
    final MainActivity activity;
    TapjoyConnectListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void connectFail() {
        Log.e("TAPJOY_LOG", "Tapjoy connect call failed.");
    }

    @Override
    public void connectSuccess() {
        Log.i("TAPJOY_LOG", "The Connect call succeeded ");
        // Only a successful connection reaches the activity's follow-up setup.
        activity.onTapjoyConnected();
    }
}
