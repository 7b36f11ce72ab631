package app.callscreen;

/**
 * Load callback that stores the loaded interstitial ad in the CallFragment.
 */
public final class RecordingCallback
        extends x2.b_2 {

    public final CallFragment recorder;

    @Override
    public void l(Object interstitialAd) {
        x2.a_2 ad = (x2.a_2) interstitialAd;
        this.recorder.interstitialAd = ad;
    }

    @Override
    public void j(n2.i_2 error) {
        // A failed load clears the field, so the next stop click ends the call directly.
        this.recorder.interstitialAd = null;
    }

    public RecordingCallback(CallFragment recorder) {
        this.recorder = recorder;
    }
}
