/*
 * Web chrome client for the Cordova web view that only adds a reference to MainActivity and leaves
 * all behaviour to CordovaChromeClient.
 */
package com.jalteno.teenpatti.bonus;

import org.apache.cordova.CordovaChromeClient;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;

public class BonusChromeClient extends CordovaChromeClient {
    final MainActivity activity;
    /** Constructor */
    public BonusChromeClient(MainActivity activity, CordovaInterface ctx, CordovaWebView app) {
        super(ctx, app);
        this.activity = activity;
    }

}
