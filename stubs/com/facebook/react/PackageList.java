// Stand-in for React Native's autolinked package list (generated at build time by its CLI, not served as a Maven
// package): no native module is linked here, so the list starts empty and the app adds its own.
package com.facebook.react;

import java.util.ArrayList;
import java.util.List;

public class PackageList {

  public PackageList(ReactNativeHost reactNativeHost) {
  }

  /**
   * Always a fresh, empty list.
   */
  public List<ReactPackage> getPackages() {
    return new ArrayList<>();
  }
}
