package com.fenrerio.csvman;

import com.fenrerio.data.BeanSpec;
import com.fenrerio.data.Text;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.table.TableModel;

import org.jostraca.util.Internal;

/**
 * A simple API for loading and saving data in CSV format.
 */

public class CsvManager {

  private static final int ESTIMATED_AVERAGE_BYTES_PER_LINE = 77;

  private CsvHandler iCsvHandler = null;
  /**
   * The spec is shared by reference with every handler and listener created later, so changes made
   * through the setters affect the next run.
   */
  private CsvSpec iCsvSpec = new CsvSpec();
  private FieldListener iFieldListener = null;
  private boolean iBackground = false;
  private CsvManagerStore iCsvManagerStore = new CsvManagerStore();


  /** Creates a new CsvManager with default settings for Excel CSV format. */
  public CsvManager() {
    init();
  }


  /** Creates a new CsvManager with specified settings for CSV format. */
  public CsvManager(CsvSpec pCsvSpec) {
    // The spec is set before init so that init already sees the caller's spec.
    setCsvSpec(pCsvSpec);
    init();
  }


  /** Loads data from the given source into a List of Map objects. */
  public List load(Object pWhere) {
    return loadImpl(Internal.null_arg(pWhere),null);
  }


  /** Loads data from the given source into a List of Map objects. */
  public List load(Object pWhere,LineSpec pLineSpec) {
    return loadImpl(Internal.null_arg(pWhere),Internal.null_arg(pLineSpec));
  }


  /** Loads data from the given source into a List of List objects. */
  public List loadAsLists(Object pWhere) {
    return loadAsListsImpl(Internal.null_arg(pWhere),null);
  }


  /** Loads data from the given source into a List of List objects. */
  public List loadAsLists(Object pWhere,LineSpec pLineSpec) {
    return loadAsListsImpl(Internal.null_arg(pWhere),Internal.null_arg(pLineSpec));
  }


  /** Loads data from the given source into an implementation of the TableModel interface. */
  public TableModel loadTableModel(Object pWhere) {
    return loadTableModelImpl(Internal.null_arg(pWhere),null,false);
  }


  /** Loads data from the given source into an implementation of the TableModel interface. */
  public TableModel loadTableModel(Object pWhere,LineSpec pLineSpec) {
    return loadTableModelImpl(Internal.null_arg(pWhere),Internal.null_arg(pLineSpec),false);
  }


  /** Loads data from the given source into a ResultSet. */
  public ResultSet loadResultSet(Object pWhere) {
    return loadResultSetImpl(Internal.null_arg(pWhere),null,false);
  }


  /** Loads data from the given source into a ResultSet. */
  public ResultSet loadResultSet(Object pWhere,LineSpec pLineSpec) {
    return loadResultSetImpl(Internal.null_arg(pWhere),Internal.null_arg(pLineSpec),false);
  }


  /** Loads data from the given source into a List of Javabean objects. */
  public List loadBeans(Object pWhere,BeanSpec pBeanSpec) {
    return loadBeansImpl(Internal.null_arg(pWhere),null,Internal.null_arg(pBeanSpec));
  }


  /** Loads data from the given source into a List of Javabean objects using the given mapping. */
  public List loadBeans(Object pWhere,LineSpec pLineSpec,BeanSpec pBeanSpec) {
    return loadBeansImpl(Internal.null_arg(pWhere),Internal.null_arg(pLineSpec),Internal.null_arg(pBeanSpec));
  }


  /** Loads data from the given source using the given LineListener. */
  public void load(Object pWhere,LineListener pLineListener) {
    LineListener lineListener = Internal.null_arg(pLineListener);
    if( lineListener instanceof LineListenerSupport ) {
      // A LineListenerSupport is wrapped in a LineListenerFixer and dispatched again; the wrapper
      // is not a LineListenerSupport, so the second call takes the else branch and the recursion
      // stops after one step.
      load(pWhere,new LineListenerFixer((LineListenerSupport)lineListener));
    } else {
      Object where = Internal.null_arg(pWhere);
      loadImpl(where,null,lineListener,where.toString());
    }
  }


  /** Loads data from the given source using the given LineListener. */
  public void load(Object pWhere,LineSpec pLineSpec,LineListener pLineListener) {
    LineListener lineListener = Internal.null_arg(pLineListener);
    if( lineListener instanceof LineListenerSupport ) {
      // The wrapper fails the instanceof test on re-entry, so this recursion stops after one
      // level.
      load(pWhere,pLineSpec,new LineListenerFixer((LineListenerSupport)lineListener));
    } else {
      Object where = Internal.null_arg(pWhere);
      loadImpl(where,Internal.null_arg(pLineSpec),lineListener,where.toString());
    }
  }


  /**
   * Creates a CSV loading process.
   * <p>
   * The call to load is left to the caller.
   * <p>
   * The underlying handler is kept so that the statistics methods of this class report on it.
   */
  public CsvLoader makeLoader(Object pWhere) {
    // The handler is stored in iCsvHandler so that getLineCount and the other statistics getters
    // report on the loader that is returned.
    iCsvHandler = new CsvHandler();
    iCsvHandler.setCsvSpec(iCsvSpec);
    setSource(iCsvHandler,pWhere);
    if( null != iFieldListener ) {
      iCsvHandler.setFieldListener(iFieldListener);
    }
    return iCsvHandler.makeLoader();
  }


  /** Saves the data in the given List of Map objects to the given destination. */
  public void save(Object pWhere,List pData) {
    saveImpl(Internal.null_arg(pWhere),null,pData);
  }


  /**
   * Saves the data in the given List of Map objects to the given destination.
   */
  
  public void save(Object pWhere,LineSpec pLineSpec,List pData) {
    saveImpl(Internal.null_arg(pWhere),Internal.null_arg(pLineSpec),pData);
  }


