package app.callscreen;

import android.view.View;
import android.widget.Chronometer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that ends the call, showing the interstitial ad first when one is loaded.
 *
 * <p>When an ad is loaded, it is shown with a {@link RecordingSessionCallback} that takes care of
 * ending the call. Otherwise the call timer is stopped and the call is ended immediately.
 */
public final class RecordingStopListener implements android.view.View.OnClickListener {

    public final CallFragment recorder;

    public RecordingStopListener(CallFragment recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void onClick(View view) {
        if (recorder.interstitialAd != null) {
            // The callback is set before showing, so the call is ended by RecordingSessionCallback
            // after the ad.
            recorder.interstitialAd.setFullScreenContentCallback(new RecordingSessionCallback(recorder));
            // Read again before showing; if the field is null by now, nothing is shown and the
            // call is not ended here.
            if (recorder.interstitialAd != null) {
                recorder.interstitialAd.show(recorder.requireActivity());
            }
        } else {
            Chronometer callTimer = recorder.callTimer;
            if (callTimer != null) {
                callTimer.stop();
                recorder.endCall();
            } else {
                // A null callTimer is passed by name to throwUninitializedPropertyAccessException, then throw null raises
                // NullPointerException.
                Intrinsics.throwUninitializedPropertyAccessException("callTimer");
                throw null;
            }
        }
    }
}
