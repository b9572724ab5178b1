package mobi.ixtevan.benefitinapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = Application.decrypt("");
  public static final String BUILD_TYPE = Application.decrypt("");
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = Application.decrypt("");
}
