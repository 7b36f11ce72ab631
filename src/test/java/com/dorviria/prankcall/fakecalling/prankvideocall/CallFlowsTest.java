/*
 * Robolectric tests of the call features. They cover the voice and video menus scheduling their
 * services after an interstitial, and the services ringing after their delay and then stopping.
 * They also cover the ringing screen's vibration and tune, the answered call with its speaker and
 * end call, and the camera-backed video call. Time is driven by idling or advancing the main
 * looper. CallingLooperCameraDevice hands capture sessions a handler when the app passes none.
 */
package com.dorviria.prankcall.fakecalling.prankvideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.impl.CameraDeviceImpl;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.view.Surface;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Size;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import app.callscreen.CallFragment;
import app.callscreen.IncomingCallEndListener;

import com.dorviria.prankcall.fakecalling.prankvideocall.Services.MyCallService;
import com.dorviria.prankcall.fakecalling.prankvideocall.Services.MyService;
import com.dorviria.prankcall.fakecalling.prankvideocall.Ui.IncomingCallActivity_momo;
import com.dorviria.prankcall.fakecalling.prankvideocall.Ui.VideoCallActivity_momo;
import com.dorviria.prankcall.fakecalling.prankvideocall.Ui.VideoMainActivity_momo;
import com.dorviria.prankcall.fakecalling.prankvideocall.Ui.VoiceMainActivity_momo;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraDeviceImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

