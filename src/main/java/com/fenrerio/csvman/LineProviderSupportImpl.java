/*
 * Implements every LineProvider method by calling a protected abstract Impl hook. A
 * CsvManagerException from a hook is rethrown unchanged; any other exception becomes a
 * CsvManagerException naming the subclass and the hook. The spec setters first pass their argument
 * through Internal.null_arg and report failures with the set code, adding the argument's string
 * form; the other methods use the lineprovider code. nextLine refuses a null field array with the
 * null-line code and turns null entries into empty strings, so callers get a non-null array
 * without null fields.
 */
package com.fenrerio.csvman;

import org.jostraca.util.Internal;

public abstract class LineProviderSupportImpl implements LineProvider {


    // ----------------------------------------
    // +++ Actual methods on the LineProvider interface +++
    // ----------------------------------------


    public void setCsvSpec( CsvSpec cCsvSpec )
    {
        CsvSpec csvSpec = cCsvSpec;
        // null_arg runs before the try, so anything it throws is not wrapped.
        csvSpec = Internal.null_arg(csvSpec);
        try
        {
            setCsvSpecImpl( csvSpec );
            return;
        }
        catch ( CsvManagerException e )
        {
            throw e;
        }
        catch ( Exception e )
        {
            // Besides class and hook, the details carry the argument's string form under
            // setargument.
            throw new CsvManagerException( CsvManagerException.CODE_lineprovider_set, new String[] { "line-provider-class", getClass().getName(), "methodname", "setCsvSpecImpl", "setargument", String.valueOf(csvSpec) }, e );
        }
    }



    public void setLineSpec( LineSpec cLineSpec )
    {
        LineSpec lineSpec = cLineSpec;
        lineSpec = Internal.null_arg(lineSpec);
        try
        {
            setLineSpecImpl( lineSpec );
            return;
        }
        catch ( CsvManagerException e )
        {
            throw e;
        }
        catch ( Exception e )
        {
            throw new CsvManagerException( CsvManagerException.CODE_lineprovider_set, new String[] { "line-provider-class", getClass().getName(), "methodname", "setLineSpecImpl", "setargument", String.valueOf(lineSpec) }, e );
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
            throw new CsvManagerException( CsvManagerException.CODE_lineprovider_exception, new String[] { "line-provider-class", getClass().getName(), "methodname", "startProcessImpl" }, e );
        }
    }



    public boolean hasNextLine() {
        try
        {
            return hasNextLineImpl();
        }
        catch ( CsvManagerException e )
        {
            throw e;
        }
        catch ( Exception e )
        {
            throw new CsvManagerException( CsvManagerException.CODE_lineprovider_exception, new String[] { "line-provider-class", getClass().getName(), "methodname", "hasNextLineImpl" }, e );
        }
    }


    public String[] nextLine()
    {
        try
        {
            String[] fields = nextLineImpl();
            if ( null == fields )
            {
                // Thrown inside the try but caught by the CsvManagerException clause below and
                // rethrown as is, not wrapped.
                throw new CsvManagerException( CsvManagerException.CODE_null_line, new String[] { "line-provider-class", getClass().getName(), "methodname", "nextLineImpl" } );
            }
            for ( int i = 0; i < fields.length; i++ ) {
                // Entries are replaced in the hook's own array: for example {"a", null} is
                // returned as {"a", ""}.
                fields[i] = (null == fields[i]) ? ( "" ) : ( fields[i] );
            }
            return fields;
        }
        catch ( CsvManagerException e )
        {
            throw e;
        }
        catch ( Exception e )
        {
            throw new CsvManagerException( CsvManagerException.CODE_lineprovider_exception, new String[] { "line-provider-class", getClass().getName(), "methodname", "nextLineImpl" }, e );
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
            throw new CsvManagerException( CsvManagerException.CODE_lineprovider_exception, new String[] { "line-provider-class", getClass().getName(), "methodname", "endProcessImpl" }, e );
        }
    }

    protected abstract void setCsvSpecImpl( CsvSpec cCsvSpec ) throws Exception;

    protected abstract void setLineSpecImpl( LineSpec cLineSpec ) throws Exception;

    protected abstract void startProcessImpl() throws Exception;

    protected abstract boolean hasNextLineImpl() throws Exception;

    /**
     * Must return a non-null array for each line; null entries are allowed and become "".
     */
    protected abstract String[] nextLineImpl() throws Exception;

    protected abstract void endProcessImpl() throws Exception;

}
