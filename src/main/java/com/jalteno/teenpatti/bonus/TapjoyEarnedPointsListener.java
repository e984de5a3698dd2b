/*
 * Handles Tapjoy's earned-points callback. It flags that points were earned, queues the amount
 * together with a timestamp passed through MainActivity.encrypt, saves the queue, and asks the
 * page to add the chips by calling addChips in the web view on the UI thread.
 */
package com.jalteno.teenpatti.bonus;

import android.util.Log;

import com.tapjoy.TapjoyEarnedPointsNotifier;

class TapjoyEarnedPointsListener implements TapjoyEarnedPointsNotifier {
    final MainActivity activity;
    TapjoyEarnedPointsListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void earnedTapPoints(final int amount) {
        activity.pointsEarned = true;
        // Dividing the millisecond clock by 1000 gives whole seconds, so 1234567 ms becomes
        // "1234".
        String encryptedTimeStamp = MainActivity.encrypt(Long.toString(System.currentTimeMillis()/1000));
        // Queue the earned chips as "timestamp,amount,false" and persist the queue
        final String val = encryptedTimeStamp + ","+amount+",false";
        // The entry is saved before the script is sent, so the chips stay recorded even if the
        // page never handles the call.
        MainActivity.pendingChips.add(val);
        MainActivity.savePendingChips();
        // The timestamp is quoted as a string argument and the amount is passed as a bare number,
        // giving addChips('<stamp>',50) for 50 points.
        final String script = "javascript:addChips('" + encryptedTimeStamp + "',"+amount+")";
        // Web view calls must be made on the UI thread, and this callback can arrive on another
        // thread.
        activity.getActivity().runOnUiThread(new AddChipsScriptRunnable(this, script));
        Log.i("TAPJOY_LOG", "-------------sent to add chips ");
    }

}
