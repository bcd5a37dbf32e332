package com.fenrerio.data.sc;

import org.jostraca.util.Internal;

/**
 * Converter of string values to/from String. Values are passed through unchanged.
 * @see StringConverter
 */
public class StringStringConverter extends TypeStringConverter
{
    /**
     * Standard converter default value of the empty string
     */
    protected static String sStandardDefault = "";


    public StringStringConverter()
    {
        // The default is the empty string.
        this(sStandardDefault);
    }


    /**
     * Sets default converter to specified value
     * @param pDefault converter default. Cannot be <tt>null</tt>
     */
    public StringStringConverter(String pDefault)
    {
        // A null default throws IllegalArgumentException.
        setDefault(Internal.null_arg(pDefault));
    }


    protected Object makeTypeObjectImpl(String pValue, boolean pUseDefault) throws Exception
    {
        // Every string converts, so pUseDefault has no effect. A null value is returned as null.
        return pValue;
    }


    protected String getTypeName()
    {
        return "String";
    }
}
