// Stand-in for Expo's unimodules React adapter (not served as a Maven package): it keeps the Expo packages.
package org.unimodules.adapters.react;

import java.util.List;

import org.unimodules.core.interfaces.Package;

public class ReactModuleRegistryProvider {

  private final List<Package> mPackages;

  public ReactModuleRegistryProvider(List<Package> packages) {
    mPackages = packages;
  }

  public List<Package> getPackages() {
    return mPackages;
  }
}
