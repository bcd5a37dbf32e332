package com.fenrerio.data.sc;

import org.jostraca.util.Internal;

/**
 * Converter of string values to/from Float.
 * @see StringConverter
 */
public class FloatStringConverter extends TypeStringConverter
{
    /**
     * Standard converter default value of <tt>zero</tt>
     */
    protected static Float sStandardDefault = new Float(0.f);


    /**
     * Sets default converter to value of <tt>zero</tt>
     * @see #FloatStringConverter(Float)
     */
    public FloatStringConverter()
    {
        this(sStandardDefault);
    }


    /**
     * Sets default converter to specified value
     * @param pDefault converter default
     * @see #FloatStringConverter(Float)
     */
    public FloatStringConverter(short pDefault)
    {
        // Takes a short, which widens exactly to a float.
        this(new Float(pDefault));
    }


    /**
     * Sets default converter to specified value
     * @param pDefault converter default. Cannot be <tt>null</tt>
     */
    public FloatStringConverter(Float pDefault)
    {
        setDefault(Internal.null_arg(pDefault));
    }


    /**
     * Converts String containing a decimal number to Float
     * @param pValue the string to convert
     * @param pUseDefault if true, the default object is returned when conversion fails
     * @return Float representation of <tt>pValue</tt>.
     * @throws Exception if <tt>pValue</tt> is not a valid float and <tt>pUseDefault</tt> is <tt>false</tt>.
     */
    protected Object makeTypeObjectImpl(String pValue, boolean pUseDefault) throws Exception
    {
        try
        {
            // Surrounding whitespace is trimmed, so " 1e3 " gives 1000.0, and "0.1" rounds to the
            // nearest float. Null throws NullPointerException rather than NumberFormatException.
            return new Float(pValue);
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
        return "float";
    }
}
