/*
 * Animation callback for the loader fade-out. When the fade ends, it hides the logo, loader and
 * loading text, then posts a RemoveLoaderRunnable that detaches the loader from its parent. The
 * start and repeat callbacks do nothing.
 */
package com.jalteno.teenpatti.bonus;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

class LoaderAnimationListener implements Animation.AnimationListener {
    final FadeOutLoaderRunnable fadeOutRunnable;

    LoaderAnimationListener(FadeOutLoaderRunnable fadeOutRunnable){
        this.fadeOutRunnable = fadeOutRunnable;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The parent is looked up while the loader is still attached, because RemoveLoaderRunnable
        // needs that container to remove the view from.
        ViewGroup layout = (ViewGroup) fadeOutRunnable.initialLoadingDone.cordova.getActivity().findViewById(R.id.imgLoader).getParent();
        fadeOutRunnable.initialLoadingDone.cordova.getActivity().findViewById(R.id.imgLogo).setVisibility(View.GONE);
        fadeOutRunnable.initialLoadingDone.cordova.getActivity().findViewById(R.id.imgLoader).setVisibility(View.GONE);
        fadeOutRunnable.initialLoadingDone.cordova.getActivity().findViewById(R.id.loadingtxt).setVisibility(View.GONE);
        // A loader with no parent has nothing to detach, so the removal step is skipped.
        if (layout != null) {
            try {
                // Posting defers the removal until after this callback returns, so the view tree
                // is not changed while the animation is ending.
                new Handler().post(new RemoveLoaderRunnable(this, layout));
            } catch (Exception ex) {
                Log.e("PrefPlugin", "Eroor in view Group" + ex.getMessage());
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
