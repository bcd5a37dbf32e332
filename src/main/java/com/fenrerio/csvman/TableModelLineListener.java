package com.fenrerio.csvman;

import org.jostraca.util.Internal;

/**
 * A Listener that creates a CsvTableModel based on the data
 * read from the source CSV.
 *
 * @see javax.swing.table.TableModel
 */



public class TableModelLineListener extends HeadersListenerSupport {

  /**
   * Property - read by setCsvSpec( CsvSpec ); <code>false</code> by default.
   * By default the first data row isn't considered to be the model headers.
   */
  public static final String PROP_TableModel_dataHasHeaders = "TableModel.dataHasHeaders";
  public static final boolean DEFAULT_TableModel_dataHasHeaders = false;

  /**
   * If <code>TableModel.editable</code>is true the returned TableModel is editable.
   * By default the TableModel is not editable.
   *
   * @see com.fenrerio.csvman.CsvTableModel#setEditable( boolean )
   */
  public static final String PROP_TableModel_editable = "TableModel.editable";
  public static final boolean DEFAULT_TableModel_editable = false;

  protected Class iCsvTableModelClass = null;
    
  protected CsvTableModel iCsvTableModel = null;
  protected boolean iEditable = false;
  protected int iNumFields = 0;
  protected boolean iDataHasHeaders = false;
  protected boolean iPropEditable = false;

  public TableModelLineListener() {
    iCsvTableModelClass = CsvTableModel.class;
  }


  protected void setCsvSpecImpl( CsvSpec p ) throws Exception {
    iDataHasHeaders = p.getBooleanProperty( PROP_TableModel_dataHasHeaders );
    iPropEditable = p.getBooleanProperty( PROP_TableModel_editable );
  }

  protected void startProcessImpl() throws Exception {
    try {
      // A new model is made on every run, so earlier results are dropped. The class needs a public
      // no-argument constructor.
      iCsvTableModel = (CsvTableModel)iCsvTableModelClass.newInstance();
    }
    catch( Exception e ) {
      throw new CsvManagerException( CsvManagerException.CODE_csvtm_new, 
                                     new String[]{ 
                                       "class", (null==iCsvTableModelClass)?"null":iCsvTableModelClass.getName()
                                     },
                                     e );
    }

    // init runs before the header and editable flags are applied.
    iCsvTableModel.init();
    // Each flag is an OR of the spec property and the setter, so a setter cannot turn off a flag
    // that the spec has turned on.
    iCsvTableModel.setHasHeaders( iDataHasHeaders || iHasHeaders );
    iCsvTableModel.setEditable( iPropEditable || iEditable );
  }

  protected BadLine handleLineImpl( String[] fields, int numFields, long lineNumber, String line ) throws Exception {
    // Assumes startProcess has already run; otherwise the model is null.
    iCsvTableModel.addLine( fields, numFields );
    return null;
  }


  /**
   * @param b true if the data contains headers.
   */
  public void setHasHeaders( boolean b ) { iHasHeaders = b; }

  /**
   * Sets iEditable property. After the TableModelLineListener
   * has processed the data var iCsvTableModel contains a CsvTableModel.
   */
  public void setEditable( boolean b ) { iEditable = b; }
  
  /**
   * Null is rejected; the class is only used at the next startProcess.
   */
  public void setCsvTableModelClass( Class p ) {
    iCsvTableModelClass = Internal.null_arg( p );
  }

  /**
   * @return The CsvTableModel created from the data the TableModelLineListener
   * has read or <code>null</code> if process() wasn't called before.
   */ 
  public CsvTableModel getCsvTableModel() { return iCsvTableModel; }


}
