package org.jostraca.util;

/**
 * Text helpers.
 */
public class TextUtil {

  /** Replaces every occurrence of pFind in pText with pReplacement, taking both literally. */
  public static String replace( String pText, String pFind, String pReplacement ) {
    // Every occurrence is replaced. An empty pFind inserts the replacement between all characters:
    // "ab" with "-" gives "-a-b-".
    return pText.replace( pFind, pReplacement );
  }

  /** Joins the entries of pArray, with pSeparator between them. */
  public static String array2text( String[] pArray, String pSeparator ) {
    // A null entry is written as "null".
    return String.join( pSeparator, pArray );
  }
}
