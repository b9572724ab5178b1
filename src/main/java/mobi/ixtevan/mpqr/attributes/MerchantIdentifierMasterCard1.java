/*
 * Attribute that holds a merchant identifier; its validation accepts any non-null value, including
 * an empty string.
 */
package mobi.ixtevan.mpqr.attributes;

import java.util.Objects;

import mobi.ixtevan.mpqr.Attribute;
import mobi.ixtevan.mpqr.MpqrObject;

public class MerchantIdentifierMasterCard1 extends Attribute {

    public static final String TAG_ID = MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("");
    public static final String TAG_NAME = MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("");

    /**
     * The caller's name goes to Attribute as the third argument and the merchant ID as the value,
     * with fixed strings filling the other slots.
     */
    public MerchantIdentifierMasterCard1(String merchantId, MpqrObject mpqr, String name) {
        super(MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), merchantId, name,
                MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), mpqr);
    }

    @Override
    public boolean validate(String value) {
        return Objects.nonNull(value);
    }
}
