package com.lorrorel.survey;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.lorrorel.survey";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "Lorrorel_Production";

  public static final String BASE_URL = "https://survey-api.example/";
}
