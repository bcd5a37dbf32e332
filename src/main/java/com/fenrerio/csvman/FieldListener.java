package com.fenrerio.csvman;

/***
 * The '''FieldListener''' interface specifies methods called during
 * the loading of a CSV file.
 */
public interface FieldListener {

    /**
     * Called once before any field, and endLoad once after the last line.
     */
    public void       startLoad();
    public void       endLoad();
    public void       addField( String cFieldName );
    /**
     * A non-null BadLine returned here marks the line just ended as bad.
     */
    public BadLine    endLine( String cLine, long cLineIndex );
    public void       badLine( BadLine cLine );
}
