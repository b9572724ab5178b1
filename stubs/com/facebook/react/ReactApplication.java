// Stand-in for React Native (the host framework, not served as a Maven package): the app's tie to its host.
package com.facebook.react;

public interface ReactApplication {
  ReactNativeHost getReactNativeHost();
}
