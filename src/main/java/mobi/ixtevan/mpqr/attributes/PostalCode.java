/*
 * Holds one MpqrObject attribute validated like MerchantName, with the same static check but an
 * Integer bound of at most 10 instead of 25.
 */
package mobi.ixtevan.mpqr.attributes;

import mobi.ixtevan.mpqr.ReflectionHelper;
import mobi.ixtevan.mpqr.Attribute;
import mobi.ixtevan.mpqr.MpqrObject;

public class PostalCode extends Attribute {

	public static final String TAG_ID = MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("");
	public static final String TAG_NAME = MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("");

	public PostalCode(String value, MpqrObject mpqrObject, String description) {

		super(MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), value, description, MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), mpqrObject);
	}

	@Override
	public boolean validate(String value) {
		// An Integer of 10 passes and 11 fails, and the bound call runs only if the static check
		// returns true.
		return ((Boolean) ReflectionHelper.invokeStaticMethod(1053071209, new Object[]{value})) && ((Integer) ReflectionHelper.invokeMethod(value, 583702798, null)) <= 10;
	}
}
