package com.fenrerio.data;

import com.fenrerio.data.in.DataBaseException;

import org.jostraca.util.UserMessageFormatter;

/**
 * Adds a shared {@link org.jostraca.util.UserMessageFormatter}
 * to the {@link com.fenrerio.data.in.DataBaseException} class.
 * @see com.fenrerio.data.in.DataBaseException
 */
public class DataException extends DataBaseException
{
    /**
     * One formatter is shared by every instance. It is created on first use and never replaced.
     */
    private static UserMessageFormatter sUserMessageFormatter;

    public DataException() {
    }

    public DataException(Code pCode) {

        super(pCode);
    }

    public DataException(Code pCode, Object pContext) {

        super(pCode, pContext);
    }

    public DataException(Code pCode, String pContext) {

        super(pCode, pContext);
    }

    public DataException(Code pCode, String pContext, Throwable pContained) {

        super(pCode, pContext, pContained);
    }

    public DataException(Code pCode, String[] pContext) {

        super(pCode, pContext);
    }
    public DataException(Code pCode, Throwable pContained) {

        super(pCode, pContained);
    }

    public DataException(Code pCode, String[] pContext, Throwable pContained) {

        super(pCode,  pContext,  pContained);
    }

    public DataException(Throwable pContained) {

        super(pContained);
    }

    /**
     * Calls {@link #getUserMessage}.
     */
    public String toString() {

        // Prints the formatted user message instead of the usual class name and detail text.
        return getUserMessage();
    }

    /**
     * Uses the value returned by {@link #getUserMessageFormatter} to
     * return a text string for display to the end user.
     */
    public String getUserMessage() {

        return getUserMessageFormatter().format(this);
    }

    /**
     * Create a user message formatter based on the Java package of the class.
     */
    public UserMessageFormatter getUserMessageFormatter() {

        if(sUserMessageFormatter==null) {

            // The bundle name comes from the package of whichever instance calls first, and every
            // later instance reuses it. The check and assignment are not synchronized.
            sUserMessageFormatter 
                = new UserMessageFormatter(getPackage()+".messages");
        }
        return sUserMessageFormatter;
    }

}
