/*
 * Holds the version numbers as constants and builds a dotted version string from the major, minor
 * and release numbers.
 */
package com.fenrerio.csvman;

public class VersionDeclaration {

  public static final int MAJOR = 1;
  public static final String MAJOR_1 = String.valueOf(MAJOR);

  public static final int MINOR = 2;
  public static final String MINOR_2 = String.valueOf(MINOR);

  public static final int RELEASE = 1;
  public static final String RELEASE_1 = String.valueOf(RELEASE);

  public static final int BUILD = -1;
  public static final String RELEASE__1 = "-1";

  public int getMajor() { return MAJOR; }
  public int getMinor() { return MINOR; }
  public int getRelease() { return RELEASE; }
  /**
   * Yields "1.2.1" from the three getters; BUILD is not part of the string.
   */
  public String getVersion() {
    return new StringBuffer().append(getMajor()).append(".").append(getMinor()).append(".").append(getRelease()).toString();
  }

}
