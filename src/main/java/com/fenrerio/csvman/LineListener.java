/*
 * Callbacks for consuming parsed lines: each line arrives as fields, field count, line number and
 * raw text, and handleLine may return a BadLine.
 */
package com.fenrerio.csvman;

public interface LineListener {

    public void    setLineSpec ( LineSpec cLineSpec );
    public void    setCsvSpec  ( CsvSpec cCsvSpec );

    public void    startProcess();
    public BadLine handleLine ( String[] cArrayOfFields, int cNumFields, long cLineNumber, String cLine );
    public void    handleBadLine ( BadLine cBadLine );
    public void    endProcess();

}
