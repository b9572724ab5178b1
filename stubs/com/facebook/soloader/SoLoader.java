// Stand-in for SoLoader. The served com.facebook.soloader:soloader can't start under Robolectric: its init reads
// ApplicationInfo.nativeLibraryDir, which Robolectric leaves null. No native library ships here to be loaded.
package com.facebook.soloader;

import android.content.Context;

public class SoLoader {

  public static void init(Context context, boolean nativeExopackage) {
  }
}
