/*
 * Reports a load result by writing the manager's public fields directly. Success stores the ad and
 * its load time. Both outcomes clear isLoadingAd, so another load may begin.
 */
package com.dorviria.prankcall.fakecalling.prankvideocall.Ui;

import com.google.android.gms.ads.LoadAdError;

import java.util.Date;

import app.ads.AppOpenAdLoader;

/**
 * Keeps a loaded app-open ad with its load time. Either way the load is over.
 */
public final class AppOpenAdLoadHandler extends AppOpenAdLoader.LoadCallback {
    public final ApplicaitonClass.AppOpenAdManager manager;

    public AppOpenAdLoadHandler(ApplicaitonClass.AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(AppOpenAdLoader ad) {
        manager.appOpenAd = ad;
        // Epoch milliseconds; the ad's age is later measured from this value.
        manager.loadTime = new Date().getTime();
        manager.isLoadingAd = false;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        manager.isLoadingAd = false;
    }
}
