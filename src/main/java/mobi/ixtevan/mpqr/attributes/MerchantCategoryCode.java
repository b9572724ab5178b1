/*
 * Attribute that holds a merchant category code, and its validation accepts exactly four digits
 * and nothing else.
 */
package mobi.ixtevan.mpqr.attributes;

import android.text.TextUtils;

import mobi.ixtevan.mpqr.Attribute;
import mobi.ixtevan.mpqr.MpqrObject;

public class MerchantCategoryCode extends Attribute {

    public static final String TAG_ID = MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("");
    public static final String TAG_NAME = MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("");

    /**
     * The value and the owning MpqrObject are passed to Attribute along with fixed strings from
     * MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate.
     */
    public MerchantCategoryCode(String value, MpqrObject mpqr) {
        super(MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), value,
                MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""),
                MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), mpqr);
    }

    @Override
    public boolean validate(String value) {
        // For example, "5812" passes, "581" fails on length and "58a2" fails the digit check.
        return TextUtils.isDigitsOnly(value) && value.length() == 4;
    }
}
