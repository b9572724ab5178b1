/*
 * Tests MpqrObject and its attribute classes under Robolectric. They cover rejection of truncated
 * text, the values of absent optional tags, attributes by tag id, the merchant identifier rule,
 * value validation and the sub-tags of the additional data field. Each attribute takes the shared
 * mpqr object as its owner, and JUnit makes a new instance per test method, so each test starts
 * from an empty object.
 */
package mobi.ixtevan.mpqr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import mobi.ixtevan.mpqr.attributes.AdditionalDataField;
import mobi.ixtevan.mpqr.attributes.CRC;
import mobi.ixtevan.mpqr.attributes.MerchantCategoryCode;
import mobi.ixtevan.mpqr.attributes.PayloadFormatIndicator;
import mobi.ixtevan.mpqr.attributes.TransactionAmount;
import mobi.ixtevan.mpqr.attributes.ValueOfConvenienceFeePercentage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MpqrObjectTest {

    private final MpqrObject mpqr = new MpqrObject();

    @Test
    public void textCutShortIsRejected() {
        // cut inside the header of the second tag, and inside the value of the first
        for (String cut : new String[]{"000201530", "0005012"}) {
            // Each text is read as a two-digit tag id and a two-digit length: "000201530" gives
            // tag 00 the value 01 and then leaves three characters where a four-character header
            // is needed, while "0005012" declares five characters but has only three.
            try {
                new MpqrObject(cut);
                fail(cut);
            } catch (UnreadableQRException e) {
                // A null cause shows the parser threw its own exception, not one wrapped around
                // another error.
                assertNull(e.getCause());
            }
        }
    }

    @Test
    public void optionalTagsThatAreAbsentReadAsNothing() {
        // the library's object and the checkout SDK's
        for (MpqrObject empty : new MpqrObject[]{mpqr, new mobi.ixtevan.benefitinapp.data.MpqrObject()}) {
            // An absent code data type reads as an empty string, but an absent bill number or
            // amount reads as null.
            assertEquals("", empty.getCodeDataType());
            assertNull(empty.getBillNumber());
            assertNull(empty.getTransactionAmount());
        }
    }

    @Test
    public void attributesAreAddedFoundAndRemovedByTag() {
        CRC crc = new CRC("ABCD", mpqr);
        // Building an attribute does not attach it to its owner; addAttribute does.
        assertFalse(mpqr.hasAttribute(CRC.TAG_ID));
        mpqr.addAttribute(crc);
        assertTrue(mpqr.hasAttribute(CRC.TAG_ID));
        assertSame(crc, mpqr.getAttribute(CRC.TAG_ID));
        mpqr.removeTag(CRC.TAG_ID);
        assertNull(mpqr.getAttribute(CRC.TAG_ID));
    }

    @Test
    public void oneMerchantIdentifierIsMandatoryWhenNoneIsPresent() {
        // With no merchant identifier present, tag 26 counts as mandatory and tag 56 does not.
        assertTrue(mpqr.isAttributeMandatory("26"));
        assertFalse(mpqr.isAttributeMandatory("56"));
    }

    @Test
    public void attributeValuesAreValidated() {
        assertTrue(new PayloadFormatIndicator("01", mpqr).validate("01"));
        assertFalse(new PayloadFormatIndicator("01", mpqr).validate("1a"));
        assertTrue(new MerchantCategoryCode("5411", mpqr).validate("5411"));
        assertFalse(new MerchantCategoryCode("5411", mpqr).validate("541"));

        TransactionAmount amount = new TransactionAmount("12.500", mpqr, "06");
        assertTrue(amount.validate("12.500"));
        assertFalse(amount.validate("12.5.0"));
        // Rejected although it has only one dot: this text is fourteen characters long.
        assertFalse(amount.validate("12345678901.50"));

        ValueOfConvenienceFeePercentage fee = new ValueOfConvenienceFeePercentage("2.5", mpqr, "03");
        assertTrue(fee.validate("2.5"));
        assertFalse(fee.validate("0"));
        assertFalse(fee.validate("100"));
    }

    @Test
    public void additionalDataSubTagsAreWrittenAndRead() {
        AdditionalDataField field = new AdditionalDataField(mpqr);
        field.addTag("05", "ref-1");
        field.addTag("07", "T1");
        // Each sub-tag is written as id, two-digit length and value: 05+05+ref-1 and 07+02+T1 make
        // fifteen characters, hence the length 15.
        assertEquals("0505ref-10702T1", field.value);
        assertEquals("15", field.length);
        assertEquals("T1", field.getTagValueById("07"));
        assertNull(field.getTagValueById("01"));
        assertEquals("ref-1", new AdditionalDataField(field.value, mpqr).getTagValueById("05"));

        // a code without the additional data field gets one for its bill number
        mpqr.setBillNumber("B-1");
        assertTrue(mpqr.hasAttribute(AdditionalDataField.TAG_ID));

        assertTrue(field.validate(field.value));
        // The first declares nine characters but carries five; the second has a non-numeric
        // length.
        assertFalse(field.validate("0509ref-1"));
        assertFalse(field.validate("05xxref-1"));
    }
}
