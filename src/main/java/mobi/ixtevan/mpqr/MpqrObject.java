/*
 * Keeps the attributes of a QR payload in one collection and converts between that collection and
 * the flat string form. Parsing reads the string as a run of fields: a two-character tag, a
 * two-character length, then a value of that length. It creates an attribute for each recognised
 * tag, stores a string field, and then throws whatever a follow-up check returns. Building sorts
 * the collection with AttributeComparator and concatenates three fields of each attribute. It then
 * appends a checksum computed by a method of this object and replaces one tag's attribute with a
 * new one built from that checksum. getAttribute, hasAttribute and removeTag all stop at the first
 * matching attribute, so the collection's order decides which duplicate is used.
 */
package mobi.ixtevan.mpqr;

import java.io.Serializable;
import java.util.ArrayList;

import mobi.ixtevan.mpqr.attributes.AdditionalDataField;
import mobi.ixtevan.mpqr.attributes.MasterCardTemplate;

public class MpqrObject implements Serializable {

	public ArrayList<Attribute> attributes;// all the attributes of the QR code
	private String qrString;

	public MpqrObject() {
		// Every constructor installs a new collection before anything else, so later iteration,
		// sorting and adding have an object to work on.
		try {
			ReflectionHelper.setField(this, -131688586, ReflectionHelper.newInstance(770152246, null));
		} catch (Throwable error) {
			// rethrow lets a checked throwable leave unchanged without this constructor declaring
			// it.
			throw rethrow(error);
		}
	}

