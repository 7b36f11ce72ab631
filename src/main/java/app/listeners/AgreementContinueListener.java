package app.listeners;

import android.view.View;

import com.dorviria.prankcall.fakecalling.prankvideocall.AgreementActivity_momo;

public final class AgreementContinueListener implements View.OnClickListener {
    public final AgreementActivity_momo activity;

    public AgreementContinueListener(AgreementActivity_momo activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // With an ad, the next screen is left to the callback. Without one, it opens straight
        // away.
        if (activity.interstitialAd != null) {
            activity.interstitialAd.setFullScreenContentCallback(new AgreementAdCallback(activity));
            // interstitialAd is read again after the callback is set, so show is skipped if the field became null in
            // between.
            if (activity.interstitialAd != null) {
                activity.interstitialAd.show(activity);
            }
        } else {
            activity.openNextScreen();
        }
    }
}
