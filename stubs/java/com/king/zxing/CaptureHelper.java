// Stands in for zxing-lite 1.x's camera scanner CaptureHelper (com.king.zxing), which no registry
// serves. There is no camera preview or decoding here: a scanned code is handed in as text through
// CaptureHelper.scan(String), which passes it to the callback of the helper that is resumed. Only
// the flash opens the device's camera.
package com.king.zxing;

import android.hardware.Camera;
import android.view.SurfaceView;
import android.view.View;

import androidx.fragment.app.Fragment;

public class CaptureHelper {
    private static CaptureHelper resumed;

    private final CameraManager cameraManager = new CameraManager();
    private OnCaptureCallback onCaptureCallback;

    /**
     * The fragment and both views are ignored in this stub, so nothing previews or decodes;
     * zxing-lite uses them for the camera preview and the viewfinder.
     */
    public CaptureHelper(Fragment fragment, SurfaceView surfaceView, View viewfinderView) {
    }

    /**
     * Hands the text of a scanned code to the callback of the resumed helper, as the camera does
     * when it reads a code; true when a callback handled it.
     */
    public static boolean scan(String text) {
        CaptureHelper helper = resumed;
        return helper != null && helper.onCaptureCallback != null && helper.onCaptureCallback.onResultCallback(text);
    }

    public void onCreate() {
    }

    public void onResume() {
        resumed = this;
    }

    public void onPause() {
        if (resumed == this) {
            resumed = null;
        }
        cameraManager.openCamera.release();
    }

    public void onDestroy() {
        onPause();
    }

    /**
     * This setting and the four that follow are ignored in this stub, while zxing-lite applies
     * them to how it scans and to its vibration and beep on a result.
     */
    public CaptureHelper vibrate(boolean vibrate) {
        return this;
    }

    public CaptureHelper playBeep(boolean playBeep) {
        return this;
    }

    public CaptureHelper fullScreenScan(boolean fullScreenScan) {
        return this;
    }

    public CaptureHelper supportVerticalCode(boolean supportVerticalCode) {
        return this;
    }

    public CaptureHelper continuousScan(boolean continuousScan) {
        return this;
    }

    public CaptureHelper setOnCaptureCallback(OnCaptureCallback callback) {
        this.onCaptureCallback = callback;
        return this;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public static class CameraManager {
        private final OpenCamera openCamera = new OpenCamera();

        public OpenCamera getOpenCamera() {
            return openCamera;
        }
    }

    /** The device camera, opened on first use (for the flash) and released on pause. */
    public static class OpenCamera {
        private Camera camera;

        public Camera getCamera() {
            if (camera == null) {
                camera = Camera.open();
            }
            return camera;
        }

        void release() {
            if (camera != null) {
                camera.release();
                camera = null;
            }
        }
    }
}
