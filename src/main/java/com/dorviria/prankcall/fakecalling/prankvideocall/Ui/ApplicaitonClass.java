/*
 * Initializes the Mobile Ads SDK when the process starts and shows an app-open ad each time the
 * process returns to the foreground. The class registers itself for activity lifecycle callbacks
 * and as an observer of the process lifecycle. In those callbacks, onActivityStarted keeps the
 * latest started activity in currentActivity, and ON_START runs onMoveToForeground. That method
 * either shows the cached ad over currentActivity or asks AppOpenAdManager to load one, so a newly
 * loaded ad appears on a later foreground. AppOpenAdManager holds the ad, its load time and the
 * flags that keep loads and shows from overlapping.
 */
package com.dorviria.prankcall.fakecalling.prankvideocall.Ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.dorviria.prankcall.fakecalling.prankvideocall.R;

import java.util.Date;

import app.ads.AppOpenAdLoader;

public class ApplicaitonClass extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Created in onCreate; onActivityStarted and onMoveToForeground dereference it without a null
     * check.
     */
    public AppOpenAdManager appOpenAdManager;

    public class AppOpenAdManager {
        public AppOpenAdLoader appOpenAd = null;
        public boolean isLoadingAd = false;
        public boolean isShowingAd = false;
        /**
         * Milliseconds since the epoch, compared against new Date().getTime() in isAdAvailable.
         */
        public long loadTime = 0;

        /**
         * The check is strict less-than, so with 14400000 = 4 x 60 x 60 x 1000, an ad is available
         * 14399999 ms after loadTime and not at 14400000.
         */
        public final boolean isAdAvailable() {
            // A loaded ad stays usable for four hours
            return this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000L;
        }

        public final void loadAd() {
            // A load in progress or a fresh ad makes this a no-op, so repeated foreground events
            // issue at most one request at a time.
            if (this.isLoadingAd || isAdAvailable()) {
                return;
            }
            // Set before the request, so a second call arriving while this one is pending returns
            // early.
            this.isLoadingAd = true;
            AdRequest request = new AdRequest.Builder().build();
            AppOpenAdLoader.load(ApplicaitonClass.this.getApplicationContext(), ApplicaitonClass.this.getResources().getString(R.string.admob_app_open), request, 1, new AppOpenAdLoadHandler(this));
        }
    }

    public interface AppOpenAdCallback {
        void onShowAdComplete();
    }

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        // The completion listener is empty, so nothing here waits for initialization before the
        // first load.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override // OnInitializationCompleteListener
            public void onInitializationComplete(InitializationStatus status) {
            }
        });
        this.appOpenAdManager = new AppOpenAdManager();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        // Activities started while an ad is showing don't replace currentActivity.
        if (!this.appOpenAdManager.isShowingAd) {
            this.currentActivity = activity;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
    }

    public Activity currentActivity = null;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        AppOpenAdCompleteListener completeListener = new AppOpenAdCompleteListener(appOpenAdManager);
        if (appOpenAdManager.isShowingAd) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
        } else if (!appOpenAdManager.isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            // This foreground only starts a load; the ad is shown on a later ON_START once
            // isAdAvailable holds.
            appOpenAdManager.loadAd();
        } else {
            Log.d("AppOpenAdManager", "Will show ad.");
            appOpenAdManager.appOpenAd.setFullScreenCallback(new FullScreenCallback(appOpenAdManager, completeListener, currentActivity));
            // Set before show, so onActivityStarted and a repeated ON_START leave the showing ad
            // and currentActivity alone.
            appOpenAdManager.isShowingAd = true;
            appOpenAdManager.appOpenAd.show(currentActivity);
        }
    }
}
