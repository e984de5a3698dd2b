// Stand-in for the Tapjoy SDK (an ad and offer service, not rebuilt here): its logger.
package com.tapjoy;

import android.util.Log;

public class TapjoyLog {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
