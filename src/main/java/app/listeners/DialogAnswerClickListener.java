/*
 * One click handler whose action is picked by kind. Kind 0 clears a FrameLayout and dismisses a
 * Dialog. Any other kind treats first as the incoming-call activity and second as its playing
 * Ringtone. It stops vibration and ringing, replaces the activity's content with a CallFragment,
 * and may start playback of the activity's recording.
 */
package app.listeners;

import android.app.Dialog;
import android.media.Ringtone;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import app.callscreen.CallFragment;

import com.dorviria.prankcall.fakecalling.prankvideocall.Ui.IncomingCallActivity_momo;

public final class DialogAnswerClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    /**
     * Selects the branch in onClick, so first and second must hold the types that branch casts to,
     * or a ClassCastException is thrown.
     */
    public final int kind;

    public DialogAnswerClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default:
                IncomingCallActivity_momo incomingCallActivity_momo = (IncomingCallActivity_momo) first;
                Ringtone r = (Ringtone) second;
                if (incomingCallActivity_momo.settings.isVibrationEnabled()) {
                    Vibrator vibrator = incomingCallActivity_momo.vibrator;
                    if (vibrator != null) {
                        vibrator.cancel();
                    }
                }
                r.stop();
                // Defaults to 3 when no screen_number is stored, and the value reaches the
                // fragment as the tempVal argument.
                int screennum = incomingCallActivity_momo.settings.preferences.getInt("screen_number", 3);

                FragmentManager fragmentManager = incomingCallActivity_momo.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                CallFragment fragment = new CallFragment();
                Bundle extras = new Bundle();
                extras.putInt("tempVal", screennum);
                fragment.setArguments(extras);
                transaction.replace(android.R.id.content, fragment, null);
                transaction.commit();
                // Playback starts unless is_Recording is stored as false, since a missing key
                // reads as true.
                if (incomingCallActivity_momo.settings.preferences.getBoolean("is_Recording", true)) {
                    incomingCallActivity_momo.startPlaying(incomingCallActivity_momo.recordingName, false);
                }
                break;
            case 0: {
                FrameLayout framelayout = (FrameLayout) first;
                Dialog d = (Dialog) second;
                framelayout.removeAllViews();
                d.dismiss();
                break;
            }
        }
    }
}
