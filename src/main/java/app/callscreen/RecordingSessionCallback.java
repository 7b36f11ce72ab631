package app.callscreen;

import android.widget.Chronometer;

import v3.og;

/**
 * Callback class for handling the lifecycle of an InterstitialAd in the CallFragment.
 */
public final class RecordingSessionCallback

        extends androidx.activity.result.d_2 {

    public final CallFragment recorder;

    @Override
    public void i() {
        // Cleared first so a later stop click takes the direct path; then the timer stops and the
        // call ends.
        this.recorder.interstitialAd = null;
        Chronometer callTimer = this.recorder.callTimer;
        if (callTimer != null) {
            callTimer.stop();
            this.recorder.endCall();
        } else {
            og.o("chronometer1");
            throw null;
        }
    }

    @Override
    public void m() {
    }

    @Override
    public void k(n2.a_2 adError) {
        // Only the ad is cleared here; the call is not ended.
        this.recorder.interstitialAd = null;
    }

    public RecordingSessionCallback(CallFragment recorder) {
        this.recorder = recorder;
    }
}
