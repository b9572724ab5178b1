/*
 * An Attribute whose tag id and name are produced by
 * MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate for the static fields and for
 * each constructor call. Validation is handed to ReflectionHelper with a numeric method id.
 */
package mobi.ixtevan.mpqr.attributes;

import mobi.ixtevan.mpqr.ReflectionHelper;
import mobi.ixtevan.mpqr.Attribute;
import mobi.ixtevan.mpqr.MpqrObject;

public class MerchantIdentifierNetwork3_1 extends Attribute {
    public static final String TAG_ID = MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("");
    public static final String TAG_NAME = MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("");

    public MerchantIdentifierNetwork3_1(final String value, final MpqrObject parent, final String tlv) {
        super(MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), value, tlv, MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), parent);
    }

    @java.lang.Override
    public boolean validate(final String value) {
        // The Object returned reflectively is cast to Boolean, then unboxed.
        return (Boolean) ReflectionHelper.invokeStaticMethod(1053071209, new Object[]{value});
    }
}
