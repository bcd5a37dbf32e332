/*
 * Turns the rows of a java.sql.ResultSet into String arrays, one per CSV line, optionally preceded
 * by a line of column names. setResultSet must run first, because it reads the column count and,
 * when headers are wanted, the names from the metadata. Each line is then produced by a
 * hasNextLineImpl call followed by nextLineImpl, which fills the array through getFieldAsString.
 * The shared iFirstLine flag decides whether that first pass returns header names or row values.
 */
package com.fenrerio.csvman;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;

import org.jostraca.util.Internal;

/**
 * This LineProvider accepts a java.sql.ResultSet as a source
 * for the CSV lines.
 */

public class ResultSetLineProvider extends CustomLineProvider {

  /**
   * Can be set through setCsvSpec( CsvSpec )
   */
  public static final String PROP_ResultSet_saveHeaders = "ResultSet.saveHeaders";
  public static final boolean DEFAULT_ResultSet_saveHeaders = false;

  protected boolean iSaveHeaders = false;
  
  protected ResultSet iResultSet = null;
  protected String[] iHeaders = null;
  protected boolean iFirstLine = true;
  protected int iFieldCount = 0;

  public ResultSetLineProvider() {
  }

  protected void setCsvSpecImpl( CsvSpec p ) throws Exception {
    // This replaces the flag, whereas setResultSet ORs its own argument into it, so a true
    // property set here before setResultSet is kept.
    iSaveHeaders = p.getBooleanProperty( PROP_ResultSet_saveHeaders );
  }

  protected void startProcessImpl() throws Exception {
    // Starting a run makes the header line, when enabled, come first again.
    iFirstLine = true;
  }

  protected boolean hasNextLineImpl() throws Exception {
    // If headers are saved, return a first headers line
    if( iSaveHeaders && iFirstLine ) {
      return true;
    }
    // Only this branch moves the cursor, so the header line consumes no row. Calling this twice
    // before one nextLineImpl would move past a row that is never returned.
    try { return iResultSet.next(); }
    catch( Exception e ) {
      throw new CsvManagerException( CsvManagerException.CODE_resultset_next,
                                     new String[]{
                                       "resultset", String.valueOf(iResultSet)
                                     },
                                     e );
    }
  }

  protected String[] nextLineImpl() throws Exception {
    String[] line = new String[iFieldCount];
    // Read the next line from the ResultSet and return it
    for( int i = 1; i <= iFieldCount; i++ ) {
      // JDBC columns count from 1 while the array counts from 0, so column 1 goes to line[0].
      line[i-1] = getFieldAsString( i );
    }

    // The flag is cleared only after the loop, because getFieldAsString reads iFirstLine for every
    // column of the header line.
    iFirstLine = false;
    return line;
  }

  protected void endProcessImpl() throws Exception {
  }

  /**
   * You must set the resultset to read lines from
   * with this method before calling process().
   * 
   * @param saveHeaders true to provide the column names from the
   * metadata as the first line.
   */
  public void setResultSet( ResultSet newrs, boolean saveHeaders ) {
    iResultSet = Internal.null_arg( newrs );
    
    ResultSetMetaData rsmd = null;
    try {
      rsmd = iResultSet.getMetaData(); 
    }
    catch( Exception e ) {
      throw new CsvManagerException( CsvManagerException.CODE_resultset_getmetadata,
                                     new String[]{
                                       "resultset", String.valueOf(iResultSet)
                                     },
                                     e );
    }

    try { iFieldCount = rsmd.getColumnCount(); } 
    catch( Exception e ) {
      throw new CsvManagerException( CsvManagerException.CODE_rsmd_getcolcount,
                                     new String[]{
                                       "resultset", String.valueOf(iResultSet),
                                       "resultsetmetadata", String.valueOf(rsmd)
                                     },
                                     e );
    }
 
    iSaveHeaders = iSaveHeaders || saveHeaders;

    // With three columns, iHeaders gets length 4 and slots 1 to 3 hold the names, so
    // getFieldAsString can use the same 1-based index for headers and rows; slot 0 stays null.
    if( iSaveHeaders && -1 < iFieldCount ) {
      // Headers are indexed from 1, like the ResultSet columns
      iHeaders = new String[ iFieldCount+1 ];
      for( int i = 1; i <= iFieldCount; i++ ) {
        try { iHeaders[i] = rsmd.getColumnName( i );  } 
        catch( Exception e ) {
          throw new CsvManagerException( CsvManagerException.CODE_rsmd_getcolname,
                                         new String[]{
                                           "resultset", String.valueOf(iResultSet),
                                           "resultsetmetadata", String.valueOf(rsmd)
                                         },
                                         e );
        }
      }
    }
    else {
      // Turning the flag off here means the header branches in hasNextLineImpl and
      // getFieldAsString never fire.
      iSaveHeaders = false;  
    }
  }

  protected String getFieldAsString( int index ) {
    String rv = "";

    if( iSaveHeaders && iFirstLine ) {
      rv = iHeaders[ index ];
    }
    else {
      // A SQL NULL comes back from getObject as null, which String.valueOf turns into the text
      // "null".
      try { rv = String.valueOf( iResultSet.getObject( index ) ); }
      catch( Exception e ) {
        throw new CsvManagerException( CsvManagerException.CODE_resultset_getobject,
                                       new String[]{
                                         "resultset", String.valueOf(iResultSet),
                                         "fieldindex", String.valueOf(index-1)
                                       },
                                       e );
      }
    }

    return rv;
  }

}
