/*
 * Supplies lines from a list whose elements are themselves lists, turning each element into a
 * String array with String.valueOf. startProcessImpl resets the read index, hasNextLineImpl
 * compares that index with the list size, and nextLineImpl reads the element at the index and
 * advances it. The data must be set, through the constructor or setData, before processing starts.
 */
package com.fenrerio.csvman;

import java.util.List;

import org.jostraca.util.Internal;
import org.jostraca.util.TextUtil;

public class AsListsLineProvider extends CustomLineProvider {

    protected List iData  = null;
    protected long iLineIndex = 0L;



    public AsListsLineProvider() {
    }



    public AsListsLineProvider( List data ) {
	setData( data );
    }



    public void startProcessImpl() throws Exception {
	iLineIndex = 0L;
    }



    public boolean hasNextLineImpl() throws Exception {
	return iLineIndex<iData.size();
    }



    public String[] nextLineImpl() throws Exception {
	Object line = null;
	List   out  = null;
	// The index advances before the line converts, so a bad line is skipped when bad lines are
	// ignored; the errors report its own index.
	long   index = iLineIndex++;

 	try {
	    line = iData.get( (int)index );
	    out  = (List) line;
	}
	catch( ClassCastException cce ) {
	    throw new CsvManagerException( 
		      CsvManagerException.CODE_cce_list_line, 
		      new String[] {
			"index",    String.valueOf(index),
			"expected", "List",
			"found",    makeLineDescription(line)
		      } );
	}

 	if( null == out ) {
	    throw new CsvManagerException( 
		      CsvManagerException.CODE_null_list_line, 
		      new String[] {
			"index",    String.valueOf(index),
			"expected", "List"
		      } );
	}

	String[] next = new String[ out.size() ];

	for( int i=0; i<next.length; i++ ) {
	    Object o = out.get(i);
	    // String.valueOf turns a null item into the text "null" rather than failing.
	    next[i] = String.valueOf( o );
	}

	return next;
    }
    

    public void setData( List data ) {
	iData = Internal.null_arg( data );
    }


    /**
     * Builds the "found" text for errors: a String[] shows its values comma-joined, as in
     * String[]{a,b}, null shows null, and any other object shows its class name, a colon and its
     * toString.
     */
    protected String makeLineDescription( Object o ) {
	String d = "";
	if( o instanceof String[] ) {
	    d = "String[]{"+TextUtil.array2text((String[])o,",")+"}";
	}
	else {
	    d = (null == o) ? "null" : o.getClass().getName() + ":" + o;
	}
	return d;
    }

}
