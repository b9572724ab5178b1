// Stand-in for react-native-branch, a hosted deep-link service (not served as a Maven package, and not rebuilt):
// its automatic session is never opened here.
package io.branch.rnbranch;

import android.content.Context;

public class RNBranchModule {

  public static void getAutoInstance(Context context) {
  }
}
