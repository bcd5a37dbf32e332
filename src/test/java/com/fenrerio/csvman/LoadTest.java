/*
 * Runs each loading job of CsvManager the way a caller would, and checks the rows, listeners and
 * errors that come back. Sources include a file, a file name, a stream, a reader and a Text.
 * Outputs include string arrays, lists, a TableModel, a ResultSet and beans. Push loading sends
 * lines through LineListener and field listener variants, including a background thread. Pull
 * loading drives a CsvLoader through begin, hasNext/next and end. The helper rows methods turn
 * loaded arrays and "a,b"-style strings into lists of lists, so results compare with assertEquals.
 */
package com.fenrerio.csvman;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.swing.table.TableModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.fenrerio.data.BeanSpec;

/**
 * The loading jobs of CsvManager, each as a caller runs it.
 */
public class LoadTest {

  /**
   * JUnit makes a fresh folder for each test and deletes it afterwards, so the file written in
   * loadsRowsFromEverySource never outlives the test.
   */
  @Rule
  public TemporaryFolder iFolder = new TemporaryFolder();

  /** A bean with the property types that loadBeans converts. */
  public static class Person {
    private int iAge;
    private double iHeight;
    private boolean iActive;
    private String iName;
    /**
     * The test expects an int[] here to be filled from the text "1:2:3".
     */
    private int[] iScores;

    public int getAge() { return iAge; }
    public void setAge(int p) { iAge = p; }
    public double getHeight() { return iHeight; }
    public void setHeight(double p) { iHeight = p; }
    public boolean isActive() { return iActive; }
    public void setActive(boolean p) { iActive = p; }
    public String getName() { return iName; }
    public void setName(String p) { iName = p; }
    public int[] getScores() { return iScores; }
    public void setScores(int[] p) { iScores = p; }
  }

  /** Records every line and bad line it is given, as a caller's own listener would. */
  static class RecordingListener implements LineListener {
    /**
     * Each entry is a List of one line's fields, in the order the lines arrived.
     */
    List iLines = new ArrayList();
    List iBadLines = new ArrayList();
    boolean iEnded = false;
    public void setLineSpec(LineSpec p) {}
    public void setCsvSpec(CsvSpec p) {}
    public void startProcess() {}
    public BadLine handleLine(String[] f, int n, long num, String line) {
      // Arrays.asList wraps the array without copying it, so the clone keeps the recorded row from
      // changing if the same array is altered after this call returns.
      iLines.add(Arrays.asList(f.clone()));
      // Returning null accepts the line; listenerRejectsLine shows that a returned BadLine rejects
      // it.
      return null;
    }
    public void handleBadLine(BadLine p) { iBadLines.add(p); }
    public void endProcess() { iEnded = true; }
  }

  /** Counts the fields of each line. */
  static class CountingFieldListener extends FieldListenerSupport {
    List iCounts = new ArrayList();
    int iFields = 0;
    public void addFieldImpl(String p) { iFields++; }
    public BadLine endLineImpl(String line, long num) {
      iCounts.add(iFields);
      // Resetting the count after recording it makes each entry hold the fields of one line only.
      iFields = 0;
      return null;
    }
    public void badLineImpl(BadLine p) {}
  }

  static List rows(List pLoaded) {
    List rows = new ArrayList();
    for (Object o : pLoaded) {
      // Each loaded entry must be a String[]; any other type fails here with ClassCastException.
      rows.add(Arrays.asList((String[]) o));
    }
    return rows;
  }

  static List rows(String... pRows) {
    List rows = new ArrayList();
    for (String r : pRows) {
      // The limit of -1 keeps trailing empty fields, so "d,," gives [d, , ]; without it split
      // drops them, and padded rows could never match.
      rows.add(Arrays.asList(r.split(",", -1)));
    }
    return rows;
  }

  static List pull(CsvManager pManager, String pText) {
    CsvLoader loader = pManager.makeLoader(new com.fenrerio.data.Text(pText));
    List rows = new ArrayList();
    // Calls begin, then hasNext before each next, then end, which is the call order every pull
    // test relies on.
    loader.begin();
    while (loader.hasNext()) {
      rows.add(Arrays.asList(loader.next()));
    }
    loader.end();
    return rows;
  }

