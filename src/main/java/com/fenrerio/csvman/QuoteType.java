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

  /** A deserialized copy stands for the constant of the same name, so identity compares hold. */
  protected Object readResolve() {
    QuoteType[] all = { AsNeeded, All };
    for (int i = 0; i < all.length; i++) {
      if (all[i].iName.equals(this.iName)) {
        return all[i];
      }
    }
    return this;
  }

  
}
