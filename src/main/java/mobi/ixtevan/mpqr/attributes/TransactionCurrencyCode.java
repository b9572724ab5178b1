/*
 * Checks an attribute value against a table of three-column string rows that is shared by every
 * instance, and builds lists or single values from that table's columns. The static initializer
 * builds the table once, when the class is initialized, and stores it with ReflectionHelper under
 * id -580544617. Every later read goes back through ReflectionHelper.getStaticField with that same
 * id. Matching always asks the helper to run method id 1060476779 on the candidate string, with a
 * row's second column as the argument, and counts a Boolean true as a hit. On a hit, the first
 * column is returned as a single value, or the third column is passed to the target list through
 * helper method id -1499752646.
 */
package mobi.ixtevan.mpqr.attributes;

import java.util.ArrayList;

import mobi.ixtevan.mpqr.ReflectionHelper;
import mobi.ixtevan.mpqr.Attribute;
import mobi.ixtevan.mpqr.MpqrObject;

/**
 * Attribute subclass whose instances get their value through the superclass constructor and are
 * checked by validate. The static helpers need no instance; they work only on the shared table, so
 * they can be called before any object of this class exists. Touching any of them, or either tag
 * constant, triggers class initialization, which builds the table first.
 */
public class TransactionCurrencyCode extends Attribute {

	/**
	 * Resolved once during class initialization by calling
	 * MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate. The resulting String is
	 * final, so every reader sees the same value for the life of the class. If that call throws,
	 * class initialization fails and later uses of this class raise an error instead of seeing a
	 * partial value.
	 */
	public static final String TAG_ID = MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("");
	/**
	 * Resolved the same way as TAG_ID and at the same moment. Static field initializers run in
	 * source order, so TAG_ID is computed first, then TAG_NAME, and both run before the static
	 * block that builds the table.
	 */
	public static final String TAG_NAME = MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("");
	
	// The table is kept by the helper under id -580544617; this field itself stays null.
	// Each row holds the character code, the numeric code and the display text.
	public static final String[][] currencyCodes = null;

	static {
		// Builds the whole table in one array expression and hands it to the helper under id
		// -580544617. All methods below read it back with that id, so this id and the one passed
		// to getStaticField must stay identical. Every cell is a separate validate call made while
		// the class is initializing, and one exception from any of them aborts initialization.
		// Each row is a three-element String array. Index 0 is returned by
		// getCharCurrencyFromCode, index 1 is what values are matched against, and index 2 is what
		// the list builders pass on. Row order here sets the order of every list built from the
		// table.
		ReflectionHelper.setStaticField(-580544617, new String[][]{
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")},
		{MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("")}
		});
	}
	
