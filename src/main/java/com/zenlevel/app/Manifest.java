/*
 * Exposes the app's custom C2D_MESSAGE permission name, prefixed with the package name, as a
 * constant.
 */
package com.zenlevel.app;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.zenlevel.app.permission.C2D_MESSAGE";
  }
}
