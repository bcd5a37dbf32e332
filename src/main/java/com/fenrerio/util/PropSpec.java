package com.fenrerio.util;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Named boolean settings for listeners and providers, such as "Bean.useDefault".
 * A name that was never set reads false.
 */
@SuppressWarnings("serial")
public class PropSpec implements Serializable {

  private HashMap iProperties = new HashMap();

  public void setProperty( String pName, boolean pValue ) {
    // Setting the same name again replaces the earlier value.
    iProperties.put( pName, Boolean.valueOf( pValue ) );
  }

  public boolean getBooleanProperty( String pName ) {
    // An unset name gives null here, and Boolean.TRUE.equals turns that into false without a
    // NullPointerException.
    return Boolean.TRUE.equals( iProperties.get( pName ) );
  }
}
