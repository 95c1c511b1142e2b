/*
 * Tests SplashActivity's first-launch consent dialog under Robolectric. Each test starts the
 * activity, then acts on the dialog or skips it by storing consent beforehand. It then checks the
 * stored flag, whether the ad SDK was initialised and whether LoginActivity was started. The ad
 * check works by loading a reward ad, which only succeeds once the SDK has been initialised for
 * this application.
 */
package com.drarorix;

import static com.drarorix.AppTest.assertStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Consent is expected under the key "isOK" in this "spUtils" file.
     */
    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }

    /**
     * setup() runs create, start and resume, so a dialog shown during startup is the latest one
     * ShadowDialog reports; the array hands the activity back alongside the dialog.
     */
    private AlertDialog launch(SplashActivity[] out) {
        out[0] = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** True when an ad loads, which needs MyApplication.ADS() to have run. */
    static boolean adsStarted(Context context) {
        // A one-element array lets the anonymous listener set the flag. It is read right after the
        // call, which relies on the shown TTAdNative reporting the load before loadRewardVideoAd
        // returns. The code id "slot" is not empty, so the only failure left is an SDK that was
        // never initialised.
        final boolean[] loaded = {false};
        TTAdSdk.getAdManager().createAdNative(context).loadRewardVideoAd(
                new AdSlot.Builder().setCodeId("slot").build(), new TTAdNative.RewardVideoAdListener() {
                    public void onError(int code, String message) { }
                    public void onRewardVideoAdLoad(TTRewardVideoAd ad) { loaded[0] = true; }
                    public void onRewardVideoCached() { }
                    public void onRewardVideoCached(TTRewardVideoAd ad) { }
                });
        return loaded[0];
    }

    @Test
    public void agreeStoresConsentStartsAdsAndOpensLogin() {
        SplashActivity[] splash = new SplashActivity[1];
        AlertDialog dialog = launch(splash);
        assertEquals("隐私政策和用户协议", shadowOf(dialog).getTitle().toString());
        // Ads must not start before consent is given.
        assertFalse(adsStarted(splash[0]));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs work posted by the click before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(prefs().getBoolean("isOK", false));
        assertTrue(adsStarted(splash[0]));
        assertStarted(splash[0], LoginActivity.class);
        assertTrue(splash[0].isFinishing());
    }

    @Test
    public void cancelFinishesAndStoresNothing() {
        SplashActivity[] splash = new SplashActivity[1];
        launch(splash).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(splash[0].isFinishing());
        // contains, not getBoolean, so a stored false also fails the test.
        assertFalse(prefs().contains("isOK"));
        assertNull(shadowOf(splash[0]).getNextStartedActivity());
    }

    @Test
    public void laterLaunchSkipsTheDialog() {
        prefs().edit().putBoolean("isOK", true).commit();
        // Consent is stored after Robolectric has already created the application, so onCreate is
        // run again to start the app as it would with consent saved.
        RuntimeEnvironment.getApplication().onCreate(); // the app's next start: ads start with it
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(adsStarted(splash));

        assertNull(ShadowDialog.getLatestDialog());
        assertStarted(splash, LoginActivity.class);
        assertTrue(splash.isFinishing());
    }
}
