package com.fenrerio.csvman;

/***
 * The LineProvider interface specifies how a CSV provider is to support operations needed to save out a CSV file.
 */
public interface LineProvider {

    public void setLineSpec            ( LineSpec cLineSpec );
    public void setCsvSpec             ( CsvSpec cCsvSpec );

    public void startProcess           ( );
    /**
     * hasNextLine is checked before each nextLine call; nextLine returns the fields of one line.
     */
    public boolean hasNextLine         ( );
    public String[] nextLine           ( );
    public void endProcess             ( );

}
