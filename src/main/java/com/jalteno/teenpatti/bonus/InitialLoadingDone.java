package com.jalteno.teenpatti.bonus;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;

/**
 * Called by the page once its initial loading is done: FadeOutLoaderRunnable fades the loader out
 * and answers the page.
 */
public class InitialLoadingDone extends CordovaPlugin {
    CallbackContext callbackcontext;
    MainActivity mainActivity;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        callbackcontext = callbackContext;
        cordova.getActivity().runOnUiThread(new FadeOutLoaderRunnable(this));
        return true;
    }
}
