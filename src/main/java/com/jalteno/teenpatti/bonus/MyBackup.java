package com.jalteno.teenpatti.bonus;

import android.app.AlertDialog;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;

/**
 * Asks before leaving the game: yes (ExitDialogClickListener) finishes the activity, no only closes
 * the dialog. The bridge calls execute on the UI thread.
 */
public class MyBackup extends CordovaPlugin {
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        new AlertDialog.Builder(cordova.getActivity())
                .setTitle("Exit")
                .setMessage("Do you want to exit the game?")
                .setPositiveButton("Yes", new ExitDialogClickListener(this))
                .setNegativeButton("No", null)
                .show();
        return true;
    }
}