  /** Saves the data in the given List of List objects to the given destination. */
  public void saveAsLists(Object pWhere,List pData) {
    saveAsListsImpl(Internal.null_arg(pWhere),null,pData);
  }


  /**
   * Saves the data in the given List of List objects to the given destination.
   */
  public void saveAsLists(Object pWhere,LineSpec pLineSpec,List pData) {
    saveAsListsImpl(Internal.null_arg(pWhere),Internal.null_arg(pLineSpec),pData);
  }


  /**
   * Saves the data in the given ResultSet to the given destination.
   */
  public void saveResultSet(Object pWhere,ResultSet pResultSet) {
    saveResultSetImpl(Internal.null_arg(pWhere),null,pResultSet,false);
  }


  /**
   * Saves the data in the given ResultSet to the given destination.
   */
  public void saveResultSet(Object pWhere,LineSpec pLineSpec,ResultSet pResultSet) {
    saveResultSetImpl(Internal.null_arg(pWhere),Internal.null_arg(pLineSpec),pResultSet,false);
  }


  /**
   * Saves the data in the given TableModel to the given destination.
   */
  
  public void saveTableModel(Object pWhere,TableModel pTableModel) {
    saveTableModelImpl(Internal.null_arg(pWhere),null,pTableModel,false);
  }


  /**
   * Saves the data in the given TableModel to the given destination.
   */
  public void saveTableModel(Object pWhere,LineSpec pLineSpec,TableModel pTableModel) {
    saveTableModelImpl(Internal.null_arg(pWhere),Internal.null_arg(pLineSpec),pTableModel,false);
  }


  /** Saves the data in the given List of Javabeans to the given destination using the given mapping. */
  
  public void saveBeans(Object pWhere,BeanSpec pBeanSpec,List pData) {
    saveBeansImpl(Internal.null_arg(pWhere),null,Internal.null_arg(pBeanSpec),Internal.null_arg(pData));
  }


  /** Saves the data in the given List of Javabeans to the given destination using the given mapping. */
  
  public void saveBeans(Object pWhere,LineSpec pLineSpec,BeanSpec pBeanSpec,List pData) {
    saveBeansImpl(Internal.null_arg(pWhere),Internal.null_arg(pLineSpec),Internal.null_arg(pBeanSpec),Internal.null_arg(pData));
  }


  /** Saves data to the given destination using the given LineProvider. */
  public void save(Object pWhere,LineProvider pLineProvider) {
    LineProvider lineProvider = Internal.null_arg(pLineProvider);
    if( lineProvider instanceof LineProviderSupport ) {
      // A LineProviderSupport is wrapped in a LineProviderFixer and passed back in; the wrapper is
      // not a LineProviderSupport, so the re-entry goes straight to saveImpl.
      save(pWhere,new LineProviderFixer((LineProviderSupport)lineProvider));
    } else {
      Object where = Internal.null_arg(pWhere);
      saveImpl(where,null,lineProvider,where.toString());
    }
  }


  /** Saves data to the given destination using the given LineProvider. */
  
  public void save(Object pWhere,LineSpec pLineSpec,LineProvider pLineProvider) {
    LineProvider lineProvider = Internal.null_arg(pLineProvider);
    
    if( lineProvider instanceof LineProviderSupport ) {
      // Same one-level re-entry as the unspecified-LineSpec overload; the null check on the
      // LineSpec happens on the second pass.
      save(pWhere,pLineSpec,new LineProviderFixer((LineProviderSupport)lineProvider));
    } else {
      Object where = Internal.null_arg(pWhere);
      saveImpl(where,Internal.null_arg(pLineSpec),lineProvider,where.toString());
    }
  }


  /** Creates a CSV saving process.
   * <p>
   * The call to save is left to the caller.
   * <p>
   * The underlying handler is kept so that the statistics methods of this class report on it.
   */
  public CsvSaver makeSaver(Object pWhere) {
    // As with makeLoader, the handler is kept so the statistics reflect this saver.
    iCsvHandler = new CsvHandler();
    iCsvHandler.setCsvSpec(iCsvSpec);
    setSink(iCsvHandler,pWhere);
    return iCsvHandler.makeSaver();
  }
  

  /**
   * Loads data from the given source into a List of Map objects.
   * @see #load(Object)
   */
  public List load(File pFile) {
    return loadImpl(Internal.null_arg(pFile),null);
  }


  /**
   * Loads data from the given source into a List of Map objects.
   * @see #load(Object)
   */
  public List load(String pFileName) {
    String fileName = Internal.null_arg(pFileName);
    return load(new File(fileName));
  }


  /**
   * Loads data from the given source into a List of Map objects.
   * @see #load(Object)
   */
  public List load(InputStream pStream) {
    return loadImpl(Internal.null_arg(pStream),null);
  }


  /**
   * Loads data from the given source into a List of Map objects.
   * @see #load(Object)
   */
  public List loadFromString(String pText) {
    String text = Internal.null_arg(pText);
    return loadImpl(new Text(text),null);
  }


  /**
   * Loads data from the given source into a List of List objects.
   * @see #loadAsLists(Object)
   */
  public List loadAsLists(File pFile) {
    return loadAsListsImpl(Internal.null_arg(pFile),null);
  }


  /**
   * Loads data from the given source into a List of List objects.
   * @see #loadAsLists(Object)
   */
  public List loadAsLists(String pFileName) {
    return loadAsLists(new File(Internal.null_arg(pFileName)));
  }


  /**
   * Loads data from the given source into a List of List objects.
   * @see #loadAsLists(Object)
   */
  public List loadAsLists(InputStream pStream) {
    return loadAsListsImpl(Internal.null_arg(pStream),null);
  }


