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
        if (activity.interstitialAd != null) {
            activity.interstitialAd.setFullScreenContentCallback(new SplashAdCallback(activity));
            // The field is read again after the callback is set, so show is skipped if it became null.
            if (activity.interstitialAd != null) {
                activity.interstitialAd.show(activity);
            }
        } else {
            // Without an ad, the next screen opens at once.
            activity.openNextScreen();
        }
    }
}
