/*
 * Holds the details of one line that failed: its number, original text, message, error kind and an
 * optional exception. Every constructor passes its arguments to the five-argument one, which
 * normalizes them. toString joins the stored values into one bracketed, colon-separated record,
 * such as [CSV:BadLine:3:bad date:SYNTAX:a,b].
 */
package com.fenrerio.csvman;

public class BadLine {
    
    final public static int SEMANTIC  = 1;
    final public static int SYNTAX    = 2;


    protected String    iOriginalLine = "";
    protected String    iErrorMsg     = "";
    protected int       iErrorType    = SEMANTIC;
    protected long      iLineNumber   = 0;
    protected Exception iException    = null;
    


    public BadLine( long linenumber, String originalLine, String errorMsg ) {
	this( linenumber, originalLine, errorMsg, SEMANTIC, null );
    }



    public BadLine( long linenumber, String originalLine, String errorMsg, int errorType ) {
	this( linenumber, originalLine, errorMsg, errorType, null );
    }



    public BadLine( long linenumber, String originalLine, String errorMsg, Exception exception ) {
	this( linenumber, originalLine, errorMsg, SEMANTIC, exception );
    }



    public BadLine( long linenumber, String originalLine, String errorMsg, int errorType, Exception exception ) {
	// Any error type other than SYNTAX is stored as SEMANTIC, so getErrorType returns only these
	// two values.
	if( SEMANTIC == errorType ) {
	    iErrorType = SEMANTIC;
	}
	else if( SYNTAX == errorType ) {
	    iErrorType = SYNTAX;
	}
	else {
	    iErrorType = SEMANTIC;
	}


	// Null text and a null message become empty strings, so the getters never return null for
	// them.
	iOriginalLine = ( null == originalLine ) ? "" : originalLine;
	iErrorMsg     = ( null == errorMsg )     ? "" : errorMsg;

	// A line number below 1, such as 0 or -5, is stored as 0.
	iLineNumber   = ( linenumber < 1 )       ? 0 : linenumber;

	iException = exception;
    }



    public long getLineNumber() {
	return iLineNumber;
    }



    public String getOriginalLine() {
	return iOriginalLine;
    }


    public String getErrorMsg() {
	return iErrorMsg;
    }



    public int  getErrorType() {
	return iErrorType;
    }



    public Exception getException() {
	return iException;
    }



    public String toString() {
	String s = "";
	s += "[CSV:BadLine:";
	s += iLineNumber;
	s += ":";
	s += iErrorMsg;
	s += ":";
	s += SEMANTIC==iErrorType ? "SEMANTIC" : SYNTAX==iErrorType ? "SYNTAX" : "" + iErrorType;
	s += ":";
	s += iOriginalLine;
	// The exception's message is added only when an exception was given.
	s += null == iException ? "" : ":"+iException.getMessage();
	s += "]";
	return s;
    }



    /**
     * Adds to the end of the current message, and a null argument adds nothing.
     */
    protected void appendErrorMsg( String msg ) {
	iErrorMsg += null == msg ? "" : msg;
    }



}
