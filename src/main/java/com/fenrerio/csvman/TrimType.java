package com.fenrerio.csvman;

import java.io.Serializable;

public class TrimType implements Serializable {

  /**
   * These four are the only instances made here. Compare by identity, since equals is not
   * overridden.
   */
  public static final TrimType None = new TrimType("None");
  public static final TrimType Start = new TrimType("Start");
  public static final TrimType End = new TrimType("End");
  public static final TrimType Full = new TrimType("Full");

  private String iName = null;

  protected TrimType( String name ) {
    this.iName = name;
  }

  public String toString() {
    return this.iName;
  }

  
}
