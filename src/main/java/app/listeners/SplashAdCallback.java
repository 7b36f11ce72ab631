package app.listeners;

import com.dorviria.prankcall.fakecalling.prankvideocall.SplashScreen_momo;

public final class SplashAdCallback extends androidx.activity.result.d_2 {
    public final SplashScreen_momo activity;

    public SplashAdCallback(SplashScreen_momo activity) {
        this.activity = activity;
    }

    @Override
    public void i() {
        // Cleared before navigating so later taps take the direct path without an ad.
        activity.interstitialAd = null;
        activity.openNextScreen();
    }

    @Override
    public void k(n2.a_2 adError) {
        // A failed show opens no screen. The next continue tap opens it directly.
        activity.interstitialAd = null;
    }

    @Override
    public void m() {
        // No-op
    }
}