  @Test
  public void loadsRowsFromEverySource() throws Exception {
    File file = iFolder.newFile("rows.csv");
    // The file uses CRLF line ends while the other sources use LF; all five sources must give the
    // same two rows.
    Files.write(file.toPath(), "a,b\r\nc,d\r\n".getBytes("UTF-8"));
    CsvManager manager = new CsvManager();
    List expected = rows("a,b", "c,d");
    assertEquals(expected, rows(manager.loadFromString("a,b\nc,d")));
    assertEquals(expected, rows(manager.load(file)));
    assertEquals(expected, rows(manager.load(file.getPath())));
    assertEquals(expected, rows(manager.load(new ByteArrayInputStream("a,b\nc,d".getBytes("UTF-8")))));
    // The cast selects the load overload that takes any source object, so the Reader is dispatched
    // by its runtime type.
    assertEquals(expected, rows(manager.load((Object) new java.io.StringReader("a,b\nc,d"))));
  }

  @Test
  public void loadsListsOfFields() {
    assertEquals(rows("a,b", "c,d"), new CsvManager().loadAsListsFromString("a,b\nc,d"));
  }

  @Test
  public void loadsTableModelWithAndWithoutHeaders() {
    CsvManager manager = new CsvManager();
    // With headers, the first line becomes the column names and leaves one data row. Without
    // headers, column index 1 is named "Column 2" and both lines are rows.
    TableModel withHeaders = manager.loadTableModelFromString("name,age\nBob,42", true);
    assertEquals("age", withHeaders.getColumnName(1));
    assertEquals(1, withHeaders.getRowCount());
    assertEquals("42", withHeaders.getValueAt(0, 1));
    TableModel plain = manager.loadTableModelFromString("name,age\nBob,42", false);
    assertEquals("Column 2", plain.getColumnName(1));
    assertEquals(2, plain.getRowCount());
  }

  @Test
  public void loadsResultSet() throws Exception {
    // Lookup by label ignores case ("AGE"), and getInt and getByte both parse the text "42". After
    // next returns false, previous moves back to Ann, and absolute(1) returns to Bob.
    ResultSet rs = new CsvManager().loadResultSetFromString("name,age\r\nBob,42\r\nAnn,7", true);
    assertTrue(rs.next());
    assertEquals("Bob", rs.getString("name"));
    assertEquals(42, rs.getInt(2));
    assertEquals(42, rs.getByte("age"));
    assertTrue(rs.next());
    assertEquals(7, rs.getInt("AGE"));
    assertFalse(rs.next());
    assertTrue(rs.previous());
    assertEquals("Ann", rs.getString(1));
    assertTrue(rs.absolute(1));
    assertEquals("Bob", rs.getString(1));
    assertEquals(2, rs.getMetaData().getColumnCount());
    assertEquals("age", rs.getMetaData().getColumnName(2));
    try {
      // An unknown label goes through CsvResultSetMetaData.findColumn, so it fails with
      // CsvManagerException and CODE_unknown_column rather than SQLException.
      rs.getString("height");
      fail();
    } catch (CsvManagerException e) {
      assertSame(CsvManagerException.CODE_unknown_column, e.getCode());
      assertEquals("No column is named height.", e.getUserMessage());
    }
  }

  @Test
  public void loadsBeansFromHeaderLine() {
    // The header names the properties. "1.5", "true" and "1:2:3" are converted to double, boolean
    // and int[].
    List beans = new CsvManager().loadBeans(new com.fenrerio.data.Text("name,age,height,active,scores\nBob,42,1.5,true,1:2:3"),
                                            new BeanSpec(Person.class));
    assertEquals(1, beans.size());
    Person bob = (Person) beans.get(0);
    assertEquals("Bob", bob.getName());
    assertEquals(42, bob.getAge());
    assertEquals(1.5, bob.getHeight(), 0.0);
    assertTrue(bob.isActive());
    assertArrayEquals(new int[] {1, 2, 3}, bob.getScores());
  }

  @Test
  public void loadsBeansByLineSpecAndRefusesBadValues() {
    CsvManager manager = new CsvManager();
    // The LineSpec gives the column names, so "Ann,7" is read as data rather than as a header
    // line.
    List beans = manager.loadBeans(new com.fenrerio.data.Text("Ann,7"), new LineSpec(new String[] {"Name", "Age"}),
                                   new BeanSpec(Person.class));
    assertEquals(7, ((Person) beans.get(0)).getAge());
    try {
      // "abc" cannot become the int age, and the message quotes the bad value in brackets.
      manager.loadBeans(new com.fenrerio.data.Text("age\nabc"), new BeanSpec(Person.class));
      fail();
    } catch (CsvManagerException e) {
      assertSame(CsvManagerException.CODE_setbeanfield_msg, e.getCode());
      assertTrue(e.getUserMessage(), e.getUserMessage().contains("[abc]"));
    }
  }

