package app.callscreen;

import com.dorviria.prankcall.fakecalling.prankvideocall.Ui.VideoMainActivity_momo;

/**
 * Interstitial ad load callback that updates the interstitial ad of VideoMainActivity_momo when
 * the ad is loaded or fails to load.
 */
public class VideoMainCallback
        extends x2.b_2 {

    public final VideoMainActivity_momo activity;

    @Override
    public void l(Object interstitialAd) {
        this.activity.interstitialAd = (x2.a_2) interstitialAd;
    }

    @Override
    public void j(n2.i_2 error) {
        // A failed load sets the field to null, so readers see no ad rather than an earlier one.
        this.activity.interstitialAd = null;
    }

    public VideoMainCallback(VideoMainActivity_momo videoMainActivity) {
        this.activity = videoMainActivity;
    }
}
