package com.fenrerio.data.sc;

import org.jostraca.util.Internal;

/**
 * Converter of &quot;char&quot; values to/from Character.
 * @see StringConverter
 */
public class CharacterStringConverter extends TypeStringConverter
{
    /**
     * Standard converter default value of <tt>new Character(' ')</tt>
     */
    protected static Character sStandardDefault = new Character(' ');


    /**
     * Sets default converter to value of <tt>&lt;space&gt;</tt>
     * @see #CharacterStringConverter(Character)
     */
    public CharacterStringConverter()
    {
        // The default is a single space, shared through sStandardDefault with
        // CharacterArrayStringConverter.
        this(sStandardDefault);
    }


    /**
     * Sets default converter to specified value
     * @param pDefault converter default
     * @see #CharacterStringConverter(Character)
     */
    public CharacterStringConverter(char pDefault)
    {
        this(new Character(pDefault));
    }


    /**
     * Sets default converter to specified value
     * @param pDefault converter default. Cannot be <tt>null</tt>
     */
    public CharacterStringConverter(Character pDefault)
    {
        setDefault(Internal.null_arg(pDefault));
    }


    /**
     * Converts String to Character. The resulting Character is formed by the
     * first character in <tt>pValue</tt>; any further characters are ignored.
     * @param pValue the string to convert
     * @param pUseDefault if true, the default object is returned for an empty string
     * @return Character instance with the value of the first character of <tt>pValue</tt>.
     * @throws IllegalArgumentException if <tt>pValue</tt> is empty and <tt>pUseDefault</tt> is <tt>false</tt>.
     */
    protected Object makeTypeObjectImpl(String pValue, boolean pUseDefault) throws Exception
    {
        // Only the first char is kept, so "abc" converts to 'a'. pValue must not be null, because
        // length() is called before any default check.
        if(0 < pValue.length())
        {
            return new Character(pValue.charAt(0));
        }
        else if(pUseDefault)
        {
            return makeDefaultObjectImpl();
        }
        throw new IllegalArgumentException("String value was empty");
    }


    protected String getTypeName()
    {
        return "char";
    }
}
