// Stand-in for React Native (the host framework, not served as a Maven package): it holds what the host was
// built from; no JavaScript runs here.
package com.facebook.react;

import java.util.List;

import javax.annotation.Nullable;

public class ReactInstanceManager {

  private final List<ReactPackage> mPackages;
  private final @Nullable String mJSBundleFile;
  private final @Nullable String mBundleAssetName;
  private final String mJSMainModuleName;
  private final boolean mUseDeveloperSupport;

  ReactInstanceManager(
      List<ReactPackage> packages,
      @Nullable String jsBundleFile,
      @Nullable String bundleAssetName,
      String jsMainModuleName,
      boolean useDeveloperSupport) {
    mPackages = packages;
    mJSBundleFile = jsBundleFile;
    mBundleAssetName = bundleAssetName;
    mJSMainModuleName = jsMainModuleName;
    mUseDeveloperSupport = useDeveloperSupport;
  }

  public List<ReactPackage> getPackages() {
    return mPackages;
  }

  public @Nullable String getJSBundleFile() {
    return mJSBundleFile;
  }

  public @Nullable String getBundleAssetName() {
    return mBundleAssetName;
  }

  public String getJSMainModuleName() {
    return mJSMainModuleName;
  }

  public boolean getUseDeveloperSupport() {
    return mUseDeveloperSupport;
  }
}
