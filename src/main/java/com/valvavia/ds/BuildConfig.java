package com.valvavia.ds;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.valvavia.ds";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "guilinds";
  public static final int VERSION_CODE = 208;
  public static final String VERSION_NAME = "3.9.2";
}
