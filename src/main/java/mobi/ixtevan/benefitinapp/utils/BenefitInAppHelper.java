/*
 * Builds a merchant-presented QR payload from merchant and transaction details, finds which of
 * three payment app builds are installed, and launches one of them with an explicit intent that
 * carries the payload and a Base64 MAC signature. The constructor stores the credentials and
 * amounts. goToBenefitPay fills qrString and packageHashMap, then shows a chooser, launches
 * directly, or falls back to a decrypted action and URI. openApp reads qrString and the map, so it
 * only works after goToBenefitPay. The static handleResult checks the returned intent against the
 * static appId and reports to the checkout listener.
 */
package mobi.ixtevan.benefitinapp.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Base64;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import mobi.ixtevan.benefitinapp.Application;
import mobi.ixtevan.benefitinapp.R;
import mobi.ixtevan.benefitinapp.data.Transaction;
import mobi.ixtevan.mpqr.MpqrObject;
import mobi.ixtevan.mpqr.attributes.AdditionalDataField;
import mobi.ixtevan.mpqr.attributes.CountryCode;
import mobi.ixtevan.mpqr.attributes.MerchantCategoryCode;
import mobi.ixtevan.mpqr.attributes.MerchantCity;
import mobi.ixtevan.mpqr.attributes.MerchantIdentifierMasterCard2;
import mobi.ixtevan.mpqr.attributes.MerchantName;
import mobi.ixtevan.mpqr.attributes.PayloadFormatIndicator;
import mobi.ixtevan.mpqr.attributes.PointOfInitiationMethod;
import mobi.ixtevan.mpqr.attributes.TransactionAmount;
import mobi.ixtevan.mpqr.attributes.TransactionCurrencyCode;

public class BenefitInAppHelper {

    private Activity activity;
    /**
     * Static, so the static handleResult can read it; each new helper overwrites it, so results
     * are matched against the most recently constructed helper's app id.
     */
    private static String appId = "";
    private MpqrObject mpqrObject;
    private String qrString = "";
    private String merchantId = "";
    private String secretKey = "";
    private String referenceId = "";
    private String amount = "";
    private String currency = "";
    private String PAYMENT_APP_PACKAGE_NAME_DEV = Application.decrypt("");
    private String PAYMENT_APP_PACKAGE_NAME_TEST = Application.decrypt("");
    private String PAYMENT_APP_PACKAGE_NAME_PRODUCTION = Application.decrypt("");
    /**
     * Passed to startActivityForResult; the calling activity's onActivityResult receives this code
     * along with the returned intent.
     */
    private final int PAYMENT_IN_APP_REQUEST_CODE = 238;
    /**
     * Maps each installed package name to its display label. Insertion order (production, test,
     * dev) sets the order of the dialog items. The map is never cleared, so a repeat call keeps
     * earlier entries, though re-putting the same key only replaces its label.
     */
    final LinkedHashMap<String, String> packageHashMap = new LinkedHashMap<>();

    /**
     * Package-private. The stored merchantId, amount, referenceId and currency feed the intent
     * extras and the signature, not the QR payload.
     */
    BenefitInAppHelper(Activity context, String app_id, String mrch_Id, String mrch_key,
                       String reference_id, String phone_amount, String merchant_currencyCode) {
        activity = context;
        appId = app_id;
        merchantId = mrch_Id;
        secretKey = mrch_key;
        referenceId = reference_id;
        amount = phone_amount;
        currency = merchant_currencyCode;
    }

