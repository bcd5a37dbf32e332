package com.fenrerio.data.sc;

import org.jostraca.util.Internal;

/**
 * Converter of string values to/from Short.
 * @see StringConverter
 */
public class ShortStringConverter extends TypeStringConverter
{
    /**
     * Standard converter default value of <tt>zero</tt>
     */
    protected static Short sStandardDefault = new Short((short)0);


    /**
     * Sets default converter to value of <tt>zero</tt>
     * @see #ShortStringConverter(Short)
     */
    public ShortStringConverter()
    {
        // Uses the shared static sStandardDefault, which ShortArrayStringConverter also reads.
        this(sStandardDefault);
    }


    /**
     * Sets default converter to specified value
     * @param pDefault converter default
     * @see #ShortStringConverter(Short)
     */
    public ShortStringConverter(short pDefault)
    {
        this(new Short(pDefault));
    }


    /**
     * Sets default converter to specified value
     * @param pDefault converter default. Cannot be <tt>null</tt>
     */
    public ShortStringConverter(Short pDefault)
    {
        setDefault(Internal.null_arg(pDefault));
    }


    /**
     * Converts String containing an integer number to Short
     * @param pValue the string to convert
     * @param pUseDefault if true, the default object is returned when conversion fails
     * @return Short representation of <tt>pValue</tt>.
     * @throws NumberFormatException if <tt>pValue</tt> is not a valid short and <tt>pUseDefault</tt> is <tt>false</tt>.
     */
    protected Object makeTypeObjectImpl(String pValue, boolean pUseDefault) throws Exception
    {
        try
        {
            // Parses decimal text in -32768..32767. "32767" converts, while "40000", " 1" and null
            // throw NumberFormatException.
            return new Short(pValue);
        }
        catch(Exception e)
        {
            // With pUseDefault set, out-of-range, malformed and null input all give the default.
            if(pUseDefault)
            {
                return makeDefaultObjectImpl();
            }
            // The original exception is rethrown, so callers see its type and message.
            throw e;
        }
    }


    protected String getTypeName()
    {
        return "short";
    }
}
