package com.fenrerio.data.sc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jostraca.util.Internal;

/**
 * Converter of string values to/from String arrays. Values are passed through unchanged.
 * @see StringConverter
 */
public class StringArrayStringConverter
    extends TypeArrayStringConverter
{
    protected StringStringConverter iStringStringConverter = null;


    /**
     * Sets default converter to the standard default of {@link StringStringConverter}
     * @see #StringArrayStringConverter(String)
     */
    public StringArrayStringConverter()
    {
        this(StringStringConverter.sStandardDefault);
    }


    
    /**
     * Sets default converter to specified value
     * @param pDefault converter default. Cannot be null
     */
    public StringArrayStringConverter(String pDefault)
    {
        setDefault(Internal.null_arg(pDefault));
        iStringStringConverter = new StringStringConverter((String)iDefault);
    }

    
    protected String getTypeName()
    {
        return iStringStringConverter.getTypeName();
    }


    /**
     * pUseDefault has no effect here. Every value, null included, is returned unchanged, so no
     * element ever fails.
     */
    protected Object makeTypeObjectImpl(String pValue, boolean pUseDefault) throws Exception
    {
        return pValue;
    }
    

    /**
     * There is no native branch, because String has no primitive form, so iUseNative is not read.
     */
    protected Object makeArray(List pValues)
    {
        return pValues.toArray(new String[pValues.size()]);
    }


    /**
     * pValues must be a String[]. The returned list is a new ArrayList, independent of the array.
     */
    protected ArrayList makeList(Object pValues)
    {
        return new ArrayList(Arrays.asList((String[])pValues));
    }

}
