package mobi.ixtevan.mpqr.attributes;

import mobi.ixtevan.mpqr.Attribute;
import mobi.ixtevan.mpqr.MpqrObject;

public class CountryCode extends Attribute{

    public static final String TAG_ID = StringDecoder.validate("");
    public static final String TAG_NAME = StringDecoder.validate("");

    String[] countryCodes;

    public CountryCode(String countryCode, MpqrObject parentNode){
        super(StringDecoder.validate(""), countryCode, StringDecoder.validate(""),
                StringDecoder.validate(""), parentNode);

        countryCodes = new String[]{StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""),
                StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate(""), StringDecoder.validate("")};
    }

    @Override
    public boolean validate(String countryCode) {
        for(int i = 0; i < countryCodes.length; ++i){
            if(countryCode.equals(countryCodes[i])) return true;
        }
        return false;
    }

}
