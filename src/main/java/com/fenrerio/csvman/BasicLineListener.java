/*
 * Collects each extracted line's String array in a list. startProcessImpl replaces the list at
 * each run, endProcessImpl makes sure it is not null, and getData returns it.
 */
package com.fenrerio.csvman;

import java.util.ArrayList;
import java.util.List;

public class BasicLineListener extends CustomLineListener {

    protected ArrayList iData = new ArrayList();


    protected void startProcessImpl()  throws Exception {
	iData = new ArrayList();
    }



    protected void endProcessImpl() throws Exception {
	if( null == iData ) {
	    iData = new ArrayList();
	}
    }



    protected BadLine handleLineImpl( 
        String[] extracted, int numextracted, 
        long linenum, String line
    ) throws Exception  {
        iData.add(extracted);
        return null;
    }




    public List getData() {
	return iData;
    }



}
