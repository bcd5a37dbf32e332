package com.fenrerio.csvman;

import com.fenrerio.util.PropSpec;
import com.fenrerio.util.RBTextUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

import org.jostraca.util.Internal;
import org.jostraca.util.TextUtil;

/**
 * Specify format for reading and writing CSV text file data. Properties
 * define fields separator (comma is default), end-of-line marker,
 * quoting strategy, escape strategy, also whether to ignore empty or
 * malformed lines, and how many fields per input line.
 *
 * @see TrimType
 * @see QuoteType
 */
@SuppressWarnings("serial")
public class CsvSpec extends PropSpec implements Serializable {

  private String   iSeparator          = ","; // Field separator
  private boolean  iMergeSeparators    = false;
  private String   iEndOfLine          = "\r\n";
  private char     iQuote              = '"';
  private boolean  iUseQuote           = true;
  private boolean  iDoubleQuote        = true;
  private char     iEscape             = '\\';
  private boolean  iUseEscape          = false;
  private HashMap  iEscapeMap          = new HashMap();
  private boolean  iUseEscapeMap       = false;
  private int      iNumFields          = 0;
  private String   iTrim               = " \t";
  private TrimType iTrimType           = TrimType.Full;
  private boolean  iIgnoreBadLines     = false;
  private boolean  iIgnoreEmptyLines   = false;
  private boolean  iCollectBadLines    = true;
  private long     iStartLine          = 1L;
  private long     iEndLine            = -1L;
  private QuoteType
                   iQuoteType          = QuoteType.AsNeeded;
  private boolean  iCloseInputStream   = true;
  private boolean  iFlushEachLine      = false;
  private boolean  iCloseOutputStream  = true;
  private boolean  iVerbatimEndOfLine  = false;
  private String   iEncoding           = System.getProperty("file.encoding");
  private int      iDataFieldMaxLength = 0;
  private boolean  iAllowQuotedLineEnds= true;
  private boolean  iUseComment         = false; private char iComment = '#';

  private transient long iNumLines     = 0L; // Temp working value

  /**
   * Use strict defaults for separator strings plus several standard
   * escape characters.
   */
  public CsvSpec() {
    iEscapeMap.put(new Character('r'),new Character('\r'));
    iEscapeMap.put(new Character('n'),new Character('\n'));
    iEscapeMap.put(new Character('t'),new Character('\t'));
    iEscapeMap.put(new Character('b'),new Character('\b'));

    setProperty("Bean.useDefault",false);
    setProperty("Bean.firstLineFieldsAsNeeded",true);
    setProperty("Bean.saveHeaders",true);
  }

  /**
   * Specify separation text, usually, comma. Must not be empty.
   * Removes any separator characters from the Trim list.
   * @param separator separator character(s) (default is ",").
   */
  public void setSeparator(String separator) {
    String n = Internal.null_arg(separator);
    if (0==n.length()) {
      throw new CsvManagerException(CsvManagerException.CODE_empty_char_string,
                                    new String[]{"methodname","setSeparator"});
    }

    iSeparator = n;
    // Separator characters are taken out of the trim set, so trimming can never eat a separator.
    // With separator ";" and trim " ;\t", the trim set becomes " \t".
    iTrim = removeMatchingChars(iSeparator, iTrim);
  }

  /**
   * Find out separation text.
   * @return separator separator character(s).
   */
  public String getSeparator() { return iSeparator; }

  /**
   * Specify quote character and turn quoting on. Cannot be the escape
   * character or a separator character.
   */
  public void setQuote(char q) {
    // The quote may not equal the escape character or be any separator character. Otherwise a
    // quoted field could not be told apart from an escape or a field break.
    if (iEscape==q) {
      throw new CsvManagerException(CsvManagerException.CODE_quote_is_escape,new String[] {
        "quote",""+q,
        "java-code-point",RBTextUtil.makeCodePoint(q)
      });
    }

    if ( -1<iSeparator.indexOf(q)) {
      throw new CsvManagerException(CsvManagerException.CODE_quote_is_sep,new String[] {
        "quote",""+q,
        "sepchars",iSeparator,
        "java-code-point",RBTextUtil.makeCodePoint(q)
      });
    }
    // Choosing a quote character always turns quoting on.
    iQuote = q; setUseQuote(true);
  }

  /**
   * Determine quoting character.
   */
  public char getQuote() { return iQuote; }

  public void setUseQuote(boolean use) {
    iUseQuote = use;
  }
  public boolean getUseQuote() { return iUseQuote; }

