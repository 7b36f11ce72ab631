/*
 * Handles the click on the 15-second delay option. It asks VideoMainActivity_momo to show its
 * interstitial and start with a 15000 ms delay, then shows a toast confirming the choice.
 */
package app.callscreen;

import android.view.View;
import android.widget.Toast;

import com.dorviria.prankcall.fakecalling.prankvideocall.Ui.VideoMainActivity_momo;

public final class DelayOptionClickListener implements android.view.View.OnClickListener {

    public final VideoMainActivity_momo activity;

    public DelayOptionClickListener(VideoMainActivity_momo videoMainActivity) {
        this.activity = videoMainActivity;
    }

    @Override
    public final void onClick(View view) {
        // 15 seconds, in milliseconds
        activity.showInterstitialAndStart(15000);
        // The toast appears as soon as showInterstitialAndStart returns.
        Toast.makeText(activity, "15 Sec set", Toast.LENGTH_SHORT).show();
    }
}
