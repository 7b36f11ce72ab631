/*
 * Hang-up handler for VideoCallActivity_momo. It cancels the optional countdown timer, stops and
 * releases the activity's ringtone player, clears that field and finishes the activity.
 */
package app.callscreen;

import android.os.CountDownTimer;
import android.view.View;

import com.dorviria.prankcall.fakecalling.prankvideocall.Ui.VideoCallActivity_momo;


public final class VideoCallHangUpListener implements android.view.View.OnClickListener {
    public final VideoCallActivity_momo activity;

    public final CountDownTimer timer;

    public VideoCallHangUpListener(VideoCallActivity_momo videoCallActivity, CountDownTimer countDownTimer) {
        this.activity = videoCallActivity;
        this.timer = countDownTimer;
    }

    @Override
    public final void onClick(View view) {
        if (timer != null) {
            timer.cancel();
        }
        // Any exception from stop or release, including one from a player that is already null, is
        // printed, and finish still runs.
        try {
            activity.ringtonePlayer.stop();
            activity.ringtonePlayer.release();
            activity.ringtonePlayer = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.finish();
    }
}