  @Test
  public void callsEveryKindOfLineListener() {
    CsvManager manager = new CsvManager();
    RecordingListener plain = new RecordingListener();
    manager.loadFromString("a,b\nc,d", plain);
    assertEquals(rows("a,b", "c,d"), plain.iLines);
    assertTrue(plain.iEnded);

    final List support = new ArrayList();
    manager.loadFromString("a,b", new LineListenerSupport() {
      public BadLine addLineImpl(String[] f, int n, long num, String line) {
        support.add(Arrays.asList(f));
        return null;
      }
    });
    assertEquals(rows("a,b"), support);

    // The MultiLineListener hands each line to both registered listeners, so the recording one and
    // the BasicLineListener end with the same single row.
    MultiLineListener multi = new MultiLineListener();
    RecordingListener first = new RecordingListener();
    BasicLineListener second = new BasicLineListener();
    multi.registerLineListener(first);
    multi.registerLineListener(second);
    manager.loadFromString("a,b", multi);
    assertEquals(rows("a,b"), first.iLines);
    assertEquals(rows("a,b"), rows(second.getData()));
  }

  @Test
  public void shortLinesArePaddedWithEmptyFields() {
    CsvManager manager = new CsvManager();
    CountingFieldListener fields = new CountingFieldListener();
    manager.setFieldListener(fields);
    RecordingListener listener = new RecordingListener();
    // Lines shorter than the first are padded with empty fields: "d" becomes d,, and "e,f" becomes
    // e,f, so the field listener also counts 3 for every line.
    manager.loadFromString("a,b,c\nd\ne,f", listener);
    assertEquals(rows("a,b,c", "d,,", "e,f,"), listener.iLines);
    assertEquals(Arrays.asList(3, 3, 3), fields.iCounts);
  }

  @Test
  public void runsListenerInBackground() throws Exception {
    final CountDownLatch release = new CountDownLatch(1);
    final List lines = new ArrayList();
    CsvManager manager = new CsvManager();
    manager.setRunInBackground(true);
    // startProcessImpl waits on the latch. If the load ran on this thread, loadFromString would
    // never return, so reaching the next assertion proves the load runs in the background.
    manager.loadFromString("a,b\nc,d", new CustomLineListener() {
      protected void startProcessImpl() throws Exception {
        release.await();
      }
      protected BadLine handleLineImpl(String[] f, int n, long num, String line) {
        lines.add(Arrays.asList(f));
        return null;
      }
    });
    assertFalse(manager.isFinished());
    release.countDown();
    // Polls up to 500 times at 10 ms, about 5 seconds, before the finished check below decides.
    for (int i = 0; i < 500 && !manager.isFinished(); i++) {
      Thread.sleep(10);
    }
    assertTrue(manager.isFinished());
    assertEquals(rows("a,b", "c,d"), lines);
  }

  @Test
  public void pullLoaderGivesTheRowsThatLoadGives() {
    String text = "a,b\nc,d\ne,f";
    CsvManager manager = new CsvManager();
    assertEquals(rows("a,b", "c,d", "e,f"), pull(manager, text));
    manager.setEndLine(2);
    // The expected rows come from loadFromString with the same settings, so pull and push loading
    // must agree on line ranges.
    assertEquals(rows(manager.loadFromString(text)), pull(manager, text));
    manager = new CsvManager();
    manager.setStartLine(2);
    assertEquals(rows(manager.loadFromString(text)), pull(manager, text));
    manager = new CsvManager();
    manager.setIgnoreEmptyLines(true);
    // With ignoreEmptyLines set, the blank middle line is skipped instead of becoming an empty
    // row.
    assertEquals(rows("a,b", "c,d"), pull(manager, "a,b\n\nc,d"));
  }

  @Test
  public void pullLoaderCallsFieldListener() {
    CsvManager manager = new CsvManager();
    CountingFieldListener fields = new CountingFieldListener();
    manager.setFieldListener(fields);
    pull(manager, "a,b\nc,d,e");
    // The counts are expected unpadded, 2 then 3, because the longer line comes second.
    assertEquals(Arrays.asList(2, 3), fields.iCounts);
  }

