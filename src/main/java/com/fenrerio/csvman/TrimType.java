/*
 * Defines four shared trim settings, None, Start, End and Full, each carrying a name that toString
 * returns. readResolve maps a deserialized object back to the constant with the same name.
 */
package com.fenrerio.csvman;

import java.io.Serializable;

public class TrimType implements Serializable {

  public static final TrimType None = new TrimType("None");
  public static final TrimType Start = new TrimType("Start");
  public static final TrimType End = new TrimType("End");
  public static final TrimType Full = new TrimType("Full");

  private String iName = null;

  /**
   * Subclasses can make further instances; after deserialization, an instance whose name matches
   * none of the four stays as it is.
   */
  protected TrimType( String name ) {
    this.iName = name;
  }

  public String toString() {
    return this.iName;
  }

  /** A deserialized copy stands for the constant of the same name, so identity compares hold. */
  protected Object readResolve() {
    TrimType[] all = { None, Start, End, Full };
    for (int i = 0; i < all.length; i++) {
      if (all[i].iName.equals(this.iName)) {
        return all[i];
      }
    }
    return this;
  }

  
}
