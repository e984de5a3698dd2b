package com.jalteno.teenpatti.bonus;

import android.app.Application;

/**
 * The application; it records when the game's page has finished its initial loading.
 */
public class MyApplication extends Application {
    boolean loaded;

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
}
