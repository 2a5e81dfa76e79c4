package com.renladex.record;

public final class BuildConfig {
  /** Whether the build type is debuggable, and thus should contain debug code. */
  public static final boolean DEBUG = false;
  /** The application ID. */
  public static final String APPLICATION_ID = "com.record.bzxx.op";
  /** The application's version code. */
  public static final int VERSION_CODE = 5;
  /** The application's version name. */
  public static final String VERSION_NAME = "1.5";
  /** The build type. */
  public static final String BUILD_TYPE = "release";
  /** The Gradle flavor. */
  public static final String FLAVOR = "vivo";
}
