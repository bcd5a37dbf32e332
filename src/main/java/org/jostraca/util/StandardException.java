package org.jostraca.util;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * An unchecked exception that carries a Code, an optional message, optional parameters and an
 * optional cause. The parameters are a String[] of name/value pairs, a PropertySet, or any one
 * other object. A {@link UserMessageFormatter} turns all of it into text for the user, looking
 * the Code's name up in the message bundle of {@link #getPackage()}.
 */
public class StandardException extends RuntimeException {

  /**
   * With no code, UserMessageFormatter uses the key "standard".
   */
  private Code   iCode   = null;
  private Object iParams = null;

  public StandardException() {
  }

  public StandardException( String pMessage ) {
    super( pMessage );
  }

  /**
   * A String argument picks the message constructor above, since String is the more specific type.
   * To pass a String as parameters, wrap it in a String[].
   */
  public StandardException( Object pParams ) {
    iParams = pParams;
  }

  public StandardException( Throwable pCause ) {
    // The detail message becomes pCause.toString() when the cause is not null, so {message} shows
    // the cause.
    super( pCause );
  }

  public StandardException( String pMessage, Object pParams ) {
    super( pMessage );
    iParams = pParams;
  }

  public StandardException( String pMessage, Throwable pCause ) {
    super( pMessage, pCause );
  }

  public StandardException( Code pCode ) {
    iCode = pCode;
  }

  public StandardException( Code pCode, String pMessage ) {
    super( pMessage );
    iCode = pCode;
  }

  /**
   * As with the constructors above, a String argument picks (Code, String) and becomes the
   * message.
   */
  public StandardException( Code pCode, Object pParams ) {
    iCode   = pCode;
    iParams = pParams;
  }

  public StandardException( Code pCode, Throwable pCause ) {
    super( pCause );
    iCode = pCode;
  }

  public StandardException( Code pCode, String pMessage, Object pParams ) {
    super( pMessage );
    iCode   = pCode;
    iParams = pParams;
  }

  public StandardException( Code pCode, String pMessage, Throwable pCause ) {
    super( pMessage, pCause );
    iCode = pCode;
  }

  /**
   * The message is taken from the cause, as in the (Throwable) constructor.
   */
  public StandardException( Code pCode, Object pParams, Throwable pCause ) {
    super( pCause );
    iCode   = pCode;
    iParams = pParams;
  }

  /** Null when the exception was made without a code. */
  public Code getCode() {
    return iCode;
  }

  /** The parameters as given: a String[] of name/value pairs, a PropertySet, another object or null. */
  public Object getParams() {
    return iParams;
  }

  /** The package whose messages bundle holds the texts of this exception's codes. */
  public String getPackage() {
    return "org.jostraca.util";
  }

  /** The stack trace of pThrowable as text. */
  public static String makeStackTrace( Throwable pThrowable ) {
    StringWriter sw = new StringWriter();
    // The PrintWriter is not flushed by hand. printStackTrace writes through it to sw.
    pThrowable.printStackTrace( new PrintWriter( sw ) );
    return sw.toString();
  }


  /** A category of codes. */
  public static class Cat {
    private String iName;

    /**
     * The constructor is protected, so outside subclasses only CAT_system and CAT_user exist.
     */
    protected Cat( String pName ) {
      iName = pName;
    }

    public String toString() {
      return iName;
    }
  }


  /** Names one kind of failure; the name is the key of its message. */
  public static class Code {
    public static final Cat CAT_system = new Cat( "system" );
    public static final Cat CAT_user   = new Cat( "user" );

    private Cat    iCategory;
    private String iName;

    protected Code( Cat pCategory, String pName ) {
      iCategory = pCategory;
      iName     = pName;
    }

    public String getName() {
      return iName;
    }
  }
}
