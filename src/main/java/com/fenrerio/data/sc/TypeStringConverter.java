package com.fenrerio.data.sc;

/**
 * Converter of string values to/from one Java type. Subclasses parse the text of their type in
 * {@link #makeTypeObjectImpl(String,boolean)}. The default object is <tt>iDefault</tt>.
 * @see StringConverter
 */
public abstract class TypeStringConverter extends DefaultStringConverter
{
    /**
     * The object returned when the input cannot be converted and the default is asked for.
     */
    protected Object iDefault = null;


    /**
     * No null check is made here. Subclasses decide whether a null default is allowed.
     */
    protected void setDefault(Object pDefault)
    {
        iDefault = pDefault;
    }


    protected Object makeObjectImpl(String pValue) throws Exception
    {
        // The default is not used, so text that does not convert fails instead of giving iDefault.
        return makeTypeObjectImpl(pValue, false);
    }


    /**
     * The text of the value is parsed back as this converter's type, so a value that the type
     * cannot hold fails. For example, an IntegerStringConverter refuses "abc".
     */
    protected String makeStringImpl(Object pValue) throws Exception
    {
        // A null value becomes the text "null" before it is parsed.
        return String.valueOf(makeTypeObjectImpl(String.valueOf(pValue), false));
    }


    protected Object makeDefaultObjectImpl()
    {
        // This is null unless the subclass called setDefault.
        return iDefault;
    }


    /**
     * Converts the text to this converter's type; with pUseDefault the default object is returned
     * for text that does not convert.
     */
    protected abstract Object makeTypeObjectImpl(String pValue, boolean pUseDefault) throws Exception;


    /**
     * The Java name of the converted type, such as "int".
     */
    protected abstract String getTypeName();
}
