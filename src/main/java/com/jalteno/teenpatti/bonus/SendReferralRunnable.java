/*
 * Reads the referral data from MySharedPreferences and returns it as an OK result through that
 * object's stored Cordova callback.
 */
package com.jalteno.teenpatti.bonus;

import org.apache.cordova.PluginResult;
import org.json.JSONObject;

class SendReferralRunnable implements Runnable {
    final MySharedPreferences preferences;

    SendReferralRunnable(MySharedPreferences preferences){
        this.preferences = preferences;
    }
    @Override
    public void run() {
        JSONObject referralJsonObj = preferences.getReferral();
        // Wrapping the JSONObject lets the JavaScript side receive the referral as an object
        // rather than a string.
        PluginResult result = new PluginResult(PluginResult.Status.OK, referralJsonObj);
        preferences.callbackcontext.sendPluginResult(result);
    }
}
