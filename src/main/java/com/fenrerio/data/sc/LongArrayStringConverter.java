package com.fenrerio.data.sc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jostraca.util.Internal;

/**
 * Converter of string values to/from long arrays.
 * @see StringConverter
 */
public class LongArrayStringConverter extends TypeArrayStringConverter
{
    /**
     * Parses single elements and shares this converter's default.
     */
    protected LongStringConverter iLongStringConverter = null;


    /**
     * Sets default converter to value of <tt>zero</tt>
     * @see #LongArrayStringConverter(Long)
     */
    public LongArrayStringConverter()
    {
        this(LongStringConverter.sStandardDefault);
    }


    /**
     * Sets default converter to specified value
     * @param pDefault converter default
     * @see #LongArrayStringConverter(Long)
     */
    public LongArrayStringConverter(long pDefault)
    {
        this(new Long(pDefault));
    }


    /**
     * Sets default converter to specified value
     * @param pDefault converter default. Cannot be null
     * @see LongStringConverter#LongStringConverter(Long)
     */
    public LongArrayStringConverter(Long pDefault)
    {
        // setDefault must come first, because the element converter below is built from iDefault.
        setDefault(Internal.null_arg(pDefault));
        iLongStringConverter = new LongStringConverter((Long)iDefault);
    }


    protected String getTypeName()
    {
        return iLongStringConverter.getTypeName();
    }


    protected Object makeTypeObjectImpl(String pValue, boolean pUseDefault) throws Exception
    {
        return iLongStringConverter.makeTypeObjectImpl(pValue,pUseDefault);
    }


    /**
     * Builds a long[] when iUseNative is set and a Long[] otherwise. An empty list gives a
     * zero-length array.
     */
    protected Object makeArray(List pValues)
    {
        if(iUseNative)
        {
            long[] array = new long[pValues.size()];
            for(int i = 0; i < array.length; i++)
            {
                // Each element must be a non-null Long, or the cast or the unboxing fails.
                array[i] = ((Long)pValues.get(i)).longValue();
            }
            return array;
        }
        else
        {
            return pValues.toArray(new Long[pValues.size()]);
        }
    }


    /**
     * pValues must be a long[] if iUseNative is set and a Long[] otherwise. The returned list is
     * new, so edits leave the array untouched.
     */
    protected ArrayList makeList(Object pValues)
    {
        if(iUseNative)
        {
            long[] array = (long[])pValues;
            ArrayList list = new ArrayList();
            for(int i = 0; i < array.length; i++)
            {
                list.add(new Long(array[i]));
            }
            return list;
        }
        else
        {
            return new ArrayList(Arrays.asList((Long[])pValues));
        }
    }
}
