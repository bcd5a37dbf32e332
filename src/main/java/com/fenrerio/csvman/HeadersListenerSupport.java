/*
 * Gives CustomLineListener subclasses a has-headers flag, false until setHasHeaders changes it.
 */
package com.fenrerio.csvman;

public abstract class HeadersListenerSupport extends CustomLineListener
{

    protected boolean iHasHeaders;

    {
        iHasHeaders = false;
    }

    public void setHasHeaders( boolean cHasHeaders ) {
        iHasHeaders = cHasHeaders;
    }
    public boolean getHasHeaders() {
        return iHasHeaders;
    }

}