  /**
   * Loads data from the given source into a List of List objects.
   * @see #loadAsLists(Object)
   */
  public List loadAsListsFromString(String pText) {
    String text = Internal.null_arg(pText);
    return loadAsListsImpl(new Text(text),null);
  }


  /**
   * Loads data from the given source into an implementation of the TableModel interface.
   * @see #loadTableModel(Object)
   */
  public TableModel loadTableModel(File pFile,boolean pHasHeaders) {
    return loadTableModelImpl(Internal.null_arg(pFile),null,pHasHeaders);
  }


  /**
   * Loads data from the given source into an implementation of the TableModel interface.
   * @see #loadTableModel(Object)
   */
  public TableModel loadTableModel(String pFileName,boolean pHasHeaders) {
    return loadTableModel(new File(Internal.null_arg(pFileName)),pHasHeaders);
  }


  /**
   * Loads data from the given source into an implementation of the TableModel interface.
   * @see #loadTableModel(Object)
   */
  public TableModel loadTableModel(InputStream pStream,boolean pHasHeaders) {
    return loadTableModelImpl(Internal.null_arg(pStream),null,pHasHeaders);
  }


  /**
   * Loads data from the given source into an implementation of the TableModel interface.
   * @see #loadTableModel(Object)
   */
  public TableModel loadTableModelFromString(String pText,boolean pHasHeaders) {
    String text = Internal.null_arg(pText);
    return loadTableModelImpl(new Text(text),null,pHasHeaders);
  }


  /**
   * Loads data from the given source into a ResultSet.
   * @see #loadResultSet(Object)
   */
  public ResultSet loadResultSet(File pFile,boolean pHasHeaders) {
    return loadResultSetImpl(Internal.null_arg(pFile),null,pHasHeaders);
  }


  /**
   * Loads data from the given source into a ResultSet.
   * @see #loadResultSet(Object)
   */
  public ResultSet loadResultSet(String pFileName,boolean pHasHeaders) {
    return loadResultSetImpl(new File(Internal.null_arg(pFileName)),null,pHasHeaders);
  }


  /**
   * Loads data from the given source into a ResultSet.
   * @see #loadResultSet(Object)
   */
  public ResultSet loadResultSet(InputStream pStream,boolean pHasHeaders) {
    return loadResultSetImpl(Internal.null_arg(pStream),null,pHasHeaders);
  }


  /**
   * Loads data from the given source into a ResultSet.
   * @see #loadResultSet(Object)
   */
  public ResultSet loadResultSetFromString(String pText,boolean pHasHeaders) {
    String text = Internal.null_arg(pText);
    return loadResultSetImpl(new Text(text),null,pHasHeaders);
  }


  /**
   * Loads data from the given file using the LineListener interface.
   * @see #load(Object,LineListener)
   */
  public void load(File pFile,LineListener pLineListener) {
    LineListener lineListener = Internal.null_arg(pLineListener);
    if( lineListener instanceof LineListenerSupport ) {
      load(pFile,new LineListenerFixer((LineListenerSupport)lineListener));
    } else {
      File file = Internal.null_arg(pFile);
      // The absolute path names the background thread, if one is used.
      loadImpl(file,null,lineListener,file.getAbsolutePath());
    }
  }


  /**
   * Loads data from the given file using the LineListener interface.
   * @see #load(Object,LineListener)
   */
  public void load(String pFileName,LineListener pLineListener) {
    load(new File(Internal.null_arg(pFileName)),pLineListener);
  }


  /**
   * Loads data from the given input stream using the LineListener interface.
   * @see #load(Object,LineListener)
   */
  public void load(InputStream pStream,LineListener pLineListener) {
    LineListener lineListener = Internal.null_arg(pLineListener);
    if( lineListener instanceof LineListenerSupport ) {
      load(pStream,new LineListenerFixer((LineListenerSupport)lineListener));
    } else {
      InputStream stream = Internal.null_arg(pStream);
      loadImpl(stream,null,lineListener,stream.toString());
    }
  }


  /**
   * Loads data from the given text String using the LineListener interface.
   * @see #load(Object,LineListener)
   */
  public void loadFromString(String pText,LineListener pLineListener) {
    LineListener lineListener = Internal.null_arg(pLineListener);
    if( lineListener instanceof LineListenerSupport ) {
      loadFromString(pText,new LineListenerFixer((LineListenerSupport)lineListener));
    } else {
      String textStr = Internal.null_arg(pText);
      Text text = new Text(textStr);
      // Only the length of the string goes into the thread name, not its content.
      loadImpl(text,null,lineListener,"String(length="+textStr.length()+")");
    }
  }


  /**
   * Save data in the format of a list of maps to the given file.
   * @see #save(Object,List)
   */
  public void save(File pFile,List pData) {
    List data = Internal.null_arg(pData);
    saveImpl(Internal.null_arg(pFile),null,data);
  }


  /**
   * Save data in the format of a list of maps to the given file.
   * @see #save(Object,List)
   */
  public void save(String pFileName,List pData) {
    save(new File(Internal.null_arg(pFileName)),pData);
  }


  /**
   * Save data in the format of a list of maps to the given stream.
   * @see #save(Object,List)
   */
  public void save(OutputStream pStream,List pData) {
    List data = Internal.null_arg(pData);
    saveImpl(Internal.null_arg(pStream),null,data);
  }


  /**
   * Save data in the format of a list of maps to the given text String.
   * @see #save(Object,List)
   */
  public String saveToString(List pData) {
    // The result is collected in an in-memory Text and returned once the save, which always runs
    // in the calling thread, has completed.
    List data = Internal.null_arg(pData);
    Text text = new Text();
    saveImpl(text,null,data);
    return text.toString();
  }


