/*
 * Prints each load event to a print stream, standard output unless setPrintStream replaces it,
 * while keeping two running counters. addFieldImpl prints each field with its zero-based position
 * in the current line. endLineImpl prints the line counter and the field count, resets the field
 * counter, advances the line counter and returns null, so it never flags a line.
 */
package com.fenrerio.csvman;

import java.io.PrintStream;

public class DebugFieldListener extends FieldListenerSupport {

    private PrintStream iPrintStream;
    private long        iFieldIndex;
    private long        iLineIndex;

    {
        iFieldIndex = 0L;
        iLineIndex  = 1L;
        iPrintStream = System.out;
    }


    public void startLoadImpl() {
        iPrintStream.println("START LOAD");
        iFieldIndex = 0L;
        iLineIndex  = 1L;
    }

    public void endLoadImpl() {
        // The line counter starts at 1 and is advanced after each line, so it is one past the
        // count: after three lines it holds 4 and 3 is printed.
        iPrintStream.println("END LOAD, NUM LINES:"+(iLineIndex-1));
    }

    public void addFieldImpl( String cFieldValue ) {
        iPrintStream.println(iFieldIndex+":["+cFieldValue+"]");
        iFieldIndex++;
    }

    public BadLine endLineImpl( String cLine, long cLineNumber ) {
        iPrintStream.println("LINE:"+iLineIndex+" NUM FIELDS:"+iFieldIndex);
        iFieldIndex = 0L;
        iLineIndex++;

        return null;
    }

    public void badLineImpl( BadLine cBadLine ) {
        iPrintStream.println( "BAD LINE:["+cBadLine+"]" );
    }


    public void setPrintStream( PrintStream cPrintStream ) {
        iPrintStream = cPrintStream;
    }

}
