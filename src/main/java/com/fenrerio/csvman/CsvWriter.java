package com.fenrerio.csvman;

import java.io.Writer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.jostraca.util.Internal;
import org.jostraca.util.TextUtil;

/**
 * Writer that knows the syntax of CSV data. This takes a Writer and
 * a set of CSV formatting specifications, and outputs CSV-formatted
 * text from an array of string-fields for each row.
 *
 * @see java.io.Writer
 * @see CsvSpec
 * @see CsvReader
 */
public class CsvWriter {

  /**
   * These start as rough sizes for the first line buffer. Each write then sets the field count
   * from that line's field count.
   */
  private int iNumFields = 11;
  private int iFieldLen  = 22;
  private boolean iFirstField = true;

  private Writer iWriter = null;
  private CsvSpec iCsvSpec = null;
  private String iEol = "\r\n";
  private String iSep = ",";
  private long iStartLine = 0;
  private long iEndLine = 0;
  private boolean iFlush = true;
  private int iLineCount = 0;

  public CsvWriter(Writer w, CsvSpec spec) {
    iWriter  = Internal.null_arg(w);
    iCsvSpec = Internal.null_arg(spec);

    iEol = makeEol(iCsvSpec);
    iSep = makeSep(iCsvSpec);
    iStartLine = iCsvSpec.getStartLine();
    iEndLine = iCsvSpec.getEndLine();
    iFlush = iCsvSpec.getFlushEachLine();
  }

  /**
   * Output one single line of data to the writer wrapped by the
   * CsvWriter. Takes a set of fields and decides how to quote,
   * escape and separate them.
   *
   * @param fields fixed-length field values to be written as lines.
   */
  public void write(String[] fields) throws Exception{

    String[] f = Internal.null_arg(fields);

    StringBuffer bufLine = new StringBuffer(iNumFields * iFieldLen);

    iLineCount += 1;
    iNumFields = f.length;
    String fv = null;
    for(int i=0; i<iNumFields; i+=1) {
      // A null field is written as an empty field.
      fv = f[i]; if (null==fv) fv = "";

      if (0<i) bufLine.append(iSep);
      bufLine.append(formatField(fv,iEol,iCsvSpec));
    }
    bufLine.append(iEol);

    iWriter.write(bufLine.toString());

    if (iFlush) iWriter.flush();
  }

  public int getLineCount() { return iLineCount; }


  //==============================================================
  // Utility methods that use given CSV Spec...

  public static String makeEol(CsvSpec spec) {
    String result = null;
    Internal.null_arg(spec);

    result = spec.getEndOfLine();

    if (!spec.getVerbatimEndOfLine()) {
      // The default "\r\n" is mapped to the platform line end unless verbatim output is set. Mac
      // gives "\r", non-Windows gives "\n", and Windows keeps "\r\n". Any other end-of-line string
      // is always used as it is.
      if ("\r\n".equals(result)) {
        String os = System.getProperty("os.name");
        if (os.startsWith("Mac")) {
          result = "\r";
        }
        else if ( !os.startsWith("Windows")) {
          result = "\n";
        }
      }
    }

    return result;
  }

  public static String makeSep(CsvSpec spec) {
    String result = ",";

    if (null!=spec) { result = spec.getSeparator(); }

    if (null!=result && 0<result.length()) {
      // Only the first separator character is written between fields, although the checks for
      // quoting and escaping test all of them.
      result = result.substring(0,1);
    }

    return result;
  }

  public static String formatField(
                   String s,
                   String eol,
                   CsvSpec spec) {

    String result = s;

    String sep = spec.getSeparator();
    String quote = String.valueOf(spec.getQuote());
    String escape = String.valueOf(spec.getEscape());
    QuoteType qt = spec.getQuoteType();

    boolean doQuote = false;
    int len = result.length();

    boolean useQuote = spec.getUseQuote();

    // Quote field value as needed

    if (useQuote) {
      // Must handle quotes inside regular string
      if (spec.getDoubleQuote()) {
        // Inner quotes are doubled, or escaped, before the as-needed check, so any field holding a
        // quote ends up quoted.
        result = TextUtil.replace(result, quote, (quote+quote));
      }
      else if (spec.getUseEscape()) {
        result = TextUtil.replace(result, quote, (escape+quote));
      }

      doQuote = (QuoteType.All==qt);

      if (!doQuote && QuoteType.AsNeeded==qt) { // Check Field Characters!

        doQuote = (-1 != result.indexOf(quote));

        if (!doQuote) {
          char ic;

          for(int i=0; i<len; i+=1) {
            ic = result.charAt(i);
            // This checks for separator and line-end characters. A field containing either one
            // must be quoted to keep its boundaries.
            if (-1 != sep.indexOf(ic) || -1 != eol.indexOf(ic)) {
              doQuote = true;
              break;
            }
          }
        } // IF !doQuote
      } // IF
    } // IF use Quote

    // Escape field value as needed
    if (spec.getUseEscape()) {
      // Separator characters are escaped only in unquoted fields. Quoted fields already protect
      // them.
      if (!doQuote) {
          len = result.length();
          StringBuffer f = new StringBuffer(len + sep.length());
          char ic;
          for(int i=0; i<len; i+=1) {
            ic= result.charAt(i);
            if (-1 != sep.indexOf(ic)) f.append(escape);
            f.append(ic);
          }
          result = f.toString();
      }

      if (spec.getUseEscapeMap()) {
        HashMap emap = spec.getEscapeMap();
        Set kset = emap.keySet();
        Iterator ki = kset.iterator();

        Character keyChar; String key;
        Character valChar; String val;

        while(ki.hasNext()) {
          keyChar = (Character)ki.next();
          valChar = (Character)emap.get(keyChar);

          key = String.valueOf(keyChar.charValue());
          val = String.valueOf(valChar.charValue());

          // Separator values are skipped here because they were handled above. The quote value is
          // skipped when quoting is on, because it was already doubled or escaped.
          if (-1 != sep.indexOf(val)) continue;
          if (useQuote && val.equals(quote)) continue;

          // Each mapped character is written as the escape followed by its key. With escape "\" a
          // newline becomes "\n".
          result = TextUtil.replace(result, val, (escape+key));
        }
      } // IF escape map used
    } // IF escape used

    // Quote field value as needed
    if (doQuote) {
      // Quotes are added last, so escaping never touches the surrounding quote characters.
      StringBuffer r = new StringBuffer(2+result.length());
      r.append(quote); r.append(result); r.append(quote);
      result = r.toString();
    }

    return result;
  } // formatField


} //CLASS
