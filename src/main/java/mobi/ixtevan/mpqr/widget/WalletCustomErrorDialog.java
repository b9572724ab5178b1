package mobi.ixtevan.mpqr.widget;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Error dialog shown when the camera cannot be opened; each button just closes it.
 */
public class WalletCustomErrorDialog extends AlertDialog {

    public WalletCustomErrorDialog(Context context) {
        super(context);
    }

    public void setNegativeButton(String text) {
        // A null listener leaves the click to the dialog's default handling, which dismisses it.
        setButton(DialogInterface.BUTTON_NEGATIVE, text, (DialogInterface.OnClickListener) null);
    }

    public void setPositiveButton(String text) {
        setButton(DialogInterface.BUTTON_POSITIVE, text, (DialogInterface.OnClickListener) null);
    }

    public void onError() {
        // AlertDialog builds its buttons when first created, so both setters have to run before
        // this.
        show();
    }
}