	/**
	 * The caller supplies only the raw value and the owning MpqrObject. The other three
	 * constructor arguments are fixed strings computed inside this constructor.
	 */
	public TransactionCurrencyCode(String stringValue, MpqrObject mpqrObject) {
		// Argument order for the superclass call is: a fixed string, the caller's stringValue, two
		// more fixed strings, then mpqrObject. Each fixed string comes from a fresh validate call
		// every time an instance is built, not from the TAG_ID or TAG_NAME constants.
		super(MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), stringValue, MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), mpqrObject);
	}

	/**
	 * Accepts attributeValue as soon as any table row's second column produces a Boolean true from
	 * helper method 1060476779, which is invoked on attributeValue. Rows are tried from first to
	 * last, and the first hit ends the scan, so later rows are never examined once one matches. It
	 * returns false when no row matches, and also when the table has zero rows, because the loop
	 * body never runs.
	 */
	@Override
	public boolean validate(String attributeValue) {
		// The table is fetched from the helper anew for the bound check on every pass, and again
		// inside the body. Each iteration therefore reads the array currently stored under
		// -580544617. If the helper returned null here, reading length would throw
		// NullPointerException before any comparison happened.
		for (int i = 0; i < ((Object[][]) ReflectionHelper.getStaticField(-580544617)).length; i++) {
			// Column 1 of row i is the argument, and attributeValue is the object the method is
			// invoked on. The result is cast to Boolean and compared with true by unboxing. A
			// Boolean false moves on to the next row, and a null result would throw
			// NullPointerException during unboxing rather than count as a miss.
			if (((Boolean) ReflectionHelper.invokeMethod(attributeValue, 1060476779, new Object[]{((Object[][]) ReflectionHelper.getStaticField(-580544617))[i][1]})) == true)
				return true;
		}
		// Reached only after every row has been tried without a hit, or immediately when the table
		// is empty.
		return false;
	}
	
	/**
	 * Produces one entry per table row, in table order, by passing each row's third column to
	 * helper method -1499752646 on the list. Duplicate texts in the table are passed on once per
	 * row that holds them; nothing is removed or sorted. With an empty table, the list comes back
	 * exactly as the helper created it.
	 */
	public static ArrayList<String> getCurrenciesTextArray() {
		// The list object comes from the helper's id 770152246 with no arguments. The cast to
		// ArrayList is checked at run time, so any other type would throw ClassCastException here.
		ArrayList<String> currenciesText = (ArrayList<String>) ReflectionHelper.newInstance(770152246, null);
		// The loop again re-reads the table through the helper on each pass. Inside, the helper
		// call's Boolean result is unboxed with booleanValue() and then discarded, so only the
		// call's effect on the list matters. A null result would still throw NullPointerException
		// at the unboxing.
		for (int i = 0; i < ((Object[][]) ReflectionHelper.getStaticField(-580544617)).length; i++) {
			((Boolean) ReflectionHelper.invokeMethod(currenciesText, -1499752646, new Object[]{((Object[][]) ReflectionHelper.getStaticField(-580544617))[i][2]})).booleanValue();
		}
		// Returns the list that was filled in place; no copy is made in this method.
		return currenciesText;
	}
	
	/**
	 * Maps a value to the first column of the first row whose second column satisfies the same
	 * helper check that validate uses. Because the scan stops at the first hit, when two rows
	 * would both match, the earlier row's first column wins. For example, with rows {p, a, x} and
	 * {q, a, y}, a targetCode that matches a returns p, never q.
	 */
	public static String getCharCurrencyFromCode(String targetCode) {
		// Unlike validate, this for-each fetches the table from the helper a single time and then
		// walks that array. The (boolean) cast unboxes the helper's Object result, so a null
		// result throws NullPointerException instead of being treated as false.
		for (Object[] currency : (Object[][]) ReflectionHelper.getStaticField(-580544617))
			if((boolean) ReflectionHelper.invokeMethod(targetCode, 1060476779, new Object[]{currency[1]})== true) 
				return (String) currency[0];
		// Returned when no row matches or the table is empty, so callers must handle null rather
		// than an empty string.
		return null;
	}
	
	/**
	 * Collects the third column of every table row that matches at least one entry of
	 * currenciesArray, using the helper check on each entry against the row's second column. The
	 * table is the outer loop, so output order follows table order, not the order of the caller's
	 * array. There is no break in the inner loop, so each matching entry adds the row's text
	 * again.
	 */
	public static ArrayList<String> getSubCurrenciesTextArray(String[] currenciesArray) {
		// Created the same way as in getCurrenciesTextArray. An empty currenciesArray, or one with
		// no matching entries, leaves the list exactly as the helper created it.
		ArrayList<String> currenciesText = (ArrayList<String>) ReflectionHelper.newInstance(770152246, null);
		// Worked example: suppose row A's second column is matched by entry x and row B's by entry
		// y, and currenciesArray is {y, x, y}. For row A, only x hits, so A's text is passed on
		// once. For row B, y hits twice, so B's text is passed on twice. The final order is A, B,
		// B. If currenciesArray is null and the table has at least one row, the inner for-each
		// throws NullPointerException.
		for (Object[] currency : (Object[][]) ReflectionHelper.getStaticField(-580544617))
			for (String subCurrencies : currenciesArray)
				if((boolean) ReflectionHelper.invokeMethod(subCurrencies, 1060476779, new Object[]{currency[1]})== true) 
					((Boolean) ReflectionHelper.invokeMethod(currenciesText, -1499752646, new Object[]{currency[2]})).booleanValue();
		// Returns the same list instance it filled, holding one entry per row-and-entry hit rather
		// than one per distinct row.
		return currenciesText;
	}
}
