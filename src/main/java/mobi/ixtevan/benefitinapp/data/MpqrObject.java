/*
 * Parses a payment QR payload made of tag-length-value fields into typed Attribute objects,
 * rebuilds the canonical string with a CRC-16 checksum, and checks which fields are required and
 * whether each value is valid. parseQR splits the text into the attributes list and then calls
 * makeQrCode. makeQrCode sorts the list, sets qrString to the body without the checksum, and calls
 * generateCRC, which reads that field; it then replaces the CRC entry. parseQR then stores the
 * full string and runs validateTransaction, which relies on isAttributeMandatory and hasAttribute.
 * The getters read values back out of the attributes list.
 */
package mobi.ixtevan.benefitinapp.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import mobi.ixtevan.benefitinapp.Application;
import mobi.ixtevan.mpqr.Attribute;
import mobi.ixtevan.mpqr.AttributesMapUtil;
import mobi.ixtevan.mpqr.UnreadableQRException;
import mobi.ixtevan.mpqr.attributes.AdditionalDataField;
import mobi.ixtevan.mpqr.attributes.CRC;
import mobi.ixtevan.mpqr.attributes.CountryCode;
import mobi.ixtevan.mpqr.attributes.MerchantCategoryCode;
import mobi.ixtevan.mpqr.attributes.MerchantCity;
import mobi.ixtevan.mpqr.attributes.MerchantIdentifierMasterCard1;
import mobi.ixtevan.mpqr.attributes.MerchantIdentifierMasterCard2;
import mobi.ixtevan.mpqr.attributes.MerchantIdentifierNetwork3_1;
import mobi.ixtevan.mpqr.attributes.MerchantIdentifierNetwork3_2;
import mobi.ixtevan.mpqr.attributes.MerchantIdentifierVisa1;
import mobi.ixtevan.mpqr.attributes.MerchantIdentifierVisa2;
import mobi.ixtevan.mpqr.attributes.MerchantName;
import mobi.ixtevan.mpqr.attributes.PayloadFormatIndicator;
import mobi.ixtevan.mpqr.attributes.PointOfInitiationMethod;
import mobi.ixtevan.mpqr.attributes.PostalCode;
import mobi.ixtevan.mpqr.attributes.TipConvenienceIndicator;
import mobi.ixtevan.mpqr.attributes.TransactionAmount;
import mobi.ixtevan.mpqr.attributes.TransactionCurrencyCode;
import mobi.ixtevan.mpqr.attributes.ValueOfConvenienceFee;
import mobi.ixtevan.mpqr.attributes.ValueOfConvenienceFeePercentage;

/**
 * Overrides the base class's parse, build, validate and lookup methods; its only state is the
 * attributes list and the cached qrString.
 */
public class MpqrObject extends mobi.ixtevan.mpqr.MpqrObject {

    /**
     * Leaves attributes empty and qrString null; calling generateCRC before any build would make
     * the checksum input start with "null".
     */
    public MpqrObject() {
        // Default constructor
    }

    /**
     * Parses and validates straight away, so malformed or invalid text throws
     * UnreadableQRException from here.
     */
    public MpqrObject(String qr) throws UnreadableQRException {
        // Parametrized constructor
        parseQR(qr);
    }

    /**
     * Public and mutable. makeQrCode sorts it in place and moves the CRC entry to the end, so its
     * order changes after each build. Field initializers run before the constructor body, so the
     * list exists when parseQR is called.
     */
    public ArrayList<Attribute> attributes = new ArrayList<>();
    /**
     * During makeQrCode this holds the body without the checksum, which generateCRC reads; after
     * parseQR it holds the full string including the checksum.
     */
    private String qrString;

