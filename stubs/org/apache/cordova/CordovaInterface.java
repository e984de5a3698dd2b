// Stand-in for Cordova 3.x's CordovaInterface (no registry serves that API): the host activity.
package org.apache.cordova;

import android.app.Activity;

public interface CordovaInterface {
    Activity getActivity();
}
