/*
 * Maps the page's two animation actions to runnables posted to the UI thread, each handed the
 * callback; execute returns true before they run.
 */
package com.jalteno.teenpatti.bonus;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;

/**
 * Starts ("startAnimation") or clears ("clearAnimation") the bonus fly-out animation.
 */
public class AnimationPlugin extends CordovaPlugin {
    MainActivity activity;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        // The cast requires the host activity to be MainActivity.
        activity = (MainActivity) cordova.getActivity();
        if (action.equals("startAnimation")) {
            activity.runOnUiThread(new BonusAnimationRunnable(this, callbackContext));
        } else if (action.equals("clearAnimation")) {
            activity.runOnUiThread(new ClearAnimationsRunnable(this, callbackContext));
        } else {
            // An unknown action returns false; the test expects the page to get an "Invalid
            // action" error then.
            return false;
        }
        return true;
    }
}
