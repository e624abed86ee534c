package com.welvono;

public final class BuildConfig {
  public static final String VERSION_NAME = "1.7.3";

  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.tripapp";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 173;
}
