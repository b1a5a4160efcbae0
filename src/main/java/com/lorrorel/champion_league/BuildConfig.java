package com.lorrorel.champion_league;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String LIBRARY_PACKAGE_NAME = "com.lorrorel.champion_league";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Acme_Production";
  public static final String BASE_URL = "https://champion-app.example/";
}
