// Stand-in for the Tapjoy SDK (an ad and offer service, not rebuilt here). It connects at once, keeps
// the notifiers it is handed and holds a points total: none unless a test's own call awards some.
package com.tapjoy;

import android.content.Context;

public class TapjoyConnect {
    private static TapjoyConnect instance;
    private int points;
    private TapjoyEarnedPointsNotifier earnedPointsNotifier;
    private TapjoyViewNotifier viewNotifier;

    public static void requestTapjoyConnect(Context context, String appId, String secretKey, TapjoyConnectNotifier notifier) {
        instance = new TapjoyConnect();
        notifier.connectSuccess();
    }

    public static TapjoyConnect getTapjoyConnectInstance() {
        return instance;
    }

    public void getTapPoints(TapjoyNotifier notifier) {
        notifier.getUpdatePoints("Points", points);
    }

    public void awardTapPoints(int amount) {
        points += amount;
    }

    public void setEarnedPointsNotifier(TapjoyEarnedPointsNotifier notifier) {
        earnedPointsNotifier = notifier;
    }

    public TapjoyEarnedPointsNotifier getEarnedPointsNotifier() {
        return earnedPointsNotifier;
    }

    public void setTapjoyViewNotifier(TapjoyViewNotifier notifier) {
        viewNotifier = notifier;
    }

    public TapjoyViewNotifier getTapjoyViewNotifier() {
        return viewNotifier;
    }
}
