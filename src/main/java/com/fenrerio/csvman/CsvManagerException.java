package com.fenrerio.csvman;

import org.jostraca.util.UserMessageFormatter;

/**
* This is the main exception of the CsvManager.
* This exception has an error code which correlate to a message in a properties file.
*/
public class CsvManagerException extends CsvManagerBaseException {
  /**
  * The utility which formats messages
  */
  static private UserMessageFormatter sUserMessageFormatter = null;

  /**
  * The BadLine object contains the details of the error line
  */
  private BadLine iBadLine = null;

  /**
  * Creates a CsvManagerException of the specified Code.
  * @param inCode the specified Code
  */
  public CsvManagerException(CsvManagerBaseException.Code inCode) {
    super(inCode);
  }

  /**
  * Creates a CsvManagerException of the specified Code and {@link BadLine} object.
  * @param inCode the specified Code
  * @param inBadLine the {@link BadLine} object
  */
  public CsvManagerException(CsvManagerBaseException.Code inCode,BadLine inBadLine) {
    // Called statically because instance fields can't be used before the superclass constructor
    // runs; the BadLine is stored only after that.
    super(inCode,CsvManagerException.handleBadLine(inBadLine));
    iBadLine = inBadLine;
  }

  /**
  * Creates a CsvManagerException of the specified Code and single parameter.
  * @param inCode the specified Code
  * @param inSingleParam the single parameter
  */
  public CsvManagerException(CsvManagerBaseException.Code inCode,Object inSingleParam) {
    super(inCode,inSingleParam);
  }

  /**
  * Creates a CsvManagerException of the specified Code and single parameter list.
  * @param inCode the specified Code
  * @param inSingleParamList the single parameter list
  */
  public CsvManagerException(CsvManagerBaseException.Code inCode,String inSingleParamList) {
    super(inCode,inSingleParamList);
  }

  /**
  * Creates a CsvManagerException with the specified configurable error message and exception.
  * @param inMessage the specified configurable error message
  * @param ex the specified exception
  */
  public CsvManagerException(CsvManagerBaseException.Code inCode,String inMessage,Throwable ex) {
    super(inCode,inMessage,ex);
  }

  /**
  * Creates a CsvManagerException of the specified Code and parameter list.
  * @param inCode the specified Code
  * @param inParams the parameter list
  */
  public CsvManagerException(CsvManagerBaseException.Code inCode,String[] inParams) {
    super(inCode,inParams);
  }

  /**
  * Creates a CsvManagerException with the specified exception.
  * @param ex the specified exception
  */
  public CsvManagerException(Throwable ex) {
    super(ex);
  }

  /**
  * Creates a CsvManagerException of the specified Code and exception.
  * @param inCode the specified Code
  * @param ex the specified exception
  */
  public CsvManagerException(CsvManagerBaseException.Code inCode,Throwable ex) {
    super(inCode,ex);
  }

  /**
  * Creates a CsvManagerException with the specified configurable error message and exception.
  * @param inCode the specified Code
  * @param inParams the parameter list
  * @param ex the specified exception
  */
  public CsvManagerException(CsvManagerBaseException.Code inCode,String[] inParams,Throwable ex) {
    super(inCode,inParams,ex);
  }

  /**
  * Creates a CsvManagerException with the specified configurable error message and exception.
  * @param inCode the specified Code
  * @param inBadLine the {@link BadLine} object
  * @param ex the specified exception
  */
  public CsvManagerException(CsvManagerBaseException.Code inCode,BadLine inBadLine,Throwable ex) {
    // Same order as the two-argument BadLine constructor: the details go into the message
    // properties first, then the object is kept.
    super(inCode,CsvManagerException.handleBadLine(inBadLine),ex);
    iBadLine = inBadLine;
  }

  /**
  * Gets a value indicating whether the exception has a bad line object.
  * @return The value 'true' when a bad line object is present.
  */
  public boolean hasBadLine() {
    return null!=iBadLine;
  }

  /**
  * Gets the {@link BadLine } object for this exception.
  * @return The {@link BadLine} object.
  */
  public BadLine getBadLine() {
    // Never returns null. Without a bad line, this returns a placeholder with line 0 and empty
    // strings, which is not kept, so a later setBadLine still takes effect.
    if (null==iBadLine) {
      return new BadLine(0,"","");
    }
    return iBadLine;
  }

  /**
  * A string representation of the exception.
  * @return The string representation of the exception.
  */
  public String toString() {
    // Goes through the shared formatter, so the first toString also creates it.
    return getUserMessage();
  }

  /**
  * A string representation of the text of the message.
  * @return The string representation of the message.
  */
  public String getUserMessage() {
    // The formatter is created on first use and shared by all instances. Its bundle name is the
    // package plus ".messages".
    if (null==sUserMessageFormatter) {
      sUserMessageFormatter = new UserMessageFormatter(getPackage()+".messages");
    }
    return sUserMessageFormatter.format(this);
  }

  /**
  * Sets the bad line object if one does not exist for this object.
  * @param inBadLine The {@link BadLine} object
  */
  protected void setBadLine(BadLine inBadLine) {
    // Only the first non-null bad line is kept. Later values and null are ignored.
    if (null==iBadLine && null!=inBadLine) {
      iBadLine = inBadLine;
    }
  }

  /**
  * Creates a PropertySet for the bad line object.
  * @param inBadLine The {@link BadLine} object
  */
  protected static org.jostraca.util.PropertySet handleBadLine(BadLine inBadLine) {
    // Always returns a property set, empty when there is no bad line, so constructors never pass
    // null on.
    org.jostraca.util.PropertySet p = new org.jostraca.util.PropertySet();
    if (null!=inBadLine) {
      CsvManagerException.handleBadLine(inBadLine,p);
    }
    return p;
  }

  /**
  * Sets interesting details of a bad line to the error message property set.
  * @param inBadLine The {@link BadLine} object
  * @param outProperties The property set to add the details to.
  */
  protected static void handleBadLine(BadLine inBadLine,org.jostraca.util.PropertySet outProperties) {
    // Quietly does nothing if either argument is null. The details are stored under the keys
    // "line" and "errormsg".
    if (null!=inBadLine && null!=outProperties) {
      outProperties.set("line",inBadLine.getOriginalLine());
      outProperties.set("errormsg",inBadLine.getErrorMsg());
    }
  }

}