  public void setDoubleQuote(boolean use) {
    iDoubleQuote = use;
  }

  public boolean getDoubleQuote() { return iDoubleQuote; }

  /**
   * Select quoting strategy
   * @see QuoteType
   */
  public void setQuoteType(QuoteType quoteType) {
    // A null quote type is passed to Internal.null_arg instead of being stored.
    iQuoteType = Internal.null_arg(quoteType);
  }

  /**
   * Determine quoting strategy
   * @see QuoteType
   */
  public QuoteType getQuoteType() { return iQuoteType; }


  /**
   * Set escape character and turn useEscape on.
   * Cannot be the quote character or a separator character.
   */
  public void setEscape(char q) {
    // These are the same exclusions as for setQuote, checked the other way round.
    if (iQuote==q) {
      throw new CsvManagerException(CsvManagerException.CODE_escape_is_quote,new String[] {
        "escape",""+q,
        "java-code-point",RBTextUtil.makeCodePoint(q)
      });
    }

    if ( -1<iSeparator.indexOf(q)) {
      throw new CsvManagerException(CsvManagerException.CODE_escape_is_sep,new String[] {
        "escape",""+q,
        "sepchars",iSeparator,
        "java-code-point",RBTextUtil.makeCodePoint(q)
      });
    }
    // Choosing an escape character always turns escaping on, and through setUseEscape also turns
    // on the escape map.
    iEscape = q; setUseEscape(true);
  }

  /**
   * Find out escape character.
   */
  public char getEscape() { return iEscape; }


  /**
   * Set useEscape to newUse, and if newUse is true also turn on
   * use of the escape map.
   */
  public void setUseEscape(boolean newUse) {
    iUseEscape = newUse;
    // This calls setUseEscapeMap only when the map flag is off. That keeps the mutual calls with
    // setUseEscapeMap from recursing forever: each side sets its own flag before asking the other.
    if (iUseEscape && !getUseEscapeMap()) { setUseEscapeMap(true); }
  }

  /**
   * Find out if escape character is used.
   */
  public boolean getUseEscape() { return iUseEscape; }


  /**
   * Set map of escape keys to escape values (maybe empty set)
   * @param esc map of Characters to Characters that are changed
   * or reassigned on writing.
   */
  public void setEscapeMap(HashMap esc) {
    HashMap n = Internal.null_arg(esc);

    // Every key and every value must be a Character, because the writer casts both without
    // checking.
    Set k = n.keySet();
    for(Iterator it=k.iterator(); it.hasNext();) {
      Object key = it.next();
      Object val = n.get(key);
      if (!(key instanceof Character)) {
        throw new CsvManagerException(CsvManagerException.CODE_escmap_key_not_char,
                                      new String[]{"key",String.valueOf(key),"val",String.valueOf(val)});
      }
      if (!(val instanceof Character)) {
        throw new CsvManagerException(CsvManagerException.CODE_escmap_value_not_char,
                                      new String[]{"key",String.valueOf(key),"val",String.valueOf(val)});
      }
    }
    // The given map is stored as it is, not copied, so the caller's later changes to it are seen
    // here. The getter still returns a clone.
    iEscapeMap = n;
    setUseEscapeMap(true);
  }

  /**
   * Obtain copy of escape map.
   */
  public HashMap getEscapeMap() { return (HashMap)iEscapeMap.clone(); }

  /**
   * Specify whether to use the escape map during writing. If true and
   * useEscape is not set, also set useEscape to true.
   */
  public void setUseEscapeMap(boolean newUse) {
    iUseEscapeMap = newUse;
    // This mirrors setUseEscape. Turning either flag on turns both on, but turning one off leaves
    // the other unchanged.
    if (iUseEscapeMap && !getUseEscape()) {setUseEscape(true); }
  }

  /**
   * Find out if escape map is used.
   */
  public boolean getUseEscapeMap() { return iUseEscapeMap; }


  /**
   * Newline character text, and EOL delimiter for individual lines.
   * Whatever character or characters delineate a line.
   * @param endOfLine end of line character(s) (default is "\r\n").
   */
  public void setEndOfLine(String endOfLine) {
    String n = Internal.null_arg(endOfLine);
    if (0==n.length()) {
      throw new CsvManagerException(CsvManagerException.CODE_empty_char_string,
                                    new String[]{"methodname","setEndOfLine"});
    }
    iEndOfLine = n;
  }

  /**
   * Find out end of line text.
   * @return end of line character(s).
   */
  public String getEndOfLine() { return iEndOfLine; }

