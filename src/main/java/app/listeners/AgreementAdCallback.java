package app.listeners;

import android.util.Log;

import com.dorviria.prankcall.fakecalling.prankvideocall.AgreementActivity_momo;

public final class AgreementAdCallback extends androidx.activity.result.d_2 {
        public final AgreementActivity_momo activity;

        public AgreementAdCallback(AgreementActivity_momo activity) {
            this.activity = activity;
        }

        @Override
        public void i() {
            Log.d("showInterstitial", "Ad was dismissed.");
            activity.openNextScreen();
        }

        @Override
        public void k(n2.a_2 adError) {
            Log.d("showInterstitial", "Ad failed to show.");
            // A failed show opens no screen. With the field cleared, the next continue tap opens
            // it directly.
            activity.interstitialAd = null;
        }

        @Override
        public void m() {
            Log.d("showInterstitial", "Ad showed fullscreen content.");
        }
    }
