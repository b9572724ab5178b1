/*
 * Holds a template attribute whose value is a row of sub-tags, and builds, reads and checks that
 * row. addTag appends one sub-tag and recomputes the two-digit length. getTagValueById and
 * validate both rely on parseTags, which walks the string from the start and gives null as soon as
 * a header is malformed. When an id appears twice, only its last value is kept, because parseTags
 * stores entries in a map by id.
 */
package mobi.ixtevan.mpqr.attributes;

import java.util.LinkedHashMap;
import java.util.Locale;

import mobi.ixtevan.mpqr.Attribute;
import mobi.ixtevan.mpqr.MpqrObject;

/**
 * Template attribute: its value is a row of sub-tags, each a two-digit id, a two-digit length and
 * the sub-tag's value.
 */
public class AdditionalDataField extends Attribute {

    public static final String TAG_ID = MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("");

    public static final String ADDITIONAL_TAG_BILL_NUMBER = MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("");
    public static final String ADDITIONAL_TAG_MOBILE_NUMBER = MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("");
    public static final String ADDITIONAL_TAG_STORE_ID = MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("");
    public static final String ADDITIONAL_TAG_LOYALTY_NUMBER = MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("");
    public static final String ADDITIONAL_TAG_REFERENCE_ID = MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("");
    public static final String ADDITIONAL_TAG_CONSUMER_ID = MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("");
    public static final String ADDITIONAL_TAG_TERMINAL_ID = MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("");
    public static final String ADDITIONAL_TAG_PURPOSE = MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("");
    public static final String ADDITIONAL_TAG_VISA1 = MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("");
    public static final String ADDITIONAL_TAG_VISA2 = MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("");
    public static final String ADDITIONAL_TAG_MASTERCARD1 = MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("");
    public static final String ADDITIONAL_TAG_MASTERCARD2 = MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("");
    public static final String ADDITIONAL_TAG_NETWORK3_1 = MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("");
    public static final String ADDITIONAL_TAG_NETWORK3_2 = MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate("");

    /**
     * Starts from an empty value, so the length is "00" and parseTags yields an empty map.
     */
    public AdditionalDataField(MpqrObject mpqr) {
        this("", mpqr);
    }

    public AdditionalDataField(String value, MpqrObject mpqr) {
        // %02d only pads, so a value of 100 or more characters gives a three-digit length.
        super(MerchantIdentifierMasterCard2$MerchantIdentifierVisa2.validate(""), value, twoDigits(value.length()), TAG_ID, mpqr);
    }

    public void addTag(String id, String tagValue) {
        // Starting from an empty value, addTag("01", "ABC") gives value "0103ABC"; the next line
        // then sets length to "07", keeping it in step with value after each append.
        value += id + twoDigits(tagValue.length()) + tagValue;
        length = twoDigits(value.length());
    }

    /**
     * @return the value of the sub-tag, or null if it is absent
     */
    public String getTagValueById(String id) {
        LinkedHashMap<String, String> tags = parseTags(value);
        // A malformed value (a null map) and an absent id both give null.
        return tags == null ? null : tags.get(id);
    }

    @Override
    public boolean validate(String data) {
        // Checks only the structure: every header needs a numeric length that fits in the data.
        // The sub-tag contents themselves are not checked.
        return parseTags(data) != null;
    }

    // the sub-tags by id, or null where a length is not a number or runs past the end
    private static LinkedHashMap<String, String> parseTags(String data) {
        LinkedHashMap<String, String> tags = new LinkedHashMap<>();
        int index = 0;
        while (index < data.length()) {
            // Needs a full four-character header before reading a length; trailing data of "01"
            // alone gives null.
            if (index + 4 > data.length() || !validateNumeric(data.substring(index + 2, index + 4)))
                return null;
            // For "0103ABC" at index 0, end is 0 + 4 + 3 = 7, so id "01" maps to "ABC" and the
            // next header would start at 7.
            int end = index + 4 + Integer.parseInt(data.substring(index + 2, index + 4));
            if (end > data.length())
                return null;
            tags.put(data.substring(index, index + 2), data.substring(index + 4, end));
            index = end;
        }
        return tags;
    }

    /**
     * Locale.ROOT keeps the digits ASCII whatever the device locale is.
     */
    private static String twoDigits(int number) {
        return String.format(Locale.ROOT, "%02d", number);
    }
}
