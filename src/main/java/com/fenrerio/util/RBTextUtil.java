package com.fenrerio.util;

/**
 * Text helpers for resource bundle messages.
 */
public class RBTextUtil {

  /** Returns the Java escape of pChar, such as \u002c for a comma. */
  public static String makeCodePoint( char pChar ) {
    return String.format( "\\u%04x", (int) pChar );
  }
}
