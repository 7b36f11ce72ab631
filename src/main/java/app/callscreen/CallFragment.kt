package app.callscreen

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.ImageView
import androidx.fragment.app.Fragment
import preferences.Settings
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.dorviria.prankcall.fakecalling.prankvideocall.R
import com.dorviria.prankcall.fakecalling.prankvideocall.Ui.IncomingCallActivity_momo

/**
 * The host activity must be IncomingCallActivity_momo, because the listeners and endCall cast to
 * it and throw otherwise.
 */
class CallFragment : Fragment() {

    /**
     * Written only by SpeakerToggleListener, and false until the first tap.
     */
    var speakerOn: Boolean = false
    lateinit var callTimer: Chronometer
    lateinit var endCallButton: ImageView
    lateinit var speakersButton: ImageView
    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mediaPlayer: MediaPlayer
    @JvmField var interstitialAd: InterstitialAd? = null
    var callSettings: Settings? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("WrongConstant")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Created on every view creation. It stays null before that, which makes the speaker
        // listener's !! throw.
        callSettings = Settings(activity)

        val rootView = inflater.inflate(R.layout.attend_frag, container, false)
        val imgCaller = rootView.findViewById<ImageView>(R.id.img_caller_end_screen)
        callTimer = rootView.findViewById(R.id.chronometer)
        endCallButton = rootView.findViewById(R.id.endCallInside)
        speakersButton = rootView.findViewById(R.id.speakers)

        // Start playing a sound.
        mediaPlayer = MediaPlayer.create(context, R.raw.momo)
        // Playback begins as soon as the view is built, before any tap.
        mediaPlayer.start()

        val adRequest = AdRequest.Builder().build()
        // The load result arrives later, on RecordingCallback, which holds this fragment.
        InterstitialAd.load(
            requireContext(),
            resources.getString(R.string.interestital_id_2),
            adRequest,
            RecordingCallback(this)
        )

        // Start the timer.
        callTimer.start()

        // Set up the end call and speaker button click listeners.
        endCallButton.setOnClickListener(RecordingStopListener(this))
        // The listener reads speakerOn and callSettings at click time, not at setup.
        speakersButton.setOnClickListener(SpeakerToggleListener(this))

        return rootView
    }

    override fun onDestroyView() {
        // Also covers a sound that ended before end call, which endCall leaves unreleased.
        mediaPlayer.release()
        super.onDestroyView()
    }

    fun endCall() {
        // Here release happens only inside this check (onDestroyView releases in any case). A
        // second endCall would call isPlaying on a released player, which throws
        // IllegalStateException.
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
            mediaPlayer.release()
        }

        (activity as IncomingCallActivity_momo).stopRinging()
        activity?.finish()
    }
}
