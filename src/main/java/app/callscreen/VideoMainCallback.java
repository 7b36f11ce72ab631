package app.callscreen;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.dorviria.prankcall.fakecalling.prankvideocall.Ui.VideoMainActivity_momo;

/**
 * Interstitial ad load callback that updates the interstitial ad of VideoMainActivity_momo when
 * the ad is loaded or fails to load.
 */
public class VideoMainCallback
        extends InterstitialAdLoadCallback {

    public final VideoMainActivity_momo activity;

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.activity.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // A failed load sets the field to null, so readers see no ad rather than an earlier one.
        this.activity.interstitialAd = null;
    }

    public VideoMainCallback(VideoMainActivity_momo videoMainActivity) {
        this.activity = videoMainActivity;
    }
}
