/*
 * Logs each stage of a Tapjoy view opening and closing. When a view has closed, it asks Tapjoy for
 * the current point balance for MainActivity, so points earned inside the view can be picked up.
 */
package com.jalteno.teenpatti.bonus;

import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyLog;
import com.tapjoy.TapjoyViewNotifier;

class TapjoyViewListener implements TapjoyViewNotifier {
    final MainActivity activity;
    TapjoyViewListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void viewDidClose(int type) {
        TapjoyLog.i("TAPJOY_LOG", " did close");
        // MainActivity is passed as the points listener for this request.
        TapjoyConnect.getTapjoyConnectInstance().getTapPoints(activity);
    }

    @Override
    public void viewDidOpen(int type) {
        TapjoyLog.i("TAPJOY_LOG", " did open");
    }

    @Override
    public void viewWillClose(int type) {
        TapjoyLog.i("TAPJOY_LOG", " is about to close");
    }

    @Override
    public void viewWillOpen(int type) {
        TapjoyLog.i("TAPJOY_LOG", " is about to open");
    }
}
