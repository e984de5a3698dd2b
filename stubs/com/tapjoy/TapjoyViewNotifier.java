// Stand-in for the Tapjoy SDK (an ad and offer service, not rebuilt here): offer view open and close.
package com.tapjoy;

public interface TapjoyViewNotifier {
    void viewWillOpen(int viewType);

    void viewDidOpen(int viewType);

    void viewWillClose(int viewType);

    void viewDidClose(int viewType);
}
