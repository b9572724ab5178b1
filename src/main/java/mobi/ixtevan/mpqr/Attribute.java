/*
 * Base for a named, tagged field of an MpqrObject, holding its name, tag id, length and value as
 * strings. Subclasses decide validity through validate and can reuse the static numeric and
 * pattern checks. The constructor prefixes single-character values, and toString renders all four
 * fields in a form closed by a brace.
 */
package mobi.ixtevan.mpqr;

import java.io.Serializable;

public abstract class Attribute implements Serializable {
    protected MpqrObject mTransaction;
    public String name;
    public String tagId;
    public String length;

    public String value;

    public abstract boolean validate(String data);

    public Attribute(String name, String value, String length, String tagId, MpqrObject transaction) {
        this.name = name;
        this.tagId = tagId;
        this.mTransaction = transaction;
        this.length = length;
        this.value=value;

        // Values shorter than two characters get a decrypted prefix; a null value throws
        // NullPointerException here.
        if (this.value.length() < 2) {
            this.value = StringCipher.decryptString("") + value;
        }

    }

    public static boolean validateNumeric(String data) {
        try {
            // Accepts anything Integer.parseInt takes, including a leading sign. Digits outside
            // the int range, such as "99999999999", return false.
            Integer.parseInt(data);
            return true;
        } catch (NumberFormatException nfe) {
            return false;
        }
    }

    public static boolean validateAlphaNumeric(String data) {
        return data.matches(StringCipher.decryptString(""));
    }

    public static boolean validateAlphaNumericWithDots(String data) {
        try {
            // Accepts any text Float.parseFloat parses, so "12.50" and "1e3" pass while "12,50"
            // fails.
            Float.parseFloat(data);
            return true;
        } catch (NumberFormatException nfe) {
            return false;
        }
    }

    @Override
    public String toString() {
        StringBuilder tb = new StringBuilder();
        tb.append(StringCipher.decryptString("")).append(name).append('\'')
                .append(StringCipher.decryptString("")).append(tagId).append('\'')
                .append(StringCipher.decryptString("")).append(length).append('\'')
                .append(StringCipher.decryptString("")).append(value).append('\'')
                .append('}');
        return tb.toString();
    }
}
