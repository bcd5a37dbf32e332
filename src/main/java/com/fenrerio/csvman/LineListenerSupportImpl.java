/*
 * Implements every LineListener method by calling its protected abstract Impl hook. Each call
 * rethrows a CsvManagerException unchanged and wraps any other exception in a CsvManagerException
 * with the linelistener code, the subclass name and a method name. handleLine normalises its
 * arguments before the hook: a negative count is replaced, a null array is built, null entries and
 * a null line become empty strings, and line numbers below 1 become 1. handleBadLine skips null
 * input. The spec setters pass their argument to the hook as given, with no null check. Subclasses
 * such as LineListenerFixer must supply all six hooks.
 */
package com.fenrerio.csvman;

public abstract class LineListenerSupportImpl implements LineListener
{


    // ----------------------------------------
    // +++ Actual methods on the LineListener interface +++
    // ----------------------------------------


    public void setCsvSpec( CsvSpec cCsvSpec )
    {
        try
        {
            setCsvSpecImpl( cCsvSpec );
            return;
        }
        catch ( CsvManagerException e )
        {
            throw e;
        }
        catch ( Exception e )
        {
            // Detail pairs name the listener class and the hook that threw.
            throw new CsvManagerException( CsvManagerException.CODE_linelistener_exception, new String[] { "line-listener-class", getClass().getName(), "methodname", "setCsvSpecImpl" }, e );
        }
    }



    public void setLineSpec( LineSpec cLineSpec )
    {
        try
        {
            setLineSpecImpl( cLineSpec );
            return;
        }
        catch ( CsvManagerException e )
        {
            throw e;
        }
        catch ( Exception e )
        {
            throw new CsvManagerException( CsvManagerException.CODE_linelistener_exception, new String[] { "line-listener-class", getClass().getName(), "methodname", "setLineSpecImpl" }, e );
        }
    }

    public void startProcess()
    {
        try
        {
            startProcessImpl();
            return;
        }
        catch ( CsvManagerException e )
        {
            throw e;
        }
        catch ( Exception e )
        {
            throw new CsvManagerException( CsvManagerException.CODE_linelistener_exception, new String[] { "line-listener-class", getClass().getName(), "methodname", "startProcessImpl" }, e );
        }
    }



    public BadLine handleLine( String[] cArrayOfFields, int cNumFields, long cLineIndex, String cLine )
    {
        String[] fields = cArrayOfFields;
        int numFields = cNumFields;
        long lineIndex = cLineIndex;
        String line = cLine;
        // A negative count becomes the array length, or 0 for a null array; for example an array
        // of two fields with a count of -1 gives 2.
        numFields = (numFields < 0) ? ( (null != fields) ? ( fields.length ) : ( 0 ) ) : ( numFields );
        // A null array is replaced by numFields slots, filled with "" by the loop below.
        fields = (null == fields) ? ( new String[ numFields ] ) : ( fields );
        for ( int i = 0; i < fields.length; i++ ) {
            // Entries are replaced in place, so the caller's array is changed.
            fields[i] = (null == fields[i]) ? ( "" ) : ( fields[i] );
        }
        line = (null == line) ? ( "" ) : ( line );
        // Line numbers are clamped to at least 1.
        lineIndex = (lineIndex < 1) ? ( 1 ) : ( lineIndex );
        BadLine rval = null;
        try
        {
            rval = handleLineImpl( fields, numFields, lineIndex, line );
        }
        catch ( CsvManagerException e )
        {
            throw e;
        }
        catch ( Exception e )
        {
            throw new CsvManagerException( CsvManagerException.CODE_linelistener_exception, new String[] { "line-listener-class", getClass().getName(), "methodname", "handleLineImpl" }, e );
        }
        return rval;
    }



    public void handleBadLine( BadLine cLine )
    {
        BadLine line = cLine;
        // A null bad line never reaches the hook.
        if ( null != line )
        {
            try
            {
                handleBadLineImpl( line );
            }
            catch ( CsvManagerException e )
            {
                throw e;
            }
            catch ( Exception e )
            {
                // The failing method is reported here as badLineImpl.
                throw new CsvManagerException( CsvManagerException.CODE_linelistener_exception, new String[] { "line-listener-class", getClass().getName(), "methodname", "badLineImpl" }, e );
            }
        }
    }



    public void endProcess()
    {
        try
        {
            endProcessImpl();
            return;
        }
        catch ( CsvManagerException e )
        {
            throw e;
        }
        catch ( Exception e )
        {
            throw new CsvManagerException( CsvManagerException.CODE_linelistener_exception, new String[] { "line-listener-class", getClass().getName(), "methodname", "endProcessImpl" }, e );
        }
    }

    protected abstract void setCsvSpecImpl( CsvSpec cCsvSpec ) throws Exception;

    protected abstract void setLineSpecImpl( LineSpec cLineSpec ) throws Exception;

    protected abstract void startProcessImpl() throws Exception;

    protected abstract void endProcessImpl() throws Exception;

    /**
     * Called only with a non-null array free of null entries, a non-null line and a line number of
     * at least 1.
     */
    protected abstract BadLine handleLineImpl( String[] cArrayOfFields, int cNumFields, long cLineIndex, String cLine ) throws Exception;

    protected abstract void handleBadLineImpl( BadLine cLine ) throws Exception;

}