  @Test
  public void pullLoaderReportsBadLine() {
    CsvLoader loader = new CsvManager().makeLoader(new com.fenrerio.data.Text("a,b\n\"x\"y,z\nc,d"));
    loader.begin();
    assertTrue(loader.hasNext());
    loader.next();
    // hasNext still reports true before the malformed line, so the failure surfaces from next,
    // carrying the line's original text.
    assertTrue(loader.hasNext());
    try {
      loader.next();
      fail();
    } catch (CsvManagerException e) {
      assertEquals("\"x\"y,z", e.getBadLine().getOriginalLine());
    }
  }

  @Test
  public void malformedLineIsRefusedOrSkipped() {
    // The second line has text after its closing quote, which makes it malformed.
    String text = "a,b\n\"x\"y,z\nc,d";
    CsvManager manager = new CsvManager();
    try {
      manager.loadFromString(text);
      fail();
    } catch (CsvManagerException e) {
      assertSame(CsvManagerException.CODE_bad_line, e.getCode());
      // Line numbers start at 1, so the malformed second line is numbered 2.
      assertEquals(2, e.getBadLine().getLineNumber());
      assertEquals("\"x\"y,z", e.getBadLine().getOriginalLine());
    }
    manager.setIgnoreBadLines(true);
    RecordingListener listener = new RecordingListener();
    // With ignoreBadLines set, the bad line is skipped, counted, kept by the manager and also
    // passed to the listener's handleBadLine.
    manager.loadFromString(text, listener);
    assertEquals(rows("a,b", "c,d"), listener.iLines);
    assertEquals(1, manager.getBadLineCount());
    assertEquals("\"x\"y,z", ((BadLine) manager.getBadLines().get(0)).getOriginalLine());
    assertEquals(1, listener.iBadLines.size());
  }

  @Test
  public void skippedLinesAreNotPartOfBadLine() {
    CsvManager manager = new CsvManager();
    manager.setStartLine(3);
    manager.setIgnoreBadLines(true);
    assertEquals(rows("e,f"), rows(manager.loadFromString("a,b\nc,d\n\"x\"y,z\ne,f")));
    assertEquals("\"x\"y,z", ((BadLine) manager.getBadLines().get(0)).getOriginalLine());
  }

  @Test
  public void listenerRejectsLine() {
    CsvManager manager = new CsvManager();
    CustomLineListener rejectD = new BasicLineListener() {
      protected BadLine handleLineImpl(String[] f, int n, long num, String line) throws Exception {
        // Returning a BadLine for "d" rejects that line; without ignoreBadLines the load then
        // fails with CODE_rejected_line, and the reason "no d" appears in the message.
        return "d".equals(f[0]) ? new BadLine(num, line, "no d") : super.handleLineImpl(f, n, num, line);
      }
    };
    try {
      manager.loadFromString("a\nd\nb", rejectD);
      fail();
    } catch (CsvManagerException e) {
      assertSame(CsvManagerException.CODE_rejected_line, e.getCode());
      assertEquals("The line [d] was rejected: no d", e.getUserMessage());
    }
  }

  @Test
  public void reportsStatistics() {
    CsvManager manager = new CsvManager();
    manager.loadFromString("a,b\nc,d");
    assertEquals(2, manager.getLineCount());
    assertTrue(manager.isFinished());
    assertFalse(manager.getEndDate().before(manager.getStartDate()));
    // The summary starts with the finished flag, the line count and the bad count in this fixed
    // order.
    assertTrue(manager.getStatsSummary(), manager.getStatsSummary().startsWith("[CSV:Summary:fin=true:lines=2:bad=0:"));
  }

