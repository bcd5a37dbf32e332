package com.fenrerio.csvman;

import javax.swing.table.TableModel;

import org.jostraca.util.Internal;

/**
 * This provider accepts a javax.swing.table.TableModel as a source for the
 * CSV data.
 *
 * @see javax.swing.table.TableModel
 * 
 */
public class TableModelLineProvider extends CustomLineProvider {

  /**
   * Can be set through setCsvSpec( CsvSpec )
   */
  public static final String PROP_TableModel_saveHeaders = "TableModel.saveHeaders";
  public static final boolean DEFAULT_TableModel_saveHeaders = false;

  protected boolean iSaveHeaders = false;

  protected TableModel iTableModel = null;
  protected String[] iHeaders = null;
  protected boolean iFirstLine = true;
  protected int iFieldCount = 0;
  protected long iLineIndex = 0;

  public TableModelLineProvider() {
  }

  public TableModelLineProvider( TableModel model, boolean saveHeaders ) {
    setTableModel( model, saveHeaders );
  }

  protected void setCsvSpecImpl( CsvSpec p ) throws Exception {
    iSaveHeaders = p.getBooleanProperty( PROP_TableModel_saveHeaders );
  }

  public void startProcessImpl() throws Exception {
    iFirstLine = true;
    // Resets the row cursor, so the provider can be processed again from the top.
    iLineIndex = 0;
  }

  public boolean hasNextLineImpl() throws Exception {
    if( iSaveHeaders && iFirstLine ) {
      return true;
    }
    // The row count is read on each call, so rows added to the model are picked up during a run.
    return iLineIndex < iTableModel.getRowCount();
  }

  public String[] nextLineImpl() throws Exception {
    String[] line = null;
    if( iSaveHeaders && iFirstLine ) {
      // The header array is returned as it is, without copying.
      line = iHeaders;
      iFirstLine = false;
    }
    else {
      // Read the next row from the TableModel and return it; the row index advances even if a
      // cell cannot be read, so a failing row is not asked for again.
      int row = (int)iLineIndex++;
      line = new String[iFieldCount];
      for( int i = 0; i < iFieldCount; i++ ) {
        // A null cell becomes the string "null".
        line[i] = String.valueOf( iTableModel.getValueAt( row, i ) );
      }
    }

    return line;
  }

  /**
   * You must set the model to read lines from
   * with this method before calling process().
   *
   * @param saveHeaders Set to true to provide the column names
   * as the first line.
   */
  public void setTableModel( TableModel newModel, boolean saveHeaders ) {
    iTableModel = Internal.null_arg( newModel );

    // This OR keeps a header request from setCsvSpec. A later setCsvSpec overwrites the flag
    // without rebuilding iHeaders.
    iSaveHeaders = iSaveHeaders || saveHeaders;
    iFieldCount = iTableModel.getColumnCount();

    // Headers are built only when there is at least one column; otherwise header output is
    // switched off.
    if( iSaveHeaders && 0 < iFieldCount ) {
      iHeaders = new String[ iFieldCount ];
      for( int i = 0; i < iFieldCount; i++ ) {
        iHeaders[i] = iTableModel.getColumnName( i );
      }
    }
    else {
      iSaveHeaders = false;
    }
  }
}
