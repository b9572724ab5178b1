/*
 * Robolectric tests of the checkout button's click handling. Each test gets a fresh Activity and
 * button, and listen installs a listener that records "clicked" and each failure reason into
 * calls, optionally starting a checkout from ten fields. The cases are a rejected currency, a
 * click that starts no checkout after an earlier failed one, a click with no listener that only
 * writes to standard error, and checkParams naming the first missing field.
 */
package mobi.ixtevan.benefitinapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mobi.ixtevan.benefitinapp.R;
import mobi.ixtevan.benefitinapp.data.Transaction;
import mobi.ixtevan.benefitinapp.listener.BenefitInAppButtonListener;
import mobi.ixtevan.benefitinapp.listener.CheckoutListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BenefitInAppButtonTest {

    /**
     * Callbacks that do nothing, for checkouts that never reach a transaction result.
     */
    private static final CheckoutListener NO_CALLBACKS = new CheckoutListener() {
        @Override
        public void onTransactionSuccess(Transaction transaction) {
        }

        @Override
        public void onTransactionFail(Transaction transaction) {
        }
    };

    private Activity activity;
    private BenefitInAppButton button;
    /**
     * Ordered log of listener events. JUnit creates a new test instance for each test method, so
     * the list starts empty every time.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        button = new BenefitInAppButton(activity);
    }

    // a listener that starts a checkout with these fields, or none if fields is null
    private void listen(final String[] fields) {
        button.setListener(new BenefitInAppButtonListener() {
            @Override
            public void onButtonClicked() {
                calls.add("clicked");
                if (fields != null)
                    BenefitInAppCheckout.newInstance(activity, fields[0], fields[1], fields[2], fields[3], fields[4],
                            fields[5], fields[6], fields[7], fields[8], fields[9], NO_CALLBACKS);
            }

            @Override
            public void onFail(int failReason) {
                calls.add("fail " + failReason);
            }
        });
    }

    // appId, referenceId, merchantId, secret, amount, country, currency, category code, name, city
    private static String[] fields() {
        // All ten fields are present; "XYZ" is the currency the first test expects the checkout to
        // reject.
        return new String[]{"app", "ref-1", "merchant", "secret", "12.500", "BH", "XYZ", "5411", "Shop", "Manama"};
    }

    @Test
    public void clickWithAnUnknownCurrencyFailsOnTheCurrency() {
        listen(fields());
        button.performClick();
        assertEquals(Arrays.asList("clicked", "fail " + BenefitInAppCheckout.REASON_INVALID_CURRENCY_CODE), calls);
        // The failed click leaves the button's image built from the benefit_pay drawable.
        assertEquals(R.drawable.benefit_pay, shadowOf(button.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void clickWithoutCheckoutFailsAsNotInitialized() {
        listen(fields());
        button.performClick();
        // Drops the first click's events, so only the second click, whose listener starts no
        // checkout, is compared.
        calls.clear();
        listen(null);
        button.performClick();
        assertEquals(Arrays.asList("clicked", "fail " + BenefitInAppCheckout.REASON_CHECKOUT_NOT_INITIALIZED), calls);
    }

    @Test
    public void clickWithoutListenerOnlyLogs() {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Standard error goes to an autoflushing buffer and is restored in finally, so later tests
        // print normally even if the click throws.
        System.setErr(new PrintStream(log, true));
        try {
            button.performClick();
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("BenefitCheckoutException"));
        assertTrue(calls.isEmpty());
    }

    @Test
    public void checkParamsNamesTheFirstMissingFieldInItsOrder() {
        // field index -> reason, in the order checkParams looks at them
        int[][] order = {
                {0, BenefitInAppCheckout.REASON_MISSING_APP_ID},
                {2, BenefitInAppCheckout.REASON_MISSING_MERCHANT_ID},
                {4, BenefitInAppCheckout.REASON_MISSING_AMOUNT},
                {5, BenefitInAppCheckout.REASON_MISSING_COUNTRY_CODE},
                {6, BenefitInAppCheckout.REASON_MISSING_CURRENCY_CODE},
                {7, BenefitInAppCheckout.REASON_MISSING_MERCHANT_CATEGORY_CODE},
                {9, BenefitInAppCheckout.REASON_MISSING_MERCHANT_CITY},
                {8, BenefitInAppCheckout.REASON_MISSING_MERCHANT_NAME},
                {1, BenefitInAppCheckout.REASON_MISSING_REFERENCE_ID},
                {3, BenefitInAppCheckout.REASON_MISSING_SECRET_KEY},
        };
        String[] fields = fields();
        // Walks the table backwards, nulling one more field each round. Every field checked later
        // is already null, so the reason expected is the one for the field checked first. At i = 0
        // all ten fields are null and the missing app id reason must come back.
        for (int i = order.length - 1; i >= 0; i--) {
            fields[order[i][0]] = null;
            BenefitInAppCheckout checkout = BenefitInAppCheckout.newInstance(activity, fields[0], fields[1],
                    fields[2], fields[3], fields[4], fields[5], fields[6], fields[7], fields[8], fields[9], NO_CALLBACKS);
            assertEquals(order[i][1], checkout.checkParams());
        }
    }
}
