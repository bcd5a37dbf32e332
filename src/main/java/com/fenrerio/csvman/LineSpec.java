/*
 * Holds the field names of a line, empty unless the array constructor sets them through
 * Internal.null_array. getFieldNames returns a copy of the array.
 */
package com.fenrerio.csvman;

import java.util.Arrays;

import org.jostraca.util.Internal;

public class LineSpec
{

    protected String[] iFieldNames;

    {
        iFieldNames  = new String[] {};
    }


    public LineSpec() {
    }


    public LineSpec( String[] cArrayOfFieldNames )
    {
        iFieldNames  = Internal.null_array( cArrayOfFieldNames );
    }


    public String[] getFieldNames() throws CloneNotSupportedException {
        // The array is cloned, so changing the result leaves the stored names unchanged.
        return iFieldNames.clone();
    }


    public String toString() {
         // Arrays.asList gives bracketed, comma-separated names in the text.
         return "LineSpec[fieldnames="+Arrays.asList(iFieldNames)+"]";
    }

}
