// Stand-in for Expo's unimodules core (not served as a Maven package): a package of Expo modules.
package org.unimodules.core.interfaces;

public interface Package {
}
