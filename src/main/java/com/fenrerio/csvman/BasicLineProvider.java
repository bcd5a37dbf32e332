package com.fenrerio.csvman;

import java.util.List;

import org.jostraca.util.Internal;

public class BasicLineProvider extends CustomLineProvider {

    protected List iData  = null;
    protected long iLineIndex = 0L;



    public BasicLineProvider() {
    }



    public BasicLineProvider( List data ) {
	setData( data );
    }



    protected void startProcessImpl() throws Exception { 
	iLineIndex = 0L;
    }



    protected boolean hasNextLineImpl() throws Exception {
	return iLineIndex<iData.size();
    }



    /**
     * The index advances whether or not the cast succeeds, so a bad element is skipped when bad
     * lines are ignored; the error still reports its own index.
     */
    protected String[] nextLineImpl() throws Exception {
	Object o = null;
	try {
	    o = iData.get( (int)iLineIndex );
	    return (String[]) o;
	}
	catch( ClassCastException cce ) {
	    // A null element passes the cast and is returned as a null line.
	    throw new CsvManagerException( 
		      CsvManagerException.CODE_cce_list_line, 
		      new String[] {
			"index",    String.valueOf(iLineIndex),
			"expected", "String[]",
			"found", null == o ? "null" : o.getClass().getName() + ":" + o
		      } );
	}
	finally {
	    iLineIndex++;
	}
    }



    public void setData( List data ) {
	iData = Internal.null_arg( data );
    }

}
