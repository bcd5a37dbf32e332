package com.fenrerio.data.sc;

import com.fenrerio.data.DataException;

/**
 * Abstract support class for <tt>StringConverter</tt>.
 * Defines default behavior for string and object conversions. The default string
 * and the default object are both the empty string. Subclasses implement the
 * single-argument conversion methods.
 * @see StringConverter
 */
public abstract class DefaultStringConverter
    extends StringConverterSupport
{
    /**
     * Catches the exception thrown by {@link #makeObjectImpl(String)} if conversion cannot
     * proceed. Conversion uses the rules defined by the following table:
     * <table border="1" frame="hsides" rules="cols" cellspacing="0" cellpadding="5">
     *  <thead><tr><td>pValue</td><td>pUseDefault</td><td>result</td></tr></thead>
     *  <tr><td>valid for makeObjectImpl</td><td>any</td><td>{@link #makeObjectImpl(String)}</td></tr>
     *  <tr><td><tt>null</tt></td><td><tt>false</tt></td><td>{@link DataException DataException}</td></tr>
     *  <tr><td><tt>null</tt></td><td><tt>true</tt></td><td>{@link #makeDefaultObjectImpl}</td></tr>
     *  <tr><td>invalid for makeObjectImpl</td><td><tt>false</tt></td><td>exception thrown by {@link #makeObjectImpl(String)}</td></tr>
     *  <tr><td>invalid for makeObjectImpl</td><td><tt>true</tt></td><td>{@link #makeDefaultObjectImpl()}</td></tr>
     * </table>
     *
     * @param pValue a String instance to convert to return value
     * @param pUseDefault tells converter to return default object if conversion fails
     * @throws Exception if conversion fails when <tt>pUseDefault</tt> is <tt>false</tt>
     */
    protected Object makeObjectImpl(String pValue, boolean pUseDefault) throws Exception
    {
        // Null is handled here, so this method never passes null to makeObjectImpl(String).
        if(null == pValue)
        {
            if(pUseDefault)
            {
                return makeDefaultObjectImpl();
            }
            // A null value without pUseDefault gives a DataException, whatever
            // makeObjectImpl(String) would have thrown.
            throw new DataException(DataException.CODE_sc_null, new String[]{ "method-type", "makeObject" });
        }

        // The catch takes every Exception, including runtime ones. With pUseDefault set no
        // conversion failure escapes, so a NumberFormatException from parsing "abc" returns the
        // default.
        try
        {
            return makeObjectImpl(pValue);
        }
        catch(Exception e)
        {
            if(pUseDefault)
            {
                return makeDefaultObjectImpl();
            }
            // The exception is rethrown unchanged, so the caller sees the subclass's own exception
            // type.
            throw e;
        }
    }


    /**
     * Converts input string to returned object. Called by
     * {@link #makeObjectImpl(String,boolean)} with a non-null value.
     * @param pValue a String instance to convert to return value
     * @throws Exception if the conversion fails
     */
    protected abstract Object makeObjectImpl(String pValue) throws Exception;


    /**
     * Returns result of default object conversion. Defined to return an empty string.
     * Subclasses may override to provide another default object.
     */
    protected Object makeDefaultObjectImpl()
    {
        // This is returned for null or failed input when pUseDefault is set, and it runs inside
        // the catch above, so it must not throw itself.
        return "";
    }


    /**
     * Catches the exception thrown by {@link #makeStringImpl(Object)} if conversion cannot
     * proceed. Conversion uses the rules defined by the following table:
     * <table border="1" frame="hsides" rules="cols" cellspacing="0" cellpadding="5">
     *  <thead><tr><td>pValue</td><td>pUseDefault</td><td>result</td></tr></thead>
     *  <tr><td>valid for makeStringImpl</td><td>any</td><td>{@link #makeStringImpl(Object)}</td></tr>
     *  <tr><td><tt>null</tt></td><td><tt>false</tt></td><td>{@link DataException DataException}</td></tr>
     *  <tr><td><tt>null</tt></td><td><tt>true</tt></td><td>{@link #makeDefaultStringImpl}</td></tr>
     *  <tr><td>invalid for makeStringImpl</td><td><tt>false</tt></td><td>exception thrown by {@link #makeStringImpl(Object)}</td></tr>
     *  <tr><td>invalid for makeStringImpl</td><td><tt>true</tt></td><td>{@link #makeDefaultStringImpl()}</td></tr>
     * </table>
     *
     * @param pValue the object to convert to its String equivalent
     * @param pUseDefault tells converter to return default string if conversion fails
     * @throws Exception if conversion fails when <tt>pUseDefault</tt> is <tt>false</tt>
     */
    protected String makeStringImpl(Object pValue, boolean pUseDefault) throws Exception
    {
        // As with objects, null is handled here, so this method never passes null to
        // makeStringImpl(Object).
        if(null == pValue)
        {
            if(pUseDefault)
            {
                return makeDefaultStringImpl();
            }
            throw new DataException(DataException.CODE_sc_null, new String[]{ "method-type", "makeString" });
        }

        // When pUseDefault is set, any exception from makeStringImpl(Object), checked or runtime,
        // is replaced by makeDefaultStringImpl().
        try
        {
            return makeStringImpl(pValue);
        }
        catch(Exception e)
        {
            if(pUseDefault)
            {
                return makeDefaultStringImpl();
            }
            throw e;
        }
    }


    /**
     * Converts input object to string form. Called by
     * {@link #makeStringImpl(Object,boolean)} with a non-null value.
     *
     * @param pValue the object to convert to its String equivalent
     * @throws Exception if <tt>pValue</tt> is not a valid conversion target
     */
    protected abstract String makeStringImpl(Object pValue) throws Exception;


    /**
     * Returns result of default string conversion. Defined to return an empty string.
     * Concrete classes may override if there is a better default value beyond the empty string.
     */
    protected String makeDefaultStringImpl()
    {
        // This is called from the catch block above, so if it throws, the failure escapes even
        // with pUseDefault set.
        return "";
    }
}