	/**
	 * Creates Mpqr object by parsing string
	 * @param qrString is the QR in the string form
	 */
	public MpqrObject(String qrString) throws UnreadableQRException {
		try {
			ReflectionHelper.setField(this, -131688586, ReflectionHelper.newInstance(770152246, null));
			// The collection is created before the parse call, so parsing and the methods it calls
			// never see the field unset; any failure raised by that call propagates through
			// rethrow unchanged.
			ReflectionHelper.invokeMethod(this, 941463423, new Object[] {qrString});
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}

	/**
	 * Generate the crc from a String
	 * (CRC-16 with the CCITT polynomial and an initial value of 0xFFFF)
	 */
	public String generateCRC(String content) {
		// The bytes that are checksummed come from a value built from the content plus two further
		// appended pieces, not from the content alone.
		final byte[] CRC16_Bytes = (byte[]) ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(ReflectionHelper.newInstance(1607505719, null), -1203792076, new Object[] {content}), -1203792076, new Object[] {StringCipher.decryptString("")}), -1203792076, new Object[] {StringCipher.decryptString("")}), -740976843, null), -688875652, null);
		// The register starts at 0xFFFF, matching the CRC variant named in the Javadoc.
		int i, temp, crc = 0xFFFF;
		// Each byte updates the register once, in order, so the result depends on byte order as
		// well as byte values.
		for (i=0; i<CRC16_Bytes.length; i++) {
			temp = (crc >> 8) & 0xFFFF;
			temp = temp | ((crc << 8) & 0xFFFF);
			// Masking with 0xFF turns a negative Java byte into its unsigned value, so byte -1 is
			// mixed in as 255 rather than as a sign-extended int.
			temp = temp ^ (CRC16_Bytes[i] & 0xFF);
			temp = temp ^ ((temp & 0xFF) >> 4);
			temp = temp ^ ((temp << 8) << 4) & 0xFFFF;

			temp = temp ^ (((temp & 0xFF) << 4) << 1) & 0xFFFF;
			crc = temp;
		}
		// Keeps only the low 16 bits before formatting; the loop already holds the register in
		// that range, so this mask is a final guard.
		crc = crc & 0xFFFF;
		String format = StringCipher.decryptString("");
		// The checksum text is produced by a static formatting call that takes a format string and
		// the crc converted by another static helper; the line below then cuts this text down to
		// its tail.
		Object formatted = ReflectionHelper.invokeStaticMethod(1761318778, new Object[] {format, new Object[] {ReflectionHelper.invokeStaticMethod(93820797, new Object[] {crc})}});
		// keep the last four characters
		Object checksum = ReflectionHelper.invokeMethod(formatted, 218404739, new Object[] {(Integer) ReflectionHelper.invokeMethod(formatted, 583702798, null) - 4});

		// Returns the trimmed checksum text joined with an empty string and turned into a String.
		return (String) ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(ReflectionHelper.newInstance(1607505719, null), -1203792076, new Object[] {checksum}), -1203792076, new Object[] {""}), -740976843, null);
	}

	/**
	 * recreates the code according to the updated attributes.
	 * @return makes the code as per the changed tags
	 */
	public String makeQrCode() {
		try {
			// sort the attributes before serialising them
			ReflectionHelper.invokeStaticMethod(-1925539967, new Object[] {ReflectionHelper.getField(this, -131688586), ReflectionHelper.newInstance(-652699776, new Object[] {this})});
			// The accumulator starts empty; with no attributes, the body stays empty and only the
			// checksum parts are added below.
			Object value = "";
			for (Object iterator = ReflectionHelper.invokeMethod(ReflectionHelper.getField(this, -131688586), -531654812, null); (Boolean) ReflectionHelper.invokeMethod(iterator, 629839717, null);) {
				Object attribute = ReflectionHelper.invokeMethod(iterator, 1468962658, null);
				// One specific tag is skipped here, so no attribute with that tag contributes to
				// the text the checksum is computed over.
				if (!(Boolean) ReflectionHelper.invokeMethod(ReflectionHelper.getField(attribute, 453613840), 1060476779, new Object[] {StringCipher.decryptString("")})){
					// Three of the attribute's fields are appended in a fixed order, starting with
					// the field the comparator sorts on.
					value = ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(ReflectionHelper.newInstance(1607505719, null), -1203792076, new Object[] {value}), -1203792076, new Object[] {ReflectionHelper.getField(attribute, 453613840)}), -1203792076, new Object[] {ReflectionHelper.getField(attribute, -1847748335)}), -1203792076, new Object[] {ReflectionHelper.getField(attribute, -1067673334)}), -740976843, null);
				}
			}
			// The body is stored before the checksum call because that call reads the stored field
			// back. The field keeps the body without the checksum, while the returned value below
			// includes it.
			ReflectionHelper.setField(this, -194996354, value);

			// Computes the checksum from the body that was just stored.
			final Object lValue = ReflectionHelper.invokeMethod(this, 1939969959, new Object[] {ReflectionHelper.getField(this, -194996354)});
			// The returned string is the body, a further piece and then the checksum, in that
			// order.
			value = ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(ReflectionHelper.newInstance(1607505719, null), -1203792076, new Object[] {value}), -1203792076, new Object[] {StringCipher.decryptString("")}), -1203792076, new Object[] {lValue}), -740976843, null);

			// Removes an existing attribute with this label before a fresh one is added, so
			// repeated calls do not build up copies; removeTag drops only the first match.
			removeTag(StringCipher.decryptString(""));
			// The new attribute is built from the checksum and this object, using the same class
			// that the last branch of parseQR creates.
			ReflectionHelper.invokeMethod(ReflectionHelper.getField(this, -131688586), -1499752646, new Object[] {ReflectionHelper.newInstance(-1432184924, new Object[] {lValue, this})});
			return (String) value;
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}


	/**
	 * This method checks whether an attribute tag is mandatory in the current QR object.
	 * @param tagNo The QR tag number
	 * @return true if mandatory, false if not mandatory
	 */
	public boolean isAttributeMandatory(String tagNo) {
		// The tag is converted to an int up front for the numeric range checks further down.
		int iTag = (Integer) ReflectionHelper.invokeStaticMethod(-1599236302, new Object[] {tagNo});
		// Seven specific tags are always mandatory, whatever else the object holds.
		if ((Boolean) ReflectionHelper.invokeMethod(tagNo, 1060476779, new Object[] {StringCipher.decryptString("")}) ||
				(Boolean) ReflectionHelper.invokeMethod(tagNo, 1060476779, new Object[] {StringCipher.decryptString("")}) ||
				(Boolean) ReflectionHelper.invokeMethod(tagNo, 1060476779, new Object[] {StringCipher.decryptString("")}) ||
				(Boolean) ReflectionHelper.invokeMethod(tagNo, 1060476779, new Object[] {StringCipher.decryptString("")}) ||
				(Boolean) ReflectionHelper.invokeMethod(tagNo, 1060476779, new Object[] {StringCipher.decryptString("")}) ||
				(Boolean) ReflectionHelper.invokeMethod(tagNo, 1060476779, new Object[] {StringCipher.decryptString("")}) ||
				(Boolean) ReflectionHelper.invokeMethod(tagNo, 1060476779, new Object[] {StringCipher.decryptString("")}))
			return true;	// tags are mandatory if they are in one of these conditions.

		// Five further tags are never mandatory. They are tested before the range rules, so those
		// rules cannot make them mandatory.
		if((Boolean) ReflectionHelper.invokeMethod(tagNo, 1060476779, new Object[] {StringCipher.decryptString("")}) ||
		   (Boolean) ReflectionHelper.invokeMethod(tagNo, 1060476779, new Object[] {StringCipher.decryptString("")}) ||
		   (Boolean) ReflectionHelper.invokeMethod(tagNo, 1060476779, new Object[] {StringCipher.decryptString("")}) ||
		   (Boolean) ReflectionHelper.invokeMethod(tagNo, 1060476779, new Object[] {StringCipher.decryptString("")}) ||
		   (Boolean) ReflectionHelper.invokeMethod(tagNo, 1060476779, new Object[] {StringCipher.decryptString("")}))
				return false;

		// Inside 2 to 51, a tag is mandatory only when no attribute of the object has a tag in
		// that range. The queried tag counts too: asking about "04" while "04" is present returns
		// false, and asking when nothing in 2 to 51 is present returns true.
		if (iTag>=2 && iTag<=51) {
			// Uses an index loop over the collection's size, reading each element by position.
			for (int i=0; i<(Integer) ReflectionHelper.invokeMethod(ReflectionHelper.getField(this, -131688586), -676620477, null); i++ )	{
				int tagNoSub = (Integer) ReflectionHelper.invokeStaticMethod(-1599236302, new Object[] {ReflectionHelper.getField(ReflectionHelper.invokeMethod(ReflectionHelper.getField(this, -131688586), -1880844480, new Object[] {i}), 453613840)});
				if (tagNoSub>=2 && tagNoSub<=51)
					return false;
			}
			return true;	// no other tag in this range is present - hence this tag is mandatory.
		}

		// Tag 56 is mandatory only if some attribute has one particular tag together with one
		// particular value. Both must match on the same attribute.
		if (iTag==56)	{
			for (int i=0; i<(Integer) ReflectionHelper.invokeMethod(ReflectionHelper.getField(this, -131688586), -676620477, null); i++ )	{
				Object att = ReflectionHelper.invokeMethod(ReflectionHelper.getField(this, -131688586), -1880844480, new Object[] {i});
				if ((Boolean) ReflectionHelper.invokeMethod(ReflectionHelper.getField(att, 453613840), 1060476779, new Object[] {StringCipher.decryptString("")}) && (Boolean) ReflectionHelper.invokeMethod(ReflectionHelper.getField(att, -1067673334), 1060476779, new Object[] {StringCipher.decryptString("")}))
					return true;
			}
		}
		// Any tag that no rule above matches is reported as not mandatory.
		return false;
	}



	/**
	 * Parses and populates the attributes
	 *
	 * @param mpqrString non-encrypted String
	 */
	public void parseQR(String mpqrString) throws UnreadableQRException {
		// The outer try passes every throwable through rethrow. The inner one keeps
		// UnreadableQRException as it is and wraps any other Exception once.
		try {
			try {
				// Resets the collection, so parsing a second string replaces the attributes
				// instead of adding to them.
				ReflectionHelper.setField(this, -131688586, ReflectionHelper.newInstance(770152246, null));
				int strLen = (Integer) ReflectionHelper.invokeMethod(mpqrString, 583702798, null);
				int startIndex = 0;
				String tagNo, tagLen, tagValue;
				int iTagLen;
				// Each pass uses up one whole field. Even a zero length moves the index forward by
				// 4, so the loop always ends.
				while (startIndex < strLen) {
					// The field needs at least four characters left: two for the tag and two for
					// the length (the +2 test is implied by the +4 test). For example, "000" fails
					// at index 0 because 0 + 4 > 3.
					if (startIndex + 2 <= strLen && startIndex + 4 <= strLen)
						tagNo = (String) ReflectionHelper.invokeMethod(mpqrString, 1041733437, new Object[] {startIndex, (startIndex + 2)});
					else throw (Throwable) ReflectionHelper.newInstance(449681317, null);

					startIndex+=2;

					// The two characters after the tag give the value's length as text.
					tagLen = (String) ReflectionHelper.invokeMethod(mpqrString, 1041733437, new Object[] {startIndex, (startIndex + 2)});
					startIndex+=2;

					// The length text goes through the same static conversion used for tags, so
					// "05" gives 5.
					iTagLen = (Integer) ReflectionHelper.invokeStaticMethod(-1599236302, new Object[] {tagLen});

					// The declared value must fit in the rest of the string. "0005AB" declares 5
					// characters but only 2 remain after index 4, so it throws.
					if (startIndex + iTagLen <= strLen)
						tagValue = (String) ReflectionHelper.invokeMethod(mpqrString, 1041733437, new Object[] {startIndex, (startIndex + iTagLen)});
					else throw (Throwable) ReflectionHelper.newInstance(449681317, null);

					// Moving past the value puts the index on the next tag.
					startIndex+=iTagLen;

					// create the attribute type matching the tag and add it
					if ((Boolean) ReflectionHelper.invokeMethod(tagNo, 1060476779, new Object[] {StringCipher.decryptString("")}))	{
						// Each recognised attribute is added through a method of this object and
						// receives this object as its parent argument.
						ReflectionHelper.invokeMethod(this, -9463893, new Object[] {ReflectionHelper.newInstance(-1264412766, new Object[] {tagValue, this})});
					} else if ((Boolean) ReflectionHelper.invokeMethod(tagNo, 1060476779, new Object[] {StringCipher.decryptString("")}))	{
						ReflectionHelper.invokeMethod(this, -9463893, new Object[] {ReflectionHelper.newInstance(-1746036824, new Object[] {tagValue, this})});
					} else if ((Boolean) ReflectionHelper.invokeMethod(tagNo, 1060476779, new Object[] {StringCipher.decryptString("")}))	{
						ReflectionHelper.invokeMethod(this, -9463893, new Object[] {ReflectionHelper.newInstance(1257543593, new Object[] {tagValue, this})});
					} else if ((Boolean) ReflectionHelper.invokeMethod(tagNo, 1060476779, new Object[] {StringCipher.decryptString("")}))	{
						// From this branch on, some constructors also get the raw two-character
						// length text as well as the value.
						ReflectionHelper.invokeMethod(this, -9463893, new Object[] {ReflectionHelper.newInstance(-484141146, new Object[] {tagValue, this, tagLen})});
					} else if ((Boolean) ReflectionHelper.invokeMethod(tagNo, 1060476779, new Object[] {StringCipher.decryptString("")}))	{
						ReflectionHelper.invokeMethod(this, -9463893, new Object[] {ReflectionHelper.newInstance(-418211921, new Object[] {tagValue, this, tagLen})});
					} else if ((Boolean) ReflectionHelper.invokeMethod(tagNo, 1060476779, new Object[] {StringCipher.decryptString("")}))	{
						ReflectionHelper.invokeMethod(this, -9463893, new Object[] {ReflectionHelper.newInstance(1139513260, new Object[] {tagValue, this, tagLen})});
					} else if ((Boolean) ReflectionHelper.invokeMethod(tagNo, 1060476779, new Object[] {StringCipher.decryptString("")}))	{
						ReflectionHelper.invokeMethod(this, -9463893, new Object[] {ReflectionHelper.newInstance(-1234528339, new Object[] {tagValue, this, tagLen})});
					} else if ((Boolean) ReflectionHelper.invokeMethod(tagNo, 1060476779, new Object[] {StringCipher.decryptString("")}))	{
						ReflectionHelper.invokeMethod(this, -9463893, new Object[] {ReflectionHelper.newInstance(-1106667606, new Object[] {tagValue, this, tagLen})});
					} else if ((Boolean) ReflectionHelper.invokeMethod(tagNo, 1060476779, new Object[] {StringCipher.decryptString("")}))	{
						ReflectionHelper.invokeMethod(this, -9463893, new Object[] {ReflectionHelper.newInstance(1522636659, new Object[] {tagValue, this, tagLen})});
					} else if ((Boolean) ReflectionHelper.invokeMethod(tagNo, 1060476779, new Object[] {StringCipher.decryptString("")}))	{
						ReflectionHelper.invokeMethod(this, -9463893, new Object[] {ReflectionHelper.newInstance(477271984, new Object[] {tagValue, this, tagLen})});
					} else if ((Boolean) ReflectionHelper.invokeMethod(tagNo, 1060476779, new Object[] {StringCipher.decryptString("")}))	{
						ReflectionHelper.invokeMethod(this, -9463893, new Object[] {ReflectionHelper.newInstance(-573925455, new Object[] {tagValue, this, tagLen})});
					} else if ((Boolean) ReflectionHelper.invokeMethod(tagNo, 1060476779, new Object[] {StringCipher.decryptString("")}))	{
						ReflectionHelper.invokeMethod(this, -9463893, new Object[] {ReflectionHelper.newInstance(-949446738, new Object[] {tagValue, this})});
					} else if ((Boolean) ReflectionHelper.invokeMethod(tagNo, 1060476779, new Object[] {StringCipher.decryptString("")}))	{
						ReflectionHelper.invokeMethod(this, -9463893, new Object[] {ReflectionHelper.newInstance(-1171417129, new Object[] {tagValue, this})});
					} else if ((Boolean) ReflectionHelper.invokeMethod(tagNo, 1060476779, new Object[] {StringCipher.decryptString("")}))	{
						ReflectionHelper.invokeMethod(this, -9463893, new Object[] {ReflectionHelper.newInstance(-404514860, new Object[] {tagValue, this, tagLen})});
					} else if ((Boolean) ReflectionHelper.invokeMethod(tagNo, 1060476779, new Object[] {StringCipher.decryptString("")}))	{
						ReflectionHelper.invokeMethod(this, -9463893, new Object[] {ReflectionHelper.newInstance(-1777690667, new Object[] {tagValue, this})});
					} else if ((Boolean) ReflectionHelper.invokeMethod(tagNo, 1060476779, new Object[] {StringCipher.decryptString("")}))	{
						ReflectionHelper.invokeMethod(this, -9463893, new Object[] {ReflectionHelper.newInstance(650876882, new Object[] {tagValue, this, tagLen})});
					} else if ((Boolean) ReflectionHelper.invokeMethod(tagNo, 1060476779, new Object[] {StringCipher.decryptString("")}))	{
						ReflectionHelper.invokeMethod(this, -9463893, new Object[] {ReflectionHelper.newInstance(-319907877, new Object[] {tagValue, this})});
					} else if ((Boolean) ReflectionHelper.invokeMethod(tagNo, 1060476779, new Object[] {StringCipher.decryptString("")}))	{
						ReflectionHelper.invokeMethod(this, -9463893, new Object[] {ReflectionHelper.newInstance(-579692584, new Object[] {tagValue, this, tagLen})});
					} else if ((Boolean) ReflectionHelper.invokeMethod(tagNo, 1060476779, new Object[] {StringCipher.decryptString("")}))	{
						ReflectionHelper.invokeMethod(this, -9463893, new Object[] {ReflectionHelper.newInstance(-21260327, new Object[] {tagValue, this, tagLen})});
					} else if ((Boolean) ReflectionHelper.invokeMethod(tagNo, 1060476779, new Object[] {StringCipher.decryptString("")}))	{
						// This last branch builds the same attribute class that makeQrCode creates
						// when it appends its recomputed checksum.
						ReflectionHelper.invokeMethod(this, -9463893, new Object[] {ReflectionHelper.newInstance(-1432184924, new Object[] {tagValue, this})});
					}
				}
				//parsing completed
				ReflectionHelper.setField(this, -194996354, ReflectionHelper.invokeMethod(this, 775854038, null));

				// A parsed string can still be rejected: any non-null result of this check is
				// thrown as the parse failure.
				Object result = ReflectionHelper.invokeMethod(this, 11442143, null);
				if (result != null) {
					throw (Throwable) result;
				}
			} catch (UnreadableQRException e) {
				// Rethrown as it is, so an UnreadableQRException is not wrapped a second time by
				// the handler below.
				throw e;
			} catch (Exception e) {
				// Any other Exception, such as a failed number conversion, is wrapped in a new
				// throwable that takes it as its argument.
				throw (Throwable) ReflectionHelper.newInstance(1213372380, new Object[] {e});
			}
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}


	/**
	 * Validate the QR object for its transaction completeness.
	 *
	 * 1. that it contains the tags needed to proceed with a transaction
	 * 2. that every attribute holds a valid value
	 *
	 * @return an UnreadableQRException describing the first problem found, or null if the object is valid
	 */
	public UnreadableQRException validateTransaction( ) {

		// First pass: walks a sequence obtained from a static field and returns at the first tag
		// reported as missing, so only one problem is ever reported.
		for (Object iterator = ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(ReflectionHelper.getStaticField(1666684818), -29976611, null), -1311336486, null); (Boolean) ReflectionHelper.invokeMethod(iterator, 629839717, null);) {
			Object tagToCheck = ReflectionHelper.invokeMethod(iterator, 1468962658, null);
			// A tag is reported when one check on this object holds for it and a second check does
			// not.
			if ((Boolean) ReflectionHelper.invokeMethod(this, -1048143901, new Object[] {tagToCheck}) && !(Boolean) ReflectionHelper.invokeMethod(this, -75393056, new Object[] {tagToCheck})) {
				int tagNo = (Integer) ReflectionHelper.invokeStaticMethod(-1599236302, new Object[] {tagToCheck});
				// Tags between two bounds share one fixed message. Tags outside them get a message
				// built around their own looked-up entry.
				if (tagNo >= (Integer) ReflectionHelper.invokeStaticMethod(-1599236302, new Object[] {StringCipher.decryptString("")}) && tagNo <= (Integer) ReflectionHelper.invokeStaticMethod(-1599236302, new Object[] {StringCipher.decryptString("")})) {
					return (UnreadableQRException) ReflectionHelper.newInstance(1491703777, new Object[] {StringCipher.decryptString("")});
				}
				else {
					// The message joins a prefix, the tag's entry looked up in the static field,
					// and a suffix.
					return (UnreadableQRException) ReflectionHelper.newInstance(1491703777, new Object[] {ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(ReflectionHelper.newInstance(1607505719, null), -1203792076, new Object[] {StringCipher.decryptString("")}), -1203792076, new Object[] {ReflectionHelper.invokeMethod(ReflectionHelper.getStaticField(1666684818), -1412196386, new Object[] {tagToCheck})}), -1203792076, new Object[] {StringCipher.decryptString("")}), -740976843, null)});
				}
			}
		}
			// Second pass, reached only when no tag is missing: each attribute validates its own
			// value field, and the first failure is returned.
			for (Object iterator = ReflectionHelper.invokeMethod(ReflectionHelper.getField(this, -131688586), -531654812, null); (Boolean) ReflectionHelper.invokeMethod(iterator, 629839717, null);) {
				Object tagToCheck = ReflectionHelper.invokeMethod(iterator, 1468962658, null);
				if (!(Boolean) ReflectionHelper.invokeMethod(tagToCheck, 151230343, new Object[] {ReflectionHelper.getField(tagToCheck, -1067673334)})) {
					return (UnreadableQRException) ReflectionHelper.newInstance(1491703777, new Object[] {ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(ReflectionHelper.newInstance(1607505719, null), -1203792076, new Object[] {StringCipher.decryptString("")}), -1203792076, new Object[] {ReflectionHelper.invokeMethod(ReflectionHelper.getStaticField(1666684818), -1412196386, new Object[] {ReflectionHelper.getField(tagToCheck, 453613840)})}), -1203792076, new Object[] {StringCipher.decryptString("")}), -740976843, null)});
				}
			}
		// Returning rather than throwing leaves the choice to the caller; parseQR throws any
		// non-null result it gets from its check.
		return null;
	}

	/**
	 * Linear scan in collection order. It returns true at the first attribute whose tag field
	 * equals the argument, and false for an empty collection.
	 */
	public boolean hasAttribute(String tagNo) {
		for (Object iterator = ReflectionHelper.invokeMethod(ReflectionHelper.getField(this, -131688586), -531654812, null); (Boolean) ReflectionHelper.invokeMethod(iterator, 629839717, null);) {
			Object attribute = ReflectionHelper.invokeMethod(iterator, 1468962658, null);
			if ((Boolean) ReflectionHelper.invokeMethod(ReflectionHelper.getField(attribute, 453613840), 1060476779, new Object[] {tagNo})) {
				return true;
			}
		}
		return false;
	}


	/**
	 * Returns whole mpqr tags in string format
	 * @return mpqr tags in string form
	 */
	@Override
	public String toString() {
		// Builds the text from a prefix, the collection, a separator, the stored string field and
		// two final characters. That field holds whatever parsing or makeQrCode last stored.
		return (String) ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(ReflectionHelper.newInstance(1607505719, null), -1203792076, new Object[] {StringCipher.decryptString("")}), -1302620284, new Object[] {ReflectionHelper.getField(this, -131688586)}), -1203792076, new Object[] {StringCipher.decryptString("")}), -1203792076, new Object[] {ReflectionHelper.getField(this, -194996354)}), 1443665721, new Object[] {'\''}), 1443665721, new Object[] {'}'}), -740976843, null);
	}

	/**
	 * Remove tag from mpqr by searching its name through the attributes
	 * @param tagLabel String tag name
	 */
	public void removeTag(String tagLabel) {
		Object attributeList = ReflectionHelper.getField(this, -131688586);
		Object remTag = null;
		// Only the first attribute with a matching tag is taken. The break also ends the iteration
		// before anything is removed from the collection being iterated.
		for (Object iterator = ReflectionHelper.invokeMethod(attributeList, -531654812, null); (Boolean) ReflectionHelper.invokeMethod(iterator, 629839717, null);) {
			Object tag = ReflectionHelper.invokeMethod(iterator, 1468962658, null);
			if ((Boolean) ReflectionHelper.invokeMethod(tagLabel, 1060476779, new Object[] {ReflectionHelper.getField(tag, 453613840)})) {
				remTag = tag;
				break;
			}
		}
		// Removal happens after the loop ends; if no attribute matches, the collection is left as
		// it was.
		if (remTag != null)
			ReflectionHelper.invokeMethod(ReflectionHelper.getField(this, -131688586), -869099643, new Object[] {remTag});
	}

	/**
	 * Returns entire string which was parsed through MpqrObject
	 * @return entire string which was parsed through MpqrObject
	 */
	public String getQrString() {
		// After makeQrCode, this holds the body without the checksum that makeQrCode returned;
		// after parsing, it holds what parseQR stored.
		return (String) ReflectionHelper.getField(this, -194996354);
	}

	private AdditionalDataField getAdditionalDataField() {
		return (AdditionalDataField) ReflectionHelper.invokeMethod(this, -1045653630, new Object[] {StringCipher.decryptString("")});
	}

	/**
	 * Returns bill number
	 * @return bill number, or null if absent
	 */
	public String getBillNumber() {
		// The lookup runs twice. The first call only checks for null, so a missing attribute gives
		// null instead of a failed sub-value read.
		return ReflectionHelper.invokeMethod(this, -679372917, null) != null ? (String) ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(this, -679372917, null), -1952344184, new Object[] {StringCipher.decryptString("")}) : null;
	}

	/**
	 * Sets new value for the BillNumber sub-tag
	 * @param newValue new value to be set in the sub-tag
	 */
	public void setBillNumber(String newValue) {
		// If the lookup finds nothing, an attribute with an empty value is added first, using the
		// same class as parseQR's first branch, so the sub-value set below has an attribute to go
		// into.
		if (ReflectionHelper.invokeMethod(this, -679372917, null) == null)
			ReflectionHelper.invokeMethod(this, -9463893, new Object[] {ReflectionHelper.newInstance(-1264412766, new Object[] {"", this})});

		ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(this, -679372917, null), 1831507849, new Object[] {StringCipher.decryptString(""), newValue});
	}

	/**
	 * Returns reference id
	 * @return reference id, or null if absent
	 */
	public String getReferenceId() {
		return ReflectionHelper.invokeMethod(this, -679372917, null) != null ? (String) ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(this, -679372917, null), -1952344184, new Object[] {StringCipher.decryptString("")}) : null;
	}

	/**
	 * Returns mobile number
	 * @return mobile number, or null if absent
	 */
	public String getMobileNumber() {
		return ReflectionHelper.invokeMethod(this, -679372917, null) != null ? (String) ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(this, -679372917, null), -1952344184, new Object[] {StringCipher.decryptString("")}) : null;
	}

	/**
	 * Returns store-id
	 * @return store-id, or null if absent
	 */
	public String getStoreId() {
		return ReflectionHelper.invokeMethod(this, -679372917, null) != null ? (String) ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(this, -679372917, null), -1952344184, new Object[] {StringCipher.decryptString("")}) : null;
	}

	/**
	 * Returns loyalty number
	 * @return loyalty number, or null if absent
	 */
	public String getLoyaltyNumber() {
		return ReflectionHelper.invokeMethod(this, -679372917, null) != null ? (String) ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(this, -679372917, null), -1952344184, new Object[] {StringCipher.decryptString("")}) : null;
	}

	/**
	 * Returns consumer-id
	 * @return consumer-id, or null if absent
	 */
	public String getConsumerId() {
		return ReflectionHelper.invokeMethod(this, -679372917, null) != null ? (String) ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(this, -679372917, null), -1952344184, new Object[] {StringCipher.decryptString("")}) : null;
	}

	/**
	 * Returns terminal-id
	 * @return terminal-id, or null if absent
	 */
	public String getTerminalId() {
		return ReflectionHelper.invokeMethod(this, -679372917, null) != null ? (String) ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(this, -679372917, null), -1952344184, new Object[] {StringCipher.decryptString("")}) : null;
	}

	/**
	 * Returns purpose-of-transaction
	 * @return purpose-of-transaction, or null if absent
	 */
	public String getPurpose() {
		return ReflectionHelper.invokeMethod(this, -679372917, null) != null ? (String) ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(this, -679372917, null), -1952344184, new Object[] {StringCipher.decryptString("")}) : null;
	}

	/**
	 * Returns Country Code
	 * @return Country Code
	 */
	public String getCountryCode() {
		return (String) ReflectionHelper.getField(ReflectionHelper.invokeMethod(this, -1045653630, new Object[] {StringCipher.decryptString("")}), -1067673334);
	}

	/**
	 * Returns Merchant Category code
	 * @return Merchant category code
	 */
	public String getMerchantCategoryCode() {
		return (String) ReflectionHelper.getField(ReflectionHelper.invokeMethod(this, -1045653630, new Object[] {StringCipher.decryptString("")}), -1067673334);
	}

	/**
	 * Returns merchant city
	 * @return merchant city
	 */
	public String getMerchantCity() {
		return (String) ReflectionHelper.getField(ReflectionHelper.invokeMethod(this, -1045653630, new Object[] {StringCipher.decryptString("")}), -1067673334);
	}

	/**
	 * Builds a new list of six values in a fixed order, each read from an attribute looked up
	 * separately.
	 */
	private ArrayList<String> getMerchantIdentifiers() {
		final Object urls = ReflectionHelper.newInstance(770152246, null);
		ReflectionHelper.invokeMethod(urls, -1499752646, new Object[] {ReflectionHelper.getField(ReflectionHelper.invokeMethod(this, -1045653630, new Object[] {StringCipher.decryptString("")}), -1067673334)});
		ReflectionHelper.invokeMethod(urls, -1499752646, new Object[] {ReflectionHelper.getField(ReflectionHelper.invokeMethod(this, -1045653630, new Object[] {StringCipher.decryptString("")}), -1067673334)});
		ReflectionHelper.invokeMethod(urls, -1499752646, new Object[] {ReflectionHelper.getField(ReflectionHelper.invokeMethod(this, -1045653630, new Object[] {StringCipher.decryptString("")}), -1067673334)});
		ReflectionHelper.invokeMethod(urls, -1499752646, new Object[] {ReflectionHelper.getField(ReflectionHelper.invokeMethod(this, -1045653630, new Object[] {StringCipher.decryptString("")}), -1067673334)});
		ReflectionHelper.invokeMethod(urls, -1499752646, new Object[] {ReflectionHelper.getField(ReflectionHelper.invokeMethod(this, -1045653630, new Object[] {StringCipher.decryptString("")}), -1067673334)});
		ReflectionHelper.invokeMethod(urls, -1499752646, new Object[] {ReflectionHelper.getField(ReflectionHelper.invokeMethod(this, -1045653630, new Object[] {StringCipher.decryptString("")}), -1067673334)});
		return (ArrayList<String>) urls;
	}

	private MasterCardTemplate getMasterCardTemplate() {
		return (MasterCardTemplate) ReflectionHelper.invokeMethod(this, -1045653630, new Object[] {StringCipher.decryptString("")});
	}

	/**
	 * Returns UID present in MasterCard Template
	 * @return UID of MasterCard Template, or null if absent
	 */
	public String getMasterCardTemplateUid() {
		// Same pattern as the other guarded getters: a null lookup result gives null before any
		// sub-value is read.
		return ReflectionHelper.invokeMethod(this, -2067032186, null) != null ? (String) ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(this, -2067032186, null), -1126393969, new Object[] {StringCipher.decryptString("")}) : null;
	}

	/**
	 * Returns Merchant ID present in MasterCard Template
	 * @return Merchant ID of MasterCard Template, or null if absent
	 */
	public String getMasterCardTemplateMerchantId() {
		return ReflectionHelper.invokeMethod(this, -2067032186, null) != null ? (String) ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(this, -2067032186, null), -1126393969, new Object[] {StringCipher.decryptString("")}) : null;
	}

	/**
	 * Returns PFID present in MasterCard Template
	 * @return PFID of MasterCard Template, or null if absent
	 */
	public String getMasterCardTemplatePfid() {
		return ReflectionHelper.invokeMethod(this, -2067032186, null) != null ? (String) ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(this, -2067032186, null), -1126393969, new Object[] {StringCipher.decryptString("")}) : null;
	}

	/**
	 * Returns merchant ID
	 * @return merchant id
	 */
	public String getMerchantId() {
		return (String) ReflectionHelper.getField(ReflectionHelper.invokeMethod(this, -1045653630, new Object[] {StringCipher.decryptString("")}), -1067673334);
	}

	/**
	 * Returns Merchant Name
	 * @return Merchant Name
	 */
	public String getMerchantName() {
		return (String) ReflectionHelper.getField(ReflectionHelper.invokeMethod(this, -1045653630, new Object[] {StringCipher.decryptString("")}), -1067673334);
	}

	/**
	 * Returns Version String
	 * @return Version prefix
	 */
	public String getVersion() {
		return (String) ReflectionHelper.getField(ReflectionHelper.invokeMethod(this, -1045653630, new Object[] {StringCipher.decryptString("")}), -1067673334);
	}

	/**
	 * Returns Point of Initiation Method
	 * @return Point of Initiation Method
	 */
	private String getPointOfInitiationMethod() {
		return ReflectionHelper.invokeMethod(this, -1045653630, new Object[] {StringCipher.decryptString("")}) != null ? (String) ReflectionHelper.getField(ReflectionHelper.invokeMethod(this, -1045653630, new Object[] {StringCipher.decryptString("")}), -1067673334) : null;
	}

	/**
	 * Returns type of code data
	 * @return Code Type prefix, or an empty string
	 */
	public String getCodeDataType() {
		Object codeTypes = ReflectionHelper.invokeMethod(this, 628725644, null);
		// Returns the first character only when the value exists and its size, measured the same
		// way parseQR measures its input, is exactly 2. A null value or any other size gives an
		// empty string instead of null.
		return (codeTypes != null && (Integer) ReflectionHelper.invokeMethod(codeTypes, 583702798, null) == 2) ? (String) ReflectionHelper.invokeStaticMethod(670013322, new Object[] {((Character) ReflectionHelper.invokeMethod(codeTypes, 1399363469, new Object[] {0})).charValue()}) : "";
	}

	/**
	 * Returns type of interface
	 * @return Interface Type suffix, or an empty string
	 */
	public String getCodeInterfaceType() {
		Object codeTypes = ReflectionHelper.invokeMethod(this, 628725644, null);
		// Same rule as getCodeDataType, but returns the second character, at index 1.
		return (codeTypes != null && (Integer) ReflectionHelper.invokeMethod(codeTypes, 583702798, null) == 2) ? (String) ReflectionHelper.invokeStaticMethod(670013322, new Object[] {((Character) ReflectionHelper.invokeMethod(codeTypes, 1399363469, new Object[] {1})).charValue()}) : "";
	}


	/**
	 * Returns Postal Code
	 * @return Postal Code
	 */
	public String getPostalCode() {
		return ReflectionHelper.invokeMethod(this, -1045653630, new Object[] {StringCipher.decryptString("")}) != null ? (String) ReflectionHelper.getField(ReflectionHelper.invokeMethod(this, -1045653630, new Object[] {StringCipher.decryptString("")}), -1067673334) : null;
	}

	/**
	 * Returns Tip or Convenience Fee Indicator of the QR
	 * @return Tip or Convenience Indicator
	 */
	public String getIndicatorTipConvenience() {
		return ReflectionHelper.invokeMethod(this, -1045653630, new Object[] {StringCipher.decryptString("")}) != null ? (String) ReflectionHelper.getField(ReflectionHelper.invokeMethod(this, -1045653630, new Object[] {StringCipher.decryptString("")}), -1067673334) : null;
	}

	/**
	 * Returns Transaction Amount of the QR
	 * @return Transaction Amount
	 */
	public String getTransactionAmount() {
		return ReflectionHelper.invokeMethod(this, -1045653630, new Object[] {StringCipher.decryptString("")}) != null ? (String) ReflectionHelper.getField(ReflectionHelper.invokeMethod(this, -1045653630, new Object[] {StringCipher.decryptString("")}), -1067673334) : null;
	}

	/**
	 * Returns Transaction Currency Code of the QR
	 * @return Transaction Currency
	 */
	public String getTransactionCurrencyCode() {
		return (String) ReflectionHelper.getField(ReflectionHelper.invokeMethod(this, -1045653630, new Object[] {StringCipher.decryptString("")}), -1067673334);
	}

	/**
	 * Returns Convenience Fee Value of the QR
	 * @return Fixed Convenience Fee Amount
	 */
	public String getConvenienceFeeValue() {
		return ReflectionHelper.invokeMethod(this, -1045653630, new Object[] {StringCipher.decryptString("")}) != null ? (String) ReflectionHelper.getField(ReflectionHelper.invokeMethod(this, -1045653630, new Object[] {StringCipher.decryptString("")}), -1067673334) : null;
	}

	/**
	 * Returns Convenience Fee Percentage of the QR
	 * @return Convenience Fee Percentage
	 */
	public String getConvenienceFeePercentage() {
		return ReflectionHelper.invokeMethod(this, -1045653630, new Object[] {StringCipher.decryptString("")}) != null ? (String) ReflectionHelper.getField(ReflectionHelper.invokeMethod(this, -1045653630, new Object[] {StringCipher.decryptString("")}), -1067673334) : null;
	}

	/**
	 * Collects six sub-values of one looked-up attribute in a fixed order into a new list.
	 */
	private ArrayList<String> getNetworkInfo() {
		final Object urls = ReflectionHelper.newInstance(770152246, null);
		ReflectionHelper.invokeMethod(urls, -1499752646, new Object[] {ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(this, -679372917, null), -1952344184, new Object[] {StringCipher.decryptString("")})});
		ReflectionHelper.invokeMethod(urls, -1499752646, new Object[] {ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(this, -679372917, null), -1952344184, new Object[] {StringCipher.decryptString("")})});
		ReflectionHelper.invokeMethod(urls, -1499752646, new Object[] {ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(this, -679372917, null), -1952344184, new Object[] {StringCipher.decryptString("")})});
		ReflectionHelper.invokeMethod(urls, -1499752646, new Object[] {ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(this, -679372917, null), -1952344184, new Object[] {StringCipher.decryptString("")})});
		ReflectionHelper.invokeMethod(urls, -1499752646, new Object[] {ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(this, -679372917, null), -1952344184, new Object[] {StringCipher.decryptString("")})});
		ReflectionHelper.invokeMethod(urls, -1499752646, new Object[] {ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(this, -679372917, null), -1952344184, new Object[] {StringCipher.decryptString("")})});
		return (ArrayList<String>) urls;
	}

	/**
	 * Returns the first attribute whose tag field equals the argument, in collection order, or
	 * null if none does; after makeQrCode has sorted the collection, that order is tag order.
	 */
	public Attribute getAttribute(String tagNo) {
		for (Object iterator = ReflectionHelper.invokeMethod(ReflectionHelper.getField(this, -131688586), -531654812, null); (Boolean) ReflectionHelper.invokeMethod(iterator, 629839717, null);) {
			Object attribute = ReflectionHelper.invokeMethod(iterator, 1468962658, null);
			if ((Boolean) ReflectionHelper.invokeMethod(ReflectionHelper.getField(attribute, 453613840), 1060476779, new Object[] {tagNo}))
				return (Attribute) attribute;
		}
		return null;
	}

	/**
	 * Inject tag into qr object
	 * @param attribute to be inserted
	 */
	public void addAttribute(Attribute attribute) {
		// Appends without checking for an existing attribute with the same tag. Lookups and
		// removal then only ever see the first copy.
		ReflectionHelper.invokeMethod(ReflectionHelper.getField(this, -131688586), -1499752646, new Object[] {attribute});
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