@RunWith(RobolectricTestRunner.class)
public class CallFlowsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void hostMedia() {
        // the host's side: every sound the app opens is a one-second clip, and the ringer is audible
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
    }

    /** The host's side: as on Android, a session made with no handler calls back on the calling looper. */
    @Implements(value = CameraDeviceImpl.class, isInAndroidSdk = false)
    public static class CallingLooperCameraDevice extends ShadowCameraDeviceImpl {
        @Implementation
        @Override
        protected void createCaptureSession(List<Surface> outputs, CameraCaptureSession.StateCallback callback, Handler handler)
                throws CameraAccessException {
            // A Handler on Looper.myLooper() makes the session callbacks post to the test's main
            // looper, where idle() can run them.
            super.createCaptureSession(outputs, callback, handler != null ? handler : new Handler(Looper.myLooper()));
        }
    }

    private static void idleFor(long millis) {
        // Advances the main looper clock by millis, running each task that falls due on the way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Runs only the tasks already due, with no clock change.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void voiceScreenSchedulesTheCallServiceAfterItsAdOnceAndGoesBack() {
        VoiceMainActivity_momo voice = Robolectric.buildActivity(VoiceMainActivity_momo.class).setup().get();
        // An instant call starts the ringing screen directly, with no ad and no service.
        voice.instantCall.performClick();
        assertEquals(IncomingCallActivity_momo.class.getName(), shadowOf(voice).getNextStartedActivity().getComponent().getClassName());

        View[] buttons = {voice.afterFiveSec, voice.afterTenSec, voice.afterFifteenSec};
        // Each button schedules half a second less than its label says: 5 s becomes 4500 ms, 10 s
        // becomes 9500 ms, 15 s becomes 14500 ms.
        long[] delays = {4500, 9500, 14500};
        // Lets the interstitial finish loading before the first tap.
        idle();
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            if (i == 0) {
                // the loaded ad shows first: the call is scheduled once it is dismissed; later taps find it spent
                assertNull(shadowOf(voice).getNextStartedService());
                idle();
            }
            // The delay travels as a long in the timesec extra.
            Intent start = shadowOf(voice).getNextStartedService();
            assertEquals(MyCallService.class.getName(), start.getComponent().getClassName());
            assertEquals(delays[i], start.getLongExtra("timesec", 0));
            // 5 * i + 5 gives 5, 10 and 15 for i = 0, 1 and 2.
            assertEquals("You have a call within " + (5 * i + 5) + " seconds", ShadowToast.getTextOfLatestToast());
        }

        // while the host lists the service as running, a call is pending: nothing more is scheduled
        ActivityManager.RunningServiceInfo pending = new ActivityManager.RunningServiceInfo();
        pending.service = new ComponentName(voice, MyCallService.class);
        shadowOf((ActivityManager) voice.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(pending));
        voice.afterFiveSec.performClick();
        assertNull(shadowOf(voice).getNextStartedService());

        // The back arrow finishes the screen instead of starting anything.
        voice.findViewById(R.id.iv_back_arrow).performClick();
        assertTrue(voice.isFinishing());
    }

    @Test
    public void videoScreenStartsTheTimerServiceAfterItsAdAndGoesBack() {
        VideoMainActivity_momo video = Robolectric.buildActivity(VideoMainActivity_momo.class).setup().get();
        // Here the ad must already be loaded before any tap.
        idle();
        assertNotNull(video.interstitialAd);
        video.instantCallButton.performClick();
        assertEquals(VideoCallActivity_momo.class.getName(), shadowOf(video).getNextStartedActivity().getComponent().getClassName());

        View[] buttons = {video.fiveSecButton, video.tenSecButton, video.fifteenSecButton};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            assertEquals((5 * i + 5) + " Sec set", ShadowToast.getTextOfLatestToast());
            // Unlike the voice screen, every tap, not only the first, starts the service only
            // after idling.
            assertNull(shadowOf(video).getNextStartedService());
            idle();
            Intent start = shadowOf(video).getNextStartedService();
            assertEquals(MyService.class.getName(), start.getComponent().getClassName());
            // The video screen passes the full delay as an int: 5000, 10000 and 15000 ms for i =
            // 0, 1 and 2.
            assertEquals(5000 * (i + 1), start.getIntExtra("timesec", 0));
        }

        video.findViewById(R.id.iv_back_arrow).performClick();
        assertTrue(video.isFinishing());
    }

    @Test
    public void servicesNotifyRingAfterTheirDelayAndStop() {
        Class<?>[] services = {MyCallService.class, MyService.class};
        // MyCallService gets a long timesec and MyService an int, each with the action string
        // "true"; the same intents start the services again further down.
        Intent[] starts = {new Intent(app, MyCallService.class).putExtra("timesec", 4500L).setAction("true"),
                new Intent(app, MyService.class).putExtra("timesec", 5000).setAction("true")};
        // MyCallService rings at 4000 ms for its 4500 ms timesec, 500 ms early, while MyService
        // rings at exactly 5000 ms.
        long[] rings = {4000, 5000};
        for (int i = 0; i < services.length; i++) {
            @SuppressWarnings("unchecked")
            Service service = Robolectric.buildService((Class<Service>) services[i], starts[i]).create().startCommand(0, 1).get();
            assertNotNull(shadowOf(service).getLastForegroundNotification());
            // Stopping one millisecond short of the ring shows nothing starts early; the next
            // millisecond must bring the ringing screen.
            idleFor(rings[i] - 1);
            assertNull(shadowOf(app).getNextStartedActivity());
            idleFor(1);
            Intent ringing = shadowOf(app).getNextStartedActivity();
            assertEquals(IncomingCallActivity_momo.class.getName(), ringing.getComponent().getClassName());
            assertTrue((ringing.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
            // After starting the ringing screen, the service has stopped itself.
            assertTrue(shadowOf(service).isStoppedBySelf());

            // turned off before its call is due, the service rings no more
            @SuppressWarnings("unchecked")
            ServiceController<Service> off = Robolectric.buildService((Class<Service>) services[i], starts[i]).create().startCommand(0, 1);
            // A second command with action "Turn Off" and start id 2 makes the service stop
            // itself. After destroy, idling past the ring time must start nothing.
            assertTrue(shadowOf(off.withIntent(new Intent().setAction("Turn Off")).startCommand(0, 2).get()).isStoppedBySelf());
            off.destroy();
            idleFor(rings[i]);
            assertNull(shadowOf(app).getNextStartedActivity());
        }
    }

    @Test
    public void ringingScreenVibratesPerSettingsAndRejectStopsIt() {
        IncomingCallActivity_momo call = Robolectric.buildActivity(IncomingCallActivity_momo.class).setup().get();
        Vibrator vibrator = (Vibrator) call.getSystemService(Context.VIBRATOR_SERVICE);
        // With no stored preference the screen vibrates, matching the true default of the
        // "vibrate" key.
        assertTrue(shadowOf(vibrator).isVibrating());
        // The reject button's listener holds the ringtone, and the test reaches the ringtone
        // through it.
        IncomingCallEndListener reject = (IncomingCallEndListener) shadowOf(call.reject).getOnClickListener();
        assertTrue(reject.ringtone.isPlaying());
        // With no call_tune stored, the default ringtone URI is used.
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE), reject.ringtone.getUri());

        call.reject.performClick();
        assertFalse(shadowOf(vibrator).isVibrating());
        assertFalse(reject.ringtone.isPlaying());
        assertTrue(call.isFinishing());

        Uri tune = Uri.parse("content://media/internal/audio/media/7");
        // commit writes synchronously, so the next activity reads both values.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("vibrate", false).putString("call_tune", tune.toString()).commit();
        ActivityController<IncomingCallActivity_momo> closing = Robolectric.buildActivity(IncomingCallActivity_momo.class).setup();
        assertFalse(shadowOf(vibrator).isVibrating());
        Ringtone ringtone = ((IncomingCallEndListener) shadowOf(closing.get().reject).getOnClickListener()).ringtone;
        assertEquals(tune, ringtone.getUri());
        // closed without an answer or a reject, the screen stops its tune
        assertTrue(ringtone.isPlaying());
        closing.destroy();
        assertFalse(ringtone.isPlaying());
    }

    @Test
    public void attendShowsTheCallScreenWithRecordingSpeakerAndEndCall() {
        IncomingCallActivity_momo call = Robolectric.buildActivity(IncomingCallActivity_momo.class).setup().get();
        call.attend.performClick();
        // Answering adds the call fragment, which is present once the main looper idles.
        idle();
        CallFragment fragment = (CallFragment) call.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(3, fragment.requireArguments().getInt("tempVal"));
        assertTrue(fragment.mediaPlayer.isPlaying());
        assertNotNull(fragment.interstitialAd);
        // the recording is routed to the earpiece, in call
        assertNotNull(call.getMediaPlayer());
        assertEquals(AudioManager.MODE_IN_CALL, ((AudioManager) call.getSystemService(Context.AUDIO_SERVICE)).getMode());

        fragment.speakersButton.performClick();
        assertTrue(fragment.getSpeakerOn());
        assertTrue(call.getMediaPlayer().isPlaying());
        // Each tap toggles the speaker and swaps the icon between speaker_active and
        // callscreen_speaker, checked through the resource the drawable was created from.
        assertEquals(R.drawable.speaker_active, shadowOf(fragment.speakersButton.getDrawable()).getCreatedFromResId());
        fragment.speakersButton.performClick();
        assertFalse(fragment.getSpeakerOn());
        assertEquals(R.drawable.callscreen_speaker, shadowOf(fragment.speakersButton.getDrawable()).getCreatedFromResId());

        // with an interstitial loaded, end call shows it and the call ends once it is dismissed
        fragment.endCallButton.performClick();
        // The call stays open while the ad shows; idling delivers the dismissal, and only then do
        // the players stop and the activity finish.
        assertFalse(call.isFinishing());
        idle();
        assertNull(fragment.interstitialAd);
        assertFalse(fragment.mediaPlayer.isPlaying());
        assertNull(call.getMediaPlayer());
        assertTrue(call.isFinishing());
    }

    @Test
    public void speakerStaysWithoutRecordingAndEndCallBeforeAnAdEndsAtOnce() {
        // is_Recording set to false: no activity player is created, and the speaker tap leaves
        // speaker off.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("is_Recording", false).commit();
        IncomingCallActivity_momo call = Robolectric.buildActivity(IncomingCallActivity_momo.class).setup().get();
        call.attend.performClick();
        // Runs a single task, enough to show the fragment while interstitialAd is still null, as
        // the end call path below needs.
        shadowOf(Looper.getMainLooper()).runOneTask();
        CallFragment fragment = (CallFragment) call.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertNull(call.getMediaPlayer());
        fragment.speakersButton.performClick();
        assertFalse(fragment.getSpeakerOn());

        assertNull(fragment.interstitialAd);
        fragment.endCallButton.performClick();
        // With no ad, end call finishes the activity at once.
        assertTrue(call.isFinishing());
    }

    private static void addCameras(String... ids) {
        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        for (String id : ids) {
            CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
            // Each camera gets one 640x480 output in PRIVATE format, the size the surface below is
            // made available with.
            shadowOf(characteristics).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                    StreamConfigurationMapBuilder.newBuilder().addOutputSize(ImageFormat.PRIVATE, new Size(640, 480)).build());
            shadowOf(cameras).addCamera(id, characteristics);
        }
    }

    @Test
    @Config(shadows = CallingLooperCameraDevice.class)
    public void videoCallRingsThenConnectsOverTheFrontCameraPreview() {
        addCameras("0", "1");
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        ActivityController<VideoCallActivity_momo> screen = Robolectric.buildActivity(VideoCallActivity_momo.class).setup();
        VideoCallActivity_momo call = screen.get();
        call.textureView.setSurfaceTexture(new SurfaceTexture(0));
        // Layout never makes this surface available here, so the test sets the texture and calls
        // the listener itself.
        call.surfaceTextureListener.onSurfaceTextureAvailable(call.textureView.getSurfaceTexture(), 640, 480);
        idle();
        // Given cameras "0" and "1", the screen opens "1".
        assertEquals("1", call.cameraId);
        assertNotNull(call.cameraDevice);
        assertNotNull(call.captureSession);

        assertTrue(call.ringtonePlayer.isPlaying());
        assertEquals(View.VISIBLE, call.beforeCallLayout.getVisibility());
        // At 2000 ms the text reads Ringing...; at 4000 ms the call connects, the after-call
        // layout replaces the ringing one, and the connected sound plays.
        idleFor(2000);
        assertEquals("Ringing...", call.callingText.getText().toString());
        idleFor(2000);
        assertEquals(View.VISIBLE, call.afterCallLayout.getVisibility());
        assertEquals(View.GONE, call.beforeCallLayout.getVisibility());
        assertTrue(call.connectedSoundPlayer.isPlaying());

        // paused, the screen lets the camera go; resumed, it opens it again
        CameraDevice camera = call.cameraDevice;
        screen.pause();
        assertNull(call.cameraDevice);
        // The old device rejects new requests, which shows that pause closed it rather than just
        // dropping the field.
        assertThrows(IllegalStateException.class, () -> camera.createCaptureRequest(1));
        screen.resume();
        idle();
        assertNotNull(call.cameraDevice);
        // Resume opens a fresh device object.
        assertNotSame(camera, call.cameraDevice);

        call.onBackPressed();
        // Back is refused with a toast while the call is on; only the end call button finishes the
        // screen.
        assertEquals("Please end call first", ShadowToast.getTextOfLatestToast());
        assertFalse(call.isFinishing());
        call.endCallButton.performClick();
        assertTrue(call.isFinishing());
    }

    @Test
    public void videoCallEndedWhileRingingStopsTheRingtoneAndTimer() {
        VideoCallActivity_momo call = Robolectric.buildActivity(VideoCallActivity_momo.class).setup().get();
        call.endCallButton.performClick();
        assertNull(call.ringtonePlayer);
        assertTrue(call.isFinishing());
        idleFor(5000);
        // Ending while ringing releases the ringtone player and cancels the connect step: 5000 ms
        // later, past the 4000 ms connect, the after-call layout is still hidden.
        assertEquals(View.GONE, call.afterCallLayout.getVisibility());
    }

    @Test
    public void videoCallAsksForTheCameraAndFinishesWhenDenied() {
        addCameras("0", "1");
        // storage alone opens no camera
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        VideoCallActivity_momo call = Robolectric.buildActivity(VideoCallActivity_momo.class).setup().get();
        call.openCamera(1);
        // Without the camera permission, openCamera asks for it with request code 200 and opens
        // nothing.
        assertEquals(200, shadowOf(call).getLastRequestedPermission().requestCode);
        assertNull(call.cameraDevice);
        // -1 is PackageManager.PERMISSION_DENIED, so the screen shows its toast and finishes.
        call.onRequestPermissionsResult(200, new String[]{"android.permission.CAMERA"}, new int[]{-1});
        assertEquals("Sorry!!!, you can't use this app without granting permission", ShadowToast.getTextOfLatestToast());
        assertTrue(call.isFinishing());
    }

    @Test
    public void videoCallWithOneCameraRingsWithoutAPreview() {
        addCameras("0");
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        VideoCallActivity_momo call = Robolectric.buildActivity(VideoCallActivity_momo.class).setup().get();
        call.openCamera(1);
        idle();
        // With only camera "0", openCamera(1) opens no device, yet the ringtone still plays.
        assertNull(call.cameraDevice);
        assertTrue(call.ringtonePlayer.isPlaying());
    }
}
