package com.lorrorel.products;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.lorrorel.products";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Example_Production";
  public static final String BASE_URL = "https://app.example/";
}
