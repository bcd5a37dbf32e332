/*
 * Lets a LineListenerSupport act as a LineListener by forwarding each LineListenerSupportImpl hook
 * to it, so calls gain that class's argument normalising and exception wrapping. Process start and
 * end map to the load hooks. A line goes through addLine rather than addLineImpl, so its arguments
 * are normalised a second time, and addLineImpl failures arrive already wrapped under the
 * delegate's class name.
 */
package com.fenrerio.csvman;

import org.jostraca.util.Internal;

public class LineListenerFixer extends LineListenerSupportImpl
{

    protected LineListenerSupport iLineListenerSupport;

    {
        iLineListenerSupport = null;
    }

    public LineListenerFixer( LineListenerSupport cLineListenerSupport )
    {
        iLineListenerSupport = Internal.null_arg(cLineListenerSupport);
    }


    protected void setLineSpecImpl( LineSpec cLineSpec ) throws Exception {
        iLineListenerSupport.setLineSpecImpl( cLineSpec );
    }

    protected void setCsvSpecImpl( CsvSpec cCsvSpec ) throws Exception {
        iLineListenerSupport.setCsvSpecImpl( cCsvSpec );
    }

    protected void startProcessImpl() throws Exception {
        iLineListenerSupport.startLoadImpl();
    }

    protected void endProcessImpl() throws Exception {
        iLineListenerSupport.endLoadImpl();
    }

    protected void handleBadLineImpl( BadLine cBadLine ) throws Exception {
        iLineListenerSupport.badLineImpl( cBadLine );
    }

    public BadLine handleLineImpl( String[] cArrayOfFields, int cNumFields, long cLineNumber, String cLine )
    {
        // Because addLine wraps failures itself, the outer handleLine only passes them on
        // unchanged.
        return iLineListenerSupport.addLine( cArrayOfFields, cNumFields, cLineNumber, cLine );
    }

}
