/*
 * Holds one MpqrObject attribute whose validate makes the same reflective call on the value three
 * times, each with a freshly computed string. Unlike the other attributes here, it has no Integer
 * bound.
 */
package mobi.ixtevan.mpqr.attributes;

import mobi.ixtevan.mpqr.ReflectionHelper;
import mobi.ixtevan.mpqr.Attribute;
import mobi.ixtevan.mpqr.MpqrObject;

public class TipConvenienceIndicator extends Attribute {

	public static final String TAG_ID = MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("");
	public static final String TAG_NAME = MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("");

	public TipConvenienceIndicator(String value, MpqrObject mpqrObject) {

		super(MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), value, MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), mpqrObject);
	}

	/**
	 * The || short-circuits, so later calls are skipped once one returns true. Each result is
	 * unboxed, so a null return would throw NullPointerException.
	 */
	@Override
	public boolean validate(String value) {
		// valid if any one of three accepted values matches
		return ((Boolean) ReflectionHelper.invokeMethod(value, 1060476779, new Object[]{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")})) || ((Boolean) ReflectionHelper.invokeMethod(value, 1060476779, new Object[]{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")})) || ((Boolean) ReflectionHelper.invokeMethod(value, 1060476779, new Object[]{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")}));

	}
}
