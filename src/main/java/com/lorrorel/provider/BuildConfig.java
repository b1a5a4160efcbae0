package com.lorrorel.provider;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lorrorel.provider";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Lorrorel_Production";
  public static final int VERSION_CODE = 320;
  public static final String VERSION_NAME = "2.27.1";
  public static final String BASE_URL = "https://api.example/";
}