  /**
   * Save data in the format of a list of Lists to the given file.
   * @see #saveAsLists(Object,List)
   */
  public void saveAsLists(File pFile,List pData) {
    List data = Internal.null_arg(pData);
    saveAsListsImpl(Internal.null_arg(pFile),null,data);
  }


  /**
   * Save data in the format of a list of Lists to the given file.
   * @see #saveAsLists(Object,List)
   */
  public void saveAsLists(String pFileName,List pData) {
    saveAsLists(new File(Internal.null_arg(pFileName)),pData);
  }


  /**
   * Save data in the format of a list of Lists to the given stream.
   * @see #saveAsLists(Object,List)
   */
  public void saveAsLists(OutputStream pStream,List pData) {
    List data = Internal.null_arg(pData);
    saveAsListsImpl(Internal.null_arg(pStream),null,data);
  }


  /**
   * Save data in the format of a list of Lists to the given text String.
   * @see #saveAsLists(Object,List)
   */
  public String saveAsListsToString(List pData) {
    List data = Internal.null_arg(pData);
    Text text = new Text();
    saveAsListsImpl(text,null,data);
    return text.toString();
  }


  /**
   * Save data in the format of a TableModel to the given file.
   * @see #saveTableModel(Object,TableModel)
   */
  public void save(File pFile,TableModel pTableModel,boolean pNamesOnly) {
    TableModel tableModel = Internal.null_arg(pTableModel);
    saveTableModelImpl(Internal.null_arg(pFile),null,tableModel,pNamesOnly);
  }


  /**
   * Save data in the format of a TableModel to the given file.
   * @see #saveTableModel(Object,TableModel)
   */
  public void save(String pFileName,TableModel pTableModel,boolean pNamesOnly) {
    save(new File(Internal.null_arg(pFileName)),pTableModel,pNamesOnly);
  }


  /**
   * Save data in the format of a TableModel to the given stream.
   * @see #saveTableModel(Object,TableModel)
   */
  public void save(OutputStream pStream,TableModel pTableModel,boolean pNamesOnly) {
    TableModel tableModel = Internal.null_arg(pTableModel);
    saveTableModelImpl(Internal.null_arg(pStream),null,tableModel,pNamesOnly);
  }


  /**
   * Save data in the format of a TableModel to the given text String.
   * @see #saveTableModel(Object,TableModel)
   */
  public String saveToString(TableModel pTableModel,boolean pNamesOnly) {
    TableModel tableModel = Internal.null_arg(pTableModel);
    Text text = new Text();
    saveTableModelImpl(text,null,tableModel,pNamesOnly);
    return text.toString();
  }


  /**
   * Save data in the format of a ResultSet to the given file.
   * @see #saveResultSet(Object,ResultSet)
   */
  public void save(File pFile,ResultSet pResultSet,boolean pNamesOnly) {
    ResultSet resultSet = Internal.null_arg(pResultSet);
    saveResultSetImpl(Internal.null_arg(pFile),null,resultSet,pNamesOnly);
  }


  /**
   * Save data in the format of a ResultSet to the given file.
   * @see #saveResultSet(Object,ResultSet)
   */
  public void save(String pFileName,ResultSet pResultSet,boolean pNamesOnly) {
    save(new File(Internal.null_arg(pFileName)),pResultSet,pNamesOnly);
  }


  /**
   * Save data in the format of a ResultSet to the given stream.
   * @see #saveResultSet(Object,ResultSet)
   */
  public void save(OutputStream pStream,ResultSet pResultSet,boolean pNamesOnly) {
    ResultSet resultSet = Internal.null_arg(pResultSet);
    saveResultSetImpl(Internal.null_arg(pStream),null,resultSet,pNamesOnly);
  }


  /**
   * Save data in the format of a ResultSet to the given text String.
   * @see #saveResultSet(Object,ResultSet)
   */
  public String saveToString(ResultSet pResultSet,boolean pNamesOnly) {
    ResultSet resultSet = Internal.null_arg(pResultSet);
    Text text = new Text();
    saveResultSetImpl(text,null,resultSet,pNamesOnly);
    return text.toString();
  }


  /**
   * Save data to the given file using the LineProvider interface.
   * @see #save(Object,LineProvider)
   */
  public void save(File pFile,LineProvider pLineProvider) {
    LineProvider lineProvider = Internal.null_arg(pLineProvider);
    File file = Internal.null_arg(pFile);
    if( lineProvider instanceof LineProviderSupport ) {
      save(file,new LineProviderFixer((LineProviderSupport)lineProvider));
    } else {
      saveImpl(file,null,lineProvider,file.getAbsolutePath());
    }
  }


  /**
   * Save data to the given file using the LineProvider interface.
   * @see #save(Object,LineProvider)
   */
  public void save(String pFileName,LineProvider pLineProvider) {
    LineProvider lineProvider = Internal.null_arg(pLineProvider);
    if( lineProvider instanceof LineProviderSupport ) {
      // The wrapper is passed back by file name, so the next call takes the else branch and
      // converts the name to a File.
      save(pFileName,new LineProviderFixer((LineProviderSupport)lineProvider));
    } else {
      save(new File(Internal.null_arg(pFileName)),lineProvider);
    }
  }


  /**
   * Save data to the given stream using the LineProvider interface.
   * @see #save(Object,LineProvider)
   */
  public void save(OutputStream pStream,LineProvider pLineProvider) {
    LineProvider lineProvider = Internal.null_arg(pLineProvider);
    OutputStream stream = Internal.null_arg(pStream);
    if( lineProvider instanceof LineProviderSupport ) {
      save(stream,new LineProviderFixer((LineProviderSupport)lineProvider));
    } else {
      saveImpl(stream,null,lineProvider,stream.toString());
    }
  }