    /**
     * Computes a CRC-16 with polynomial 0x1021, initial value 0xFFFF, most significant bit first
     * and no final XOR. Its input is qrString followed by the CRC tag id and a decrypted suffix,
     * so qrString must already hold the body, as makeQrCode arranges.
     */
    public String generateCRC() {
        String test = qrString;
        test += CRC.TAG_ID;
        test += Application.decrypt("");

        byte[] bytes = test.getBytes();
        int crc = 0xFFFF;          // initial value
        int polynomial = 0x1021;   // 0001 0000 0010 0001  (0, 5, 12)

        for (int index = 0; index < bytes.length; index++) {
            byte bv = bytes[index];
            for (int i = 0; i < 8; i++) {
                // i = 0 reads bit 7, so each byte is fed from its highest bit down.
                boolean bit = ((bv >> (7 - i) & 1) == 1);
                boolean c15 = ((crc >> 15 & 1) == 1);
                // crc is not masked at each step, so bits above 15 pile up, but only bit 15 is
                // tested and the polynomial touches only bits 0 to 12. Masking once at the end
                // therefore gives the same result. First step: crc 0xFFFF, input bit 0, c15 true;
                // the shift gives 0x1FFFE, the XOR gives 0x1EFDF, whose low 16 bits are 0xEFDF.
                crc <<= 1;
                if (c15 ^ bit) crc ^= polynomial;
            }
        }
        crc &= 0xffff;
        String s = Application.decrypt("");

        // The value is formatted with a decrypted pattern and only the last four characters are
        // kept; if the formatted text were shorter than four characters, substring would throw.
        String str = String.format(s, crc);
        return str.substring(str.length() - 4);
    }

    @Override
    public String makeQrCode() {
        // Sorts by numeric tag value, so "26", "00", "52" become "00", "26", "52". A non-numeric
        // tag makes parseInt throw NumberFormatException.
        Collections.sort(attributes, new Comparator<Attribute>() {
            @Override
            public int compare(Attribute a, Attribute b) {
                int a1 = Integer.parseInt(a.tagId);
                int a2 = Integer.parseInt(b.tagId);
                if (a1 > a2)
                    return 1;
                else if (a1 < a2)
                    return -1;
                else
                    return 0;
            }
        });

        String qrCode = "";

        // Any existing CRC entry is skipped so that an old checksum never becomes part of the
        // checksummed body.
        for (Attribute attr : attributes) {
            if (!attr.tagId.equals(CRC.TAG_ID))
                qrCode += attr.tagId + attr.length + attr.value;
        }
        // This must be set before generateCRC runs, because that method reads the field rather
        // than taking a parameter.
        qrString = qrCode;

        String crc = generateCRC();
        qrCode += Application.decrypt("");
        qrCode += crc;

        // Drops the first existing CRC entry and appends one holding the new value. The appended
        // entry sits last, so the list is not fully sorted until the next build.
        removeTag(CRC.TAG_ID);
        attributes.add(new CRC(crc, this));

        return qrCode;
    }

    @Override
    public boolean isAttributeMandatory(String tag) {
        // The tag is parsed before any branch, so a non-numeric tag throws NumberFormatException
        // even if it would have matched one of the equality checks.
        int intTag = Integer.parseInt(tag);

        if (tag.equals(PayloadFormatIndicator.TAG_ID) ||
                tag.equals(Application.decrypt("")) ||
                tag.equals(Application.decrypt("")) ||
                tag.equals(Application.decrypt("")) ||
                tag.equals(Application.decrypt("")) ||
                tag.equals(Application.decrypt("")) ||
                tag.equals(Application.decrypt(""))) {
            return true;
        } else if (tag.equals(Application.decrypt("")) ||
                tag.equals(Application.decrypt("")) ||
                tag.equals(Application.decrypt("")) ||
                tag.equals(Application.decrypt("")) ||
                tag.equals(Application.decrypt(""))) {
            return false;
        } else if (intTag >= 2 && intTag <= 51) {
            // A tag from 2 to 51 counts as mandatory only while the list holds no tag in that
            // range. With "26" present, "02" returns false; with none present, every tag in the
            // range returns true.
            for (int i = 0; i < attributes.size(); i++) {
                Attribute tmp = attributes.get(i);

                int t = Integer.parseInt(tmp.tagId);
                if (t >= 2 && t <= 51) {
                    return false;
                }
            }
            return true;
        } else if (intTag == 56) {
            // Tag 56 becomes mandatory only when a tip/convenience indicator attribute exists
            // whose value equals a decrypted string; otherwise control falls through to false.
            for (int i = 0; i < attributes.size(); i++) {
                Attribute tmp = attributes.get(i);

                if (tmp.tagId.equals(TipConvenienceIndicator.TAG_ID)) {
                    if (tmp.value.equals(Application.decrypt("")))
                        return true;
                }
            }
        }
        // Any tag not matched above is optional.
        return false;
    }

