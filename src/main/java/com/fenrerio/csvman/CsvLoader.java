/*
 * Declares an iterator-style contract whose next call returns a string array.
 */
package com.fenrerio.csvman;

public interface CsvLoader {
	public void begin();
	public boolean hasNext();
	public String[] next();
	public void end();
}
