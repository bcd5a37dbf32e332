package com.fenrerio.data.sc;

/**
 * Interface defining String and object conversion.
 * Classes implementing this interface must perform all necessary type
 * conversions to process input values and return values.
 * For implementation details, see {@link StringConverterSupport}.
 */
public interface StringConverter
{
    /**
     * Converts a String into an object.
     * Setting <tt>pOptional</tt> to <tt>true</tt> tells the converter to return
     * the default object if conversion fails.
     *
     * @param pValue The String input to convert to an object
     * @param pOptional if true, the method returns the default object on bad input
     */
    public Object makeObject(String pValue, boolean pOptional);


    /**
     * Produces default object returned by the converter.
     */
    public Object makeDefaultObject();


    /**
     * Converts an object into a String.
     * Setting <tt>pOptional</tt> to <tt>true</tt> tells the converter to return
     * the default string if conversion fails.
     *
     * @param pValue the object to convert to a String
     * @param pOptional if true, the method returns the default string on bad input
     */
    public String makeString(Object pValue, boolean pOptional);


    /**
     * Produces default string returned by the converter.
     */
    public String makeDefaultString();
}
