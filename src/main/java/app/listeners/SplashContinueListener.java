package app.listeners;

import android.view.View;

import com.dorviria.prankcall.fakecalling.prankvideocall.SplashScreen_momo;

public final class SplashContinueListener implements View.OnClickListener {
    public final SplashScreen_momo activity;

    public SplashContinueListener(SplashScreen_momo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SplashScreen_momo current = activity;
        if (current.interstitialAd != null) {
            current.interstitialAd.setFullScreenContentCallback(new SplashAdCallback(current));
            SplashScreen_momo nextActivity = activity;
            // The field is read again after the callback is set, so show is skipped if it became null.
            if (nextActivity.interstitialAd != null) {
                nextActivity.interstitialAd.show(nextActivity);
            }
        } else {
            // Without an ad, the next screen opens at once.
            current.openNextScreen();
        }
    }
}
