package com.fenrerio.data.sc;

import com.fenrerio.data.DataException;

/**
 * Support class for <tt>StringConverter</tt>. Each public method hands on to a protected hook;
 * a checked exception from a hook is wrapped in a {@link DataException}, an unchecked one passes
 * through unchanged.
 * @see DefaultStringConverter
 */
public abstract class StringConverterSupport implements StringConverter
{
    /**
     * A hook's exception types decide what the caller sees, as the two catch clauses below show.
     */
    public Object makeObject(String pValue, boolean pOptional)
    {
        try
        {
            return makeObjectImpl(pValue, pOptional);
        }
        catch(RuntimeException e)
        {
            // Unchecked exceptions, such as StandardException and its codes, reach the caller
            // unwrapped.
            throw e;
        }
        catch(Exception e)
        {
            // The checked exception is kept as the cause.
            throw new DataException(DataException.CODE_internal_exception, e);
        }
    }


    public Object makeDefaultObject()
    {
        // The default hooks declare no checked exceptions, so nothing is wrapped here.
        return makeDefaultObjectImpl();
    }


    public String makeString(Object pValue, boolean pOptional)
    {
        try
        {
            return makeStringImpl(pValue, pOptional);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new DataException(DataException.CODE_internal_exception, e);
        }
    }


    public String makeDefaultString()
    {
        return makeDefaultStringImpl();
    }


    protected abstract Object makeObjectImpl(String pValue, boolean pOptional) throws Exception;

    protected abstract Object makeDefaultObjectImpl();

    protected abstract String makeStringImpl(Object pValue, boolean pOptional) throws Exception;

    protected abstract String makeDefaultStringImpl();
}
