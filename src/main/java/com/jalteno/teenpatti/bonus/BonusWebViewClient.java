/*
 * Cordova web view client that keeps the default Cordova behaviour for every callback it overrides
 * and adds log lines under the "CustomProgress" tag. Page start, page finish and load errors are
 * logged, and URL routing is passed straight to the superclass. The constructor also logs once, so
 * the log shows when a client is created relative to page loads.
 */
package com.jalteno.teenpatti.bonus;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebView;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewClient;

public class BonusWebViewClient extends CordovaWebViewClient {
    final MainActivity activity;
    /** Constructor */
    public BonusWebViewClient(MainActivity activity, CordovaInterface ctx, CordovaWebView view) {
        super(ctx, view);
        this.activity = activity;
        Log.i("CustomProgress", "-----Constructor---------------------------------------------------");
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Cordova decides whether the URL is handled by the app or by the web view, and this
        // client adds nothing to that decision.
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The superclass runs first so Cordova finishes its own page handling before the log line
        // is written.
        super.onPageFinished(view, url);
        Log.i("CustomProgress", "-----Finished------------------------------------------------------");
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Log.i("CustomProgress", "-----Started-----------------------------------------------------");
    }

    @Override
    public void onReceivedError(WebView view, int errorCode,
                                String description, String failingUrl) {
        // The error description is appended to the log so that failed loads can be told apart.
        super.onReceivedError(view, errorCode, description, failingUrl);
        Log.i("CustomProgress", "-----Received Errr-----------------------------------------------------" + description );
    }
}