  @Test
  public void debugFieldListenerTracesFields() throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    DebugFieldListener debug = new DebugFieldListener();
    debug.setPrintStream(new PrintStream(out, true, "UTF-8"));
    CsvManager manager = new CsvManager();
    manager.setFieldListener(debug);
    manager.loadFromString("a,b");
    String trace = out.toString("UTF-8");
    // Each field is traced as index:[text], starting from 0.
    assertTrue(trace, trace.contains("0:[a]"));
    assertTrue(trace, trace.contains("LINE:1 NUM FIELDS:2"));
    assertTrue(trace, trace.contains("END LOAD, NUM LINES:1"));
  }

  /** A listener class of the caller's own, for the typed loads. */
  public static class UpperCaseListener extends BasicLineListener {
    protected BadLine handleLineImpl(String[] f, int n, long num, String line) throws Exception {
      for (int i = 0; i < f.length; i++) {
        // Upper-cases the array in place before the base class stores the line, so the stored rows
        // hold the changed text.
        f[i] = f[i].toUpperCase();
      }
      return super.handleLineImpl(f, n, num, line);
    }
  }

  @Test
  public void storeMakesCallersListenerClasses() {
    CsvManager manager = new CsvManager();
    // The store builds its basic listener from this class, so a plain loadFromString returns the
    // upper-cased rows.
    manager.getCsvManagerStore().setBasicLineListenerClass(UpperCaseListener.class);
    assertEquals(rows("A,B"), rows(manager.loadFromString("a,b")));
    // String is not a listener class, so building the listener fails with CODE_new_ll.
    manager.getCsvManagerStore().setBasicLineListenerClass(String.class);
    try {
      manager.loadFromString("a,b");
      fail();
    } catch (CsvManagerException e) {
      assertSame(CsvManagerException.CODE_new_ll, e.getCode());
    }
  }

  @Test
  public void listenerFailureNamesTheMethod() {
    try {
      new CsvManager().loadFromString("a", new CustomLineListener() {
        protected BadLine handleLineImpl(String[] f, int n, long num, String line) throws Exception {
          throw new Exception("boom");
        }
      });
      fail();
    } catch (CsvManagerException e) {
      assertSame(CsvManagerException.CODE_linelistener_exception, e.getCode());
      // The wrapped failure names the listener method that threw.
      assertTrue(e.getUserMessage(), e.getUserMessage().contains("failed in handleLineImpl"));
    }
    try {
      new CsvManager().loadFromString("a", new BasicLineListener() {
        protected void startProcessImpl() throws Exception {
          throw new Exception("boom");
        }
      });
      fail();
    } catch (CsvManagerException e) {
      assertTrue(e.getUserMessage(), e.getUserMessage().contains("failed in startProcessImpl"));
    }
    CsvManager manager = new CsvManager();
    manager.setIgnoreBadLines(true);
    BasicLineListener failOnC = new BasicLineListener() {
      protected BadLine handleLineImpl(String[] f, int n, long num, String line) throws Exception {
        if ("c".equals(f[0])) {
          throw new Exception("boom");
        }
        return super.handleLineImpl(f, n, num, line);
      }
    };
    // With ignoreBadLines set, a listener exception turns the line "c" into a bad line and loading
    // goes on, so a, e and g remain.
    manager.loadFromString("a\nc\ne\ng", failOnC);
    assertEquals(rows("a", "e", "g"), rows(failOnC.getData()));
    assertEquals("c", ((BadLine) manager.getBadLines().get(0)).getOriginalLine());
  }

  @Test
  public void missingFileIsReported() {
    try {
      new CsvManager().load(new File("missing.csv"));
      fail();
    } catch (CsvManagerException e) {
      assertSame(CsvManagerException.CODE_file_not_exist, e.getCode());
      assertEquals("The file missing.csv does not exist.", e.getUserMessage());
      // For this exception, toString returns the same text as getUserMessage.
      assertEquals(e.getUserMessage(), e.toString());
    }
  }

  @Test
  public void wrongSourceOrSinkIsReported() {
    try {
      // An Integer is none of the accepted source types, and the message lists the types that are
      // accepted.
      new CsvManager().load((Object) Integer.valueOf(3));
      fail();
    } catch (CsvManagerException e) {
      assertSame(CsvManagerException.CODE_bad_source, e.getCode());
      assertEquals("Cannot load from 3: give a File, a file name, an InputStream, a Reader or a Text.",
          e.getUserMessage());
      assertEquals(e.getUserMessage(), e.toString());
    }
    try {
      // Saving to an unknown target fails in the same way, with CODE_bad_sink.
      new CsvManager().save((Object) Integer.valueOf(3), new ArrayList());
      fail();
    } catch (CsvManagerException e) {
      assertSame(CsvManagerException.CODE_bad_sink, e.getCode());
      assertEquals("Cannot save to 3: give a File, a file name, an OutputStream, a Writer or a Text.",
          e.getUserMessage());
    }
  }
}
