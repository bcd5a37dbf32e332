package com.fenrerio.data.sc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jostraca.util.Internal;

/**
 * Converter of string values to/from byte arrays.
 * @see StringConverter
 */
public class ByteArrayStringConverter extends TypeArrayStringConverter
{
    /**
     * Parses single elements and shares this converter's default.
     */
    protected ByteStringConverter iByteStringConverter = null;


    /**
     * Sets default converter to value of <tt>zero</tt>
     * @see #ByteArrayStringConverter(Byte)
     */
    public ByteArrayStringConverter()
    {
        this(ByteStringConverter.sStandardDefault);
    }


    /**
     * Sets default converter to specified value
     * @param pDefault converter default
     * @see #ByteArrayStringConverter(Byte)
     */
    public ByteArrayStringConverter(byte pDefault)
    {
        this(new Byte(pDefault));
    }


    /**
     * Sets default converter to specified value
     * @param pDefault converter default. Cannot be null
     * @see ByteStringConverter#ByteStringConverter(Byte)
     */
    public ByteArrayStringConverter(Byte pDefault)
    {
        // setDefault must come first, because the element converter below is built from iDefault.
        setDefault(Internal.null_arg(pDefault));
        iByteStringConverter = new ByteStringConverter((Byte)iDefault);
    }


    protected String getTypeName()
    {
        return iByteStringConverter.getTypeName();
    }


    protected Object makeTypeObjectImpl(String pValue, boolean pUseDefault) throws Exception
    {
        return iByteStringConverter.makeTypeObjectImpl(pValue,pUseDefault);
    }


    /**
     * Builds a byte[] when iUseNative is set and a Byte[] otherwise. An empty list gives a
     * zero-length array.
     */
    protected Object makeArray(List pValues)
    {
        if(iUseNative)
        {
            byte[] array = new byte[pValues.size()];
            for(int i = 0; i < array.length; i++)
            {
                // Each element must be a non-null Byte, or the cast or the unboxing fails.
                array[i] = ((Byte)pValues.get(i)).byteValue();
            }
            return array;
        }
        else
        {
            return pValues.toArray(new Byte[pValues.size()]);
        }
    }


    /**
     * pValues must be a byte[] if iUseNative is set and a Byte[] otherwise. The returned list is
     * new, so edits leave the array untouched.
     */
    protected ArrayList makeList(Object pValues)
    {
        if(iUseNative)
        {
            byte[] array = (byte[])pValues;
            ArrayList list = new ArrayList();
            for(int i = 0; i < array.length; i++)
            {
                list.add(new Byte(array[i]));
            }
            return list;
        }
        else
        {
            return new ArrayList(Arrays.asList((Byte[])pValues));
        }
    }
}
