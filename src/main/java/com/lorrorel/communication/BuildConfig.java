package com.lorrorel.communication;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.lorrorel.communication";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Lorrorel_Production";
  public static final String BASE_URL = "https://app.example/";
}
