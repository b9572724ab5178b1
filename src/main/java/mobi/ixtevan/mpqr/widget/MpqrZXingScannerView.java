/*
 * Wraps the ZXing scanner view so that starting the camera goes through a
 * WalletCameraHandlerThread. The thread is created once, on the first startCamera call, and reused
 * afterwards. Its listener shows a WalletCustomErrorDialog when the camera throws. The dialog's
 * two button labels come from StringDecoder.
 */
package mobi.ixtevan.mpqr.widget;

import android.content.Context;
import android.util.AttributeSet;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import mobi.ixtevan.mpqr.widget.utils.CameraListener;
import mobi.ixtevan.mpqr.widget.utils.WalletCameraHandlerThread;

public class MpqrZXingScannerView extends ZXingScannerView {
    Context mContext;
    WalletCameraHandlerThread mWalletCameraHandlerThread;

    public MpqrZXingScannerView(Context context) {
        super(context);
        this.mContext = context;
    }

    public MpqrZXingScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.mContext = context;
    }

    public void startCamera(int i) {
        if (this.mWalletCameraHandlerThread == null) {
            // The anonymous listener runs onCameraExceptionThrown as a member of this class, and
            // mContext comes from whichever constructor built the view.
            this.mWalletCameraHandlerThread = new WalletCameraHandlerThread(this, new CameraListener() {
                @Override
                protected void onCameraExceptionThrown() {
                    WalletCustomErrorDialog dialog = new WalletCustomErrorDialog(MpqrZXingScannerView.this.mContext);
                    dialog.setNegativeButton(StringDecoder.decode(""));
                    dialog.setPositiveButton(StringDecoder.decode(""));
                    dialog.onError();
                }
            });
        }
        this.mWalletCameraHandlerThread.startCamera(i);
    }
}
