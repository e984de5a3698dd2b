/*
 * Robolectric tests that drive the app through the entry points the device uses: the launch
 * intent, activity setup, the page's exec bridge, the install broadcast and the Tapjoy notifiers.
 * Answers to the page are read back as the last javascript: URL the WebView loaded. The main
 * looper is advanced by hand with idle, so posted and delayed work runs at known times. Most tests
 * build a fresh MainActivity with start, which also reloads the static preferences and
 * pendingChips.
 */
package com.jalteno.teenpatti.bonus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import com.tapjoy.TapjoyConnect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** The app's jobs, each started as the app starts it; the page's side of the bridge is made here. */
@RunWith(RobolectricTestRunner.class)
public class BonusAppTest {
    private MainActivity activity;

    /**
     * setup runs create, start, resume and makes the activity visible, so onCreate's runnables and
     * the Tapjoy connect have already run.
     */
    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Runs every task on the paused main looper that falls due within millis; idle(0) runs only
     * what is due now.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Calls the plugin as the page's cordova.exec does; returns the script that answers the page. */
    private String call(String service, String action) {
        // The callback id is "cb" and there are no arguments. idle(0) then runs anything the
        // plugin posted before the URL is read.
        activity.webView.exec(service, action, "cb", "[]");
        idle(0);
        // If the plugin has not answered, this is whatever was loaded before, such as START_URL.
        return shadowOf(activity.webView).getLastLoadedUrl();
    }

    /**
     * message is already JSON text, e.g. answer(true, "\"success\"") gives
     * javascript:cordova.callbackFromNative("cb",true,"success").
     */
    private static String answer(boolean ok, String message) {
        return "javascript:cordova.callbackFromNative(\"cb\"," + ok + "," + message + ")";
    }

