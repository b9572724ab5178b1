package mobi.ixtevan.mpqr.attributes;

import mobi.ixtevan.mpqr.Attribute;
import mobi.ixtevan.mpqr.MpqrObject;

/**
 * Checksum attribute, the last one of a code.
 */
public class CRC extends Attribute {

    public static final String TAG_ID = MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("");

    public CRC(String value, MpqrObject mpqr) {
        super(MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), value,
                MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), TAG_ID, mpqr);
    }

    // valid if it is the checksum of the code as rebuilt from the other attributes
    @Override
    public boolean validate(String data) {
        // equals is exact, so a checksum differing only in letter case is rejected.
        return data.equals(mTransaction.generateCRC(mTransaction.getQrString()));
    }
}
