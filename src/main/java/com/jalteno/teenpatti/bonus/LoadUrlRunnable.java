/*
 * Loads a given URL into MainActivity's web view when run, which lets other code post a page load
 * to the UI thread.
 */
package com.jalteno.teenpatti.bonus;

class LoadUrlRunnable implements Runnable {
    final MainActivity activity;
    private final String url;

    LoadUrlRunnable(MainActivity activity, String url){
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        activity.webView.loadUrl(url);
    }
}
