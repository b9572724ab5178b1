/*
 * Robolectric test that boots the app's MainApplication and checks the React Native host it
 * builds. It expects exactly two packages in order: the module registry adapter, which carries 15
 * packages, then the Intercom package. It also expects the bundle file and asset name to match the
 * updates controller singleton, the main module to be "index", and developer support to be off.
 */
package com.zenlevel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactPackage;
import com.robinpowered.react.Intercom.IntercomPackage;

import expo.modules.updates.UpdatesController;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.unimodules.adapters.react.ModuleRegistryAdapter;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

  @Test
  public void startsAndHandsTheHostItsPackagesAndBundle() {
    MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();

    ReactInstanceManager manager = application.getReactNativeHost().getReactInstanceManager();
    List<ReactPackage> packages = manager.getPackages();
    assertEquals(2, packages.size());
    ModuleRegistryAdapter adapter = (ModuleRegistryAdapter) packages.get(0);
    assertEquals(15, adapter.getModuleRegistryProvider().getPackages().size());
    assertTrue(packages.get(1) instanceof IntercomPackage);

    // Compared against the singleton's current values, so the test fails if the manager takes its
    // bundle paths from anywhere else.
    UpdatesController updates = UpdatesController.getInstance();
    assertEquals(updates.getLaunchAssetFile(), manager.getJSBundleFile());
    assertEquals(updates.getBundleAssetName(), manager.getBundleAssetName());
    assertEquals("index", manager.getJSMainModuleName());
    assertFalse(manager.getUseDeveloperSupport());
  }
}
