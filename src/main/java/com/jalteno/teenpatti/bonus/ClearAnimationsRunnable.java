/*
 * Stops the two looping bonus images, puts the game view back on top, redraws a fixed set of views
 * and then reports success to the Cordova caller. It undoes what BonusAnimationRunnable sets up
 * and is meant to run on the UI thread.
 */
package com.jalteno.teenpatti.bonus;

import org.apache.cordova.CallbackContext;

class ClearAnimationsRunnable implements Runnable {
    final AnimationPlugin plugin;
    private final CallbackContext callbackContext;

    ClearAnimationsRunnable(AnimationPlugin plugin, CallbackContext callbackContext){
        this.plugin = plugin;
        this.callbackContext = callbackContext;
    }

    @Override
    public void run() {
        // Bringing the game view to the front puts it back above the bonus images that the
        // animation had raised.
        plugin.cordova.getActivity().findViewById(R.id.gameView).bringToFront();
        plugin.cordova.getActivity().findViewById(R.id.imageViewp1).invalidate();
        // clearAnimation cancels the infinite loop that was started on each image, and without it
        // the images would keep animating under the game view.
        plugin.activity.animatedImage1.clearAnimation();
        plugin.cordova.getActivity().findViewById(R.id.ImageViewp2).invalidate();
        plugin.activity.animatedImage2.clearAnimation();

        // Ten numbered image views are invalidated so they redraw after the z-order change,
        // because stale frames could otherwise remain visible.
        plugin.cordova.getActivity().findViewById(R.id.imageView1).invalidate();
        plugin.cordova.getActivity().findViewById(R.id.imageView2).invalidate();
        plugin.cordova.getActivity().findViewById(R.id.imageView3).invalidate();
        plugin.cordova.getActivity().findViewById(R.id.imageView4).invalidate();
        plugin.cordova.getActivity().findViewById(R.id.imageView5).invalidate();
        plugin.cordova.getActivity().findViewById(R.id.imageView6).invalidate();
        plugin.cordova.getActivity().findViewById(R.id.imageView7).invalidate();
        plugin.cordova.getActivity().findViewById(R.id.imageView8).invalidate();
        plugin.cordova.getActivity().findViewById(R.id.imageView9).invalidate();
        plugin.cordova.getActivity().findViewById(R.id.imageView10).invalidate();
        // Success is reported only after every view has been updated, so the caller can rely on
        // the animation being gone.
        callbackContext.success();
    }
}
