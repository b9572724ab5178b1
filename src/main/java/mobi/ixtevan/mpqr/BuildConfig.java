package mobi.ixtevan.mpqr;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = StringDecoder.decryptString("");
    public static final String APPLICATION_ID = StringDecoder.decryptString("");
    public static final String BUILD_TYPE = StringDecoder.decryptString("");
    public static final String FLAVOR;

    static {
        FLAVOR = "";
    }
}
