// Stand-in for Cordova 3.x's CordovaWebView, written for this app: a WebView whose page reaches the
// plugins named in res/xml/config.xml through the "_cordovaNative" bridge (see assets/www/cordova.js).
package org.apache.cordova;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class CordovaWebView extends WebView {
    private final CordovaInterface cordova;
    private final Map<String, String> pluginClasses = new HashMap<>();
    private final Map<String, CordovaPlugin> plugins = new HashMap<>();

    public CordovaWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cordova = (CordovaInterface) context;
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this, "_cordovaNative");
        // <feature name="Service"><param name="android-package" value="plugin class"/></feature>
        XmlResourceParser xml = getResources().getXml(getResources().getIdentifier("config", "xml", context.getPackageName()));
        try {
            String service = null;
            for (int event = xml.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = xml.next()) {
                if (event != XmlResourceParser.START_TAG) continue;
                if (xml.getName().equals("feature")) service = xml.getAttributeValue(null, "name");
                if (xml.getName().equals("param") && "android-package".equals(xml.getAttributeValue(null, "name")))
                    pluginClasses.put(service, xml.getAttributeValue(null, "value"));
            }
        } catch (Exception e) {
            throw new IllegalStateException("res/xml/config.xml", e);
        }
    }

    /** The page's cordova.exec; the call is run on the UI thread. */
    @JavascriptInterface
    public void exec(String service, String action, String callbackId, String args) {
        // This stub runs execute on the UI thread. Real Cordova calls a plugin's execute on the
        // WebView's JavaScript thread, leaving plugins to post UI work themselves.
        cordova.getActivity().runOnUiThread(() -> {
            CallbackContext callbackContext = new CallbackContext(callbackId, this);
            try {
                // An unknown action gets ERROR with an "Invalid action" text here, whereas Cordova
                // answers with the INVALID_ACTION status.
                if (!getPlugin(service).execute(action, new JSONArray(args), callbackContext))
                    callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, "Invalid action: " + action));
            } catch (Exception e) {
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, e.toString()));
            }
        });
    }

    private CordovaPlugin getPlugin(String service) throws ReflectiveOperationException {
        CordovaPlugin plugin = plugins.get(service);
        if (plugin == null) {
            String name = pluginClasses.get(service);
            if (name == null) throw new ClassNotFoundException("No plugin for service " + service);
            plugin = (CordovaPlugin) Class.forName(name).getDeclaredConstructor().newInstance();
            plugin.cordova = cordova;
            plugin.webView = this;
            plugins.put(service, plugin);
        }
        return plugin;
    }

    public void sendPluginResult(PluginResult result, String callbackId) {
        String script = "javascript:cordova.callbackFromNative(" + JSONObject.quote(callbackId) + ","
                + (result.status == PluginResult.Status.OK) + "," + result.message + ")";
        cordova.getActivity().runOnUiThread(() -> loadUrl(script));
    }
}
