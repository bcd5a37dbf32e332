/*
 * Declares endOfLine, which takes a line and returns a string.
 */
package com.fenrerio.csvman;

public interface CsvBuffer {


    public String endOfLine( String line );


}
