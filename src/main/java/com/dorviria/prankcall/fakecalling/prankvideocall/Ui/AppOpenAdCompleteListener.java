/*
 * Completion callback for an app-open ad: when a show ends, it asks the same manager to load the
 * next ad.
 */
package com.dorviria.prankcall.fakecalling.prankvideocall.Ui;

/**
 * Once an app-open ad is over, loads the next one.
 */
public final class AppOpenAdCompleteListener implements ApplicaitonClass.AppOpenAdCallback {
    public final ApplicaitonClass.AppOpenAdManager manager;

    public AppOpenAdCompleteListener(ApplicaitonClass.AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onShowAdComplete() {
        manager.loadAd();
    }
}
