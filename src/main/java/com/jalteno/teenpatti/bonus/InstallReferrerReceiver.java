package com.jalteno.teenpatti.bonus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

/**
 * Saves the "referrer" extra of Google Play's INSTALL_REFERRER broadcast in the app's preferences.
 */
public class InstallReferrerReceiver extends BroadcastReceiver {
    static final String REFERRER = "referrer";

    @Override
    public void onReceive(Context context, Intent intent) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(REFERRER, intent.getStringExtra(REFERRER)).commit();
    }
}
