/*
 * Detaches the loader image from the container it was captured in, as the last step after the
 * loader fade-out.
 */
package com.jalteno.teenpatti.bonus;

import android.view.ViewGroup;

class RemoveLoaderRunnable implements Runnable {
    final LoaderAnimationListener listener;
    private final ViewGroup container;

    RemoveLoaderRunnable(LoaderAnimationListener listener, ViewGroup container){
        this.listener = listener;
        this.container = container;
    }

    @Override
    public void run() {
        // The loader view is looked up again at run time, and the captured container is the parent
        // it is removed from.
        container.removeView(listener.fadeOutRunnable.initialLoadingDone.cordova.getActivity().findViewById(R.id.imgLoader));
    }
}
