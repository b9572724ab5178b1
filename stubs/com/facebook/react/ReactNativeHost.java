// Stand-in for React Native (the host framework, not served as a Maven package). It keeps the one job the app
// relies on: building the instance manager from what the app's subclass says.
package com.facebook.react;

import android.app.Application;

import java.util.List;

import javax.annotation.Nullable;

public abstract class ReactNativeHost {

  private @Nullable ReactInstanceManager mReactInstanceManager;

  /**
   * The application is dropped; React Native keeps it for getApplication.
   */
  protected ReactNativeHost(Application application) {
  }

  public ReactInstanceManager getReactInstanceManager() {
    if (mReactInstanceManager == null) {
      mReactInstanceManager = new ReactInstanceManager(
          getPackages(),
          getJSBundleFile(),
          getBundleAssetName(),
          getJSMainModuleName(),
          getUseDeveloperSupport());
    }
    return mReactInstanceManager;
  }

  protected abstract List<ReactPackage> getPackages();

  protected @Nullable String getJSBundleFile() {
    return null;
  }

  protected @Nullable String getBundleAssetName() {
    return null;
  }

  protected abstract String getJSMainModuleName();

  public abstract boolean getUseDeveloperSupport();
}
