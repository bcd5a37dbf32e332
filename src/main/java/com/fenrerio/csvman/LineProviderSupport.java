/*
 * Base for providers that serve a save line by line and then field by field through abstract
 * hooks. startSave, endSave, hasNextLine, hasNextField, nextField and nextLine each call their
 * hook, rethrow a CsvManagerException unchanged and wrap any other exception in a
 * CsvManagerException with the lineprovider code, the subclass name and the hook name. The spec
 * setters and the process start and end methods are empty. nextLine only advances and returns
 * null, so fields are read with hasNextField and nextField after each advance, which is how
 * LineProviderFixer builds whole lines from it.
 */
package com.fenrerio.csvman;

public abstract class LineProviderSupport implements LineProvider {


    // ----------------------------------------
    // +++ Actual methods on the LineProvider interface +++
    // ----------------------------------------


    public void setLineSpec( LineSpec cLineSpec ) {
    }

    public void setCsvSpec ( CsvSpec cCsvSpec ) {
    }

    public void startProcess ( ) {
    }

    public void endProcess ( ) {
    }



    public void startSave()
    {
        try
        {
            startSaveImpl();
            return;
        }
        catch ( CsvManagerException e )
        {
            throw e;
        }
        catch ( Exception e )
        {
            // Detail pairs name the provider class and the hook that threw.
            throw new CsvManagerException( CsvManagerException.CODE_lineprovider_exception, new String[] { "line-provider-class", getClass().getName(), "methodname", "startSaveImpl" }, e );
        }
    }

   public void endSave()
    {
        try
        {
            endSaveImpl();
            return;
        }
        catch ( CsvManagerException e )
        {
            throw e;
        }
        catch ( Exception e )
        {
            throw new CsvManagerException( CsvManagerException.CODE_lineprovider_exception, new String[] { "line-provider-class", getClass().getName(), "methodname", "endSaveImpl" }, e );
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


    public boolean hasNextField()
    {
        try
        {
            return hasNextFieldImpl();
        }
        catch ( CsvManagerException e )
        {
            throw e;
        }
        catch ( Exception e )
        {
            throw new CsvManagerException( CsvManagerException.CODE_lineprovider_exception, new String[] { "line-provider-class", getClass().getName(), "methodname", "hasNextFieldImpl" }, e );
        }
    }


    public String nextField()
    {
        try
        {
            return nextFieldImpl();
        }
        catch ( CsvManagerException e )
        {
            throw e;
        }
        catch ( Exception e )
        {
            throw new CsvManagerException( CsvManagerException.CODE_lineprovider_exception, new String[] { "line-provider-class", getClass().getName(), "methodname", "nextFieldImpl" }, e );
        }
    }



    public String[] nextLine()
    {
        try
        {
            nextLineImpl();
            // Returns null after advancing; the line's fields are then read with hasNextField and
            // nextField.
            return null;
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

    // ----------------------------------------
    // +++ Stub methods - override these to suit +++
    // ----------------------------------------

    protected void setCsvSpecImpl( CsvSpec cCsvSpec ) throws Exception {
    }

    /**
     * Spec hooks reached through LineProviderFixer; they do nothing by default.
     */
    protected void setLineSpecImpl( LineSpec cLineSpec ) throws Exception {
    }

    /**
     * Save start and end hooks, called by startSave and endSave and by LineProviderFixer at
     * process start and end.
     */
    public abstract void startSaveImpl() throws Exception;

    public abstract void endSaveImpl() throws Exception;

    public abstract boolean hasNextLineImpl() throws Exception;

    public abstract boolean hasNextFieldImpl() throws Exception;

    /**
     * Returns the current field of the current line; LineProviderFixer calls it only after
     * hasNextFieldImpl returns true.
     */
    public abstract String nextFieldImpl() throws Exception;

    /**
     * Advances to the next line; the fields of that line then come from hasNextFieldImpl and
     * nextFieldImpl.
     */
    public abstract void nextLineImpl() throws Exception;


}