    @Override
    public void parseQR(String qrCode) throws UnreadableQRException {
        try {
            // Resets the list so that parsing twice does not accumulate attributes from an earlier
            // string.
            attributes = new ArrayList<>();

            int startIndex = 0;
            int qrLen = qrCode.length();

            // Each pass reads a two-character tag, a two-digit decimal length and that many value
            // characters. For "000201", the tag is "00", the length is 2, the value is "01", and
            // startIndex moves to 6.
            while (startIndex < qrLen) {
                // At least four characters must remain for the tag and length.
                if (startIndex + 2 > qrLen ||
                        startIndex + 4 > qrLen) {
                    throw new UnreadableQRException();
                }

                String tagId = qrCode.substring(startIndex, startIndex + 2);
                String length = qrCode.substring(startIndex + 2, startIndex + 4);
                // A non-numeric length throws NumberFormatException, which the generic catch below
                // wraps.
                int iLength = Integer.parseInt(length);

                if (startIndex + 4 + iLength > qrLen) {
                    throw new UnreadableQRException();
                } else {
                    startIndex = startIndex + 4 + iLength;
                }
                // The value is cut after startIndex has already moved past it, so it spans the
                // iLength characters just before the new startIndex.
                String value = qrCode.substring(startIndex - iLength, startIndex);

                // A tag matching none of these ids is skipped silently; some constructors also
                // receive the raw two-digit length text.
                if (tagId.equals(AdditionalDataField.TAG_ID)) {
                    attributes.add(new AdditionalDataField(value, this));
                } else if (tagId.equals(CountryCode.TAG_ID)) {
                    attributes.add(new CountryCode(value, this));
                } else if (tagId.equals(MerchantCategoryCode.TAG_ID)) {
                    attributes.add(new MerchantCategoryCode(value, this));
                } else if (tagId.equals(MerchantCity.TAG_ID)) {
                    attributes.add(new MerchantCity(value, this, length));
                } else if (tagId.equals(MerchantIdentifierMasterCard1.TAG_ID)) {
                    attributes.add(new MerchantIdentifierMasterCard1(value, this, length));
                } else if (tagId.equals(MerchantIdentifierMasterCard2.TAG_ID)) {
                    attributes.add(new MerchantIdentifierMasterCard2(value, this, length));
                } else if (tagId.equals(MerchantIdentifierNetwork3_1.TAG_ID)) {
                    attributes.add(new MerchantIdentifierNetwork3_1(value, this, length));
                } else if (tagId.equals(MerchantIdentifierNetwork3_2.TAG_ID)) {
                    attributes.add(new MerchantIdentifierNetwork3_2(value, this, length));
                } else if (tagId.equals(MerchantIdentifierVisa1.TAG_ID)) {
                    attributes.add(new MerchantIdentifierVisa1(value, this, length));
                } else if (tagId.equals(MerchantIdentifierVisa2.TAG_ID)) {
                    attributes.add(new MerchantIdentifierVisa2(value, this, length));
                } else if (tagId.equals(MerchantName.TAG_ID)) {
                    attributes.add(new MerchantName(value, this, length));
                } else if (tagId.equals(PayloadFormatIndicator.TAG_ID)) {
                    attributes.add(new PayloadFormatIndicator(value, this));
                } else if (tagId.equals(PointOfInitiationMethod.TAG_ID)) {
                    attributes.add(new PointOfInitiationMethod(value, this));
                } else if (tagId.equals(PostalCode.TAG_ID)) {
                    attributes.add(new PostalCode(value, this, length));
                } else if (tagId.equals(TipConvenienceIndicator.TAG_ID)) {
                    attributes.add(new TipConvenienceIndicator(value, this));
                } else if (tagId.equals(TransactionAmount.TAG_ID)) {
                    attributes.add(new TransactionAmount(value, this, length));
                } else if (tagId.equals(TransactionCurrencyCode.TAG_ID)) {
                    attributes.add(new TransactionCurrencyCode(value, this));
                } else if (tagId.equals(ValueOfConvenienceFee.TAG_ID)) {
                    attributes.add(new ValueOfConvenienceFee(value, this, length));
                } else if (tagId.equals(ValueOfConvenienceFeePercentage.TAG_ID)) {
                    attributes.add(new ValueOfConvenienceFeePercentage(value, this, length));
                } else if (tagId.equals(CRC.TAG_ID)) {
                    attributes.add(new CRC(value, this));
                }
            }

            // Rebuilding sorts the list and replaces the parsed CRC entry with a freshly computed
            // one; the returned full string then overwrites the body that makeQrCode stored.
            qrString = makeQrCode();

            // Validation runs on the rebuilt list; a returned exception is thrown here.
            UnreadableQRException errorResult = validateTransaction();
            if (errorResult != null)
                throw errorResult;
        } catch (UnreadableQRException e) {
            // Rethrown unchanged so that it is not wrapped a second time by the catch below.
            throw e;
        } catch (Exception e) {
            // Any other runtime failure, such as a bad length or an out-of-range substring, is
            // reported as UnreadableQRException with the cause kept.
            UnreadableQRException ex = new UnreadableQRException(e);
            throw ex;
        }
    }

