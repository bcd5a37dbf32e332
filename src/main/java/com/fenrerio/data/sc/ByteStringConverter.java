package com.fenrerio.data.sc;

import org.jostraca.util.Internal;

/**
 * Converter of string values to/from Byte.
 * @see StringConverter
 */
public class ByteStringConverter extends TypeStringConverter
{
    /**
     * Standard converter default value of <tt>new Byte(0)</tt>
     */
    protected static Byte sStandardDefault = new Byte((byte)0);


    /**
     * Sets default converter to value of <tt>zero</tt>
     * @see #ByteStringConverter(Byte)
     */
    public ByteStringConverter()
    {
        // Uses the shared static sStandardDefault, which ByteArrayStringConverter also reads.
        this(sStandardDefault);
    }


    /**
     * Sets default converter to specified value
     * @param pDefault converter default
     * @see #ByteStringConverter(Byte)
     */
    public ByteStringConverter(byte pDefault)
    {
        this(new Byte(pDefault));
    }


    /**
     * Sets default converter to specified value
     * @param pDefault converter default. Cannot be <tt>null</tt>
     */
    public ByteStringConverter(Byte pDefault)
    {
        setDefault(Internal.null_arg(pDefault));
    }


    /**
     * Converts String containing number of eight bits to Byte
     * @param pValue the string to convert
     * @param pUseDefault if true, the default object is returned when conversion fails
     * @return Byte representation of <tt>pValue</tt>.
     * @throws NumberFormatException if <tt>pValue</tt> is not a valid byte and <tt>pUseDefault</tt> is <tt>false</tt>.
     */
    protected Object makeTypeObjectImpl(String pValue, boolean pUseDefault) throws Exception
    {
        try
        {
            // Parses decimal text in -128..127. "127" converts, while "128", "0x7F" and null throw
            // NumberFormatException.
            return new Byte(pValue);
        }
        catch(Exception e)
        {
            // With pUseDefault set, out-of-range, malformed and null input all give the default.
            if(pUseDefault)
            {
                return makeDefaultObjectImpl();
            }
            // The original exception is rethrown, so callers see its own type and message.
            throw e;
        }
    }


    protected String getTypeName()
    {
        return "byte";
    }
}
