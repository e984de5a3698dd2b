// Stand-in for the Tapjoy SDK (an ad and offer service, not rebuilt here): the connect callback.
package com.tapjoy;

public interface TapjoyConnectNotifier {
    void connectSuccess();

    void connectFail();
}
