/*
 * Routes the splash screen's interstitial events back to its activity. On dismissal it clears
 * interstitialAd, so the used ad is not shown again, and then opens the next screen. A failed show
 * only clears the field.
 */
package app.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.dorviria.prankcall.fakecalling.prankvideocall.SplashScreen_momo;

public final class SplashAdCallback extends FullScreenContentCallback {
    public final SplashScreen_momo activity;

    public SplashAdCallback(SplashScreen_momo activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.interstitialAd = null;
        activity.openNextScreen();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        activity.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // No-op
    }
}
