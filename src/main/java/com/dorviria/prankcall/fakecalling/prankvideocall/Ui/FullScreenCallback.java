/*
 * Attached to an app-open ad while it shows over activity. Dismissal and a failed show both log
 * under the AppOpenAdManager tag and then run adOver. adOver empties the manager's ad slot, clears
 * isShowingAd, and then calls the complete listener.
 */
package com.dorviria.prankcall.fakecalling.prankvideocall.Ui;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The app-open ad shown over activity. Dismissed or failed to show, the ad is spent: it is dropped and
 * the complete listener runs.
 */
public final class FullScreenCallback extends FullScreenContentCallback {
    public final ApplicaitonClass.AppOpenAdManager manager;
    public final ApplicaitonClass.AppOpenAdCallback completeListener;
    public final Activity activity;

    public FullScreenCallback(ApplicaitonClass.AppOpenAdManager manager,
                              ApplicaitonClass.AppOpenAdCallback completeListener, Activity activity) {
        this.manager = manager;
        this.completeListener = completeListener;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("AppOpenAdManager", "Ad dismissed fullscreen content.");
        adOver();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("AppOpenAdManager", "Ad failed to show: " + adError);
        adOver();
    }

    private void adOver() {
        // The fields are reset before the listener runs, so a listener that loads again finds no
        // ad and no show in progress.
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        completeListener.onShowAdComplete();
    }
}
