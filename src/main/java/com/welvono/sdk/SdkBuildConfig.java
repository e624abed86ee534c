/*
 * Holds constant build metadata for the SDK library; VERSION_NAME_FULL appends a suffix to
 * VERSION_NAME, giving "1.2.0-a150".
 */
package com.welvono.sdk;

public final class SdkBuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.welvono.sdk";

  public static final String VERSION_NAME = "1.2.0";
  public static final String VERSION_NAME_FULL = VERSION_NAME + "-a150";

  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
}
