/*
 * Runs a javascript: URL in the main activity's web view, reached through the earned-points
 * listener that posts this runnable to the UI thread.
 */
package com.jalteno.teenpatti.bonus;

class AddChipsScriptRunnable implements Runnable {
    final TapjoyEarnedPointsListener listener;
    private final String script;

    AddChipsScriptRunnable(TapjoyEarnedPointsListener listener, String script){
        this.listener = listener;
        this.script = script;
    }

    @Override
    public void run() {
        listener.activity.webView.loadUrl(script);
    }
}
