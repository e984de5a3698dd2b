/*
 * Click handler for an exit dialog that dismisses the dialog and then finishes the Cordova host
 * activity.
 */
package com.jalteno.teenpatti.bonus;

import android.content.DialogInterface;

class ExitDialogClickListener implements DialogInterface.OnClickListener {
    final MyBackup backup;
    ExitDialogClickListener(MyBackup backup){
        this.backup = backup;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cancelling first dismisses the dialog before the activity that owns it is finished.
        dialog.cancel();
        backup.cordova.getActivity().finish();
    }
}
