package com.lorrorel.notification;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.lorrorel.notification";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "Sample_Production";
    public static final String BASE_URL = "https://api.example/";
}
