package com.fenrerio.csvman;

/**
 * Interface for writing our data.
 */
public interface CsvSaver
{
    /** Operation to execute before saving the data.
     */
    public void begin();
    
    /**
     * Called for each line of loaded data.
     *
     * @param rec The fields of the line.
     */
    public void next( String[] rec);

    /** Operation to execute after saving the data.
     */
     public void end();
}
