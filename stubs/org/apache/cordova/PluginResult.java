// Stand-in for Cordova 3.x's PluginResult: a status and a message held as JSON text.
package org.apache.cordova;

import org.json.JSONObject;

public class PluginResult {
    public enum Status { OK, ERROR }

    final Status status;
    final String message;

    public PluginResult(Status status) {
        this.status = status;
        this.message = "null";
    }

    public PluginResult(Status status, String message) {
        this.status = status;
        this.message = JSONObject.quote(message);
    }

    public PluginResult(Status status, JSONObject message) {
        this.status = status;
        this.message = message.toString();
    }
}
