/*
 * Ends the incoming call screen on click. It stops the activity's own ringing and the Ringtone
 * passed in at construction, and only then finishes the activity, so neither sound is left playing
 * once the screen closes.
 */
package app.callscreen;

import android.media.Ringtone;
import android.view.View;

import com.dorviria.prankcall.fakecalling.prankvideocall.Ui.IncomingCallActivity_momo;


public final class IncomingCallEndListener implements android.view.View.OnClickListener {

    public final IncomingCallActivity_momo activity;

    public final Ringtone ringtone;

    public IncomingCallEndListener(final IncomingCallActivity_momo activity, final Ringtone ringtone) {
        this.activity = activity;
        this.ringtone = ringtone;
    }

    @Override
    public final void onClick(View view) {
        activity.stopRinging();
        ringtone.stop();
        activity.finish();
    }
}
