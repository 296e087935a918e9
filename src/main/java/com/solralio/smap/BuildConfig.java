package com.solralio.smap;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.smap.client";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "client";
  public static final int VERSION_CODE = 17;
  public static final String VERSION_NAME = "1.3.0";
  public static final String AMPLITUDE_API_KEY = "YOUR_AMPLITUDE_API_KEY";
}
