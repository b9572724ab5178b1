// Stand-in for react-native-intercom (not served as a Maven package): the React package of the Intercom module.
package com.robinpowered.react.Intercom;

import com.facebook.react.ReactPackage;

public class IntercomPackage implements ReactPackage {
}