  public void setMergeSeparators(boolean newMergeSeparators) {
    iMergeSeparators = newMergeSeparators;
  }
  public boolean getMergeSeparators() { return iMergeSeparators; }

  /**
   * Specify how many columns are expected in input.
   */
  public void setNumFields(int newNumFields) {
    // A negative count is clamped to 0 rather than rejected.
    iNumFields = (0>newNumFields) ? 0 : newNumFields;
  }

  /**
   * Find out how many fields expected in input.
   */
  public int getNumFields() { return iNumFields; }

  /**
   * Set number of skipped lines at the beginning.
   * NB 1-based!
   */
  public void setStartLine(long newStartLine) {
    if (newStartLine<1L) {
      throw new CsvManagerException(CsvManagerException.CODE_bad_start_line,""+newStartLine);
    }
    iStartLine = newStartLine;
    // If the line range was last set as a count, the end line is recomputed so the count stays
    // fixed relative to the new start. For example, with start 5 and 10 lines, the end becomes 14.
    if (0<iNumLines) {setNumLines(iNumLines); } // Do again because number of included lines changed.
  }

  public long getStartLine() { return iStartLine; }

  /**
   * Set line after which reading or writing stops.
   * NB 1-based!
   */
  public void setEndLine(long newEndLine) {
    // -1 means no end limit. Any other value must be at least 1 and not before the start line.
    if (-1L!=newEndLine &&  (newEndLine<1L || newEndLine < iStartLine)) {
      throw new CsvManagerException(CsvManagerException.CODE_bad_end_line,new String[] {
        "start", String.valueOf(iStartLine),
        "end", String.valueOf(newEndLine)
      });
    }
    iEndLine = newEndLine;
    // An explicit end line drops the remembered line count, so later changes to the start line
    // leave this end unchanged.
    iNumLines = 0L;
  }

  public long getEndLine() { return iEndLine; }

  /**
   * Set total number of lines used starting with StartLine.
   */
  public void setNumLines(long numLines) {
    if (numLines < 1L) {
      throw new CsvManagerException(CsvManagerException.CODE_bad_num_lines,""+numLines);
    }
    // The end line is inclusive. Start 3 with 4 lines gives an end line of 6.
    iEndLine = (iStartLine-1) + numLines;
    iNumLines = numLines;
  }

  /**
   * If set to true, quietly discard incorrectly formatted lines.
   */
  public void setIgnoreBadLines(boolean newIgnoreBadLines) {
    iIgnoreBadLines = newIgnoreBadLines;
  }

  public boolean getIgnoreBadLines() { return iIgnoreBadLines; }

  /**
   * If set to true, quietly discard empty lines.
   */
  public void setIgnoreEmptyLines(boolean newIgnoreEmptyLines) {
    iIgnoreEmptyLines = newIgnoreEmptyLines;
  }
  public boolean getIgnoreEmptyLines() { return iIgnoreEmptyLines; }


  public void setTrim(String newTrim) {
    String n = Internal.null_arg(newTrim);
    if (0==n.length()) {
      throw new CsvManagerException(CsvManagerException.CODE_empty_char_string,
                                    new String[]{"methodname","setTrim"});
    }
    // The separator characters are removed even from a trim set given here, so the trim set may
    // end up empty.
    iTrim = removeMatchingChars(iSeparator, n);
  }

  public String getTrim() { return iTrim; }

  /**
   * Determines trim strategy
   * @see TrimType
   */
  public void setTrimType(TrimType newTrimType) {
    // There is no null check here, unlike setQuoteType.
    iTrimType = newTrimType;
  }
  public TrimType getTrimType() { return iTrimType; }

  /**
   * If false, do not close the input stream. Leaves control of stream with caller.
   * Default value is true: stream closed after reading.
   */
  public void setCloseInputStream(boolean newCloseInputStream) {
    iCloseInputStream = newCloseInputStream;
  }

  public boolean getCloseInputStream() { return iCloseInputStream; }

  /**
   * If false, do not close the output stream. Leaves control of stream with caller.
   * Default value is true: stream closed after writing.
   */
  public void setCloseOutputStream(boolean newCloseOutputStream) {
    iCloseOutputStream = newCloseOutputStream;
  }

  public boolean getCloseOutputStream() { return iCloseOutputStream; }

  public void setFlushEachLine(boolean newFlushEachLine) {
    iFlushEachLine = newFlushEachLine;
  }

  public boolean getFlushEachLine() { return iFlushEachLine; }

