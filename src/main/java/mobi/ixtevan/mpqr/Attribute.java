package mobi.ixtevan.mpqr;

import java.io.Serializable;

public abstract class Attribute implements Serializable {
    protected MpqrObject mTransaction;
    public String name;
    public String tagId;
    public String length;

    public String value;

    public abstract boolean validate(String data);

    public Attribute(String name, String tagId, String value, String length, MpqrObject transaction) {
        this.name = name;
        this.tagId = tagId;
        this.mTransaction = transaction;
        this.length = length;
        this.value=value;

        if (this.value.length() < 2) {
            this.value = MpqrListener$Application$MpqrListener.decodeString("") + value;
        }

    }

    public static boolean validateNumeric(String data) {
        try {
            Integer.parseInt(data);
            return true;
        } catch (NumberFormatException nfe) {
            return false;
        }
    }

    public static boolean validateAlphaNumeric(String data) {
        return data.matches(MpqrListener$Application$MpqrListener.decodeString(""));
    }

    public static boolean validateAlphaNumericWithDots(String data) {
        try {
            Float.parseFloat(data);
            return true;
        } catch (NumberFormatException nfe) {
            return false;
        }
    }

    @Override
    public String toString() {
        StringBuilder tb = new StringBuilder();
        tb.append(MpqrListener$Application$MpqrListener.decodeString("")).append(name).append('\'')
                .append(MpqrListener$Application$MpqrListener.decodeString("")).append(tagId).append('\'')
                .append(MpqrListener$Application$MpqrListener.decodeString("")).append(length).append('\'')
                .append(MpqrListener$Application$MpqrListener.decodeString("")).append(value).append('\'')
                .append('}');
        return tb.toString();
    }
}
