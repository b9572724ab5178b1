/*
 * Shows the outcome of a transaction on one screen, read from intent extras in onCreate. The
 * success flag picks the icon and headline, and a failure may also carry a message. Amount,
 * merchant and card number each fill their view only when present and non-empty, so absent extras
 * leave the layout's default text in place.
 */
package mobi.ixtevan.benefitinapp.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import mobi.ixtevan.benefitinapp.Application;
import mobi.ixtevan.benefitinapp.R;
import mobi.ixtevan.benefitinapp.utils.CurrencyUtil;

public class TransactionStatusActivity extends Activity {

    private boolean isSuccess = false;
    private String currency;
    private String cardNumber;
    private String amount;
    private String merchant;
    private String failedMessage;

    private ImageView successIcon;
    private TextView transactionSuccessText;
    private TextView transactionMessage;
    private TextView amountTextView;
    private TextView merchantTextView;
    private TextView cardUsedTextView;

    private LinearLayout successDialog;
    private TextView doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_status);

        // Defaults to false, so an intent without this extra renders as a failed transaction.
        isSuccess = getIntent().getBooleanExtra(Application.decrypt(""), false);
        // getStringExtra returns null for absent keys, and the null checks below depend on this.
        failedMessage = getIntent().getStringExtra(Application.decrypt(""));

        amount = getIntent().getStringExtra(Application.decrypt(""));
        merchant = getIntent().getStringExtra(Application.decrypt(""));
        currency = getIntent().getStringExtra(Application.decrypt(""));
        cardNumber = getIntent().getStringExtra(Application.decrypt(""));

        successDialog = (LinearLayout) findViewById(R.id.success_dialog);
        successIcon = (ImageView) findViewById(R.id.success_icon);
        transactionSuccessText = (TextView) findViewById(R.id.transaction_success_text);
        transactionMessage = (TextView) findViewById(R.id.transaction_message);
        amountTextView = (TextView) findViewById(R.id.amount_text_view);
        merchantTextView = (TextView) findViewById(R.id.merchant_text_view);
        cardUsedTextView = (TextView) findViewById(R.id.card_used_text_view);

        if (isSuccess) {
            successIcon.setImageResource(R.drawable.approve);
            transactionSuccessText.setText(getString(R.string.transaction_completed));
        } else {
            // An empty or missing message keeps the layout's own text in transaction_message.
            if (failedMessage != null && !failedMessage.isEmpty()) {
                transactionMessage.setText(failedMessage);
            }
            successIcon.setImageResource(R.drawable.failed);
            transactionSuccessText.setText(getString(R.string.transaction_failed));
        }

        if (amount != null && !amount.isEmpty()) {
            // The currency code comes from CurrencyUtil, mapped from the numeric code in the
            // extras, and is joined to the amount with a separator.
            amountTextView.setText(CurrencyUtil.getCurrencyCodeFromNumericCode(getBaseContext(), currency) + Application.decrypt("") + amount);
        }

        if (merchant != null && !merchant.isEmpty()) {
            merchantTextView.setText(merchant);
        }

        if (cardNumber != null && !cardNumber.isEmpty()) {
            // substring(12) keeps the characters from index 12 onward, so a 16-digit card number
            // shows only its last 4 digits. A value shorter than 12 characters throws
            // StringIndexOutOfBoundsException.
            cardUsedTextView.setText(getString(R.string.card_used)  + Application.decrypt("") + cardNumber.substring(12) + Application.decrypt(""));
        }
    }
}
