package com.fenrerio.csvman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

/**
 * The format settings: CsvSpec, the CsvManager setters and the presets.
 */
public class CsvSpecTest {

  static List load(CsvSpec pSpec, String pText) {
    return LoadTest.rows(new CsvManager(pSpec).loadFromString(pText));
  }

  static List load(CsvManager pManager, String pText) {
    return LoadTest.rows(pManager.loadFromString(pText));
  }

  static List row(String... pFields) {
    return Arrays.asList(Arrays.asList(pFields));
  }

  static List rows(List... pRows) {
    return Arrays.asList(pRows);
  }

  static List line(String... pFields) {
    return Arrays.asList(pFields);
  }

  static String save(CsvSpec pSpec, String... pFields) {
    return new CsvManager(pSpec).saveToString(Arrays.asList(new Object[] {pFields}));
  }

  static void refused(CsvManagerBaseException.Code pCode, String pMessage, Runnable pSetting) {
    try {
      pSetting.run();
      fail();
    } catch (CsvManagerException e) {
      assertSame(pCode, e.getCode());
      assertEquals(pMessage, e.getUserMessage());
    }
  }

  @Test
  public void managerSettersChangeTheFormat() throws Exception {
    CsvManager manager = new CsvManager();
    manager.setSeparator(";");
    manager.setQuote('\'');
    manager.setEndOfLine("|");
    manager.setNumFields(3);
    manager.setTrimType(TrimType.None);
    manager.setIgnoreEmptyLines(true);
    assertEquals(rows(line("a,b", " c", ""), line("d", "", "")), load(manager, "'a,b'; c||d"));
    manager.setQuoteType(QuoteType.All);
    assertEquals("'x';'y;'|", manager.saveToString(Arrays.asList(new Object[] {new String[] {"x", "y;"}})));
    manager.setEscape('!');
    assertEquals(row("a;b", "", ""), load(manager, "a!;b"));
    manager.setEncoding("ISO-8859-1");
    assertEquals(row("caf\u00e9", "", ""), LoadTest.rows(manager.load(new ByteArrayInputStream(new byte[] {'c', 'a', 'f', (byte) 0xe9}))));
    manager.setEncoding("NO-SUCH-ENCODING");
    try {
      manager.loadFromString("a");
      fail();
    } catch (CsvManagerException e) {
      assertEquals("The encoding NO-SUCH-ENCODING is not supported.", e.getUserMessage());
    }
  }

  @Test
  public void lineRangeSelectsLines() {
    String text = "a\nb\nc\nd";
    CsvManager manager = new CsvManager();
    manager.setStartLine(2);
    manager.setEndLine(3);
    assertEquals(LoadTest.rows("b", "c"), load(manager, text));
    manager = new CsvManager();
    manager.setNumLines(2);
    manager.setStartLine(3);
    assertEquals(LoadTest.rows("c", "d"), load(manager, text));
  }

  @Test
  public void trimTypesTrimTheirEnds() {
    String text = " a ,b";
    CsvSpec spec = new CsvSpec();
    assertEquals(row("a", "b"), load(spec, text));
    spec.setTrimType(TrimType.None);
    assertEquals(row(" a ", "b"), load(spec, text));
    spec.setTrimType(TrimType.Start);
    assertEquals(row("a ", "b"), load(spec, text));
    spec.setTrimType(TrimType.End);
    assertEquals(row(" a", "b"), load(spec, text));
  }

  @Test
  public void quotesAreDoubledAndAddedAsNeeded() {
    CsvSpec spec = CsvManager.makeUnixSpec();
    spec.setUseEscape(false);
    assertEquals("\"a,b\",\"c\"\"d\",e\n", save(spec, "a,b", "c\"d", "e"));
    assertEquals(row("a,b", "c\"d", "e"), load(spec, "\"a,b\",\"c\"\"d\",e"));
    spec.setQuoteType(QuoteType.All);
    assertEquals("\"a\",\"b\"\n", save(spec, "a", "b"));
    assertEquals(row("a\nb", "c"), load(spec, "\"a\nb\",c"));
  }

