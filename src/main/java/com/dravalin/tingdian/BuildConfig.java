package com.dravalin.tingdian;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.dravalin.tingdian";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 40301;
  public static final String VERSION_NAME = "4.3.1";
}
