package com.fenrerio.data.sc;

import org.jostraca.util.Internal;

/**
 * Converter of string values to/from Integer.
 * @see StringConverter
 */
public class IntegerStringConverter extends TypeStringConverter
{
    /**
     * Standard converter default value of <tt>zero</tt>
     */
    protected static Integer sStandardDefault = new Integer(0);


    /**
     * Sets default converter to value of <tt>zero</tt>
     * @see #IntegerStringConverter(Integer)
     */
    public IntegerStringConverter()
    {
        // Uses the shared static sStandardDefault of zero.
        this(sStandardDefault);
    }


    /**
     * Sets default converter to specified value
     * @param pDefault converter default
     * @see #IntegerStringConverter(Integer)
     */
    public IntegerStringConverter(int pDefault)
    {
        this(new Integer(pDefault));
    }


    /**
     * Sets default converter to specified value
     * @param pDefault converter default. Cannot be <tt>null</tt>
     */
    public IntegerStringConverter(Integer pDefault)
    {
        setDefault(Internal.null_arg(pDefault));
    }


    /**
     * Converts String containing an integer number to Integer
     * @param pValue the string to convert
     * @param pUseDefault if true, the default object is returned when conversion fails
     * @return Integer representation of <tt>pValue</tt>.
     * @throws NumberFormatException if <tt>pValue</tt> is not a valid int and <tt>pUseDefault</tt> is <tt>false</tt>.
     */
    protected Object makeTypeObjectImpl(String pValue, boolean pUseDefault) throws Exception
    {
        try
        {
            // Accepts decimal text only, in -2147483648..2147483647. "2147483648" overflows and
            // throws NumberFormatException, as do null, "" and " 5".
            return new Integer(pValue);
        }
        catch(Exception exception)
        {
            // Overflow and malformed text are treated alike, so both give the default when
            // pUseDefault is set.
            if(pUseDefault)
            {
                return makeDefaultObjectImpl();
            }
            // The exception is rethrown as is, so callers get the NumberFormatException itself.
            throw exception;
        }
    }


    protected String getTypeName()
    {
        return "int";
    }
}
