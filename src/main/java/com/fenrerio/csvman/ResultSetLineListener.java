package com.fenrerio.csvman;

import java.sql.ResultSet;
import java.util.ArrayList;

import org.jostraca.util.Internal;

/**
 * A ResultSetLineListener lets you keep the data it receives in a java.sql.ResultSet.
 *
 * Specific ResultSet implementations can be used by calling
 * setCsvResultSetClass.
 *
 * <pre>
 * ResultSetLineListener listener = new ResultSetLineListener();
 * listener.setCsvResultSetClass( org.acme.MyResultSet.class );
 * </pre>
 *
 */



public class ResultSetLineListener extends HeadersListenerSupport {

  /**
   * Property - read by setCsvSpec( CsvSpec ); false by default.
   */
  public static final String PROP_ResultSet_dataHasHeaders = "ResultSet.dataHasHeaders";
  public static final boolean DEFAULT_ResultSet_dataHasHeaders = false;
 
  protected Class iCsvResultSetClass = null;
    
  protected ArrayList iData = new ArrayList();
  protected int iNumFields = 0;
  protected boolean iDataHasHeaders = false;

  /**
   * By default the ResultSetLineListener creates a CsvResultSet
   * as its result set.
   */
  public ResultSetLineListener() {
    iCsvResultSetClass = CsvResultSet.class;
  }

  // implements LineListener
  protected void setCsvSpecImpl( CsvSpec p ) throws Exception {
    // The field count is copied from the spec and later passed to the result set, even though
    // stored rows keep their own array lengths.
    iNumFields = p.getNumFields();
    iDataHasHeaders = p.getBooleanProperty( PROP_ResultSet_dataHasHeaders );
  }

  // implements LineListener
  protected void startProcessImpl() throws Exception {
    // Each run starts a fresh list, so rows from an earlier process() are not kept.
    iData = new ArrayList();
  }

  // implements LineListener
  protected BadLine handleLineImpl( String[] fields, int numFields, long lineNumber, String line  ) throws Exception {
    // The fields array is stored as given, not copied, so changing it afterwards also changes the
    // stored row.
    iData.add( fields );
    return null;
  }

  // implements LineListener
  protected void endProcessImpl() throws Exception {
    // Guards against a null list so that getResultSet can still build an empty result set.
    if( null == iData ) {
      iData = new ArrayList();
    }
  }

  /** 
   * After processing the CSV lines you can use this method to get a ResultSet
   * containing the parsed data.
   * @return A ResultSet of the parsed CSV file lines.
   */
  public ResultSet getResultSet() {
    CsvResultSet rs = null;
    try {
      // The class needs a public no-argument constructor and must be a CsvResultSet. A failed
      // reflective creation or a failed cast is reported as csvrs_new.
      rs = (CsvResultSet)iCsvResultSetClass.newInstance();
    }
    catch( Exception e ) {
      throw new CsvManagerException( CsvManagerException.CODE_csvrs_new, 
                                     new String[]{ 
                                       "class", (null==iCsvResultSetClass)?"null":iCsvResultSetClass.getName()
                                     },
                                     e );

    }
    // The first row is treated as headers if either the listener flag or the spec property is set.
    rs.setData( iData, iHasHeaders || iDataHasHeaders, iNumFields );
    return rs;
  }

  /**
   * You can use this method to set the class of the ResultSet to be used.
   */
  public void setCsvResultSetClass( Class p ) {
    iCsvResultSetClass = Internal.null_arg( p );
  }

}
