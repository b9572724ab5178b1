/*
 * Hosts a barcode scanner view and makes sure the app holds the runtime permission named by
 * StringCipher before starting its camera. onCreate calls showQrScanner, which either requests the
 * permission or starts the camera and attaches a ScanQrResultHandler. The permission callback and
 * the settings-screen callback both call showQrScanner again once the permission is granted. A
 * permanent denial sends the user to the app's settings screen. Once the camera has been opened,
 * pausing the activity stops the camera and closes the activity.
 */
package mobi.ixtevan.mpqr;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import mobi.ixtevan.mpqr.widget.MpqrZXingScannerView;

public class ScanQrActivity extends AppCompatActivity {


    /**
     * Request code for the settings screen that is opened after a permanent denial;
     * onActivityResult checks for it.
     */
    private static final int REQUEST_PERMISSION_SETTING = 245;
    /**
     * These fields are package-private because ScanQrResultHandler reads and writes them directly.
     */
    MpqrZXingScannerView scannerView;
    MpqrObject mpqrObject;
    String qrString = "";
    /**
     * This is set before startCamera is tried, so onPause still finishes the activity if the
     * camera threw. It stays false while only the permission dialog or the settings screen is
     * showing, so those pauses leave the activity open.
     */
    boolean openedCamera = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qr);

        scannerView = (MpqrZXingScannerView) findViewById(R.id.mpqr_scanner);
        mpqrObject = new MpqrObject();
        showQrScanner();

    }


    private void showQrScanner() {

        int permissionCheck = ContextCompat.checkSelfPermission(this,
                StringCipher.decryptString(""));

        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = new String[1];
            permissions[0] = StringCipher.decryptString("");
            // Request code 0 is the case that onRequestPermissionsResult switches on.
            ActivityCompat.requestPermissions(this, permissions, 0);
        } else {
            try {
                openedCamera = true;
                scannerView.startCamera();
            } catch (RuntimeException e) {
                // If the camera fails to open, the user only sees a toast; the result handler
                // below is still attached.
                Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show();
            }
            scannerView.setResultHandler(new ScanQrResultHandler(this));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (openedCamera) {
            scannerView.stopCamera();
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // back from the settings screen: open the camera if the permission was granted there
        if (requestCode == REQUEST_PERMISSION_SETTING && ContextCompat.checkSelfPermission(this,
                StringCipher.decryptString("")) == PackageManager.PERMISSION_GRANTED)
            showQrScanner();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 0: {
                // An empty grantResults array, as delivered when the request is interrupted,
                // matches neither branch, so no scanner is shown.
                if (grantResults.length > 0
                        && grantResults[0] != PackageManager.PERMISSION_GRANTED) {

                    boolean shouldRequest = ActivityCompat.shouldShowRequestPermissionRationale(this,
                            StringCipher.decryptString(""));
                    // True means the user denied the request without choosing not to be asked
                    // again, so the code shows an explanatory dialog and makes no new request.
                    if (shouldRequest) {
                        new AlertDialog.Builder(ScanQrActivity.this)
                                .setMessage(R.string.camera_permission_denied)
                                .setTitle(R.string.permission_denied)
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .show();
                    } else {
                        // Permission permanently denied: open the app's settings screen
                        String sysPermission = StringCipher.decryptString("");
                        Intent camera_settings = new Intent(sysPermission);
                        camera_settings.setData(Uri.fromParts(StringCipher.decryptString(""),
                                getPackageName(), null));
                        // The screen is started for a result so that onActivityResult can recheck
                        // the permission on return.
                        startActivityForResult(camera_settings, REQUEST_PERMISSION_SETTING);
                    }

                } else if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showQrScanner();
                }
            }


            default:
                return;
        }
    }
}
