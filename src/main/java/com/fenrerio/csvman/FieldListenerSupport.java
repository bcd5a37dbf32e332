/*
 * Routes the FieldListener callbacks to overridable Impl hooks, normalising arguments and wrapping
 * failures. Each public method calls its hook. A CsvManagerException passes through unchanged,
 * while any other exception becomes a CsvManagerException with the fieldlistener code, carrying
 * the subclass name and the hook name. Null field values and lines become empty strings, line
 * numbers below 1 become 1, and a null bad line never reaches badLineImpl. Subclasses must supply
 * addFieldImpl and badLineImpl; the other hooks do nothing or return null unless overridden.
 */
package com.fenrerio.csvman;

public abstract class FieldListenerSupport implements FieldListener
{
    // ----------------------------------------
    // +++ Actual methods on the FieldListener interface +++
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
            // Rethrown unchanged, so the Exception clause below does not wrap it a second time.
            throw e;
        }
        catch ( Exception e )
        {
            // The detail array holds key/value pairs: the concrete listener class and the hook
            // that failed.
            throw new CsvManagerException( CsvManagerException.CODE_fieldlistener_exception, new String[] { "field-listener-class", getClass().getName(), "methodname", "startLoadImpl" }, e );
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
            throw new CsvManagerException( CsvManagerException.CODE_fieldlistener_exception, new String[] { "field-listener-class", getClass().getName(), "methodname", "endLoadImpl" }, e );
        }
    }

    public void addField( String cFieldValue )
    {
        String fieldValue = cFieldValue;
        // A null value reaches the hook as "", so hooks never see null fields.
        fieldValue = (null == fieldValue) ? ( "" ) : ( fieldValue );
        try
        {
            addFieldImpl( fieldValue );
            return;
        }
        catch ( CsvManagerException e )
        {
            throw e;
        }
        catch ( Exception e )
        {
            throw new CsvManagerException( CsvManagerException.CODE_fieldlistener_exception, new String[] { "field-listener-class", getClass().getName(), "methodname", "addFieldImpl" }, e );
        }
    }

    public BadLine endLine( String cLine, long cLineNumber )
    {
        String line = cLine;
        long lineNumber = cLineNumber;
        line = (null == line) ? ( "" ) : ( line );
        // Line numbers are clamped to at least 1; for example 0 or -5 both reach the hook as 1.
        lineNumber = (lineNumber < 1) ? ( 1 ) : ( lineNumber );
        BadLine rval = null;
        try
        {
            rval = endLineImpl( line, lineNumber );
        }
        catch ( CsvManagerException e )
        {
            throw e;
        }
        catch ( Exception e )
        {
            throw new CsvManagerException( CsvManagerException.CODE_fieldlistener_exception, new String[] { "field-listener-class", getClass().getName(), "methodname", "endLineImpl" }, e );
        }
        BadLine extraBadLine = null;
        // The no-argument hook runs only when the two-argument hook returned without throwing.
        extraBadLine = endLineImpl();
        // A non-null extra result wins, so either hook can flag the line.
        rval = (null != extraBadLine) ? ( extraBadLine ) : ( rval );
        return rval;
    }

    public void badLine( BadLine cLine )
    {
        BadLine line = cLine;
        // A null bad line is dropped silently rather than passed to the hook.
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
                throw new CsvManagerException( CsvManagerException.CODE_fieldlistener_exception, new String[] { "field-listener-class", getClass().getName(), "methodname", "badLineImpl" }, e );
            }
        }
    }


    // ----------------------------------------
    // +++ Stub methods - override these to suit +++
    // ----------------------------------------

    public void startLoadImpl() throws Exception {
    }

    public void endLoadImpl() throws Exception {
    }

    /**
     * Required hook; it gets each field value, never null.
     */
    public abstract void addFieldImpl( String cFieldName ) throws Exception;

    /**
     * Default hook; returning null reports no bad line for the finished line.
     */
    public BadLine endLineImpl( String cLine, long cLineIndex ) throws Exception {
        return null;
    }

    /**
     * Required hook; it is only called with a non-null bad line.
     */
    public abstract void badLineImpl( BadLine cLine ) throws Exception;


    // Consulted after endLineImpl(String,long); a non-null result replaces its bad line
    public BadLine endLineImpl() {
        return null;
    }

}
