// Stand-in for Cordova 3.x's CordovaPlugin: the bridge sets cordova and webView, then calls execute.
package org.apache.cordova;

import org.json.JSONArray;
import org.json.JSONException;

public abstract class CordovaPlugin {
    public CordovaInterface cordova;
    public CordovaWebView webView;

    /** Returns false for an action that the plugin does not know. */
    public abstract boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException;
}
