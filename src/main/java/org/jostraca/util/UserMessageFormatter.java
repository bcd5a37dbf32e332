package org.jostraca.util;

import java.util.Arrays;
import java.util.ResourceBundle;

/**
 * Turns a StandardException into a sentence for the user. The Code's name is the key of a
 * template in the ResourceBundle; an exception without a code uses the key "standard". In the
 * template, {name} stands for the parameter of that name, {0} for a single parameter that has no
 * name (such as a File), {message} for the exception's message and {cause} for its cause.
 * Formatting never throws: without the bundle or the key, the text names the code and the
 * parameters.
 */
public class UserMessageFormatter {

  private String iBundleName;

  public UserMessageFormatter( String pBundleName ) {
    iBundleName = pBundleName;
  }

  public String format( StandardException pException ) {
    // This key must match a key in the bundle exactly, or the fallback below is used.
    String key = null == pException.getCode() ? "standard" : pException.getCode().getName();
    Object params = pException.getParams();
    try {
      // A missing bundle or key throws MissingResourceException, which the catch below turns into
      // the fallback text.
      String template = ResourceBundle.getBundle( iBundleName ).getString( key );
      StringBuffer text = new StringBuffer();
      int pos = 0;
      int open;
      int close;
      // A placeholder runs from '{' to the next '}'. A '{' with no later '}' ends the loop, and
      // the rest is copied as is.
      while( -1 != ( open = template.indexOf( '{', pos ) ) && -1 != ( close = template.indexOf( '}', open ) ) ) {
        // For example, "No column is named {column}." with {"column", "height"} gives "No column
        // is named height."
        String value = lookup( pException, params, template.substring( open + 1, close ) );
        text.append( template, pos, open );
        // A name with no value is left in the text as written, braces included.
        text.append( null == value ? template.substring( open, close + 1 ) : value );
        pos = close + 1;
      }
      return text.append( template.substring( pos ) ).toString();
    }
    catch( Exception e ) {
      // Arrays are shown as a list, such as "[column, height]". A null message shows as "null".
      String paramText = params instanceof Object[] ? Arrays.asList( (Object[]) params ).toString() : String.valueOf( params );
      return key + ": " + paramText + ": " + pException.getMessage();
    }
  }

  /** Returns null for a name that has no value. */
  private String lookup( StandardException pException, Object pParams, String pName ) {
    // "message" and "cause" are checked first, so a parameter of either name is never used.
    if( "message".equals( pName ) ) {
      return pException.getMessage();
    }
    if( "cause".equals( pName ) ) {
      return null == pException.getCause() ? null : pException.getCause().toString();
    }
    if( pParams instanceof String[] ) {
      String[] pairs = (String[]) pParams;
      // Pairs are read as (name, value). A trailing name with no value is ignored, and the first
      // match wins.
      for( int i = 0; i + 1 < pairs.length; i += 2 ) {
        if( pName.equals( pairs[i] ) ) {
          return pairs[i + 1];
        }
      }
      // A String[] with no match never falls through to the "{0}" rule below.
      return null;
    }
    if( pParams instanceof PropertySet ) {
      return ( (PropertySet) pParams ).get( pName );
    }
    // "{0}" applies only when the parameters are one object that is neither a String[] nor a
    // PropertySet.
    return "0".equals( pName ) && null != pParams ? String.valueOf( pParams ) : null;
  }
}