    /**
     * These parameters shadow the fields of the same names, so the QR string carries these values
     * while openApp and the signature use the constructor's values.
     */
    void goToBenefitPay(String merchantId, String amount, String countryCode, String currencyCode, String merchantCategoryCode, String merchantName,
                        String merchantCity, String referenceId, String terminalNumber) {

        mpqrObject = new MpqrObject();
        mpqrObject.addAttribute(new PayloadFormatIndicator(Application.decrypt(""), mpqrObject));
        mpqrObject.addAttribute(new PointOfInitiationMethod(Application.decrypt(""), mpqrObject));
        // The length is passed as text, e.g. merchantId "12345" gives "5".
        mpqrObject.addAttribute(new MerchantIdentifierMasterCard2(merchantId, mpqrObject, String.valueOf(merchantId.length())));
        mpqrObject.addAttribute(new MerchantCategoryCode(merchantCategoryCode, mpqrObject));
        mpqrObject.addAttribute(new TransactionCurrencyCode(currencyCode, mpqrObject));
        // amount is already a String, so String.valueOf returns it unchanged (or "null" if null);
        // "12.500" gives length "6".
        mpqrObject.addAttribute(new TransactionAmount(String.valueOf(amount), mpqrObject, "" + String.valueOf(amount).length()));
        mpqrObject.addAttribute(new CountryCode(countryCode, mpqrObject));
        mpqrObject.addAttribute(new MerchantName(merchantName, mpqrObject, String.valueOf(merchantName.length())));
        mpqrObject.addAttribute(new MerchantCity(merchantCity, mpqrObject, String.valueOf(merchantCity.length())));
        AdditionalDataField additionalDataField = new AdditionalDataField(mpqrObject);
        additionalDataField.addTag(AdditionalDataField.ADDITIONAL_TAG_REFERENCE_ID, referenceId);
        additionalDataField.addTag(AdditionalDataField.ADDITIONAL_TAG_TERMINAL_ID, terminalNumber);
        mpqrObject.addAttribute(additionalDataField);
        // Kept in a field because openApp reads it later, possibly from the dialog's click
        // callback.
        qrString = mpqrObject.makeQrCode();
        PackageManager pm = activity.getPackageManager();
        // Each check is independent, so a device can have several builds at once and all of them
        // are offered.
        boolean isInstalledProd = isPackageInstalled(Application.decrypt(""), pm);
        boolean isInstalledTest = isPackageInstalled(Application.decrypt(""), pm);
        boolean isInstalledDev = isPackageInstalled(Application.decrypt(""), pm);
        if (isInstalledProd)
            packageHashMap.put(Application.decrypt(""), activity.getString(R.string.dbenefitpay));
        if (isInstalledTest)
            packageHashMap.put(Application.decrypt(""), activity.getString(R.string.tbenefitpay));
        if (isInstalledDev)
            packageHashMap.put(Application.decrypt(""), activity.getString(R.string.benefitpay));

        // More than one build: the user picks one from a single-choice list of the labels.
        if (packageHashMap.size() > 1) {
            final ArrayList<String> listItems = new ArrayList<>();
            for (String str : packageHashMap.values()) {
                listItems.add(str);
            }
            final ArrayAdapter<String> adapter = new ArrayAdapter<>(
                    activity,
                    R.layout.item_alert_dialog,
                    listItems);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
            // Item 0 starts checked. The click passes the label text, and openApp maps it back to
            // a package; if two labels were equal, the first matching package would win.
            builder.setSingleChoiceItems(adapter, 0, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    openApp(listItems.get(i));
                    dialogInterface.dismiss();
                }
            });
            AlertDialog alertDialog = builder.create();
            Window window = alertDialog.getWindow();
            if (window != null) {
                // Wrap-content sizing makes the dialog fit its short list instead of the theme's
                // default width.
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            alertDialog.show();


        } else if (packageHashMap.size() == 1) {
            // Exactly one build: it is launched directly with no dialog.
            ArrayList<String> listItems = new ArrayList<>();
            for (String str : packageHashMap.values()) {
                listItems.add(str);
            }
            openApp(listItems.get(0));
        } else {
            // No build installed: starts an activity from a decrypted action and URI instead of
            // launching a payment app.
            activity.startActivity(new Intent(Application.decrypt(""),
                    Uri.parse(Application.decrypt(""))));
        }
    }

    /**
     * Reverse-looks up the package by its label. If nothing matches, packageApp stays empty and
     * the intent targets an empty package name.
     */
    private void openApp(String description) {
        String packageApp = "";
        for (Map.Entry<String, String> entry : packageHashMap.entrySet()) {
            if (description.equals(entry.getValue())) {
                packageApp = entry.getKey();
                break;
            }
        }
        Intent intent = new Intent();
        intent.setClassName(packageApp, Application.decrypt(""));
        intent.setAction(Application.decrypt(""));
        // setFlags replaces any flags set earlier instead of adding to them.
        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.putExtra(Application.decrypt(""), true);
        intent.putExtra(Application.decrypt(""), appId);
        intent.putExtra(Application.decrypt(""), merchantId);
        intent.putExtra(Application.decrypt(""), qrString);
        intent.putExtra(Application.decrypt(""), amount);
        // The signature is computed at launch time from the constructor's fields, not from the QR
        // parameters.
        intent.putExtra(Application.decrypt(""), hashingUsingSecretKey());
        intent.putExtra(Application.decrypt(""), Application.decrypt(""));
        // The payment app's reply comes back through onActivityResult, where it can be passed to
        // handleResult.
        activity.startActivityForResult(intent, PAYMENT_IN_APP_REQUEST_CODE);
    }

    /**
     * Converts the numeric currency to a currency code, then joins decrypted separators with
     * appId, merchantId, referenceId, amount and that code to form the message. It computes a MAC
     * over the message with the merchant key, both encoded in a decrypted charset. It returns the
     * Base64 result, or an empty string if the algorithm or key is rejected.
     */
    private String hashingUsingSecretKey() {
        String mCurrency = CurrencyUtil.getCurrencyCodeFromNumericCode(activity, currency);
        String message = Application.decrypt("") + appId + Application.decrypt("")
                + merchantId + Application.decrypt("") + referenceId + Application.decrypt("") + amount
                + Application.decrypt("") + mCurrency + Application.decrypt("");
        byte[] byteArraySecretKey;
        byte[] messageBytes;
        Charset charset = Charset.forName(Application.decrypt(""));
        try {
            Mac sha256HMAC = Mac.getInstance(Application.decrypt(""));
            ByteBuffer byteBufferSecretKey = charset.encode(this.secretKey);
            // The buffer's backing array can be longer than the encoded bytes, so it is cut to
            // limit() to keep trailing padding out of the key; the message gets the same
            // treatment.
            byteArraySecretKey = Arrays.copyOf(byteBufferSecretKey.array(), byteBufferSecretKey.limit());

            ByteBuffer byteBufMessage = charset.encode(message);
            messageBytes = Arrays.copyOf(byteBufMessage.array(), byteBufMessage.limit());

            SecretKey secretKey = new SecretKeySpec(byteArraySecretKey, Application.decrypt(""));
            sha256HMAC.init(secretKey);
            // NO_WRAP keeps the signature on one line with no inserted line breaks.
            return Base64.encodeToString(sha256HMAC.doFinal(messageBytes), Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        // Reached only after a caught exception; the caller then sends an empty signature.
        return "";
    }

    /**
     * Static, so it can be called from onActivityResult without a helper instance. It returns
     * silently on a null intent, a null action, or an action that does not match
     * case-insensitively.
     */
    public static void handleResult(Intent data) {
        if (data == null || data.getAction() == null)
            return;
        if (!data.getAction().equalsIgnoreCase(Application.decrypt("")))
            return;

        String orderId = data.getStringExtra(Application.decrypt(""));
        String orderRef = data.getStringExtra(Application.decrypt(""));
        String orderStatus = data.getStringExtra(Application.decrypt(""));
        String orderCurrency = data.getStringExtra(Application.decrypt(""));
        String orderMerchantId = data.getStringExtra(Application.decrypt(""));
        String orderTerminalId = data.getStringExtra(Application.decrypt(""));
        String orderApp_id = data.getStringExtra(Application.decrypt(""));
        String orderMaskedPan = data.getStringExtra(Application.decrypt(""));
        String orderTransactionMsg = data.getStringExtra(Application.decrypt(""));
        // Defaults to false when the extra is absent, so a reply without it is reported as a
        // failure.
        boolean isSuccess = data.getBooleanExtra(Application.decrypt(""), false);

        // Replies whose app id differs from the stored appId are dropped without calling the
        // listener.
        boolean isMatched = orderApp_id.equals(appId);
        if (isMatched) {
            Transaction transactions = new Transaction();
            transactions.setAmount(orderId);
            transactions.setMerchant(orderRef);
            transactions.setReferenceNumber(orderStatus);
            transactions.setMerchantId(orderCurrency);
            transactions.setTerminalId(orderMerchantId);
            transactions.setCurrency(orderTerminalId);
            transactions.setCardNumber(orderMaskedPan);
            transactions.setTransactionMessage(orderTransactionMsg);
            // The success flag alone picks the callback. The listener comes from the
            // BenefitInAppCheckout singleton, so it must be registered before the result arrives.
            if (isSuccess)
                BenefitInAppCheckout.getInstance().getCheckoutListener().onTransactionSuccess(transactions);
            else
                BenefitInAppCheckout.getInstance().getCheckoutListener().onTransactionFail(transactions);
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, and that exception
     * is turned into false. Flag 0 asks for no extra package details.
     */
    private static boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
