/*
 * Attribute that holds a merchant city, which is valid when the value is non-null and at most 15
 * characters long.
 */
package mobi.ixtevan.mpqr.attributes;

import java.util.Objects;

import mobi.ixtevan.mpqr.Attribute;
import mobi.ixtevan.mpqr.MpqrObject;

public class MerchantCity extends Attribute {

    public static final String TAG_ID = MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("");
    public static final String TAG_NAME = MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("");

    /**
     * Unlike MerchantCategoryCode, the third argument to Attribute is the caller's country, not a
     * fixed string.
     */
    public MerchantCity(String value, MpqrObject mpqr, String country) {
        super(MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), value, country,
                MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), mpqr);
    }

    @Override
    public boolean validate(String value) {
        // An empty string passes here, and a 16-character value fails.
        return Objects.nonNull(value) && value.length() <= 15;
    }
}
