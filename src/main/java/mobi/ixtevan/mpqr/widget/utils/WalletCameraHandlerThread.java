package mobi.ixtevan.mpqr.widget.utils;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import me.dm7.barcodescanner.core.CameraHandlerThread;
import me.dm7.barcodescanner.core.CameraUtils;
import me.dm7.barcodescanner.core.CameraWrapper;

import mobi.ixtevan.mpqr.widget.MpqrZXingScannerView;

/**
 * Opens a camera on this handler thread's looper and then hands it to the scanner view on the main
 * thread. The listener is told first if no camera instance was returned.
 */
public class WalletCameraHandlerThread extends CameraHandlerThread {

    private MpqrZXingScannerView mScannerView;

    private CameraListener listener;

    public WalletCameraHandlerThread(MpqrZXingScannerView mScannerView, CameraListener listener) {

        super(mScannerView);

        this.mScannerView = mScannerView;

        this.listener = listener;
    }

    public void startCamera(final int cameraId) {

    	// Posting to this thread's looper keeps the camera open call off the main thread.
    	Handler localHandler = new Handler(getLooper());

    	localHandler.post(new Runnable() {
            @Override
            public void run() {

                final Camera localCamera = CameraUtils.getCameraInstance(cameraId);

                if (localCamera == null) {
                    listener.onCameraExceptionThrown();
                }

                // Preview setup touches the view, so it is posted to the main looper instead of
                // running on the camera thread.
                new Handler(Looper.getMainLooper()).post(
                        new Runnable() {
                            @Override
                            public void run() {
                                mScannerView.setupCameraPreview(
                                        CameraWrapper.getWrapper(localCamera, cameraId)
                                );
                            }
                        }
                );
            }
        });

    }

}
