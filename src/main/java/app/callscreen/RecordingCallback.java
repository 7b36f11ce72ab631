/*
 * Stores the outcome of an interstitial load in CallFragment.interstitialAd: the loaded ad on
 * success and null on failure. RecordingStopListener reads that field to decide between showing
 * the ad and ending the call at once.
 */
package app.callscreen;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback that stores the loaded interstitial ad in the CallFragment.
 */
public final class RecordingCallback
        extends InterstitialAdLoadCallback {

    public final CallFragment recorder;

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.recorder.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        this.recorder.interstitialAd = null;
    }

    public RecordingCallback(CallFragment recorder) {
        this.recorder = recorder;
    }
}