  /**
   * Save data to the given String.
   * @see #save(Object,LineProvider)
   */
  public String saveToString(LineProvider pLineProvider) {
    LineProvider lineProvider = Internal.null_arg(pLineProvider);
    if( lineProvider instanceof LineProviderSupport ) {
      return saveToString(new LineProviderFixer((LineProviderSupport)lineProvider));
    } else {
      // Like the other result-returning saves, this calls the handler directly and so ignores the
      // background setting; the text is complete when it is returned.
      Text text = new Text();
      iCsvHandler = prepareSink(text,iCsvSpec);
      prepareLineProvider(lineProvider,iCsvSpec,null);
      save(iCsvHandler,lineProvider);
      return text.toString();
    }
  }


  /** Sets the character encoding. */
  public void setEncoding(String pEncoding)
  {
    iCsvSpec.setEncoding(pEncoding);
  }


  /** Sets the number of fields to expect on a line. */
  public void setNumFields(int pNumFields)
  {
    iCsvSpec.setNumFields(pNumFields);
  }


  /** Sets the separator that is placed between fields on each line. */
  public void setSeparator(String pSeparator)
  {
    iCsvSpec.setSeparator(pSeparator);
  }


  /** Sets the quote character. */
  public void setQuote(char pQuote)
  {
    iCsvSpec.setQuote(pQuote);
  }


  /** Sets the quote type, determines when auto-quote should be done. */
  public void setQuoteType(QuoteType pQuoteType)
  {
    iCsvSpec.setQuoteType(pQuoteType);
  }


  /** Sets the escape character. */
  public void setEscape(char pEscape)
  {
    iCsvSpec.setEscape(pEscape);
  }


  /** Sets the end of line termination string. */
  public void setEndOfLine(String pEndOfLine)
  {
    iCsvSpec.setEndOfLine(pEndOfLine);
  }


  /** Sets whether bad lines are ignored. */
  public void setIgnoreBadLines(boolean pIgnoreBadLines)
  {
    iCsvSpec.setIgnoreBadLines(pIgnoreBadLines);
  }


  /** Sets whether empty lines are ignored. */
  public void setIgnoreEmptyLines(boolean pIgnoreEmptyLines)
  {
    iCsvSpec.setIgnoreEmptyLines(pIgnoreEmptyLines);
  }


  /** Sets how white space is trimmed from fields. */
  public void setTrimType(TrimType pTrimType)
  {
    iCsvSpec.setTrimType(pTrimType);
  }


  /** Sets the first line to load. */
  public void setStartLine(long pStartLine)
  {
    iCsvSpec.setStartLine(pStartLine);
  }


  /** Sets the last line to load. */
  public void setEndLine(long pEndLine)
  {
    iCsvSpec.setEndLine(pEndLine);
  }


  /** Sets the number of lines to process. */
  public void setNumLines(long pNumLines)
  {
    iCsvSpec.setNumLines(pNumLines);
  }


  /** Sets a custom FieldListener to receive per-field callbacks. */
  public void setFieldListener(FieldListener pFieldListener)
  {
    iFieldListener = pFieldListener;
  }


  /**
   * Before any load, save, makeLoader or makeSaver, iCsvHandler is null, so this and the other
   * statistics getters throw NullPointerException.
   */
  public long getLineCount()
  {
    return iCsvHandler.getLineCount();
  }


  public long getBadLineCount()
  {
    return iCsvHandler.getBadLineCount();
  }


  public List getBadLines()
  {
    return iCsvHandler.getBadLines();
  }


  public boolean isFinished()
  {
    // Finished means the current handler is no longer active; a background run is active from
    // the moment it is started.
    return (!iCsvHandler.isActive());
  }


  public double getAverageTimePerLineInSeconds()
  {
    double avg = 0.0;
    // With zero lines the average is 0.0 rather than a division by zero.
    double num = (double)getLineCount();
    if( 0.0 == num ) {
      avg = 0.0;
    } else {
      avg = getTimeTakenInSeconds() / num;
    }
    return avg;
  }


  /**
   * The result is in milliseconds. While the handler is active, it is measured up to now; after
   * that, it uses the recorded end date.
   */
  public long getTimeTaken()
  {
    long timeTaken = 0L;
    if( iCsvHandler.isActive() ) {
      timeTaken = (new Date().getTime() - this.getStartDate().getTime());
    } else {
      timeTaken = (this.getEndDate().getTime() - this.getStartDate().getTime());
    }
    return timeTaken;
  }


  public double getTimeTakenInSeconds()
  {
    // Converts milliseconds to seconds; for example, 2500 ms gives 2.5.
    return (((double)getTimeTaken()) / 1000.0);
  }


  public Date getStartDate()
  {
    return iCsvHandler.getStartDate();
  }


  public Date getEndDate()
  {
    return iCsvHandler.getEndDate();
  }


