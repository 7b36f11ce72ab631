/*
 * Toggles the speaker on the call screen: each tap stops ringing, restarts the host activity's
 * playback of its recordingName with the new speaker state, and swaps the button icon. The
 * fragment's speakerOn field carries that state between taps.
 */
package app.callscreen

import android.view.View
import com.dorviria.prankcall.fakecalling.prankvideocall.R
import com.dorviria.prankcall.fakecalling.prankvideocall.Ui.IncomingCallActivity_momo

class SpeakerToggleListener(private val callFragment: CallFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        // A missing key counts as true; the !! throws NullPointerException if callSettings or its
        // preferences is null.
        val isRecording = callFragment.callSettings?.preferences?.getBoolean("is_Recording", true)!!

        // With the preference false, taps do nothing and speakerOn stays as it was.
        if (isRecording) {
            if (!callFragment.speakerOn) {
                (callFragment.activity as IncomingCallActivity_momo).stopRinging()
                (callFragment.activity as IncomingCallActivity_momo).startPlaying(
                    (callFragment.activity as IncomingCallActivity_momo).recordingName, true
                )
                callFragment.speakerOn = true
                callFragment.speakersButton.setImageDrawable(callFragment.resources.getDrawable(R.drawable.speaker_active))
            } else {
                (callFragment.activity as IncomingCallActivity_momo).stopRinging()
                (callFragment.activity as IncomingCallActivity_momo).startPlaying(
                    (callFragment.activity as IncomingCallActivity_momo).recordingName, false
                )
                callFragment.speakerOn = false
                callFragment.speakersButton.setImageDrawable(callFragment.resources.getDrawable(R.drawable.callscreen_speaker))
            }
        }
    }
}
