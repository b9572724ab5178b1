/*
 * Configures the React Native host and starts the native SDKs when the app process is created. The
 * host's package list joins the autolinked packages with an adapter over the unimodule registry
 * provider and with the Intercom package, and its bundle location comes from UpdatesController.
 * onCreate loads native libraries and initializes UpdatesController before asking the host for its
 * instance manager, because building that manager reads the bundle file from the controller.
 */
package com.zenlevel.app;

import android.app.Application;
import android.content.Context;

import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.soloader.SoLoader;
import com.google.firebase.FirebaseApp;
import com.zenlevel.app.generated.BasePackageList;
import com.robinpowered.react.Intercom.IntercomPackage;

import expo.modules.updates.UpdatesController;

import io.branch.rnbranch.RNBranchModule;
import io.intercom.android.sdk.Intercom;

import java.util.List;

import javax.annotation.Nullable;

import org.unimodules.adapters.react.ModuleRegistryAdapter;
import org.unimodules.adapters.react.ReactModuleRegistryProvider;

public class MainApplication extends Application implements ReactApplication {

  /**
   * Built once from BasePackageList and shared with the adapter that getPackages adds.
   */
  private final ReactModuleRegistryProvider mModuleRegistryProvider = new ReactModuleRegistryProvider(
    new BasePackageList().getPackageList()
  );

  private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
    @Override
    protected List<ReactPackage> getPackages() {
      // Add unimodules
      List<ReactPackage> packages = new PackageList(this).getPackages();
      // Exposes the registry's unimodules to React Native as a regular package.
      packages.add(new ModuleRegistryAdapter(mModuleRegistryProvider));
      packages.add(new IntercomPackage());
      return packages;
    }

    @Nullable
    @Override
    protected String getJSBundleFile() {
      // When this returns null, React Native falls back to the asset named by getBundleAssetName.
      return UpdatesController.getInstance().getLaunchAssetFile();
    }

    @Nullable
    @Override
    protected String getBundleAssetName() {
      return UpdatesController.getInstance().getBundleAssetName();
    }

    @Override
    protected String getJSMainModuleName() {
      return "index";
    }

    @Override
    public boolean getUseDeveloperSupport() {
      // With developer support off, the bundle is never fetched from a dev server.
      return false;
    }
  };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    Intercom.initialize(this, "", "");
    SoLoader.init(this, /* native exopackage */ false);
    UpdatesController.initialize(this);
    initializeFlipper(this, getReactNativeHost().getReactInstanceManager());
    RNBranchModule.getAutoInstance(this);
    FirebaseApp.initializeApp(this);
  }

  private static void initializeFlipper(
    Context context,
    ReactInstanceManager reactInstanceManager
  ) {
  }
}
