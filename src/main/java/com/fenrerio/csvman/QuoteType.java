package com.fenrerio.csvman;

import java.io.Serializable;

public class QuoteType implements Serializable {

  /**
   * These two instances are the only ones made here. Compare by identity, since equals is not
   * overridden.
   */
  public static final QuoteType AsNeeded = new QuoteType("AsNeeded");
  public static final QuoteType All = new QuoteType("All");

  private String iName = null;

  protected QuoteType( String name ) {
    this.iName = name;
  }

  public String toString() {
    return this.iName;
  }

  
}