    /**
     * Returns the first problem found instead of throwing; null means valid. The first pass checks
     * the tags that isAttributeMandatory requires, taken from the key set of
     * AttributesMapUtil.attributesMap, so the map's iteration order decides which missing tag is
     * reported. The second pass checks each present value.
     */
    @Override
    public UnreadableQRException validateTransaction() {
        for (String tag : AttributesMapUtil.attributesMap.keySet()) {
            if (!isAttributeMandatory(tag))
                continue;
            if (!hasAttribute(tag)) {
                int tagInt = Integer.parseInt(tag);

                // A missing tag can only be in the identifier range when no identifier at all is
                // present, so a single shared message covers that whole range.
                if (tagInt >= Integer.parseInt(MerchantIdentifierVisa1.TAG_ID) &&
                        tagInt <= Integer.parseInt(MerchantIdentifierNetwork3_2.TAG_ID))
                    return new UnreadableQRException(Application.decrypt(""));

                // The message places the map's entry for the missing tag between two decrypted
                // strings.
                return new UnreadableQRException(Application.decrypt("") + AttributesMapUtil.attributesMap.get(tag) + Application.decrypt(""));
            }
        }

        for (Attribute attribute : attributes) {
            // Each attribute validates its own value; the message is built from the map entry for
            // its tag.
            if (!attribute.validate(attribute.value)) {
                return new UnreadableQRException(Application.decrypt("") + AttributesMapUtil.attributesMap.get(attribute.tagId) + Application.decrypt(""));
            }
        }
        return null;
    }

    /**
     * Linear scan with exact string comparison, so "5" does not match "05".
     */
    @Override
    public boolean hasAttribute(String tagId) {
        for (Attribute attr : attributes) {
            if (attr.tagId.equals(tagId))
                return true;
        }
        return false;
    }

    /**
     * The attributes are printed through ArrayList.toString, which calls toString on each
     * Attribute.
     */
    @Override
    public String toString() {
        return Application.decrypt("") + attributes + Application.decrypt("") + qrString + "";
    }

