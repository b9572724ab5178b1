package mobi.ixtevan.mpqr.attributes;

import mobi.ixtevan.mpqr.MpqrObject;

/**
 * Merchant account template whose sub-tags are read like those of the additional data field.
 */
public class MasterCardTemplate extends AdditionalDataField {

    public MasterCardTemplate(String tagId, String value, MpqrObject mpqr) {
        super(value, mpqr);
        // Set after super, so the given id replaces whatever the parent constructors stored in
        // tagId.
        this.tagId = tagId;
    }
}
