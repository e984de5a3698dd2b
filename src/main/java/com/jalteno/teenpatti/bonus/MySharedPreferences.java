/*
 * Serves the page's "getReferral" call. execute keeps the callback in a field and posts
 * SendReferralRunnable, built with this plugin, to the UI thread, so a later call replaces the
 * kept callback.
 */
package com.jalteno.teenpatti.bonus;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Collections;

/**
 * Answers "getReferral" with the install referral that InstallReferrerReceiver saved.
 */
public class MySharedPreferences extends CordovaPlugin {
    CallbackContext callbackcontext;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        if (!action.equals("getReferral")) {
            return false;
        }
        callbackcontext = callbackContext;
        cordova.getActivity().runOnUiThread(new SendReferralRunnable(this));
        return true;
    }

    /** {"referrer": "<value>"}, or {} while none is saved. */
    JSONObject getReferral() {
        // Needs MainActivity.onCreate to have set preferences; an absent key gives null and so an
        // empty object.
        String referrer = MainActivity.preferences.getString(InstallReferrerReceiver.REFERRER, null);
        return new JSONObject(referrer == null ? Collections.emptyMap() : Collections.singletonMap(InstallReferrerReceiver.REFERRER, referrer));
    }
}
