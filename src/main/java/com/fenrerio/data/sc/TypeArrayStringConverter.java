package com.fenrerio.data.sc;

import java.util.ArrayList;
import java.util.List;

/**
 * Converter of string values to/from arrays of one type. The elements are joined by the
 * separator, and the escape character protects a separator or an escape inside an element:
 * with the defaults ':' and '\\', the int array {1,2} is "1:2". An empty string is an empty
 * array, which is also the default object.
 * @see StringConverter
 */
public abstract class TypeArrayStringConverter extends TypeStringConverter
{
    /**
     * Whether the arrays hold the native type (int[]) or its wrapper (Integer[]).
     */
    protected boolean iUseNative = false;

    protected char iSeparator = ':';

    protected char iEscape = '\\';


    public void setUseNative(boolean pUseNative)
    {
        iUseNative = pUseNative;
    }


    /**
     * There is no check that the two differ. Because the escape test runs first, a character used
     * for both acts only as an escape.
     */
    public void setDelimiters(char pSeparator, char pEscape)
    {
        iSeparator = pSeparator;
        iEscape = pEscape;
    }


    protected Object makeObjectImpl(String pValue) throws Exception
    {
        ArrayList values = new ArrayList();
        StringBuffer element = new StringBuffer();
        // Escaping example with ':' and '\\': "a\\:b:c" gives the elements "a:b" and "c".
        for(int i = 0; i < pValue.length(); i++)
        {
            char c = pValue.charAt(i);
            // An escape as the last character has nothing to protect, so it is kept as a plain
            // character.
            if(iEscape == c && i + 1 < pValue.length())
            {
                // The pre-increment skips the escaped character, so it is never taken as a
                // separator.
                element.append(pValue.charAt(++i));
            }
            else if(iSeparator == c)
            {
                // Empty elements are converted too: "1::2" hands "" to the element parser, and an
                // int element fails on it.
                values.add(makeTypeObjectImpl(element.toString(), false));
                element.setLength(0);
            }
            else
            {
                element.append(c);
            }
        }
        // An empty string gives no elements. "1:" still gives a trailing empty element.
        if(0 < pValue.length())
        {
            values.add(makeTypeObjectImpl(element.toString(), false));
        }
        return makeArray(values);
    }


    protected String makeStringImpl(Object pValue) throws Exception
    {
        List values = makeList(pValue);
        StringBuffer text = new StringBuffer();
        for(int i = 0; i < values.size(); i++)
        {
            if(0 < i)
            {
                text.append(iSeparator);
            }
            // A null element is written as "null".
            String element = String.valueOf(values.get(i));
            for(int c = 0; c < element.length(); c++)
            {
                // Both characters are escaped so that makeObjectImpl reads the element back
                // unchanged: "a:b" is written as "a\\:b".
                if(iSeparator == element.charAt(c) || iEscape == element.charAt(c))
                {
                    text.append(iEscape);
                }
                text.append(element.charAt(c));
            }
        }
        return text.toString();
    }


    protected Object makeDefaultObjectImpl()
    {
        // A new empty array is made on each call.
        return makeArray(new ArrayList());
    }


    /**
     * Builds the array from a list of converted elements.
     */
    protected abstract Object makeArray(List pValues);


    /**
     * Lists the elements of an array made by {@link #makeArray(List)}.
     */
    protected abstract ArrayList makeList(Object pValues);
}