  /** Returns a summary of activity to date. */
  public String getStatsSummary()
  {
    String summary = null;
    try {
      StringBuffer buff = new StringBuffer();
      // A compact timestamp with no separators, such as 20240102030405 for 03:04:05 on 2 January
      // 2024.
      SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
      // At most four decimals, with trailing zeros dropped; for example, 0.00012345 prints as
      // 0.0001 and 2.5 prints as 2.5.
      DecimalFormat df = new DecimalFormat("0.####");
      try {
        buff.append("[CSV:Summary");
        boolean isFinished = isFinished();
        buff.append(":fin="+isFinished);
        long lineCount = getLineCount();
        buff.append(":lines="+lineCount);
        long badLineCount = getBadLineCount();
        buff.append(":bad="+badLineCount);
        double avgSecondsDbl = getAverageTimePerLineInSeconds();
        String avgSecondsStr = df.format(avgSecondsDbl);
        buff.append(":avgsec="+avgSecondsStr);
        double totalSecondsDbl = getTimeTakenInSeconds();
        String totalSecondsStr = df.format(totalSecondsDbl);
        buff.append(":totalsec="+totalSecondsStr);
        java.util.Date startDate = getStartDate();
        String startDateStr = sdf.format(startDate);
        buff.append(":start="+startDateStr);
        java.util.Date endDate = getEndDate();
        String endDateStr = sdf.format(endDate);
        // The date is formatted after every other field, so a null end date (an active run) throws
        // here and the summary keeps the fields gathered so far plus the error text.
        buff.append(":end="+endDateStr);
        buff.append("]");
      } catch( Exception exc ) {
        // The returning finally block swallows any exception, so the outer catch and the summary
        // variable below are reached only if building the formatters or the buffer fails.
        buff.append("!ERROR:"+exc.getMessage()+"]");
      } finally {
        // whatever was collected so far is always returned
        return buff.toString();
      }
    } catch( Exception exc ) {
      summary = "[CSV:Summary:!ERROR:"+exc.getMessage()+"]";
    }
    return summary;
  }


  /** Sets true to run LineListener and LineProvider based loads and saves in a background (daemon) thread,
    * false to run them in the calling thread.
    */
  public void setRunInBackground(boolean pBackground)
  {
    iBackground = pBackground;
  }


  /** Returns true if activities are run in a background thread as opposed
    * to the calling foreground thread.
    */
  public boolean getRunInBackground()
  {
    return iBackground;
  }


  /** Sets the parsing and generating behavior for the given CsvSpec. */
  public void setCsvSpec(CsvSpec pCsvSpec) {
    // A null spec is rejected here, so iCsvSpec is never null afterwards.
    iCsvSpec = Internal.null_arg(pCsvSpec);
  }


  /** Returns the current parsing and generating behavior of this CsvManager. */
  public CsvSpec getCsvSpec() {
    return iCsvSpec;
  }


  /** Returns a new CsvSpec configured for Excel CSV format (the CsvSpec defaults). */
  public static CsvSpec makeExcelSpec() {
    return new CsvSpec();
  }


  /** Returns a new CsvSpec configured for Unix CSV format: escapes on, lines end with \n. */
  public static CsvSpec makeUnixSpec() {
    CsvSpec unixSpec = new CsvSpec();
    // Unix style turns escapes on and ends lines with a bare line feed; everything else keeps the
    // CsvSpec defaults.
    unixSpec.setUseEscape(true);
    unixSpec.setEndOfLine("\n");
    return unixSpec;
  }


  /** Returns a new CsvSpec configured for Unix Password File format:
   * the Unix format with ':' as separator, no trimming and no quotes.
   */
  public static CsvSpec makePasswdSpec() {
    // Built on the Unix spec, so escapes and line-feed endings carry over.
    CsvSpec passwdSpec = makeUnixSpec();
    passwdSpec.setSeparator(":");
    passwdSpec.setTrimType(TrimType.None);
    passwdSpec.setUseQuote(false);
    return passwdSpec;
  }


  /** Returns a new CsvSpec configured for Mac CSV format: lines end with \r. */
  public static CsvSpec makeMacSpec() {
    CsvSpec macSpec = new CsvSpec();
    macSpec.setEndOfLine("\r");
    return macSpec;
  }


  /** 
   * Returns the current CsvManagerStore, the factory used to create
   * the line listeners and line providers of this class.
   */
  public CsvManagerStore getCsvManagerStore()
  {
    return iCsvManagerStore;
  }
  

  private void init() {
  }


  private List loadImpl(Object pWhere,LineSpec pLineSpec) {
    iCsvHandler = new CsvHandler();
    iCsvHandler.setCsvSpec(iCsvSpec);
    setSource(iCsvHandler,pWhere);
    BasicLineListener listener = iCsvManagerStore.newBasicLineListener();

    listener.setCsvSpec(iCsvSpec);
    if( null != pLineSpec ) {
      listener.setLineSpec(pLineSpec);
    }
    iCsvHandler.setLineListener(listener);
    if( null != iFieldListener ) {
      iCsvHandler.setFieldListener(iFieldListener);
    }

    iCsvHandler.load();

    // The data is read only after load returns, so this path must stay synchronous.
    return listener.getData();
  }


  private List loadAsListsImpl(Object pWhere,LineSpec pLineSpec) {
    iCsvHandler = new CsvHandler();
    iCsvHandler.setCsvSpec(iCsvSpec);
    setSource(iCsvHandler,pWhere);
    AsListsLineListener listener = iCsvManagerStore.newAsListsLineListener();

    listener.setCsvSpec(iCsvSpec);
    if( null != pLineSpec ) {
      listener.setLineSpec(pLineSpec);
    }
    iCsvHandler.setLineListener(listener);
    if( null != iFieldListener ) {
      iCsvHandler.setFieldListener(iFieldListener);
    }

    iCsvHandler.load();

    return listener.getData();
  }


  private TableModel loadTableModelImpl(Object pWhere,LineSpec pLineSpec,boolean pHasHeaders) {
    iCsvHandler = new CsvHandler();
    iCsvHandler.setCsvSpec(iCsvSpec);
    setSource(iCsvHandler,pWhere);
    TableModelLineListener listener = iCsvManagerStore.newTableModelLineListener();

    listener.setCsvSpec(iCsvSpec);
    listener.setHasHeaders(pHasHeaders);
    if( null != pLineSpec ) {
      listener.setLineSpec(pLineSpec);
    }
    iCsvHandler.setLineListener(listener);
    if( null != iFieldListener ) {
      iCsvHandler.setFieldListener(iFieldListener);
    }

    iCsvHandler.load();

    return listener.getCsvTableModel();
  }


