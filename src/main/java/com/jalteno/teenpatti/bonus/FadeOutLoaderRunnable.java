/*
 * Runs once the initial load is done, on the UI thread. It fades out the logo, loader and loading
 * text, fades in the game view, marks the application as loaded, asks Tapjoy for the point balance
 * if a connection exists, tells MainActivity that loading is done and reports "success" through
 * the stored callback. LoaderAnimationListener hides and removes the loader views when the
 * fade-out ends.
 */
package com.jalteno.teenpatti.bonus;

import android.view.animation.AlphaAnimation;

import com.tapjoy.TapjoyConnect;

import org.apache.cordova.PluginResult;

class FadeOutLoaderRunnable implements Runnable {
    final InitialLoadingDone initialLoadingDone;

    FadeOutLoaderRunnable(InitialLoadingDone initialLoadingDone){
        this.initialLoadingDone = initialLoadingDone;
    }

    @Override
    public void run() {
        AlphaAnimation fadeOutLogo = new AlphaAnimation(1.0f, 0.0f);
        fadeOutLogo.setDuration(1000);
        // The fade-out runs from 1020 ms to 2020 ms, while the game view fades in from 1000 ms to
        // 2000 ms, so the game appears just before the loader has fully gone.
        fadeOutLogo.setStartOffset(1020);
        fadeOutLogo.setFillAfter(true);
        // The listener hides and detaches the loader views once the fade ends, because fill-after
        // alone only keeps them transparent.
        fadeOutLogo.setAnimationListener(new LoaderAnimationListener(this));

        initialLoadingDone.cordova.getActivity().findViewById(R.id.imgLogo).startAnimation(fadeOutLogo);
        initialLoadingDone.cordova.getActivity().findViewById(R.id.imgLoader).startAnimation(fadeOutLogo);
        initialLoadingDone.cordova.getActivity().findViewById(R.id.loadingtxt).startAnimation(fadeOutLogo);

        AlphaAnimation fadeInGameView = new AlphaAnimation(0.0f, 1.0f);
        fadeInGameView.setDuration(1000);
        fadeInGameView.setStartOffset(1000);
        fadeInGameView.setFillAfter(true);

        initialLoadingDone.cordova.getActivity().findViewById(R.id.gameView).startAnimation(fadeInGameView);

        ((MyApplication)initialLoadingDone.cordova.getActivity().getApplication()).setLoaded(true);
        // There is only a Tapjoy instance once a connection has been made, so the points request
        // is skipped when none exists.
        if (TapjoyConnect.getTapjoyConnectInstance() != null) {
            TapjoyConnect.getTapjoyConnectInstance().getTapPoints((MainActivity)initialLoadingDone.cordova.getActivity());
        }

        // The activity is stored on InitialLoadingDone before onLoadingDone is called, so that
        // object holds a reference to it from here on.
        initialLoadingDone.mainActivity = (MainActivity) initialLoadingDone.cordova.getActivity();
        initialLoadingDone.mainActivity.onLoadingDone();



        // The Cordova caller receives the "success" result only after all of the state changes
        // above have been made.
        PluginResult result = new PluginResult(PluginResult.Status.OK, "success");
        initialLoadingDone.callbackcontext.sendPluginResult(result);
    }
}
