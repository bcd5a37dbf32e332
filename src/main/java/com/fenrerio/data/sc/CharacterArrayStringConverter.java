package com.fenrerio.data.sc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jostraca.util.Internal;

/**
 * Converter of string values to/from character arrays.
 * @see StringConverter
 */
public class CharacterArrayStringConverter extends TypeArrayStringConverter
{
    /**
     * Parses single elements and shares this converter's default.
     */
    protected CharacterStringConverter iCharacterStringConverter = null;


    /**
     * Sets default converter to value of <tt>' '</tt>
     * @see #CharacterArrayStringConverter(Character)
     */
    public CharacterArrayStringConverter()
    {
        this(CharacterStringConverter.sStandardDefault);
    }


    /**
     * Sets default converter to specified value
     * @param pDefault converter default
     * @see #CharacterArrayStringConverter(Character)
     */
    public CharacterArrayStringConverter(char pDefault)
    {
        this(new Character(pDefault));
    }


    /**
     * Sets default converter to specified value
     * @param pDefault converter default. Cannot be null
     * @see CharacterStringConverter#CharacterStringConverter(Character)
     */
    public CharacterArrayStringConverter(Character pDefault)
    {
        // setDefault must come first, because the element converter below is built from iDefault.
        setDefault(Internal.null_arg(pDefault));
        iCharacterStringConverter = new CharacterStringConverter((Character)iDefault);
    }


    protected String getTypeName()
    {
        return iCharacterStringConverter.getTypeName();
    }


    protected Object makeTypeObjectImpl(String pValue, boolean pUseDefault) throws Exception
    {
        return iCharacterStringConverter.makeTypeObjectImpl(pValue,pUseDefault);
    }


    /**
     * Builds a char[] when iUseNative is set and a Character[] otherwise. An empty list gives a
     * zero-length array.
     */
    protected Object makeArray(List pValues)
    {
        if(iUseNative)
        {
            char[] array = new char[pValues.size()];
            for(int i = 0; i < array.length; i++)
            {
                // Each element must be a non-null Character, or the cast or the unboxing fails.
                array[i] = ((Character)pValues.get(i)).charValue();
            }
            return array;
        }
        else
        {
            return pValues.toArray(new Character[pValues.size()]);
        }
    }


    /**
     * pValues must be a char[] if iUseNative is set and a Character[] otherwise. The returned list
     * is a new ArrayList, so changing it leaves the array untouched.
     */
    protected ArrayList makeList(Object pValues)
    {
        if(iUseNative)
        {
            char[] array = (char[])pValues;
            ArrayList list = new ArrayList();
            for(int i = 0; i < array.length; i++)
            {
                list.add(new Character(array[i]));
            }
            return list;
        }
        else
        {
            return new ArrayList(Arrays.asList((Character[])pValues));
        }
    }
}
