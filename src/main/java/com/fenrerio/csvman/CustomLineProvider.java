package com.fenrerio.csvman;

/**
 * Just extend this class and provide implementation for each of these two abstract methods
 * to create a provider of lines:
 * <br/><br/>
 *   hasNextLineImpl
 *   <br/>
 *   nextLineImpl
 * <br/><br/>
 * CustomLineProvider requires that method hasNextLineImpl be called successfully before
 * calling nextLineImpl.
 
 * Base class also does nothing on the startProcess, endProcess, setCsvSpec, and setLineSpec methods,
 * but provide implementations if you need to...
 *
 * @see com.fenrerio.csvman.CsvManager
 * @see com.fenrerio.csvman.CsvSpec
 * @see com.fenrerio.csvman.LineSpec
 * @see com.fenrerio.csvman.LineAcceptor
 * @see com.fenrerio.csvman.LineListener
 * @see com.fenrerio.csvman.CustomLineProvider
 */

public abstract class CustomLineProvider
       extends LineProviderSupportImpl {

  //===================================================
  //===============================================================
  // PROTECTED METHODS ...implement these (override them) as needed!

  protected void setCsvSpecImpl(CsvSpec spec) throws Exception
  { /* Null operation until you override this! */ }

  /**
   * These hooks are optional overrides and do nothing by default.
   */
  protected void setLineSpecImpl(LineSpec spec) throws Exception
  { /* Null operation until you override this! */ }

  protected void startProcessImpl() throws Exception
  { /* Null operation until you override this! */ }

  protected void endProcessImpl() throws Exception
  { /* Null operation until you override this! */ }

  /**
   * This must be called and return true before each nextLineImpl call.
   */
  protected abstract boolean hasNextLineImpl() throws Exception;
  /**
   * This returns the fields of the next line. It is only valid right after hasNextLineImpl has
   * returned true.
   */
  protected abstract String[] nextLineImpl() throws Exception;

  //===============================================================

} // CustomLineProvider
