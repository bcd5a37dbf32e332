package com.fenrerio.csvman;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

import org.jostraca.util.Internal;

/**
 * Table model for CSV data loaded into a table display. Can be used
 * for directly displaying CSV data. This model allows you to load
 * CSV data into a table, edit it, then stream it back out as CSV.
 * This is done using the intermediate CsvTableListener (which loads data
 * into the CsvTableModel), and the intermediate CsvTableProvider (which
 * provides data from the CsvTableModel).
 *
 * Typical Setup:<br/>
 *   <code>
 *   JFrame parent = ...;
 *   CsvTableModel model = new CsvTableModel();
 *   CsvManager loader = new CsvManager(parent);
 *   loader.addLineListener(new CsvTableListener(model));
 *   loader.load();
 *
 *   // model's content can be edited now
 *
 *   CsvTableProvider dst = new CsvTableProvider(model);
 *   loader = new CsvManager((JFrame)parent);
 *   loader.save(dst);
 *   </code>
 * <p>
 * By default, table cells are not editable.
 *
 * @see CsvManager
 * @see CsvTableListener
 * @see CsvTableProvider
 * @see JfcLoader
 */
public class CsvTableModel extends AbstractTableModel
                                 implements TableModel {

  protected   boolean iEditable = false;
  protected   boolean iHasHeaders = false;
  protected   boolean iHeadersStored = false;
  protected   List iHeaders = new ArrayList();
  protected   ArrayList iData = new ArrayList();
  protected   int iMaxNumFields = 0;


  /**
   * Initialize model with empty data.
   */
  public CsvTableModel() { init(); }

  /**
   * Initialize model with preexisting data.
   */
  public CsvTableModel(List data) {
    init();
    // The rows are expected to be String[] arrays. The column count comes from the first row only,
    // until addLine widens it.
    iData.addAll(Internal.null_list(data));
    if (0<iData.size()) {
      iMaxNumFields = ((String[])iData.get(0)).length;
    }
  }

  /**
   * Reset model to be empty. Also called by the constructors.
   */
  public void init() {
    iHeadersStored = false;
    // New lists are made here rather than cleared, so a list handed to the caller earlier is not
    // changed.
    iHeaders = new ArrayList();
    iData = new ArrayList();
    iMaxNumFields = 0;
  }

  /**
   * Add a line to file content. Called by an intermediate CsvManager
   * listener object. If headers are present, and if this is the first
   * record, it is stored as table header labels.
   * @param f an array of fixed-length field values
   * @param numReadFields the number of logically read fields before truncation or padding
   */
  public void addLine(String[] f, int numReadFields) {
    // The column count only grows. It takes the larger of the logical field count and the array
    // length, so padded or truncated rows still fit.
    if (numReadFields > iMaxNumFields) iMaxNumFields = numReadFields;
    if (f.length > iMaxNumFields) { iMaxNumFields = f.length; }

    // When headers are on, only the first line added after init becomes the headers. Every later
    // line is data.
    if (iHasHeaders && ! iHeadersStored) {
      iHeaders = Arrays.asList(f);
      iHeadersStored = true;
    }

    else {
      iData.add(f);
    }
  }

  /**
   * First line contains header information showing field labels, not records.
   */
  public void setHasHeaders(boolean hasHeaders) { iHasHeaders = hasHeaders; }

  /**
   * Specify whether table cells can be edited.
   */
  public void setEditable(boolean editable) { iEditable = editable; }

  /**
   * Header label for the column if headers are stored, otherwise "Column n" (1-based).
   */
  public String getColumnName(int column) {
    // A column past the stored headers falls back to the generic label. Column 0 becomes "Column
    // 1".
    return (iHasHeaders && column<iHeaders.size())
           ?  String.valueOf(iHeaders.get(column))
           :  "Column "+(column+1)
           ;
  }

  public int getRowCount() { return iData.size(); }

  public int getColumnCount() { return iMaxNumFields; }

  /**
   * Read content, typically to show on screen.
   */
  public Object getValueAt(int row, int column) {
    // Rows may be shorter than the column count, so missing cells read as empty strings instead of
    // failing.
    if (row >= iData.size())  { return ""; }
    String[] rowData = (String[])iData.get(row);
    if (column >= rowData.length) { return ""; }
    return rowData[column];
  }

  /**
   * Cells are editable only if the model is set editable.
   */
  public boolean isCellEditable(int row, int column) {
    return iEditable;
  }

  /**
   * Apply change, extending the row with empty fields if needed.
   */
  public void setValueAt(Object aValue, int row, int column) {
    if (row < iData.size()) {
      String[] rowData = (String[])iData.get(row);
      String v = String.valueOf((null==aValue) ? "" : aValue);

      // Writing past the end of a row replaces it with a longer copy, padded with "" up to the new
      // column. For example, setting column 4 on a 2-field row gives 5 fields.
      if (column >= rowData.length) {
        String[] newRow = new String[column+1];
        System.arraycopy(rowData, 0, newRow, 0, rowData.length);
        for (int idx= rowData.length; idx<column; idx+=1) { newRow[idx]=""; }
        newRow[column] = v;
        iData.set(row, newRow);
      }

      else { rowData[column] = v; }
    } // IF

    // The update is fired even when the row does not exist and nothing was changed.
    fireTableCellUpdated(row, column);
  }

  /**
   * Shows header and edit flags, and the data.
   */
  public String toString() {
    return "CsvTableModel[head:"+iHasHeaders+",edit:"+iEditable+", "
         + "data:"+makeString(iData)+"]";
  }

  /**
   * Allows reasonable string output of data.
   */
  private String makeString(List tableData) {
    // The buffer size is only an initial capacity guess per row.
    StringBuffer result = new StringBuffer(tableData.size() * 55);
    result.append("[\n");
    int r = getRowCount();
    int c = getColumnCount();
    for (int i=0; i<r; i+=1) {
      for (int j=0; j<c; j+=1) {
        result.append("|");
        result.append(getValueAt(i,j));
      }
      result.append("|\n");
    }
    result.append("]");

    return result.toString();
  }

} //CLASS
