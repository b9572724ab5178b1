package mobi.ixtevan.mpqr;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = StringCipher.decryptString("");
    public static final String APPLICATION_ID = StringCipher.decryptString("");
    public static final String BUILD_TYPE = StringCipher.decryptString("");
    public static final String FLAVOR;

    static {
        FLAVOR = "";
    }
}