  private ResultSet loadResultSetImpl(Object pWhere,LineSpec pLineSpec,boolean pHasHeaders) {
    iCsvHandler = new CsvHandler();
    iCsvHandler.setCsvSpec(iCsvSpec);
    setSource(iCsvHandler,pWhere);
    ResultSetLineListener listener = iCsvManagerStore.newResultSetLineListener();

    listener.setCsvSpec(iCsvSpec);
    listener.setHasHeaders(pHasHeaders);
    if( null != pLineSpec ) {
      listener.setLineSpec(pLineSpec);
    }
    iCsvHandler.setLineListener(listener);
    if( null != iFieldListener ) {
      iCsvHandler.setFieldListener(iFieldListener);
    }

    iCsvHandler.load();

    return listener.getResultSet();
  }


  private List loadBeansImpl(Object pWhere,LineSpec pLineSpec,BeanSpec pBeanSpec) {
    iCsvHandler = new CsvHandler();
    iCsvHandler.setCsvSpec(iCsvSpec);
    setSource(iCsvHandler,pWhere);
    BeanLineListener listener = iCsvManagerStore.newBeanLineListener();

    listener.setCsvSpec(iCsvSpec);
    if( null != pLineSpec ) {
      listener.setLineSpec(pLineSpec);
    }
    // The bean spec is set after the line spec, in the same order that saveBeansImpl uses.
    listener.setBeanSpec(pBeanSpec);
    iCsvHandler.setLineListener(listener);
    if( null != iFieldListener ) {
      iCsvHandler.setFieldListener(iFieldListener);
    }

    iCsvHandler.load();

    return listener.getBeans();
  }


  /**
   * iCsvHandler is replaced before the run starts, so the statistics getters then describe this
   * run, even while it is still going in the background.
   */
  private void loadImpl(Object pWhere,LineSpec pLineSpec,LineListener pLineListener,String pNameDesc) {
    iCsvHandler = prepareSource(pWhere,iCsvSpec);
    prepareLineListener(pLineListener,iCsvSpec,pLineSpec);

    iCsvHandler.setLineListener(pLineListener);
    if( null != iFieldListener ) {
      iCsvHandler.setFieldListener(iFieldListener);
    }

    runload(pNameDesc);
  }


  private void runload(String pNameDesc) {
    // Only listener-based loads reach here; the List, TableModel, ResultSet and bean loads always
    // run in the calling thread, because their results are read right after load returns.
    if( iBackground ) {
      // The same CsvHandler runs both loads and saves as a Runnable, so this flag must be set
      // before the thread starts to pick the load direction.
      iCsvHandler.setRunSave(false);
      // Active from here, so isFinished is false until the run has ended.
      iCsvHandler.setActive(true);
      Thread t = new Thread(iCsvHandler,"CsvManager loading "+pNameDesc);
      // As a daemon thread, an unfinished load does not keep the JVM alive; callers poll
      // isFinished to see when it has ended.
      t.setDaemon(true);
      t.start();
    } else {
      iCsvHandler.load();
    }
  }


  private void saveImpl(Object pWhere,LineSpec pLineSpec,List pData) {
    iCsvHandler = prepareSink(pWhere,iCsvSpec);
    BasicLineProvider provider = iCsvManagerStore.newBasicLineProvider();

    prepareLineProvider(provider,iCsvSpec,pLineSpec);
    provider.setData(pData);
    
    // Result-returning saves call the handler directly and so ignore the background setting; the
    // data is fully written when this returns.
    save(iCsvHandler,provider);
  }


  private void saveAsListsImpl(Object pWhere,LineSpec pLineSpec,List pData) {
    iCsvHandler = prepareSink(pWhere,iCsvSpec);
    AsListsLineProvider provider = iCsvManagerStore.newAsListsLineProvider();

    prepareLineProvider(provider,iCsvSpec,pLineSpec);
    provider.setData(pData);
    
    save(iCsvHandler,provider);
  }


  private void saveTableModelImpl(Object pWhere,LineSpec pLineSpec,TableModel pTableModel,boolean pNamesOnly) {
    iCsvHandler = prepareSink(pWhere,iCsvSpec);
    TableModelLineProvider provider = iCsvManagerStore.newTableModelLineProvider();

    prepareLineProvider(provider,iCsvSpec,pLineSpec);
    provider.setTableModel(pTableModel,pNamesOnly);
    
    save(iCsvHandler,provider);
  }


  private void saveResultSetImpl(Object pWhere,LineSpec pLineSpec,ResultSet pResultSet,boolean pNamesOnly) {
    iCsvHandler = prepareSink(pWhere,iCsvSpec);
    ResultSetLineProvider provider = iCsvManagerStore.newResultSetLineProvider();

    prepareLineProvider(provider,iCsvSpec,pLineSpec);
    provider.setResultSet(pResultSet,pNamesOnly);
    
    save(iCsvHandler,provider);
  }


  private void saveBeansImpl(Object pWhere,LineSpec pLineSpec,BeanSpec pBeanSpec,List pData) {
    iCsvHandler = prepareSink(pWhere,iCsvSpec);
    BeanLineProvider provider = iCsvManagerStore.newBeanLineProvider();

    prepareLineProvider(provider,iCsvSpec,pLineSpec);
    provider.setBeanSpec(pBeanSpec);
    provider.setBeans(pData);
    
    save(iCsvHandler,provider);
  }


  private void saveImpl(Object pWhere,LineSpec pLineSpec,LineProvider pLineProvider,String pNameDesc) {
    iCsvHandler = prepareSink(pWhere,iCsvSpec);
    prepareLineProvider(pLineProvider,iCsvSpec,pLineSpec);

    iCsvHandler.setLineProvider(pLineProvider);
    
    runsave(pNameDesc);
  }


