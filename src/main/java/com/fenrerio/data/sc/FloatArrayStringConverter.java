package com.fenrerio.data.sc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jostraca.util.Internal;

/**
 * Converter of string values to/from float arrays.
 * @see StringConverter
 */
public class FloatArrayStringConverter extends TypeArrayStringConverter
{
    /**
     * Parses single elements and shares this converter's default.
     */
    protected FloatStringConverter iFloatStringConverter = null;


    /**
     * Sets default converter to value of <tt>zero</tt>
     * @see #FloatArrayStringConverter(Float)
     */
    public FloatArrayStringConverter()
    {
        this(FloatStringConverter.sStandardDefault);
    }


    /**
     * Sets default converter to specified value
     * @param pDefault converter default
     * @see #FloatArrayStringConverter(Float)
     */
    public FloatArrayStringConverter(float pDefault)
    {
        this(new Float(pDefault));
    }


    /**
     * Sets default converter to specified value
     * @param pDefault converter default. Cannot be null
     * @see FloatStringConverter#FloatStringConverter(Float)
     */
    public FloatArrayStringConverter(Float pDefault)
    {
        // setDefault must come first, because the element converter below is built from iDefault.
        setDefault(Internal.null_arg(pDefault));
        iFloatStringConverter = new FloatStringConverter((Float)iDefault);
    }


    protected String getTypeName()
    {
        return iFloatStringConverter.getTypeName();
    }


    protected Object makeTypeObjectImpl(String pValue, boolean pUseDefault) throws Exception
    {
        return iFloatStringConverter.makeTypeObjectImpl(pValue,pUseDefault);
    }


    /**
     * Builds a float[] when iUseNative is set and a Float[] otherwise. An empty list gives a
     * zero-length array.
     */
    protected Object makeArray(List pValues)
    {
        if(iUseNative)
        {
            float[] array = new float[pValues.size()];
            for(int i = 0; i < array.length; i++)
            {
                // Each element must be a non-null Float, or the cast or the unboxing fails.
                array[i] = ((Float)pValues.get(i)).floatValue();
            }
            return array;
        }
        else
        {
            return pValues.toArray(new Float[pValues.size()]);
        }
    }


    /**
     * pValues must be a float[] if iUseNative is set and a Float[] otherwise. The returned list is
     * new, so edits leave the array untouched.
     */
    protected ArrayList makeList(Object pValues)
    {
        if(iUseNative)
        {
            float[] array = (float[])pValues;
            ArrayList list = new ArrayList();
            for(int i = 0; i < array.length; i++)
            {
                list.add(new Float(array[i]));
            }
            return list;
        }
        else
        {
            return new ArrayList(Arrays.asList((Float[])pValues));
        }
    }
}
