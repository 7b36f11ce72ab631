/*
 * Shows a simulated incoming call screen. onCreate reads the ringtone choice and the vibrate
 * setting from Settings preferences, starts the ringtone and, if vibration is enabled, a looping
 * vibration, then hands the ringtone to the answer and reject listeners. startPlaying loads an
 * audio file into a MediaPlayer stored in mediaPlayer, routed either as media or as a voice-call
 * stream. onDestroy silences everything through stopRinging, then ends MyService if the
 * ActivityManager still lists it. Window flags added on attach let the screen show over the lock
 * screen and turn the display on.
 */
package com.dorviria.prankcall.fakecalling.prankvideocall.Ui

import android.app.ActivityManager
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import app.callscreen.IncomingCallEndListener
import com.dorviria.prankcall.fakecalling.prankvideocall.R
import com.dorviria.prankcall.fakecalling.prankvideocall.Services.MyService
import androidx.appcompat.app.AppCompatActivity
import app.listeners.DialogAnswerClickListener
import preferences.Settings
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class IncomingCallActivity_momo : AppCompatActivity() {

    lateinit var attend: ImageView
    lateinit var reject: ImageView
    /**
     * Assigned in onCreate before either listener exists; stopRinging uses it without a check, so
     * it must not run before onCreate has set it.
     */
    lateinit var ringtone: Ringtone
    @JvmField var vibrator: Vibrator? = null
    @JvmField var recordingName: String? = null
    var mediaPlayer: MediaPlayer? = null
    /**
     * Created in onCreate; both onCreate and stopRinging force-unwrap isVibrateOn, so this must be
     * non-null by the time either reads it.
     */
    @JvmField var settings: Settings? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cll_scrn)
        val myAnim =
            AnimationUtils.loadAnimation(this, R.anim.bounce)
        settings = Settings(this@IncomingCallActivity_momo)
        attend = findViewById(R.id.attend);
        reject = findViewById(R.id.endCall)
        val name = settings?.prefs?.getString("caller_name", "Alex")
        val number = settings?.prefs?.getString("caller_number", "+92-0333-0000000")
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator

        // Falls back to the system default ringtone URI, as a string, when no "call_tune" value
        // has been saved.
        val tune = settings?.prefs?.getString(
            "call_tune",
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE).toString()
        )
        ringtone = RingtoneManager.getRingtone(applicationContext, Uri.parse(tune))
        ringtone.play()
        val dateFormat =
            SimpleDateFormat("dd MMMM yyyy    hh:mm:ss", Locale.US)
        val currentDate: String = dateFormat.format(Date())
        recordingName = settings?.prefs?.getString("recording_name", "asd")


        // Waveform of wait 0 ms, vibrate 1000 ms, pause 1000 ms; repeat index 0 loops the whole
        // pattern until vibrator.cancel() is called.
        val pattern = longArrayOf(0, 1000, 1000)
        if (settings?.isVibrateOn!!) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator?.vibrate(VibrationEffect.createWaveform(pattern, 0))
            } else {

                vibrator?.vibrate(pattern, 0)
            }
        }

        attend.setOnClickListener(DialogAnswerClickListener(this, ringtone, 1))
        reject.setOnClickListener(IncomingCallEndListener(this, ringtone))

    }

    override fun onDestroy() {
        // Sound and vibration are stopped first, so nothing keeps ringing after the screen closes,
        // even if stopping the service throws.
        stopRinging()
        try {
            // On O and later the stop goes through startService with "Turn Off", which MyService
            // handles with stopSelf; before O, stopService ends it directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (isServiceRunning())
                    startService(Intent(this, MyService::class.java).setAction("Turn Off"))
            } else {
                if (isServiceRunning()) {
                    stopService(Intent(this, MyService::class.java))
                }
            }
        } catch (E: Exception) {
            E.printStackTrace()
        }
        super.onDestroy()
    }

    fun isServiceRunning(): Boolean {
        try {
            val manager: ActivityManager =
                getSystemService(ACTIVITY_SERVICE) as ActivityManager

            // From O onward getRunningServices returns only the caller's own services, which is
            // enough to look for MyService by class name.
            for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
                if (MyService::class.java.name == service.service.className) {
                    return true
                }
            }
        } catch (E: Exception) {
            E.printStackTrace()
        }
        return false
    }


    /**
     * The speaker branch prepares and starts playback synchronously with music attributes. The
     * other branch sets voice-call attributes, switches the mode to MODE_IN_CALL and turns the
     * speakerphone off.
     */
    fun startPlaying(soundFilePath: String?, TurnSpeakerOn: Boolean) {
        val mAudioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        mAudioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        val player = MediaPlayer()
        try {
            player.setDataSource(soundFilePath)
            if (TurnSpeakerOn) {
                Log.d("mAudioManagerasd", "startPlaying:         $TurnSpeakerOn")

                val mAudioAttributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
                player.setAudioAttributes(mAudioAttributes)
                if (player.isPlaying) {
                    player.stop()
                    player.reset()
                }
                player.prepare()
                player.start()
            } else {
                Log.d(
                    "mAudioManagerasd",
                    "startPlaying222222:         $TurnSpeakerOn"
                )

                val mAudioAttributes = AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_VOICE_CALL)
                    .build()
                player.setAudioAttributes(mAudioAttributes)

                mAudioManager.mode = AudioManager.MODE_IN_CALL
                mAudioManager.isSpeakerphoneOn = false
            }
        } catch (e: IOException) {
            // Only an IOException from setDataSource or prepare is caught; the player is still
            // stored in mediaPlayer so that stopRinging can release it.
            Log.e("Loagasd", "prepare() failed")
        }
        mediaPlayer = player
    }

    /**
     * mediaPlayer is released and set to null, so a second call skips it, while the ringtone stop
     * and the vibrator cancel run on every call.
     */
    fun stopRinging() {
        mediaPlayer?.stop()
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null
        ringtone.stop()
        // Cancels only when vibrate is on, which is the same condition under which onCreate
        // started the vibration.
        if (settings?.isVibrateOn!!)
            vibrator?.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // FLAG_SHOW_WHEN_LOCKED and FLAG_TURN_SCREEN_ON let the call appear over the lock screen,
        // and FLAG_KEEP_SCREEN_ON keeps the display lit while this window is shown.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
    }


}
