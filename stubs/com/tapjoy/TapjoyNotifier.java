// Stand-in for the Tapjoy SDK (an ad and offer service, not rebuilt here): the points total answer.
package com.tapjoy;

public interface TapjoyNotifier {
    void getUpdatePoints(String currencyName, int pointTotal);

    void getUpdatePointsFailed(String error);
}
