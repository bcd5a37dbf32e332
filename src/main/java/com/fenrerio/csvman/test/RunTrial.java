/*
 * Loads a fixed two-line, comma-separated string through CsvManager and prints the returned list.
 */
package com.fenrerio.csvman.test;

import com.fenrerio.csvman.CsvManager;

import java.util.List;

public class RunTrial
{
   public static void main( final String[] args )
   {
      List result = new CsvManager().loadAsListsFromString( "a,b\nc,d" );

      System.out.println( result );
   }
}