  @Test
  public void escapesAndEscapeMap() {
    CsvSpec unix = CsvManager.makeUnixSpec();
    assertEquals(rows(line("a,b", "c\nd"), line("e", "f")), load(unix, "a\\,b,c\\nd\ne,f"));
    unix.setUseQuote(false);
    assertEquals("a\\,b,c\\nd\n", save(unix, "a,b", "c\nd"));
    HashMap map = new HashMap();
    map.put(Character.valueOf('t'), Character.valueOf('\t'));
    CsvSpec spec = new CsvSpec();
    spec.setEscapeMap(map);
    assertEquals(row("a\tb", "c"), load(spec, "a\\tb,c"));
    map.put("t", Character.valueOf('\t'));
    map.remove(Character.valueOf('t'));
    refused(CsvManagerException.CODE_escmap_key_not_char, "The escape map key t (with value \t) is not a Character.",
            () -> new CsvSpec().setEscapeMap(map));
    HashMap badValue = new HashMap();
    badValue.put(Character.valueOf('t'), "tab");
    refused(CsvManagerException.CODE_escmap_value_not_char, "The escape map value tab (of key t) is not a Character.",
            () -> new CsvSpec().setEscapeMap(badValue));
  }

  @Test
  public void commentsAndMergedSeparators() {
    CsvSpec spec = new CsvSpec();
    spec.setUseComment(true);
    spec.setIgnoreEmptyLines(true);
    assertEquals(LoadTest.rows("a,b"), load(spec, "# note\na,b # tail"));
    spec = new CsvSpec();
    spec.setMergeSeparators(true);
    assertEquals(row("a", "b"), load(spec, "a,,,b"));
  }

  @Test
  public void presetsReadTheirFormats() {
    assertEquals(rows(line("a\"b,c", "d"), line("e", "f")), load(CsvManager.makeExcelSpec(), "\"a\"\"b,c\",d\r\ne,f"));
    assertEquals(LoadTest.rows("a,b", "c,d"), load(CsvManager.makeMacSpec(), "a,b\rc,d"));
    assertEquals(row("root", "x", "0", " \"r\" ", "/root"), load(CsvManager.makePasswdSpec(), "root:x:0: \"r\" :/root"));
    assertEquals("a:b\\:c\n", save(CsvManager.makePasswdSpec(), "a", "b:c"));
  }

  @Test
  public void wrongSettingsAreRefused() {
    refused(CsvManagerException.CODE_quote_is_sep, "The quote character , (\\u002c) must not be one of the separator characters ,.",
            () -> new CsvSpec().setQuote(','));
    refused(CsvManagerException.CODE_quote_is_escape, "The quote character \\ (\\u005c) must not be the escape character.",
            () -> new CsvSpec().setQuote('\\'));
    refused(CsvManagerException.CODE_escape_is_quote, "The escape character \" (\\u0022) must not be the quote character.",
            () -> new CsvSpec().setEscape('"'));
    refused(CsvManagerException.CODE_escape_is_sep, "The escape character ; (\\u003b) must not be one of the separator characters ,;.",
            () -> { CsvSpec s = new CsvSpec(); s.setSeparator(",;"); s.setEscape(';'); });
    refused(CsvManagerException.CODE_empty_char_string, "The value given to setSeparator must not be empty.",
            () -> new CsvSpec().setSeparator(""));
    refused(CsvManagerException.CODE_bad_start_line, "The start line 0 is not allowed: it must be at least 1.",
            () -> new CsvSpec().setStartLine(0));
    refused(CsvManagerException.CODE_bad_end_line, "The end line 2 is not allowed: it must be -1, or at least 1 and not before the start line 3.",
            () -> { CsvSpec s = new CsvSpec(); s.setStartLine(3); s.setEndLine(2); });
    refused(CsvManagerException.CODE_bad_num_lines, "The number of lines 0 is not allowed: it must be at least 1.",
            () -> new CsvSpec().setNumLines(0));
    refused(CsvManagerException.CODE_bad_dfmaxlen, "The data field maximum length -1 is not allowed: it must be 0 or more.",
            () -> new CsvSpec().setDataFieldMaxLength(-1));
  }

  @Test
  public void dataFieldMaxLengthSizesTheLexer() {
    CsvSpec spec = new CsvSpec();
    spec.setDataFieldMaxLength(4);
    assertEquals(row("abcdefgh", "i"), load(spec, "abcdefgh,i"));
  }
}
