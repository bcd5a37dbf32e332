package com.fenrerio.data.sc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jostraca.util.Internal;

/**
 * Converter of string values to/from short arrays.
 * @see StringConverter
 */
public class ShortArrayStringConverter extends TypeArrayStringConverter
{
    /**
     * Parses single elements and shares this converter's default.
     */
    protected ShortStringConverter iShortStringConverter = null;


    /**
     * Sets default converter to value of <tt>zero</tt>
     * @see #ShortArrayStringConverter(Short)
     */
    public ShortArrayStringConverter()
    {
        this(ShortStringConverter.sStandardDefault);
    }


    /**
     * Sets default converter to specified value
     * @param pDefault converter default
     * @see #ShortArrayStringConverter(Short)
     */
    public ShortArrayStringConverter(short pDefault)
    {
        this(new Short(pDefault));
    }


    /**
     * Sets default converter to specified value
     * @param pDefault converter default. Cannot be null
     * @see ShortStringConverter#ShortStringConverter(Short)
     */
    public ShortArrayStringConverter(Short pDefault)
    {
        // setDefault must come first, because the element converter below is built from iDefault.
        setDefault(Internal.null_arg(pDefault));
        iShortStringConverter = new ShortStringConverter((Short)iDefault);
    }


    protected String getTypeName()
    {
        return iShortStringConverter.getTypeName();
    }


    protected Object makeTypeObjectImpl(String pValue, boolean pUseDefault) throws Exception
    {
        return iShortStringConverter.makeTypeObjectImpl(pValue,pUseDefault);
    }


    /**
     * Builds a short[] when iUseNative is set and a Short[] otherwise. An empty list gives a
     * zero-length array.
     */
    protected Object makeArray(List pValues)
    {
        if(iUseNative)
        {
            short[] array = new short[pValues.size()];
            for(int i = 0; i < array.length; i++)
            {
                // Each element must be a non-null Short, or the cast or the unboxing fails.
                array[i] = ((Short)pValues.get(i)).shortValue();
            }
            return array;
        }
        else
        {
            return pValues.toArray(new Short[pValues.size()]);
        }
    }


    /**
     * pValues must be a short[] if iUseNative is set and a Short[] otherwise. The returned list is
     * new, so edits leave the array untouched.
     */
    protected ArrayList makeList(Object pValues)
    {
        if(iUseNative)
        {
            short[] array = (short[])pValues;
            ArrayList list = new ArrayList();
            for(int i = 0; i < array.length; i++)
            {
                list.add(new Short(array[i]));
            }
            return list;
        }
        else
        {
            return new ArrayList(Arrays.asList((Short[])pValues));
        }
    }
}