    /**
     * Removes only the first matching entry; removal happens after the loop, so the list is never
     * changed while it is being iterated.
     */
    @Override
    public void removeTag(String tag) {
        Attribute found = null;
        for (Attribute attr : attributes) {
            if (tag.equals(attr.tagId)) {
                found = attr;
                break;
            }
        }
        if (found != null)
            attributes.remove(found);
    }

    /**
     * Null before any build. After a direct makeQrCode call it holds the body without the
     * checksum; after parseQR it holds the full string.
     */
    @Override
    public String getQrString() {
        return qrString;
    }


    /**
     * The cast assumes the entry with this tag is an AdditionalDataField; the result is null when
     * the tag is absent.
     */
    private AdditionalDataField getAdditionalDataField() {
        return (AdditionalDataField) getAttribute(AdditionalDataField.TAG_ID);
    }

    /**
     * Each additional-data getter returns null when the field is absent and otherwise looks up its
     * sub-tag; each call scans the list twice.
     */
    @Override
    public String getBillNumber() {
        return getAdditionalDataField() != null ? getAdditionalDataField().getTagValueById(AdditionalDataField.ADDITIONAL_TAG_BILL_NUMBER) : null;
    }

    @Override
    public String getReferenceId() {
        return getAdditionalDataField() != null ? getAdditionalDataField().getTagValueById(AdditionalDataField.ADDITIONAL_TAG_REFERENCE_ID) : null;
    }

    @Override
    public String getMobileNumber() {
        return getAdditionalDataField() != null ? getAdditionalDataField().getTagValueById(AdditionalDataField.ADDITIONAL_TAG_MOBILE_NUMBER) : null;
    }

    @Override
    public String getStoreId() {
        return getAdditionalDataField() != null ? getAdditionalDataField().getTagValueById(AdditionalDataField.ADDITIONAL_TAG_STORE_ID) : null;
    }

    @Override
    public String getLoyaltyNumber() {
        return getAdditionalDataField() != null ? getAdditionalDataField().getTagValueById(AdditionalDataField.ADDITIONAL_TAG_LOYALTY_NUMBER) : null;
    }

    @Override
    public String getConsumerId() {
        return getAdditionalDataField() != null ? getAdditionalDataField().getTagValueById(AdditionalDataField.ADDITIONAL_TAG_CONSUMER_ID) : null;
    }

    @Override
    public String getTerminalId() {
        return getAdditionalDataField() != null ? getAdditionalDataField().getTagValueById(AdditionalDataField.ADDITIONAL_TAG_TERMINAL_ID) : null;
    }

    @Override
    public String getPurpose() {
        return getAdditionalDataField() != null ? getAdditionalDataField().getTagValueById(AdditionalDataField.ADDITIONAL_TAG_PURPOSE) : null;
    }

    /**
     * Getters without a hasAttribute guard throw NullPointerException when their tag is absent.
     */
    @Override
    public String getCountryCode() {
        return getAttribute(CountryCode.TAG_ID).value;
    }

    @Override
    public String getMerchantCategoryCode() {
        return getAttribute(MerchantCategoryCode.TAG_ID).value;
    }

    @Override
    public String getMerchantCity() {
        return getAttribute(MerchantCity.TAG_ID).value;
    }

    /**
     * Collects six identifier values in a fixed order; throws NullPointerException if any one of
     * them is missing.
     */
    private ArrayList<String> getMerchantIdentifiers() {
        ArrayList<String> array = new ArrayList<>();
        array.add(getAttribute(MerchantIdentifierVisa1.TAG_ID).value);
        array.add(getAttribute(MerchantIdentifierVisa2.TAG_ID).value);
        array.add(getAttribute(MerchantIdentifierMasterCard1.TAG_ID).value);
        array.add(getAttribute(MerchantIdentifierMasterCard2.TAG_ID).value);
        array.add(getAttribute(MerchantIdentifierNetwork3_1.TAG_ID).value);
        array.add(getAttribute(MerchantIdentifierNetwork3_2.TAG_ID).value);

        return array;
    }

