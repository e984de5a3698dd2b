// Stand-in for Cordova 3.x's CordovaChromeClient: the platform's WebChromeClient behaviour.
package org.apache.cordova;

import android.webkit.WebChromeClient;

public class CordovaChromeClient extends WebChromeClient {
    public CordovaChromeClient(CordovaInterface cordova, CordovaWebView view) {
    }
}
