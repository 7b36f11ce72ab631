/*
 * Robolectric tests of the app-open ad cycle. They cover loading on the first foreground, showing
 * on a later one and reloading after dismissal, and skipping an ad older than four hours. They
 * also cover AppOpenAdLoader's success, failure and null-argument paths. Only the first test
 * registers the startup provider. The others build their own AppOpenAdManager, so the
 * application's manager stays untouched.
 */
package com.dorviria.prankcall.fakecalling.prankvideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import app.ads.AppOpenAdLoader;

import com.dorviria.prankcall.fakecalling.prankvideocall.Ui.AppOpenAdLoadHandler;
import com.dorviria.prankcall.fakecalling.prankvideocall.Ui.ApplicaitonClass;
import com.google.android.gms.ads.AdRequest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import v3.nk;
import v3.wl;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    /**
     * Under Robolectric the application object is the app's own ApplicaitonClass, so this cast
     * holds.
     */
    private final ApplicaitonClass app = (ApplicaitonClass) RuntimeEnvironment.getApplication();

    /**
     * Runs every task already due on the main looper without advancing the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The only test that joins the process lifecycle: androidx.startup initialises once per process. */
    @Test
    public void appOpenAdLoadsOnFirstForegroundShowsOnTheNextAndReloads() {
        // Registering InitializationProvider under its authority runs the androidx.startup
        // initialisers, including the process lifecycle that drives the foreground calls below.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        ApplicaitonClass.AppOpenAdManager ads = app.appOpenAdManager;
        // the first foreground loads an ad (setup runs the main looper)
        ActivityController<MainActivity_momo> main = Robolectric.buildActivity(MainActivity_momo.class).setup();
        AppOpenAdLoader first = ads.appOpenAd;
        assertNotNull(first);
        assertFalse(ads.isLoadingAd);

        // back in the foreground, it shows over the current activity; once dismissed, the next one loads
        main.pause().stop();
        // The process lifecycle reports the move to the background only after a short delay, and
        // the one-second idle covers it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.start();
        assertSame(main.get(), app.currentActivity);
        assertTrue(ads.isShowingAd);
        // Idling delivers the dismissal: FullScreenCallback clears the slot and isShowingAd, and
        // AppOpenAdCompleteListener loads the replacement ad checked below.
        idle();
        assertFalse(ads.isShowingAd);
        assertNotNull(ads.appOpenAd);
        assertNotSame(first, ads.appOpenAd);

        // an ad loaded over four hours ago is not shown: a new one loads, and only one while in flight
        AppOpenAdLoader stale = ads.appOpenAd;
        // Moving loadTime back by 4 h + 1 ms makes the ad just over four hours old, so the
        // foreground call skips it and loads a new one.
        ads.loadTime -= Duration.ofHours(4).toMillis() + 1;
        app.onMoveToForeground();
        assertFalse(ads.isShowingAd);
        assertTrue(ads.isLoadingAd);
        // A second foreground call while the load is in flight must not start another one.
        app.onMoveToForeground();
        // Runs tasks one at a time until the new ad lands. Idling further must leave it in place,
        // which proves only one load was started.
        while (ads.appOpenAd == stale) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        AppOpenAdLoader fresh = ads.appOpenAd;
        idle();
        assertSame(fresh, ads.appOpenAd);
        assertFalse(ads.isLoadingAd);
    }

    @Test
    public void loaderReachesItsCallbackInlineAndOnTheExecutor() throws Exception {
        // An inner instance bound to app, separate from the application's own manager.
        ApplicaitonClass.AppOpenAdManager ads = app.new AppOpenAdManager();
        AppOpenAdLoader.load(app, "unit", new AdRequest.Builder().build(), 1, new AppOpenAdLoadHandler(ads));
        // The callback has not run yet when load returns; it arrives only once the main looper
        // idles.
        assertNull(ads.appOpenAd);
        idle();
        assertNotNull(ads.appOpenAd);

        wl.d.set(true);
        nk.q9.set(true);
        try {
            ads.appOpenAd = null;
            AppOpenAdLoader.load(app, "unit", new AdRequest.Builder().build(), 3, new AppOpenAdLoadHandler(ads));
            // Polls up to 500 rounds of 10 ms, about five seconds, and idles the main looper each
            // round so a callback posted from another thread can run.
            for (int i = 0; i < 500 && ads.appOpenAd == null; i++) {
                Thread.sleep(10);
                idle();
            }
            assertNotNull(ads.appOpenAd);
        } finally {
            wl.d.set(false);
            nk.q9.set(false);
        }
    }

    @Test
    public void failedLoadEndsTheLoadWithoutAnAd() {
        ApplicaitonClass.AppOpenAdManager ads = app.new AppOpenAdManager();
        // Starts as true so the assertion below shows that the failure path cleared it.
        ads.isLoadingAd = true;
        AppOpenAdLoader.load(app, "", new AdRequest.Builder().build(), 1, new AppOpenAdLoadHandler(ads));
        idle();
        assertFalse(ads.isLoadingAd);
        assertNull(ads.appOpenAd);
    }

    @Test
    public void loaderRefusesNullContextOrAdUnitId() {
        AppOpenAdLoader.LoadCallback callback = new AppOpenAdLoadHandler(app.new AppOpenAdManager());
        // load throws NullPointerException with these exact messages before any callback is
        // involved.
        assertEquals("Context cannot be null.", loadFailure(null, "unit", callback));
        assertEquals("adUnitId cannot be null.", loadFailure(app, null, callback));
    }

    /**
     * Returns the exception message, or null when load does not throw, so a missing check fails
     * the assertEquals.
     */
    private static String loadFailure(Context context, String adUnitId, AppOpenAdLoader.LoadCallback callback) {
        try {
            AppOpenAdLoader.load(context, adUnitId, new AdRequest.Builder().build(), 1, callback);
        } catch (NullPointerException expected) {
            return expected.getMessage();
        }
        return null;
    }
}
