/*
 * Drives the QR scanning flow under Robolectric. MpqrHelper.scanQr keeps the listener in a static
 * field and starts ScanQrActivity, and ScanQrResultHandler reports an unreadable code to that
 * listener and closes the scanner. The activity's permission callback shows a dialog, opens the
 * app settings or opens the camera, depending on the outcome. The listener records either the raw
 * text or the exception in results. Only the first test sets MpqrHelper.listener, and because the
 * field is static its value persists across tests.
 */
package mobi.ixtevan.mpqr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScanQrTest {

    private final List<Object> results = new ArrayList<>();

    private final MpqrListener listener = new MpqrListener() {
        @Override
        public void onQrScannedSuccessfully(MpqrObject mpqrObject, String rawQrContent) {
            results.add(rawQrContent);
        }

        @Override
        public void onInvalidQrScanned(UnreadableQRException exception) {
            results.add(exception);
        }
    };

    /**
     * setup() runs the activity through create, start and resume, and the tests below rely on the
     * camera permission having been requested by then with request code 0.
     */
    private static ScanQrActivity scanner() {
        return Robolectric.buildActivity(ScanQrActivity.class).setup().get();
    }

    @Test
    public void scanQrStartsTheScannerAndHandsTheResultToTheListener() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MpqrHelper.scanQr(host, listener);
        assertSame(listener, MpqrHelper.listener);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ScanQrActivity.class.getName(), started.getComponent().getClassName());

        // The scanner is built on its own, not from the started intent, yet the handler still
        // reaches the listener set above.
        ScanQrActivity activity = scanner();
        // a text cut short inside its first tag
        new ScanQrResultHandler(activity).handleResult(new Result("000", null, null, BarcodeFormat.QR_CODE));
        assertEquals(1, results.size());
        assertTrue(results.get(0) instanceof UnreadableQRException);
        // When parsing fails, the scanner view is hidden and the activity finishes.
        assertEquals(View.GONE, activity.scannerView.getVisibility());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedPermissionWithRationaleShowsTheDialog() {
        ScanQrActivity activity = scanner();
        String permission = shadowOf(activity).getLastRequestedPermission().requestedPermissions[0];
        // When a rationale can be shown, a denial is answered with a dialog instead of the
        // settings screen.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        activity.onRequestPermissionsResult(0, new String[]{permission}, new int[]{PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.camera_permission_denied),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void permanentlyDeniedPermissionOpensTheSettings() {
        ScanQrActivity activity = scanner();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(0, request.requestCode);
        String permission = request.requestedPermissions[0];
        // No rationale is set here, so this denial is handled as permanent and the app settings
        // screen is started for result.
        activity.onRequestPermissionsResult(0, new String[]{permission}, new int[]{PackageManager.PERMISSION_DENIED});
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(245, settings.requestCode);
        // The package name in the intent's data tells the settings screen which app to show.
        assertEquals(activity.getPackageName(), settings.intent.getData().getSchemeSpecificPart());

        // granted on the settings screen: back in the activity, the camera opens
        shadowOf(activity.getApplication()).grantPermissions(permission);
        // Even a cancelled result makes the activity check the permission again and, now that it
        // is granted, open the camera.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertTrue(activity.openedCamera);
    }

    @Test
    public void grantedPermissionOpensTheCameraWithTheResultHandler() throws Exception {
        ScanQrActivity activity = scanner();
        String permission = shadowOf(activity).getLastRequestedPermission().requestedPermissions[0];
        shadowOf(activity.getApplication()).grantPermissions(permission);
        activity.onRequestPermissionsResult(0, new String[]{permission}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(activity.openedCamera);
        // The handler field is private to ZXingScannerView, so it is read by reflection to confirm
        // that the activity installed its own handler.
        Field handler = ZXingScannerView.class.getDeclaredField("mResultHandler");
        handler.setAccessible(true);
        assertTrue(handler.get(activity.scannerView) instanceof ScanQrResultHandler);
    }
}
