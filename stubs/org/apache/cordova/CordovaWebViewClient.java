// Stand-in for Cordova 3.x's CordovaWebViewClient: the platform's WebViewClient behaviour.
package org.apache.cordova;

import android.webkit.WebViewClient;

public class CordovaWebViewClient extends WebViewClient {
    public CordovaWebViewClient(CordovaInterface cordova, CordovaWebView view) {
    }
}
