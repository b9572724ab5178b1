/*
 * Starts TransactionStatusActivity under Robolectric with intent extras and checks what its views
 * show. A true boolean extra must give the approved icon and completion text with an empty
 * message. A string extra must give the failed icon, the failure text, and that string in both the
 * message and merchant views. start targets the intent at the activity and runs its full setup,
 * text reads a TextView, and icon reports the drawable resource the success image was built from.
 */
package mobi.ixtevan.benefitinapp.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import mobi.ixtevan.benefitinapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TransactionStatusActivityTest {

    // the six extras share one name, since their hidden names all decode to ""
    private static TransactionStatusActivity start(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), TransactionStatusActivity.class);
        return Robolectric.buildActivity(TransactionStatusActivity.class, intent).setup().get();
    }

    private static String text(TransactionStatusActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int icon(TransactionStatusActivity activity) {
        return shadowOf(((ImageView) activity.findViewById(R.id.success_icon)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void successShowsTheApprovedScreen() {
        // Only a boolean true is set under the shared name, with no string extra, so the message
        // view is expected to stay empty.
        TransactionStatusActivity activity = start(new Intent().putExtra("", true));
        assertEquals(R.drawable.approve, icon(activity));
        assertEquals("Transaction completed", text(activity, R.id.transaction_success_text));
        assertEquals("", text(activity, R.id.transaction_message));
    }

    @Test
    public void failureShowsTheFailedScreenWithItsMessage() {
        TransactionStatusActivity activity = start(new Intent().putExtra("", "Insufficient funds"));
        assertEquals(R.drawable.failed, icon(activity));
        assertEquals("Transaction failed", text(activity, R.id.transaction_success_text));
        assertEquals("Insufficient funds", text(activity, R.id.transaction_message));
        assertEquals("Insufficient funds", text(activity, R.id.merchant_text_view));
    }
}
