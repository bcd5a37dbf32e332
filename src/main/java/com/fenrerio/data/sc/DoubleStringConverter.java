package com.fenrerio.data.sc;

import org.jostraca.util.Internal;

/**
 * Converter of string values to/from Double.
 * @see StringConverter
 */
public class DoubleStringConverter extends TypeStringConverter
{
    /**
     * Standard converter default value of <tt>zero</tt>
     */
    protected static Double sStandardDefault = new Double(0.d);


    /**
     * Sets default converter to value of <tt>zero</tt>
     * @see #DoubleStringConverter(Double)
     */
    public DoubleStringConverter()
    {
        this(sStandardDefault);
    }


    /**
     * Sets default converter to specified value
     * @param pDefault converter default
     * @see #DoubleStringConverter(Double)
     */
    public DoubleStringConverter(short pDefault)
    {
        // Takes a short, which widens exactly to a double.
        this(new Double(pDefault));
    }


    /**
     * Sets default converter to specified value
     * @param pDefault converter default. Cannot be <tt>null</tt>
     */
    public DoubleStringConverter(Double pDefault)
    {
        setDefault(Internal.null_arg(pDefault));
    }


    /**
     * Converts String containing a decimal number to Double
     * @param pValue the string to convert
     * @param pUseDefault if true, the default object is returned when conversion fails
     * @return Double representation of <tt>pValue</tt>.
     * @throws Exception if <tt>pValue</tt> is not a valid double and <tt>pUseDefault</tt> is <tt>false</tt>.
     */
    protected Object makeTypeObjectImpl(String pValue, boolean pUseDefault) throws Exception
    {
        try
        {
            // Surrounding whitespace is trimmed, so " 1e3 " gives 1000.0, and "NaN" and "Infinity"
            // are accepted. Null throws NullPointerException rather than NumberFormatException.
            return new Double(pValue);
        }
        catch(Exception e)
        {
            // Because the catch takes every Exception, null and malformed text both give the
            // default when pUseDefault is set.
            if(pUseDefault)
            {
                return makeDefaultObjectImpl();
            }
            throw e;
        }
    }


    protected String getTypeName()
    {
        return "double";
    }
}
