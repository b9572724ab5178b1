/*
 * Receives the decoded text from the scanner and stops the camera. It parses the text into the
 * activity's MpqrObject and reports the outcome through the static MpqrHelper.listener if one is
 * set. It then closes the activity whether parsing succeeded or failed.
 */
package mobi.ixtevan.mpqr;

import android.view.View;

import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

class ScanQrResultHandler implements ZXingScannerView.ResultHandler {
    private final ScanQrActivity scanQrActivity;

    ScanQrResultHandler(ScanQrActivity scanQrActivity) {
        this.scanQrActivity = scanQrActivity;
    }

    @Override
    public void handleResult(Result rawResult) {
        // The view is hidden and the camera stopped first, so no more frames are decoded while
        // parsing runs.
        scanQrActivity.scannerView.setVisibility(View.GONE);
        scanQrActivity.scannerView.stopCameraPreview();
        scanQrActivity.scannerView.stopCamera();
        scanQrActivity.qrString = rawResult.getText();
        try {
            scanQrActivity.mpqrObject.parseQR(scanQrActivity.qrString);
            if (MpqrHelper.listener != null) {
                MpqrHelper.listener.onQrScannedSuccessfully(scanQrActivity.mpqrObject, scanQrActivity.qrString);
            }
            scanQrActivity.finish();
        } catch (UnreadableQRException e) {
            if (MpqrHelper.listener != null) MpqrHelper.listener.onInvalidQrScanned(e);
            scanQrActivity.finish();
        }
    }
}
