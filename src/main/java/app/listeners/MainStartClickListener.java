/*
 * Starts the voice flow from the main screen. If the activity holds an interstitial, it is shown
 * with MainActivity_momo.AdCallback attached. Otherwise VoiceMainActivity_momo opens at once with
 * a slide-from-right transition.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorviria.prankcall.fakecalling.prankvideocall.MainActivity_momo;
import com.dorviria.prankcall.fakecalling.prankvideocall.R;
import com.dorviria.prankcall.fakecalling.prankvideocall.Ui.VoiceMainActivity_momo;

public final class MainStartClickListener implements View.OnClickListener {
    public final MainActivity_momo activity;

    public MainStartClickListener(MainActivity_momo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With an ad, the callback is set before show. Without one, the voice screen
        // opens directly.
        if (activity.interstitialAd != null) {
            activity.interstitialAd.setFullScreenContentCallback(new MainActivity_momo.AdCallback(activity));
            activity.interstitialAd.show(activity);
        } else {
            activity.startActivity(new Intent(activity, VoiceMainActivity_momo.class));
            // overridePendingTransition has to follow startActivity directly to apply to this
            // launch.
            activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        }
    }
}
