/*
 * Lets a LineProviderSupport act as a LineProvider by forwarding each LineProviderSupportImpl hook
 * to it, so calls gain that class's null checks and exception wrapping. Process start and end map
 * to the save hooks. The delegate serves a line field by field, so nextLineImpl first advances the
 * delegate and then collects its fields into one array.
 */
package com.fenrerio.csvman;

import java.util.ArrayList;

import org.jostraca.util.Internal;

public class LineProviderFixer extends LineProviderSupportImpl
{

    protected LineProviderSupport iLineProviderSupport;

    {
        iLineProviderSupport = null;
    }

    public LineProviderFixer( LineProviderSupport cLineProviderSupport )
    {
        iLineProviderSupport = Internal.null_arg(cLineProviderSupport);
    }




    protected void setLineSpecImpl( LineSpec cLineSpec ) throws Exception {
        iLineProviderSupport.setLineSpecImpl( cLineSpec );
    }

    protected void setCsvSpecImpl( CsvSpec cCsvSpec ) throws Exception {
        iLineProviderSupport.setCsvSpecImpl( cCsvSpec );
    }

    protected void startProcessImpl() throws Exception {
        iLineProviderSupport.startSaveImpl();
    }

    protected boolean hasNextLineImpl() throws Exception {
        return iLineProviderSupport.hasNextLineImpl();
    }

    protected String[] nextLineImpl() throws Exception {
        // Moves the delegate to the next line before its fields are read; the order matters
        // because the field hooks work on the current line.
        iLineProviderSupport.nextLineImpl();
        ArrayList result_list = new ArrayList();
        while ( iLineProviderSupport.hasNextFieldImpl() ) {
            // nextField wraps any failure of nextFieldImpl, naming the delegate class.
            result_list.add( iLineProviderSupport.nextField() );
        }
        // With no fields the result is a zero-length array, never null, so nextLine never raises
        // its null-line error for this adapter.
        return (String[]) result_list.toArray( new String[ result_list.size() ] );
    }

    protected void endProcessImpl() throws Exception {
        iLineProviderSupport.endSaveImpl();
    }

}
