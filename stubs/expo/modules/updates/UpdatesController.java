// Stand-in for expo-updates (not served as a Maven package, and no update server is reached here): no update is
// ever downloaded, so the app launches the bundle embedded in its assets.
package expo.modules.updates;

import android.content.Context;

import javax.annotation.Nullable;

public class UpdatesController {

  private static UpdatesController sInstance;

  /**
   * Ignores the context expo-updates configures itself from.
   */
  public static void initialize(Context context) {
    if (sInstance == null) {
      sInstance = new UpdatesController();
    }
  }

  public static UpdatesController getInstance() {
    return sInstance;
  }

  /** The file of a downloaded update; none is downloaded here. */
  public @Nullable String getLaunchAssetFile() {
    return null;
  }

  /** The bundle embedded in the app's assets. */
  public String getBundleAssetName() {
    return "index.android.bundle";
  }
}
