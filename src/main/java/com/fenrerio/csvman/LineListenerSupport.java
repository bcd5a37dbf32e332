/*
 * Base for line consumers whose work sits in load methods: startLoad, endLoad, addLine and badLine
 * each call an Impl hook. A CsvManagerException from a hook is rethrown unchanged; any other
 * exception is wrapped in a CsvManagerException with the linelistener code, the subclass name and
 * the hook name. The LineListener methods are empty here, so an instance called through that
 * interface ignores every call and reports no bad line unless a subclass overrides them;
 * LineListenerFixer reaches the hooks instead. Only addLineImpl must be written; the other hooks
 * do nothing.
 */
package com.fenrerio.csvman;

public abstract class LineListenerSupport implements LineListener
{


    // ----------------------------------------
    // +++ Actual methods on the LineListener interface +++
    // ----------------------------------------


    public void setLineSpec( LineSpec spec ) {
    }
    public void setCsvSpec( CsvSpec spec ) {
    }

    public void startProcess() {
    }

    public BadLine handleLine( String[] cArrayOfFields, int cNumFields, long cLineIndex, String cLine ) {
        return null;
    }

    public void handleBadLine( BadLine cLine ) {
    }

    public void endProcess() {
    }


    // ----------------------------------------
    // +++ Load methods +++
    // ----------------------------------------


    public void startLoad()
    {
        try
        {
            startLoadImpl();
            return;
        }
        catch ( CsvManagerException e )
        {
            throw e;
        }
        catch ( Exception e )
        {
            // Detail pairs name the listener class and the failing hook.
            throw new CsvManagerException( CsvManagerException.CODE_linelistener_exception, new String[] { "line-listener-class", getClass().getName(), "methodname", "startLoadImpl" }, e );
        }
    }

    public void endLoad()
    {
        try
        {
            endLoadImpl();
            return;
        }
        catch ( CsvManagerException e )
        {
            throw e;
        }
        catch ( Exception e )
        {
            throw new CsvManagerException( CsvManagerException.CODE_linelistener_exception, new String[] { "line-listener-class", getClass().getName(), "methodname", "endLoadImpl" }, e );
        }
    }

    public BadLine addLine( String[] cArrayOfFields, int cNumFields, long cLineIndex, String cLine )
    {
        String[] fields = cArrayOfFields;
        int numFields = cNumFields;
        long lineIndex = cLineIndex;
        String line = cLine;
        // Only a negative count is replaced: by the array length, or 0 when the array is null.
        // With three fields and a count of -1 the hook gets 3; a count of 0 or more is kept even
        // if it differs from the array length.
        numFields = (numFields < 0) ? ( (null != fields) ? ( fields.length ) : ( 0 ) ) : ( numFields );
        // A null array becomes an array of numFields nulls, which the loop then turns into empty
        // strings: null with count 2 gives two "" entries.
        fields = (null == fields) ? ( new String[ numFields ] ) : ( fields );
        for ( int i = 0; i < fields.length; i++ ) {
            // Null entries are replaced in the caller's own array, not in a copy.
            fields[i] = (null == fields[i]) ? ( "" ) : ( fields[i] );
        }
        line = (null == line) ? ( "" ) : ( line );
        // Line numbers below 1 reach the hook as 1.
        lineIndex = (lineIndex < 1) ? ( 1 ) : ( lineIndex );
        BadLine rval = null;
        try
        {
            rval = addLineImpl( fields, numFields, lineIndex, line );
        }
        catch ( CsvManagerException e )
        {
            throw e;
        }
        catch ( Exception e )
        {
            throw new CsvManagerException( CsvManagerException.CODE_linelistener_exception, new String[] { "line-listener-class", getClass().getName(), "methodname", "addLineImpl" }, e );
        }
        return rval;
    }


    public void badLine( BadLine cLine )
    {
        BadLine line = cLine;
        // A null bad line is ignored without calling the hook.
        if ( null != line )
        {
            try
            {
                badLineImpl( line );
            }
            catch ( CsvManagerException e )
            {
                throw e;
            }
            catch ( Exception e )
            {
                throw new CsvManagerException( CsvManagerException.CODE_linelistener_exception, new String[] { "line-listener-class", getClass().getName(), "methodname", "badLineImpl" }, e );
            }
        }
    }


    // ----------------------------------------
    // +++ Stub methods - override these to suit +++
    // ----------------------------------------

    protected void setCsvSpecImpl( CsvSpec cCsvSpec ) throws Exception {
    }

    /**
     * Hooks for the spec setters; LineListenerFixer calls them, and they do nothing by default.
     */
    protected void setLineSpecImpl( LineSpec cLineSpec ) throws Exception {
    }

    public void startLoadImpl() throws Exception {
    }

    public void endLoadImpl() throws Exception {
    }

    /**
     * Receives normalised arguments: a non-null array with no null entries, a non-null line and a
     * line number of at least 1.
     */
    public abstract BadLine addLineImpl( String[] cArrayOfFields, int cNumFields, long cLineNumber, String cLine ) throws Exception;

    public void badLineImpl( BadLine cLine ) throws Exception {
    }



}
