/*
 * Adds each extracted line to the inherited data list as a fixed-size List view of its values,
 * made by Arrays.asList.
 */
package com.fenrerio.csvman;

import java.util.Arrays;

public class AsListsLineListener extends BasicLineListener {


    protected BadLine handleLineImpl( 
        String[] extracted, int numextracted, 
        long linenum, String line
    ) throws Exception {
        iData.add(Arrays.asList(extracted));
        return null;
    }



}
