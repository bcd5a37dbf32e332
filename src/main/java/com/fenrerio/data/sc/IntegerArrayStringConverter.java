package com.fenrerio.data.sc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jostraca.util.Internal;

/**
 * Converter of string values to/from int arrays.
 * @see StringConverter
 */
public class IntegerArrayStringConverter extends TypeArrayStringConverter
{
    /**
     * Delegate string converter used for integer value conversion.
     */
    protected IntegerStringConverter iIntegerStringConverter = null;


    /**
     * Sets default converter to value of <tt>zero</tt>
     * @see #IntegerArrayStringConverter(Integer)
     */
    public IntegerArrayStringConverter()
    {
        // Uses the shared static sStandardDefault of IntegerStringConverter.
        this(IntegerStringConverter.sStandardDefault);
    }


    /**
     * Sets default converter to specified value
     * @param pDefault converter default
     * @see #IntegerArrayStringConverter(Integer)
     */
    public IntegerArrayStringConverter(int pDefault)
    {
        this(new Integer(pDefault));
    }


    /**
     * Sets default converter to specified value
     * @param pDefault converter default. Cannot be null
     * @see IntegerStringConverter#IntegerStringConverter(Integer)
     */
    public IntegerArrayStringConverter(Integer pDefault)
    {
        // setDefault must come first, because the element converter below is built from iDefault.
        setDefault(Internal.null_arg(pDefault));
        iIntegerStringConverter = new IntegerStringConverter((Integer)iDefault);
    }


    protected String getTypeName()
    {
        return iIntegerStringConverter.getTypeName();
    }


    protected Object makeTypeObjectImpl(String pValue, boolean pUseDefault) throws Exception
    {
        return iIntegerStringConverter.makeTypeObjectImpl(pValue,pUseDefault);
    }


    /**
     * Builds an int[] when iUseNative is set and an Integer[] otherwise. An empty list gives a
     * zero-length array.
     */
    protected Object makeArray(List pValues)
    {
        if(iUseNative)
        {
            int[] array = new int[pValues.size()];
            for(int i = 0; i < array.length; i++)
            {
                // Each element must be a non-null Integer. A Long in the list fails the cast, and
                // a null fails the unboxing.
                array[i] = ((Integer)pValues.get(i)).intValue();
            }
            return array;
        }
        else
        {
            return pValues.toArray(new Integer[pValues.size()]);
        }
    }


    /**
     * pValues must be an int[] if iUseNative is set and an Integer[] otherwise. The returned list
     * is a new ArrayList, so changing it leaves the array untouched.
     */
    protected ArrayList makeList(Object pValues)
    {
        if(iUseNative)
        {
            int[] array = (int[])pValues;
            ArrayList list = new ArrayList();
            for(int i = 0; i < array.length; i++)
            {
                list.add(new Integer(array[i]));
            }
            return list;
        }
        else
        {
            return new ArrayList(Arrays.asList((Integer[])pValues));
        }
    }
}
