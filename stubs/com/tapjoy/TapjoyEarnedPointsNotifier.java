// Stand-in for the Tapjoy SDK (an ad and offer service, not rebuilt here): told of points earned.
package com.tapjoy;

public interface TapjoyEarnedPointsNotifier {
    void earnedTapPoints(int amount);
}
