package com.talriro.dshglasses;

/**
Build-time configuration constants for the app.
*/
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.talriro.dshglasses";
    public static final String BUILD_TYPE = "debug";
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String VERSION_NAME = "0.17";
    public static final int VERSION_CODE = 17;
    public static final String RELAY_URL = "https://relay.example";
}
