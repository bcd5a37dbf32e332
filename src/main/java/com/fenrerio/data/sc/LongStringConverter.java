package com.fenrerio.data.sc;

import org.jostraca.util.Internal;

/**
 * Converter of string values to/from Long.
 * @see StringConverter
 */
public class LongStringConverter extends TypeStringConverter
{
    /**
     * Standard converter default value of <tt>zero</tt>
     */
    protected static Long sStandardDefault = new Long(0L);


    /**
     * Sets default converter to value of <tt>zero</tt>
     * @see #LongStringConverter(Long)
     */
    public LongStringConverter()
    {
        // Uses the shared static sStandardDefault, which LongArrayStringConverter also reads.
        this(sStandardDefault);
    }


    /**
     * Sets default converter to specified value
     * @param pDefault converter default
     * @see #LongStringConverter(Long)
     */
    public LongStringConverter(long pDefault)
    {
        this(new Long(pDefault));
    }


    /**
     * Sets default converter to specified value
     * @param pDefault converter default. Cannot be <tt>null</tt>
     */
    public LongStringConverter(Long pDefault)
    {
        setDefault(Internal.null_arg(pDefault));
    }


    /**
     * Converts String containing an integer number to Long
     * @param pValue the string to convert
     * @param pUseDefault if true, the default object is returned when conversion fails
     * @return Long representation of <tt>pValue</tt>.
     * @throws NumberFormatException if <tt>pValue</tt> is not a valid long and <tt>pUseDefault</tt> is <tt>false</tt>.
     */
    protected Object makeTypeObjectImpl(String pValue, boolean pUseDefault) throws Exception
    {
        try
        {
            // Accepts decimal text only, in -9223372036854775808..9223372036854775807.
            // "9223372036854775808", "10L" and null throw NumberFormatException.
            return new Long(pValue);
        }
        catch(Exception e)
        {
            // With pUseDefault set, overflow, malformed text and null all give the default.
            if(pUseDefault)
            {
                return makeDefaultObjectImpl();
            }
            // The original exception is rethrown unchanged.
            throw e;
        }
    }


    protected String getTypeName()
    {
        return "long";
    }
}
