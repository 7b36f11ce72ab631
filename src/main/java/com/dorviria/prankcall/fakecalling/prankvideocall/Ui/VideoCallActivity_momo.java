/*
 * Runs a simulated incoming video call over a live camera preview. onCreate shows the calling
 * layout and starts a ringtone. A four-second CountDownTimer then stops the ringtone, swaps to the
 * connected layout and plays a second sound. The camera opens through Camera2 once the TextureView
 * has a surface, from the surface listener or from onResume. cameraStateCallback then builds a
 * preview request and capture session on that surface. onResume starts a background HandlerThread,
 * and onPause closes the session and device and stops that thread. A missing camera permission
 * triggers a request, and a denial finishes the activity.
 */
package com.dorviria.prankcall.fakecalling.prankvideocall.Ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.callscreen.CameraSessionCallback;
import app.callscreen.VideoCallHangUpListener;

import com.dorviria.prankcall.fakecalling.prankvideocall.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Arrays;

public class VideoCallActivity_momo extends AppCompatActivity {
    public ImageView endCallButton;
    public MediaPlayer ringtonePlayer;
    public RelativeLayout beforeCallLayout;
    public RelativeLayout afterCallLayout;
    public MediaPlayer connectedSoundPlayer;
    public TextView callingText;
    /**
     * Taken from getCameraIdList by the index passed to openCamera.
     */
    public String cameraId;
    public CaptureRequest.Builder previewRequestBuilder;
    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    public Handler backgroundHandler;
    public HandlerThread backgroundThread;
    /**
     * First size the camera reports for SurfaceTexture output; it becomes the texture's buffer
     * size in onOpened.
     */
    public Size previewSize;
    public TextureView textureView;

