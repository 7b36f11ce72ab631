/*
 * Forwards interstitial ad events for the agreement screen back to its activity. Dismissal moves
 * on with openNextScreen, a failed show clears the activity's interstitialAd so that ad is not
 * shown again, and a successful show is only logged.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.dorviria.prankcall.fakecalling.prankvideocall.AgreementActivity_momo;

public final class AgreementAdCallback extends FullScreenContentCallback {
        public final AgreementActivity_momo activity;

        public AgreementAdCallback(AgreementActivity_momo activity) {
            this.activity = activity;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            Log.d("showInterstitial", "Ad was dismissed.");
            // Navigation waits until the user closes the ad, not when it first appears.
            activity.openNextScreen();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            Log.d("showInterstitial", "Ad failed to show.");
            activity.interstitialAd = null;
        }

        @Override
        public void onAdShowedFullScreenContent() {
            Log.d("showInterstitial", "Ad showed fullscreen content.");
        }
    }
