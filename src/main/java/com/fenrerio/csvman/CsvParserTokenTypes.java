/*
 * Token type numbers shared with CsvParser, which implements this interface; each value is also
 * the index of its name in CsvParser._tokenNames.
 */
package com.fenrerio.csvman;

public interface CsvParserTokenTypes
 {
	int EOF = 1;
	int NULL_TREE_LOOKAHEAD = 3;
	int COMMENT = 4;
	int ENDOFLINE = 5;
	int SEP = 6;
	int FIELD = 7;
	int ROOT = 8;
	int SINGLE_SEP = 9;
	int MERGE_SEP = 10;
	int UNQUOTED_FIELD = 11;
	int QUOTED_FIELD = 12;
	int DQ = 13;
	int EC = 14;
}
