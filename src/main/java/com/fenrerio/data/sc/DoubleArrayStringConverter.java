package com.fenrerio.data.sc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jostraca.util.Internal;

/**
 * Converter of string values to/from double arrays.
 * @see StringConverter
 */
public class DoubleArrayStringConverter extends TypeArrayStringConverter
{
    /**
     * Parses single elements and shares this converter's default.
     */
    protected DoubleStringConverter iDoubleStringConverter = null;


    /**
     * Sets default converter to value of <tt>zero</tt>
     * @see #DoubleArrayStringConverter(Double)
     */
    public DoubleArrayStringConverter()
    {
        this(DoubleStringConverter.sStandardDefault);
    }


    /**
     * Sets default converter to specified value
     * @param pDefault converter default
     * @see #DoubleArrayStringConverter(Double)
     */
    public DoubleArrayStringConverter(double pDefault)
    {
        this(new Double(pDefault));
    }


    /**
     * Sets default converter to specified value
     * @param pDefault converter default. Cannot be null
     * @see DoubleStringConverter#DoubleStringConverter(Double)
     */
    public DoubleArrayStringConverter(Double pDefault)
    {
        // setDefault must come first, because the element converter below is built from iDefault.
        setDefault(Internal.null_arg(pDefault));
        iDoubleStringConverter = new DoubleStringConverter((Double)iDefault);
    }


    protected String getTypeName()
    {
        return iDoubleStringConverter.getTypeName();
    }


    protected Object makeTypeObjectImpl(String pValue, boolean pUseDefault) throws Exception
    {
        return iDoubleStringConverter.makeTypeObjectImpl(pValue,pUseDefault);
    }


    /**
     * Builds a double[] when iUseNative is set and a Double[] otherwise. An empty list gives a
     * zero-length array.
     */
    protected Object makeArray(List pValues)
    {
        if(iUseNative)
        {
            double[] array = new double[pValues.size()];
            for(int i = 0; i < array.length; i++)
            {
                // Each element must be a non-null Double. An Integer in the list fails the cast,
                // and a null fails the unboxing.
                array[i] = ((Double)pValues.get(i)).doubleValue();
            }
            return array;
        }
        else
        {
            return pValues.toArray(new Double[pValues.size()]);
        }
    }


    /**
     * pValues must be a double[] if iUseNative is set and a Double[] otherwise. The returned list
     * is new and independent of the array.
     */
    protected ArrayList makeList(Object pValues)
    {
        if(iUseNative)
        {
            double[] array = (double[])pValues;
            ArrayList list = new ArrayList();
            for(int i = 0; i < array.length; i++)
            {
                list.add(new Double(array[i]));
            }
            return list;
        }
        else
        {
            return new ArrayList(Arrays.asList((Double[])pValues));
        }
    }
}
