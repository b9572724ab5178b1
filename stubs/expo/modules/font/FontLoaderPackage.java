// Stand-in for an Expo module (not served as a Maven package): only its package is named by BasePackageList.
package expo.modules.font;

import org.unimodules.core.interfaces.Package;

public class FontLoaderPackage implements Package {
}
