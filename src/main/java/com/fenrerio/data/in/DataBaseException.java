/*
 * Defines the unchecked exception type of the data package and its fixed set of failure codes.
 * Each constructor only passes its arguments on to StandardException, which holds the code,
 * parameters, message and cause. getPackage names the package whose messages bundle a
 * UserMessageFormatter reads, and each Code's name is the key of its template there.
 */
package com.fenrerio.data.in;

import org.jostraca.util.StandardException;

/**
 * The exception type of the data package. Each failure kind is a Code constant below; the
 * messages are in com/fenrerio/data/messages.properties, keyed by the code's name.
 */
public class DataBaseException extends StandardException {

    /**
     * System codes mark failures inside the library, and user codes mark failures caused by the
     * caller's input or classes; UserMessageFormatter reads only the name, not the category.
     */
    public static final DataBaseException.Code CODE_internal_exception =
        new DataBaseException.Code( Code.CAT_system, "internal_exception" );
    public static final DataBaseException.Code CODE_newinstance =
        new DataBaseException.Code( Code.CAT_system, "newinstance" );
    public static final DataBaseException.Code CODE_invoke_method =
        new DataBaseException.Code( Code.CAT_user, "invoke_method" );
    public static final DataBaseException.Code CODE_badequal =
        new DataBaseException.Code( Code.CAT_user, "badequal" );
    public static final DataBaseException.Code CODE_sc_null =
        new DataBaseException.Code( Code.CAT_user, "sc_null" );
    public static final DataBaseException.Code CODE_sc_object =
        new DataBaseException.Code( Code.CAT_user, "sc_object" );
    public static final DataBaseException.Code CODE_sc_string =
        new DataBaseException.Code( Code.CAT_user, "sc_string" );

    /**
     * Leaves the code null, so the formatter looks up the key "standard" instead of a code name.
     */
    public DataBaseException() {
    }

    public DataBaseException( DataBaseException.Code pCode ) {
        super( pCode );
    }

    public DataBaseException( DataBaseException.Code pCode, Object pParams ) {
        super( pCode, pParams );
    }

    public DataBaseException( DataBaseException.Code pCode, String pMessage ) {
        super( pCode, pMessage );
    }

    public DataBaseException( DataBaseException.Code pCode, String pMessage, Throwable pCause ) {
        super( pCode, pMessage, pCause );
    }

    public DataBaseException( DataBaseException.Code pCode, Throwable pCause ) {
        super( pCode, pCause );
    }

    public DataBaseException( DataBaseException.Code pCode, Object pParams, Throwable pCause ) {
        super( pCode, pParams, pCause );
    }

    public DataBaseException( Throwable pCause ) {
        super( pCause );
    }

    /**
     * Overrides the base answer, org.jostraca.util, so the texts for these codes come from the
     * com.fenrerio.data bundle.
     */
    public String getPackage() {
        return "com.fenrerio.data";
    }

    public static class Code extends StandardException.Code {
        /**
         * The constructor is protected, so new codes can only be made in this package or in a
         * subclass.
         */
        protected Code( StandardException.Cat pCategory, String pName ) {
            super( pCategory, pName );
        }
    }
}
