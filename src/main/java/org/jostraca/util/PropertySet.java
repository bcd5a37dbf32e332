package org.jostraca.util;

import java.util.LinkedHashMap;

/**
 * Named string values, kept in the order they were set.
 */
public class PropertySet {

  /**
   * Insertion order is kept. Setting a name again keeps its first position.
   */
  private LinkedHashMap iProperties = new LinkedHashMap();

  public void set( String pName, String pValue ) {
    // A null value is stored, and get then returns null, the same as for an unset name.
    iProperties.put( pName, pValue );
  }

  /** Returns null for a name that was never set. */
  public String get( String pName ) {
    return (String) iProperties.get( pName );
  }

  public String toString() {
    // The output is in the order the names were set, for example {a=1, b=2}.
    return iProperties.toString();
  }
}
