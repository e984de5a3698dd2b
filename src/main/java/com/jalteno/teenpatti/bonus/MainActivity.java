/*
 * Builds the game screen around a Cordova WebView: it finds the splash, overlay and animation
 * views that plugins drive, attaches the app's WebView clients, sets up the splash, starts loading
 * the bundled page and asks Tapjoy to connect. onTapjoyConnected gives the connected instance its
 * earned-points and offer-view listeners. The static preferences and pendingChips are filled in
 * onCreate and used by static helpers and other classes, so none may use them before an activity
 * is created.
 */
package com.jalteno.teenpatti.bonus;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyNotifier;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Hosts the game's page in gameView, with the loader and splash above it, and connects to Tapjoy
 * for award chips.
 */
public class MainActivity extends Activity implements CordovaInterface, TapjoyNotifier {
    static final String START_URL = "file:///android_asset/www/index.html";
    /** AES key that the page shares to check encrypted timestamps. */
    static final String TIMESTAMP_KEY = "bonusChipsKey#16";

    static SharedPreferences preferences;
    /** Earned chips not yet taken by the page, as "encryptedTimestamp,amount,false". */
    static List<String> pendingChips;

    CordovaWebView webView;
    ImageView splashImage;
    View overlayView1;
    View overlayView2;
    ImageView animatedImage1;
    ImageView animatedImage2;
    boolean pointsEarned;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Restores the queue that savePendingChips wrote, one entry per line. For a missing key,
        // TextUtils.split of "" gives an empty array, so the list starts empty. Wrapping in
        // ArrayList makes it growable, which Arrays.asList alone is not.
        pendingChips = new ArrayList<>(Arrays.asList(TextUtils.split(preferences.getString("pendingChips", ""), "\n")));
        setContentView(R.layout.main);
        webView = findViewById(R.id.gameView);
        splashImage = findViewById(R.id.splashImage);
        overlayView1 = findViewById(R.id.overlayView1);
        overlayView2 = findViewById(R.id.overlayView2);
        animatedImage1 = findViewById(R.id.imageViewp1);
        animatedImage2 = findViewById(R.id.ImageViewp2);
        webView.setWebViewClient(new BonusWebViewClient(this, this, webView));
        webView.setWebChromeClient(new BonusChromeClient(this, this, webView));
        // runOnUiThread runs at once when called on the UI thread, as here, so the splash is set
        // up before the page load starts.
        runOnUiThread(new SplashScreenRunnable(this));
        runOnUiThread(new LoadUrlRunnable(this, START_URL));
        TapjoyConnect.requestTapjoyConnect(getApplicationContext(), getString(R.string.tapjoy_app_id),
                getString(R.string.tapjoy_secret_key), new TapjoyConnectListener(this));
    }

    void onTapjoyConnected() {
        TapjoyConnect tapjoy = TapjoyConnect.getTapjoyConnectInstance();
        tapjoy.setEarnedPointsNotifier(new TapjoyEarnedPointsListener(this));
        tapjoy.setTapjoyViewNotifier(new TapjoyViewListener(this));
    }

    void onLoadingDone() {
        runOnUiThread(new HideSplashRunnable(this));
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Answer to a Tapjoy points query, only logged; with 30 points awarded the line reads "Points
     * total: 30 Points".
     */
    @Override
    public void getUpdatePoints(String currencyName, int pointTotal) {
        Log.i("TAPJOY_LOG", "Points total: " + pointTotal + " " + currencyName);
    }

    @Override
    public void getUpdatePointsFailed(String error) {
        Log.e("TAPJOY_LOG", "Points total failed: " + error);
    }

    /**
     * The newline join is the format onCreate splits. An empty queue saves "" and reloads as
     * empty, and commit writes before returning.
     */
    static void savePendingChips() {
        preferences.edit().putString("pendingChips", TextUtils.join("\n", pendingChips)).commit();
    }

    static String currentTime() {
        return Long.toString(System.currentTimeMillis());
    }

    /** AES under TIMESTAMP_KEY, as Base64 text on one line. */
    static String encrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(TIMESTAMP_KEY.getBytes(), "AES"));
            // A 10- to 15-byte text pads to one 16-byte block, so the output is 24 Base64
            // characters.
            return Base64.encodeToString(cipher.doFinal(text.getBytes()), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
