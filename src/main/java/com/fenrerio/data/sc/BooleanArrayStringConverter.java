package com.fenrerio.data.sc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jostraca.util.Internal;

/**
 * Converter of string values to/from boolean arrays.
 * @see StringConverter
 */
public class BooleanArrayStringConverter extends TypeArrayStringConverter
{
    /**
     * Parses single elements and shares this converter's default.
     */
    protected BooleanStringConverter iBooleanStringConverter = null;


    /**
     * Sets default converter to value of <tt>false</tt>
     * @see #BooleanArrayStringConverter(Boolean)
     */
    public BooleanArrayStringConverter()
    {
        this(BooleanStringConverter.sStandardDefault);
    }


    /**
     * Sets default converter to specified value
     * @param pDefault converter default
     * @see #BooleanArrayStringConverter(Boolean)
     */
    public BooleanArrayStringConverter(boolean pDefault)
    {
        this(new Boolean(pDefault));
    }


    /**
     * Sets default converter to specified value
     * @param pDefault converter default. Cannot be null
     * @see BooleanStringConverter#BooleanStringConverter(Boolean)
     */
    public BooleanArrayStringConverter(Boolean pDefault)
    {
        // setDefault must come first, because the element converter below is built from iDefault.
        setDefault(Internal.null_arg(pDefault));
        iBooleanStringConverter = new BooleanStringConverter((Boolean)iDefault);
    }


    protected String getTypeName()
    {
        return iBooleanStringConverter.getTypeName();
    }


    protected Object makeTypeObjectImpl(String pValue, boolean pUseDefault) throws Exception
    {
        return iBooleanStringConverter.makeTypeObjectImpl(pValue,pUseDefault);
    }


    /**
     * Builds a boolean[] when iUseNative is set and a Boolean[] otherwise. An empty list gives a
     * zero-length array.
     */
    protected Object makeArray(List pValues)
    {
        if(iUseNative)
        {
            boolean[] array = new boolean[pValues.size()];
            for(int i = 0; i < array.length; i++)
            {
                // Each element must be a non-null Boolean, or the cast or the unboxing fails.
                array[i] = ((Boolean)pValues.get(i)).booleanValue();
            }
            return array;
        }
        else
        {
            return pValues.toArray(new Boolean[pValues.size()]);
        }
    }


    /**
     * pValues must be a boolean[] if iUseNative is set and a Boolean[] otherwise. The returned
     * list is new, so changing it leaves the array untouched.
     */
    protected ArrayList makeList(Object pValues)
    {
        if(iUseNative)
        {
            boolean[] array = (boolean[])pValues;
            ArrayList list = new ArrayList();
            for(int i = 0; i < array.length; i++)
            {
                list.add(new Boolean(array[i]));
            }
            return list;
        }
        else
        {
            return new ArrayList(Arrays.asList((Boolean[])pValues));
        }
    }
}