    public TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override // android.view.TextureView.SurfaceTextureListener
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            // Index 1 selects the second entry of the system's camera id list.
            VideoCallActivity_momo.this.openCamera(1);
        }

        @Override // android.view.TextureView.SurfaceTextureListener
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning true lets the TextureView release the SurfaceTexture.
            return true;
        }

        @Override // android.view.TextureView.SurfaceTextureListener
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        @Override // android.view.TextureView.SurfaceTextureListener
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };
    /**
     * Passed to openCamera with a null handler, so these callbacks run on the looper of the thread
     * that called openCamera.
     */
    public final CameraDevice.StateCallback cameraStateCallback = new CameraDevice.StateCallback() {
        @Override // android.hardware.camera2.CameraDevice.StateCallback
        public void onOpened(CameraDevice camera) {
            Log.e("AndroidCameraApi", "onOpened");
            VideoCallActivity_momo activity = VideoCallActivity_momo.this;
            activity.cameraDevice = camera;
            // Start the preview on the texture view
            try {
                SurfaceTexture texture = activity.textureView.getSurfaceTexture();
                // The buffer is sized to previewSize so the camera's frames match the output size
                // chosen in openCamera.
                texture.setDefaultBufferSize(activity.previewSize.getWidth(), activity.previewSize.getHeight());
                Surface previewSurface = new Surface(texture);
                activity.previewRequestBuilder = activity.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                // The request's only target is the same surface given to the session below as its
                // only output.
                activity.previewRequestBuilder.addTarget(previewSurface);
                activity.cameraDevice.createCaptureSession(
                    Arrays.asList(previewSurface),
                    new CameraSessionCallback(activity),
                    null
                );
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }

        @Override // android.hardware.camera2.CameraDevice.StateCallback
        public void onDisconnected(CameraDevice camera) {
            VideoCallActivity_momo.this.cameraDevice.close();
        }

        @Override // android.hardware.camera2.CameraDevice.StateCallback
        public void onError(CameraDevice camera, int error) {
            // Of the two callbacks, only this one clears the reference. After a disconnect the
            // closed device is kept.
            VideoCallActivity_momo.this.cameraDevice.close();
            // With the field cleared, onPause skips closing the device again.
            VideoCallActivity_momo.this.cameraDevice = null;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_vdeo_cl);

        // Initialize views
        this.textureView = findViewById(R.id.texture);
        this.beforeCallLayout = findViewById(R.id.rl_before);
        this.afterCallLayout = findViewById(R.id.rl_after);
        this.callingText = findViewById(R.id.tv_calling);
        this.endCallButton = findViewById(R.id.iv_call_end);

        // Set up camera preview
        textureView.setSurfaceTextureListener(surfaceTextureListener);

        // Prepare connected sound
        connectedSoundPlayer = MediaPlayer.create(this, R.raw.momo);

        // Initial UI state for calling
        if (afterCallLayout.getVisibility() == View.VISIBLE) {
            afterCallLayout.setVisibility(View.GONE);
        }
        if (beforeCallLayout.getVisibility() == View.GONE) {
            beforeCallLayout.setVisibility(View.VISIBLE);
        }

        // Start ringtone
        ringtonePlayer = MediaPlayer.create(this, R.raw.ring_video);
        // The player starts at once and is stopped and released when the countdown finishes.
        ringtonePlayer.start();

        // Timer to simulate call answering
        CountDownTimer callTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.d("AndroidCameraApi", "onTick: " + millisUntilFinished);
                if (millisUntilFinished < 3000) {
                    callingText.setText("Ringing...");
                }
            }

            @Override
            public void onFinish() {
                // MediaPlayer.create returns null when it cannot prepare the resource, hence the
                // check.
                if (ringtonePlayer != null) {
                    ringtonePlayer.stop();
                    ringtonePlayer.release();
                }
                if (afterCallLayout.getVisibility() == View.GONE) {
                    afterCallLayout.setVisibility(View.VISIBLE);
                }
                if (beforeCallLayout.getVisibility() == View.VISIBLE) {
                    beforeCallLayout.setVisibility(View.GONE);
                }
                // Plays the connected sound right after the layouts swap to the answered state.
                connectedSoundPlayer.start();
            }
        }.start();

        // End call button
        endCallButton.setOnClickListener(new VideoCallHangUpListener(this, callTimer));
    }

    @Override // android.app.Activity
    public void onPause() {
        Log.e("AndroidCameraApi", "onPause");
        // The camera is let go while paused; onResume opens it again.
        if (this.captureSession != null) {
            // The session is closed before the device it was created on.
            this.captureSession.close();
            this.captureSession = null;
        }
        if (this.cameraDevice != null) {
            this.cameraDevice.close();
            this.cameraDevice = null;
        }
        // quitSafely lets messages already due run before the looper stops; join then waits for
        // the thread to end.
        this.backgroundThread.quitSafely();
        try {
            this.backgroundThread.join();
            // The fields are cleared only when join returns; on interruption they keep the quit
            // thread.
            this.backgroundThread = null;
            this.backgroundHandler = null;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
        Log.e("AndroidCameraApi", "onResume");
        // A fresh thread each time, since onPause quit the previous one.
        this.backgroundThread = new HandlerThread("Camera Background");
        this.backgroundThread.start();
        this.backgroundHandler = new Handler(this.backgroundThread.getLooper());
        // A surface that already exists won't fire onSurfaceTextureAvailable again, so the camera
        // is opened directly; otherwise the listener opens it later.
        if (this.textureView.isAvailable()) {
            openCamera(1);
        } else {
            this.textureView.setSurfaceTextureListener(this.surfaceTextureListener);
        }
    }

    public final void openCamera(int cameraIndex) {
        CameraManager cameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);
        Log.e("AndroidCameraApi", "is camera open");
        try {
            // With cameraIndex not below the number of camera ids, indexing throws, and the
            // catch below leaves the camera closed.
            this.cameraId = cameraManager.getCameraIdList()[cameraIndex];
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(this.cameraId);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            // Takes the first reported size rather than one matched to the view's dimensions.
            this.previewSize = map.getOutputSizes(SurfaceTexture.class)[0];
            int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

            // Without the camera permission, both are requested and the camera is left closed.
            // Code 200 is matched in onRequestPermissionsResult.
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                // The permission dialog pauses the activity, and the onResume that follows calls
                // openCamera again.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
                return;
            }
            // Null handler, so the state callbacks arrive on the calling thread's looper.
            cameraManager.openCamera(this.cameraId, this.cameraStateCallback, null);
        } catch (CameraAccessException | ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        Log.e("AndroidCameraApi", "openCamera X");
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // super is not called, so the back key never closes the call screen.
        Toast.makeText(this, "Please end call first", Toast.LENGTH_SHORT).show();
    }

    @Override // androidx.activity.ComponentActivity
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] result) {
        super.onRequestPermissionsResult(requestCode, permissions, result);
        // Only the first entry, the camera permission, decides whether the activity finishes.
        if (requestCode == 200 && result.length > 0 && result[0] == PackageManager.PERMISSION_DENIED) {
            Toast.makeText(this, "Sorry!!!, you can't use this app without granting permission", Toast.LENGTH_LONG).show();
            finish();
        }
    }
}
