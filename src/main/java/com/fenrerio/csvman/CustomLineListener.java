package com.fenrerio.csvman;

/**
 * Provide custom temporary storage by extending one of these classes and
 * providing an implementation for each of these machine state methods:
 * <code><br/><br/>
 * 1. startProcess<br/>
 * 2. endProcess<br/><br/>
 * 3. setCsvSpec<br/><br/>
 * 4. setLineSpec<br/><br/>
 * 5. handleLine (handles record by record)<br/><br/>
 * 6. handleBadLine (handles rejected record, or the bad line that caused a problem<br/><br/>
 * </code>
 * Base class does nothing on the startProcess, endProcess, setCsvSpec, setLineSpec,
 * and handleBadLine methods, but provide implementations if you need to...
 *
 * @see com.fenrerio.csvman.CsvManager
 * @see com.fenrerio.csvman.CsvSpec
 * @see com.fenrerio.csvman.LineSpec
 * @see com.fenrerio.csvman.LineAcceptor
 * @see com.fenrerio.csvman.LineListener
 * @see com.fenrerio.csvman.CustomLineListener
 */

public abstract class CustomLineListener
       extends LineListenerSupportImpl {

  //===================================================
  //===============================================================
  // PROTECTED METHODS ...implement these (override them) as needed!

  //==========================================================
  // CALL ORDER
  //
  // 1. setCsvSpec
  // 2. setLineSpec
  // 3. startProcess
  // 4. handleLine (record by record)
  // 5. handleBadLine
  // 6. endProcess
  //

  protected void setCsvSpecImpl(CsvSpec spec) throws Exception
  { /* Null operation until you override this! */ }

  /**
   * Subclasses override only the hooks they need. These defaults do nothing and so are safe to
   * leave.
   */
  protected void setLineSpecImpl(LineSpec spec) throws Exception
  { /* Null operation until you override this! */ }

  protected void startProcessImpl() throws Exception
  { /* Null operation until you override this! */ }

  protected void endProcessImpl() throws Exception
  { /* Null operation until you override this! */ }


  /**
   * This is called for rejected records, after handleLine, according to the call order above.
   */
  protected void handleBadLineImpl(BadLine badLine) throws Exception
  { /* Null operation until you override this! */ }

  // handleLine (handles record by record)
  //                    fields,            numActualFields
  protected abstract BadLine handleLineImpl(String [] f,int numFld,
                                     long lineNum,String line) throws Exception;

  //===============================================================

} // CustomLineListener
