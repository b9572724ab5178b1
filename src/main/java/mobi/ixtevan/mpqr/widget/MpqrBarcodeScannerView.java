package mobi.ixtevan.mpqr.widget;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;

import me.dm7.barcodescanner.core.BarcodeScannerView;

import mobi.ixtevan.mpqr.widget.utils.CameraListener;
import mobi.ixtevan.mpqr.widget.utils.WalletCameraHandlerThread;

public class MpqrBarcodeScannerView extends BarcodeScannerView {
    Context mContext;
    WalletCameraHandlerThread mWalletCameraHandlerThread;

    public MpqrBarcodeScannerView(Context context) {
        super(context);
        this.mContext = context;
    }

    public MpqrBarcodeScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.mContext = context;
    }

    public void onPreviewFrame(byte[] data, Camera camera) {

    }

    public void startCamera(int i) {
        if (this.mWalletCameraHandlerThread == null) {
            this.mWalletCameraHandlerThread = new WalletCameraHandlerThread(this, new CameraListener() {
                @Override
                protected void onCameraExceptionThrown() {
                    WalletCustomErrorDialog dialog = new WalletCustomErrorDialog(MpqrBarcodeScannerView.this.mContext);
                    dialog.setNegativeButton(StringDecoder.decode(""));
                    dialog.setPositiveButton(StringDecoder.decode(""));
                    dialog.onError();
                }
            });
        }
        this.mWalletCameraHandlerThread.startCamera(i);
    }
}
