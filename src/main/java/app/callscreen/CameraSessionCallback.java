/*
 * Finishes camera preview setup for VideoCallActivity_momo once its capture session is configured.
 * It writes the session back into the activity and starts a repeating preview request on the
 * activity's background handler.
 */
package app.callscreen;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.util.Log;
import android.widget.Toast;

import com.dorviria.prankcall.fakecalling.prankvideocall.Ui.VideoCallActivity_momo;

/**
 * Custom implementation of CameraCaptureSession.StateCallback for handling camera session
 * configuration.
 */
public class CameraSessionCallback extends CameraCaptureSession.StateCallback {

    public final VideoCallActivity_momo activity;

    @Override
    public void onConfigured(CameraCaptureSession session) {
        // If the activity's camera device is already gone, the session is neither stored nor used.
        if (null == activity.cameraDevice) {
            return;
        }
        activity.captureSession = session;


        if (null == activity.cameraDevice) {
            Log.e("AndroidCameraApi", "updatePreview error, return");
        }

        // Auto control mode is set on the shared builder before build, so the repeating request
        // carries it.
        activity.previewRequestBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);

        // A CameraAccessException from starting the repeating request only prints its stack trace,
        // and no retry is made.
        try {
            activity.captureSession.setRepeatingRequest(
                    activity.previewRequestBuilder.build(),
                    null,
                    activity.backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
        // A failed configuration only shows a short toast, and the session is not stored.
        Toast.makeText(activity, "Configuration change", Toast.LENGTH_SHORT).show();
    }

    public CameraSessionCallback(VideoCallActivity_momo videoCallActivity) {
        this.activity = videoCallActivity;
    }
}
