package com.dorsarix.fusion.auth;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dorsarix.fusion.auth";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "online";
  public static final String VERSION = "1.0.8";
  // Field from default config.
  public static final String OSS_URL = "fusion-sdk-scene-config";
  // Field from default config.
  public static final String SERVER_URL = "https://dypnsapi.aliyuncs.com/?";
}
