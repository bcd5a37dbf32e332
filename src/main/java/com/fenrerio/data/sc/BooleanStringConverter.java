package com.fenrerio.data.sc;

import java.util.HashMap;

import org.jostraca.util.Internal;

/**
 * Converter of string values to/from Boolean.
 * @see StringConverter
 */
public class BooleanStringConverter extends TypeStringConverter
{
    /**
     * The set of string values converted to boolean true.
     */
    public static final HashMap sTrueNames = new HashMap();


    /**
     * Standard converter default value of <tt>new Boolean(false)</tt>
     */
    protected static Boolean sStandardDefault = new Boolean(false);


    /**
     * Sets default converter to value of <tt>false</tt>
     * @see #BooleanStringConverter(Boolean)
     */
    public BooleanStringConverter()
    {
        // Uses the shared static sStandardDefault, which BooleanArrayStringConverter's no-argument
        // constructor also uses.
        this(sStandardDefault);
    }


    /**
     * Sets default converter to specified value
     * @param pDefault converter default
     * @see #BooleanStringConverter(Boolean)
     */
    public BooleanStringConverter(boolean pDefault)
    {
        this(new Boolean(pDefault));
    }


    /**
     * Sets default converter to specified value
     * @param pDefault converter default. Cannot be <tt>null</tt>
     */
    public BooleanStringConverter(Boolean pDefault)
    {
        setDefault(Internal.null_arg(pDefault));
    }


    /**
     * Converts String containing either &quot;<tt>true</tt>&quot; or &quot;<tt>false</tt>&quot; to Boolean.
     * Comparison is performed in a case insensitive manner.
     * @param pValue the string to convert
     * @param pUseDefault if true, the default object is returned for any other value
     * @return Boolean representation of <tt>pValue</tt>.
     * @throws IllegalArgumentException if <tt>pValue</tt> is neither <tt>"true"</tt> nor <tt>"false"</tt>
     * and <tt>pUseDefault</tt> is <tt>false</tt>.
     */
    protected Object makeTypeObjectImpl(String pValue, boolean pUseDefault) throws Exception
    {
        // Case is ignored but whitespace is not, so "True" converts while " true", "yes" and "1"
        // do not. A null value fails both tests.
        if(null != pValue && "true".equals(pValue.toLowerCase()))
        {
            return new Boolean(true);
        }
        else if(null != pValue && "false".equals(pValue.toLowerCase()))
        {
            return new Boolean(false);
        }
        else if(pUseDefault)
        {
            return makeDefaultObjectImpl();
        }

        // The message holds the rejected value, and a null value shows as "null".
        throw new IllegalArgumentException("invalid boolean: " + pValue);
    }


    protected String getTypeName()
    {
        return "boolean";
    }
}