  public void setVerbatimEndOfLine(boolean newVerbatimEndOfLine) {
    iVerbatimEndOfLine = newVerbatimEndOfLine;
  }
  public boolean getVerbatimEndOfLine() { return iVerbatimEndOfLine; }

  public void setEncoding(String enc) { iEncoding = enc; }
  public String getEncoding() { return iEncoding; }

  public void setCollectBadLines(boolean yes) { iCollectBadLines = yes; }

  public boolean getCollectBadLines() { return iCollectBadLines; }

  public void setDataFieldMaxLength(int maxLength) {
    // Zero is accepted, and so is any positive length. Only negatives are rejected.
    if (-1<maxLength) { iDataFieldMaxLength = maxLength; }
    else {
      throw new CsvManagerException(CsvManagerException.CODE_bad_dfmaxlen,new String[]{"maxlen",maxLength+""});
    }
  }

  public int getDataFieldMaxLength() { return iDataFieldMaxLength; }

  public void setAllowQuotedLineEnds(boolean yes) {
    iAllowQuotedLineEnds = yes;
  }

  public boolean getAllowQuotedLineEnds() { return iAllowQuotedLineEnds; }

  public void setUseComment(boolean yes) { iUseComment = yes; }
  public boolean getUseComment() { return iUseComment; }

  public void setComment(char c) { iComment = c; }
  public char getComment() { return iComment; }

  public String toString() {
    Properties bag = new Properties();
    bag.setProperty("Separator",String.valueOf(getSeparator()));
    bag.setProperty("MergeSeparators",String.valueOf(getMergeSeparators()));
    bag.setProperty("EndOfLine",String.valueOf(getEndOfLine()));
    bag.setProperty("Quote",String.valueOf(getQuote()));
    bag.setProperty("UseQuote",String.valueOf(getUseQuote()));
    bag.setProperty("DoubleQuote",String.valueOf(getDoubleQuote()));
    bag.setProperty("Escape",String.valueOf(getEscape()));
    bag.setProperty("UseEscape",String.valueOf(getUseEscape()));
    bag.setProperty("EscapeMap",String.valueOf(getEscapeMap()));
    bag.setProperty("UseEscapeMap",String.valueOf(getUseEscapeMap()));
    bag.setProperty("NumFields",String.valueOf(getNumFields()));
    bag.setProperty("Trim",String.valueOf(getTrim()));
    bag.setProperty("TrimType",String.valueOf(getTrimType()));
    bag.setProperty("IgnoreBadLines",String.valueOf(getIgnoreBadLines()));
    bag.setProperty("IgnoreEmptyLines",String.valueOf(getIgnoreEmptyLines()));
    bag.setProperty("StartLine",String.valueOf(getStartLine()));
    bag.setProperty("EndLine",String.valueOf(getEndLine()));
    bag.setProperty("QuoteType",String.valueOf(getQuoteType()));
    bag.setProperty("CloseInputStream",String.valueOf(getCloseInputStream()));
    bag.setProperty("CloseOutputStream",String.valueOf(getCloseOutputStream()));
    bag.setProperty("FlushEachLine",String.valueOf(getFlushEachLine()));
    bag.setProperty("VerbatimEndOfLine",String.valueOf(getVerbatimEndOfLine()));
    bag.setProperty("Encoding",String.valueOf(getEncoding()));
    bag.setProperty("CollectBadLines",String.valueOf(getCollectBadLines()));
    bag.setProperty("DataFieldMaxLength",String.valueOf(getDataFieldMaxLength()));
    bag.setProperty("AllowQuotedLineEnds",String.valueOf(getAllowQuotedLineEnds()));
    bag.setProperty("Comment",String.valueOf(getComment()));
    bag.setProperty("UseComment",String.valueOf(getUseComment()));
    return bag.toString();
  }

  public void validate() {
    // This re-checks the range in case the start line was moved past a fixed end line after
    // setEndLine was called.
    if (-1L!=iEndLine  &&  iEndLine < iStartLine) {
      throw new CsvManagerException(CsvManagerException.CODE_bad_end_line,new String[] {
        "start", String.valueOf(iStartLine),
        "end", String.valueOf(iEndLine)
      });
    }
  }

  //================================================================
  // PRIVATE

  private String removeMatchingChars(String remove, String base) {
    String result = base;

    // Each separator character is removed on its own, so a multi-character separator strips every
    // one of its characters wherever it appears.
    for(int i=0; i<remove.length(); i++) {
      result = TextUtil.replace(result, remove.substring(i, i+1), "");
    }

    return result;
  }


}
