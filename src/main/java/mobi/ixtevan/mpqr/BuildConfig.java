package mobi.ixtevan.mpqr;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = MpqrListener$Application$MpqrListener.decryptString("");
    public static final String APPLICATION_ID = MpqrListener$Application$MpqrListener.decryptString("");
    public static final String BUILD_TYPE = MpqrListener$Application$MpqrListener.decryptString("");
    public static final String FLAVOR;

    static {
        FLAVOR = "";
    }
}
