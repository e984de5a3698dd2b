/*
 * Starts two image views on a looping fly-out effect over the game view and then reports success
 * to the Cordova caller. Both images get the same translate, fade and shrink, built as separate
 * animation sets, and the second set starts 80 ms after the first so the two images trail one
 * another. It is meant to run on the UI thread, and it leaves the images animating until
 * ClearAnimationsRunnable stops them and brings the game view back to the front.
 */
package com.jalteno.teenpatti.bonus;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import org.apache.cordova.CallbackContext;

class BonusAnimationRunnable implements Runnable {
    final AnimationPlugin plugin;
    private final CallbackContext callbackContext;

    BonusAnimationRunnable(AnimationPlugin plugin, CallbackContext callbackContext){
        this.plugin = plugin;
        this.callbackContext = callbackContext;
    }

    @Override
    public void run() {
        // Raising each image above the game view and showing it must happen before the animations
        // start, or the effect would be drawn behind the game.
        plugin.cordova.getActivity().findViewById(R.id.imageViewp1).bringToFront();
        plugin.activity.animatedImage1.setVisibility(View.VISIBLE);
        plugin.cordova.getActivity().findViewById(R.id.ImageViewp2).bringToFront();
        plugin.activity.animatedImage2.setVisibility(View.VISIBLE);
        plugin.cordova.getActivity().findViewById(R.id.gameView).invalidate();

        // Pinning the first image to the parent's bottom-left corner fixes the origin that the
        // translate offsets below are measured from.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) plugin.activity.animatedImage1.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        plugin.activity.animatedImage1.setLayoutParams(layoutParams);

        DisplayMetrics metrics = new DisplayMetrics();
        plugin.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float destX = metrics.widthPixels;

        // Integer division happens before widening. On a 1080x1920 screen, startX is 540 and
        // startY is 480.
        float startY = metrics.heightPixels/4;
        float startX = metrics.widthPixels/2;


        // TranslateAnimation offsets are relative to the view's laid-out position, so on a
        // 1080x1920 screen the image moves from 540,480 to 1080,0 away from its corner, which
        // takes it off toward the right edge.
        TranslateAnimation translate = new TranslateAnimation(startX, destX, startY, 0);
        // An INFINITE repeat count repeats forever, so the images keep looping until
        // ClearAnimationsRunnable clears them.
        translate.setRepeatCount(Animation.INFINITE);
        AlphaAnimation alpha = new AlphaAnimation(1, 0.1f);
        alpha.setRepeatCount(Animation.INFINITE);
        ScaleAnimation scale = new ScaleAnimation(1, 0.6f, 1, 0.6f);
        scale.setRepeatCount(Animation.INFINITE);

        // Passing true makes the three child animations share the set's interpolator, so movement,
        // fade and shrink stay in step.
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(translate);
        set.addAnimation(alpha);
        set.addAnimation(scale);
        set.setRepeatMode(-1);
        // The set passes its 500 ms duration down to each child, so every loop of the effect lasts
        // half a second.
        set.setDuration(500);
        plugin.activity.animatedImage1.setAnimation(set);

        TranslateAnimation translate2 = new TranslateAnimation(startX, destX, startY, 0);
        translate2.setRepeatCount(Animation.INFINITE);
        // The 80 ms start offset on each child of the second set is what makes the second image
        // lag behind the first.
        translate2.setStartOffset(80);
        AlphaAnimation alpha2 = new AlphaAnimation(1, 0.1f);
        alpha2.setRepeatCount(Animation.INFINITE);
        alpha2.setStartOffset(80);
        ScaleAnimation scale2 = new ScaleAnimation(1, 0.6f, 1, 0.6f);
        scale2.setRepeatCount(Animation.INFINITE);
        scale2.setStartOffset(80);

        AnimationSet set2 = new AnimationSet(true);
        set2.addAnimation(translate2);
        set2.addAnimation(alpha2);
        set2.addAnimation(scale2);
        set2.setRepeatMode(-1);
        set2.setDuration(500);
        // Fill-before keeps the second image in its starting state during the 80 ms offset instead
        // of showing it unanimated.
        set2.setFillEnabled(true);
        set2.setFillBefore(true);

        plugin.activity.animatedImage1.startAnimation(set);
        plugin.activity.animatedImage2.startAnimation(set2);

        // Success is sent as soon as both animations start, not when they end, because they loop
        // until cleared.
        callbackContext.success();
    }
}
