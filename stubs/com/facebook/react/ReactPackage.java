// Stand-in for React Native (the host framework, not served as a Maven package): a package of native modules.
package com.facebook.react;

public interface ReactPackage {
}