    /**
     * Reads a single identifier tag; the other five identifier tags are not consulted.
     */
    @Override
    public String getMerchantId() {
        return getAttribute(MerchantIdentifierMasterCard2.TAG_ID).value;
    }

    @Override
    public String getMerchantName() {
        return getAttribute(MerchantName.TAG_ID).value;
    }

    @Override
    public String getVersion() {
        return getAttribute(PayloadFormatIndicator.TAG_ID).value;
    }

    /**
     * Returns null when the point-of-initiation tag is absent.
     */
    private String getPointOfInitiationMethod() {
        return hasAttribute(PointOfInitiationMethod.TAG_ID) ? getAttribute(PointOfInitiationMethod.TAG_ID).value : null;
    }

    /**
     * Returns the first character of a two-character value ("12" gives "1"); returns an empty
     * string if the value is absent or not exactly two characters long.
     */
    @Override
    public String getCodeDataType() {
        String temp = getPointOfInitiationMethod();
        if (temp == null || temp.length() != 2)
            return "";
        return String.valueOf(temp.charAt(0));
    }

    /**
     * Returns the second character under the same rule ("12" gives "2").
     */
    @Override
    public String getCodeInterfaceType() {
        String temp = getPointOfInitiationMethod();
        if (temp == null || temp.length() != 2)
            return "";
        return String.valueOf(temp.charAt(1));
    }

    /**
     * Optional fields return null when absent instead of throwing.
     */
    @Override
    public String getPostalCode() {
        return hasAttribute(PostalCode.TAG_ID) ? getAttribute(PostalCode.TAG_ID).value : null;
    }

    @Override
    public String getIndicatorTipConvenience() {
        return hasAttribute(TipConvenienceIndicator.TAG_ID) ? getAttribute(TipConvenienceIndicator.TAG_ID).value : null;
    }

    @Override
    public String getTransactionAmount() {
        return hasAttribute(TransactionAmount.TAG_ID) ? getAttribute(TransactionAmount.TAG_ID).value : null;
    }

    /**
     * Unguarded, so it throws NullPointerException when the currency tag is missing.
     */
    @Override
    public String getTransactionCurrencyCode() {
        return getAttribute(TransactionCurrencyCode.TAG_ID).value;
    }

    @Override
    public String getConvenienceFeeValue() {
        return hasAttribute(ValueOfConvenienceFee.TAG_ID) ? getAttribute(ValueOfConvenienceFee.TAG_ID).value : null;
    }

    @Override
    public String getConvenienceFeePercentage() {
        return hasAttribute(ValueOfConvenienceFeePercentage.TAG_ID) ? getAttribute(ValueOfConvenienceFeePercentage.TAG_ID).value : null;
    }

    /**
     * Reads six network sub-tags from the additional data field in a fixed order; with no null
     * check, it throws NullPointerException when that field is absent.
     */
    private ArrayList<String> getNetworkInfo() {
        ArrayList<String> array = new ArrayList<>();
        array.add(getAdditionalDataField().getTagValueById(AdditionalDataField.ADDITIONAL_TAG_VISA1));
        array.add(getAdditionalDataField().getTagValueById(AdditionalDataField.ADDITIONAL_TAG_VISA2));
        array.add(getAdditionalDataField().getTagValueById(AdditionalDataField.ADDITIONAL_TAG_MASTERCARD1));
        array.add(getAdditionalDataField().getTagValueById(AdditionalDataField.ADDITIONAL_TAG_MASTERCARD2));
        array.add(getAdditionalDataField().getTagValueById(AdditionalDataField.ADDITIONAL_TAG_NETWORK3_1));
        array.add(getAdditionalDataField().getTagValueById(AdditionalDataField.ADDITIONAL_TAG_NETWORK3_2));

        return array;
    }

    /**
     * Returns the first attribute whose tag matches exactly, or null if none does.
     */
    @Override
    public Attribute getAttribute(String tag) {
        for (Attribute attr : attributes) {
            if (attr.tagId.equals(tag))
                return attr;
        }
        return null;
    }
}