    /**
     * Matches the exact text written by MainActivity.getUpdatePoints.
     */
    private static boolean logged(String message) {
        return ShadowLog.getLogsForTag("TAPJOY_LOG").stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void launchShowsTheSplashThenStartsMainActivity() {
        // Resolves the launcher from the manifest, so the test proves SplashActivity is the
        // declared entry.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.jalteno.teenpatti.bonus");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // Advancing exactly SPLASH_DELAY_MS makes the delayed runnable due.
        idle(SplashActivity.SPLASH_DELAY_MS);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        // The started intent is replayed into a real MainActivity to check that the chain ends at
        // the start page.
        activity = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(MainActivity.START_URL, shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void mainScreenLoadsTheGameUnderTheSplashAndConnectsTapjoy() {
        start();
        assertEquals(MainActivity.START_URL, shadowOf(activity.webView).getLastLoadedUrl());
        assertTrue(shadowOf(activity.webView).getWebViewClient() instanceof BonusWebViewClient);
        // getCreatedFromResId tells which drawable the splash view was given.
        assertEquals(R.drawable.startscreenn, shadowOf(activity.splashImage.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, activity.overlayView2.getVisibility());
        // Start-up must store some currentTime string; only its presence is checked.
        assertNotNull(MainActivity.preferences.getString("currentTime", null));
        TapjoyConnect tapjoy = TapjoyConnect.getTapjoyConnectInstance();
        // The stub connects synchronously, so both listeners are registered by the time setup
        // returns.
        assertTrue(tapjoy.getEarnedPointsNotifier() instanceof TapjoyEarnedPointsListener);
        assertTrue(tapjoy.getTapjoyViewNotifier() instanceof TapjoyViewListener);
    }

    @Test
    public void loadingDoneFadesTheLoaderOutAndAnswersSuccess() {
        start();
        View loader = activity.findViewById(R.id.imgLoader);
        // loadingDone answers the string "success" at once, before any fade has finished.
        assertEquals(answer(true, "\"success\""), call("InitialLoadingDone", "loadingDone"));
        assertTrue(((MyApplication) activity.getApplication()).loaded);
        // Loading done also queries Tapjoy, and with nothing awarded the stub reports 0.
        assertTrue(logged("Points total: 0 Points"));
        assertNotNull(activity.webView.getAnimation());
        assertEquals(View.GONE, activity.splashImage.getVisibility());
        // Right after the call the loader is still attached.
        assertNotNull(loader.getParent());
        // After 2500 ms of fades the loading text is hidden and the loader removed from its
        // parent.
        idle(2500);
        assertEquals(View.GONE, activity.findViewById(R.id.loadingtxt).getVisibility());
        assertNull(loader.getParent());
    }

    @Test
    public void bonusAnimationStartsThenClears() {
        ShadowChoreographer.setPaused(true); // frames of the endless fly-out then follow the clock
        start();
        // Before the call, the fly-out image is invisible.
        assertEquals(View.INVISIBLE, activity.animatedImage1.getVisibility());
        // startAnimation answers success with no message, which is sent as null.
        assertEquals(answer(true, "null"), call("AnimationPlugin", "startAnimation"));
        assertEquals(View.VISIBLE, activity.animatedImage1.getVisibility());
        assertEquals(View.VISIBLE, activity.animatedImage2.getVisibility());
        idle(20); // a frame lays the first image out at the bottom left
        assertEquals(0, activity.animatedImage1.getLeft());
        assertEquals(((View) activity.animatedImage1.getParent()).getHeight(), activity.animatedImage1.getBottom());
        // The second image moves by a view Animation, which clearAnimation has to remove.
        assertNotNull(activity.animatedImage2.getAnimation());
        assertEquals(answer(true, "null"), call("AnimationPlugin", "clearAnimation"));
        // Both are null after clearing, so the clear reached both images.
        assertNull(activity.animatedImage1.getAnimation());
        assertNull(activity.animatedImage2.getAnimation());
        // The bridge's error text arrives quoted as a JSON string.
        assertEquals(answer(false, "\"Invalid action: spin\""), call("AnimationPlugin", "spin"));
    }

    @Test
    public void exitDialogYesFinishesTheActivityAndNoOnlyClosesIt() {
        start();
        call("MyBackup", "exit");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // No is pressed first and a second dialog is opened for Yes, so dismissing by No is shown
        // not to finish the activity.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        call("MyBackup", "exit");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void referralFromTheInstallBroadcastIsAnsweredToThePage() throws Exception {
        start();
        // Before any broadcast nothing is saved, so the page gets an empty object.
        assertEquals(answer(true, "{}"), call("MySharedPreferences", "getReferral"));
        Intent referral = new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=friend");
        // Looks up the receiver the manifest declares for INSTALL_REFERRER, so the test fails
        // without that declaration, then creates it and calls onReceive as the system would.
        ResolveInfo declared = activity.getPackageManager().queryBroadcastReceivers(referral, 0).get(0);
        ((BroadcastReceiver) Class.forName(declared.activityInfo.name).getDeclaredConstructor().newInstance())
                .onReceive(activity, referral);
        // The saved value comes back under the "referrer" key.
        assertEquals(answer(true, "{\"referrer\":\"utm_source=friend\"}"), call("MySharedPreferences", "getReferral"));
    }

    @Test
    public void earnedChipsAreQueuedSavedAndSentToThePage() throws Exception {
        start();
        // Simulates Tapjoy reporting 50 earned points through the listener that MainActivity
        // registered.
        TapjoyConnect.getTapjoyConnectInstance().getEarnedPointsNotifier().earnedTapPoints(50);
        idle(0);
        assertTrue(activity.pointsEarned);
        assertEquals(1, MainActivity.pendingChips.size());
        // Base64 text has no comma, so an entry splits into exactly three parts: timestamp,
        // amount, flag.
        String[] entry = MainActivity.pendingChips.get(0).split(",");
        assertEquals("50", entry[1]);
        assertEquals("false", entry[2]);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(MainActivity.TIMESTAMP_KEY.getBytes(), "AES"));
        // Decrypting with the shared key gives epoch seconds as text; within 5 s of now passes.
        long seconds = Long.parseLong(new String(cipher.doFinal(Base64.decode(entry[0], Base64.DEFAULT))));
        assertEquals(System.currentTimeMillis() / 1000, seconds, 5);
        // The page is handed the encrypted timestamp and the amount through addChips.
        assertEquals("javascript:addChips('" + entry[0] + "',50)", shadowOf(activity.webView).getLastLoadedUrl());
        List<String> queue = new ArrayList<>(MainActivity.pendingChips);
        // A fresh activity reloads pendingChips from preferences, so an equal list proves the
        // queue was saved.
        start();
        assertEquals(queue, MainActivity.pendingChips);
    }

    @Test
    public void closedOfferViewAsksForThePointsAgain() {
        start();
        TapjoyConnect tapjoy = TapjoyConnect.getTapjoyConnectInstance();
        // The stub only adds to its total; nothing is reported until the points are queried.
        tapjoy.awardTapPoints(30);
        // Closing the offer view leads to a new points query, which logs the total of 30.
        tapjoy.getTapjoyViewNotifier().viewDidClose(0);
        assertTrue(logged("Points total: 30 Points"));
    }
}
