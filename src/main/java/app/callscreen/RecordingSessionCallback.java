/*
 * Handles the interstitial shown by RecordingStopListener. Once the ad is dismissed, it clears
 * CallFragment.interstitialAd, stops the call timer and ends the call, so the call ends only after
 * the ad closes.
 */
package app.callscreen;

import android.widget.Chronometer;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callback class for handling the lifecycle of an InterstitialAd in the CallFragment.
 */
public final class RecordingSessionCallback

        extends FullScreenContentCallback {

    public final CallFragment recorder;

    @Override
    public void onAdDismissedFullScreenContent() {
        this.recorder.interstitialAd = null;
        Chronometer callTimer = this.recorder.callTimer;
        if (callTimer != null) {
            callTimer.stop();
            this.recorder.endCall();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("callTimer");
            throw null;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show only clears the stored ad. The timer keeps running and the call is not
        // ended here.
        this.recorder.interstitialAd = null;
    }

    public RecordingSessionCallback(CallFragment recorder) {
        this.recorder = recorder;
    }
}