  private void save(CsvHandler pCsvHandler,LineProvider pLineProvider) {
    pCsvHandler.setLineProvider(pLineProvider);
    pCsvHandler.save();
  }


  private void runsave(String pNameDesc) {
    if( iBackground ) {
      // Selects the save direction for the Runnable handler; it must be set before start.
      iCsvHandler.setRunSave(true);
      iCsvHandler.setActive(true);
      Thread t = new Thread(iCsvHandler,"CsvManager saving "+pNameDesc);
      t.setDaemon(true);
      t.start();
    } else {
      iCsvHandler.save();
    }
  }


  private CsvHandler prepareSource(Object pSource,CsvSpec pCsvSpec) {
    CsvHandler csvHandler = new CsvHandler();

    csvHandler.setCsvSpec(pCsvSpec);
    setSource(csvHandler,pSource);

    return csvHandler;
  }


  private CsvHandler prepareSink(Object pSink,CsvSpec pCsvSpec) {
    CsvHandler csvHandler = new CsvHandler();

    csvHandler.setCsvSpec(pCsvSpec);
    setSink(csvHandler,pSink);

    return csvHandler;
  }


  /**
   * Any exception other than CsvManagerException thrown by user listener code is wrapped with the
   * method name and the listener class; a CsvManagerException is passed through unchanged so its
   * code is kept.
   */
  private void prepareLineListener(LineListener pLineListener,CsvSpec pCsvSpec,LineSpec pLineSpec) {
    try {
      pLineListener.setCsvSpec(pCsvSpec);
    } catch( CsvManagerException exc ) {
      throw exc;
    } catch( Exception exc ) {
      throw new CsvManagerException(CsvManagerException.CODE_linelistener_exception,
        new String[]{"methodname","setCsvSpecImpl","line-listener-class",pLineListener.getClass().getName()},exc);
    }

    // A null LineSpec leaves the listener's own line spec untouched rather than clearing it.
    if( null != pLineSpec ) {
      try {
        pLineListener.setLineSpec(pLineSpec);
      } catch( CsvManagerException exc ) {
        throw exc;
      } catch( Exception exc ) {
        throw new CsvManagerException(CsvManagerException.CODE_linelistener_exception,
          new String[]{"methodname","setLineSpecImpl","line-listener-class",pLineListener.getClass().getName()},exc);
      }
    }
  }


  /**
   * The same wrapping rules as prepareLineListener apply, but with the provider error code.
   */
  private void prepareLineProvider(LineProvider pLineProvider,CsvSpec pCsvSpec,LineSpec pLineSpec) {
    try {
      pLineProvider.setCsvSpec(pCsvSpec);
    } catch( CsvManagerException exc ) {
      throw exc;
    } catch( Exception exc ) {
      throw new CsvManagerException(CsvManagerException.CODE_lineprovider_exception,
        new String[]{"methodname","setCsvSpecImpl","line-provider-class",pLineProvider.getClass().getName()},exc);
    }

    if( null != pLineSpec ) {
      try {
        pLineProvider.setLineSpec(pLineSpec);
      } catch( CsvManagerException exc ) {
        throw exc;
      } catch( Exception exc ) {
        throw new CsvManagerException(CsvManagerException.CODE_lineprovider_exception,
          new String[]{"methodname","setLineSpecImpl","line-provider-class",pLineProvider.getClass().getName()},exc);
      }
    }
  }


  /**
   * Sources are checked in this order; anything else, such as an OutputStream passed as a source,
   * fails with a bad-source error naming its toString.
   */
  private void setSource(CsvHandler pCsvHandler,Object pSource) {
    if( pSource instanceof File ) {
      pCsvHandler.setFile((File)pSource);
    } else if( pSource instanceof String ) {
      // a String source is taken as a file name
      pCsvHandler.setFile(new File((String)pSource));
    } else if( pSource instanceof InputStream ) {
      pCsvHandler.setInputStream((InputStream)pSource);
    } else if( pSource instanceof Reader ) {
      pCsvHandler.setReader((Reader)pSource);
    } else if( pSource instanceof Text ) {
      pCsvHandler.setText((Text)pSource);
    } else {
      throw new CsvManagerException(CsvManagerException.CODE_bad_source,new String[]{"source",pSource.toString()});
    }
  }


  /**
   * A sink must be a File, a file name, an OutputStream, a Writer or a Text; anything else fails
   * with a bad-sink error.
   */
  private void setSink(CsvHandler pCsvHandler,Object pSink) {
    if( pSink instanceof File ) {
      pCsvHandler.setFile((File)pSink);
    } else if( pSink instanceof String ) {
      // a String sink is taken as a file name
      pCsvHandler.setFile(new File((String)pSink));
    } else if( pSink instanceof OutputStream ) {
      pCsvHandler.setOutputStream((OutputStream)pSink);
    } else if( pSink instanceof Writer ) {
      pCsvHandler.setWriter((Writer)pSink);
    } else if( pSink instanceof Text ) {
      pCsvHandler.setText((Text)pSink);
    } else {
      throw new CsvManagerException(CsvManagerException.CODE_bad_sink,new String[]{"sink",pSink.toString()});
    }
  }


  /**
   * An encoding the JVM does not support is reported as a bad-encoding CsvManagerException, not as
   * a checked exception.
   */
  private String makeString(ByteArrayOutputStream pStream) {
    // the bytes are decoded with the CsvSpec encoding, not the platform default
    String encoding = CsvHandler.makeEncoding(iCsvSpec);
    String str = null;
    try {
      str = pStream.toString(encoding);
    } catch( UnsupportedEncodingException exc ) {
      throw CsvManagerException.CODE_bad_encoding(new String[]{"encoding",encoding},exc);
    }
    return str;
  }


}
