/*
 * Exercises CsvManager's save paths with the Unix spec: String[] rows, lists of fields, table
 * models, result sets, beans and each kind of line provider, written to strings, files, streams
 * and Text. Other tests cover background runs, the push saver, the close-output setting, bad-line
 * handling and line ranges. Helpers build managers and mutable row lists, and provide a stream
 * that records close calls. openFiles reads the descriptor count from the Unix-specific management
 * bean, so the test that uses it needs a JVM that provides that bean.
 */
package com.fenrerio.csvman;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.swing.table.DefaultTableModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.fenrerio.data.BeanSpec;

/**
 * The saving jobs of CsvManager, each as a caller runs it. Lines end with the spec's end of
 * line, which the writer maps to the platform's; the tests use the Unix spec so it is "\n".
 */
public class SaveTest {

  @Rule
  public TemporaryFolder iFolder = new TemporaryFolder();

  static CsvManager unix() {
    return new CsvManager(CsvManager.makeUnixSpec());
  }

  static long openFiles() {
    // The cast throws ClassCastException where the operating-system bean is not the Unix one.
    return ((com.sun.management.UnixOperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean()).getOpenFileDescriptorCount();
  }

  static List data(Object... pRows) {
    // Copies into an ArrayList, so the list can be changed, unlike the fixed-size view from
    // Arrays.asList.
    return new ArrayList(Arrays.asList(pRows));
  }

  /** An output stream that remembers whether it was closed. */
  static class KeptStream extends ByteArrayOutputStream {
    boolean iClosed = false;
    /**
     * Does not call super, so tests can still read the bytes after the saver closes the stream.
     */
    public void close() { iClosed = true; }
  }

  /** A bean whose getter fails for a negative value. */
  public static class Item {
    private int iValue;
    public Item() {}
    public Item(int p) { iValue = p; }
    public int getValue() {
      // Gives tests a getter that fails on demand, which a save treats as a bad line.
      if (iValue < 0) {
        throw new IllegalStateException("negative");
      }
      return iValue;
    }
    public void setValue(int p) { iValue = p; }
  }

  @Test
  public void savesRowsToEverySink() throws Exception {
    List rows = data(new String[] {"a", "b"}, new String[] {"c", "d"});
    CsvManager manager = unix();
    // The same rows must give identical text through the string, file and stream sinks.
    assertEquals("a,b\nc,d\n", manager.saveToString(rows));
    File file = iFolder.newFile("rows.csv");
    manager.save(file, rows);
    assertEquals("a,b\nc,d\n", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    manager.save(out, rows);
    assertEquals("a,b\nc,d\n", out.toString("UTF-8"));
  }

  @Test
  public void savesListsOfFields() {
    // Each row is a List, and the Integer 1 is written as its text 1.
    assertEquals("a,1\n", unix().saveAsListsToString(data(Arrays.asList("a", 1))));
  }

  @Test
  public void savesTableModelWithOrWithoutNames() {
    DefaultTableModel model = new DefaultTableModel(new Object[][] {{"Bob", 42}}, new Object[] {"name", "age"});
    // With true, the column names form the first line.
    assertEquals("name,age\nBob,42\n", unix().saveToString(model, true));
    assertEquals("Bob,42\n", unix().saveToString(model, false));
  }

  @Test
  public void savesResultSetWithOrWithoutNames() {
    CsvManager manager = unix();
    // Loading with true takes name,age as column names, so the result set holds the single row
    // Bob,42.
    ResultSet rs = manager.loadResultSetFromString("name,age\nBob,42", true);
    assertEquals("name,age\nBob,42\n", manager.saveToString(rs, true));
    // Loaded again so the second save starts from that row.
    rs = manager.loadResultSetFromString("name,age\nBob,42", true);
    assertEquals("Bob,42\n", manager.saveToString(rs, false));
  }

  @Test
  public void beansSavedLoadBack() {
    LoadTest.Person bob = new LoadTest.Person();
    bob.setName("Bob");
    bob.setAge(42);
    bob.setHeight(1.5);
    bob.setActive(true);
    bob.setScores(new int[] {1, 2});
    LoadTest.Person ann = new LoadTest.Person();
    ann.setName("Ann, Jr");
    ann.setScores(new int[0]);
    CsvManager manager = unix();
    BeanSpec spec = new BeanSpec(LoadTest.Person.class);
    com.fenrerio.data.Text text = new com.fenrerio.data.Text();
    manager.saveBeans(text, spec, data(bob, ann));
    // Headers come out as capitalised property names in alphabetical order, the boolean as true
    // and the int array joined by colons as 1:2.
    assertTrue(text.toString(), text.toString().startsWith("Active,Age,Height,Name,Scores\ntrue,42,1.5,Bob,1:2\n"));
    List beans = manager.loadBeans(text, spec);
    assertEquals(2, beans.size());
    LoadTest.Person bob2 = (LoadTest.Person) beans.get(0);
    LoadTest.Person ann2 = (LoadTest.Person) beans.get(1);
    assertEquals("Bob", bob2.getName());
    assertEquals(42, bob2.getAge());
    assertEquals(1.5, bob2.getHeight(), 0.0);
    assertTrue(bob2.isActive());
    assertArrayEquals(new int[] {1, 2}, bob2.getScores());
    // The comma inside the name survives the round trip.
    assertEquals("Ann, Jr", ann2.getName());
    assertFalse(ann2.isActive());
  }

  @Test
  public void savesBeansByLineSpec() {
    CsvSpec spec = CsvManager.makeUnixSpec();
    spec.setProperty(BeanLineProvider.PROP_Bean_saveHeaders, false);
    com.fenrerio.data.Text text = new com.fenrerio.data.Text();
    new CsvManager(spec).saveBeans(text, new LineSpec(new String[] {"Value"}), new BeanSpec(Item.class), data(new Item(3)));
    assertEquals("3\n", text.toString());
  }

  @Test
  public void callsEveryKindOfLineProvider() {
    CsvManager manager = unix();
    assertEquals("a,b\n", manager.saveToString(new BasicLineProvider(data((Object) new String[] {"a", "b"}))));
    // CustomLineProvider needs only the two line hooks; the counter yields x, then y, then stops.
    assertEquals("x\ny\n", manager.saveToString(new CustomLineProvider() {
      int iCount = 0;
      protected boolean hasNextLineImpl() { return iCount < 2; }
      protected String[] nextLineImpl() { return new String[] {0 == iCount++ ? "x" : "y"}; }
    }));
    // LineProviderSupport is fed field by field: one line whose fields come from nextFieldImpl as
    // f1 and f2.
    assertEquals("f1,f2\n", manager.saveToString(new LineProviderSupport() {
      int iLine = 0;
      int iField = 0;
      public void startSaveImpl() {}
      public void endSaveImpl() {}
      public boolean hasNextLineImpl() { return iLine < 1; }
      public void nextLineImpl() { iLine++; }
      public boolean hasNextFieldImpl() { return iField < 2; }
      public String nextFieldImpl() { return "f" + (++iField); }
    }));
  }

  @Test
  public void runsProviderInBackground() throws Exception {
    KeptStream out = new KeptStream();
    CsvManager manager = unix();
    // In the background save returns before writing ends, so the loop polls isFinished up to 500
    // times, 10 ms apart, about 5 seconds in all.
    manager.setRunInBackground(true);
    manager.save(out, new BasicLineProvider(data((Object) new String[] {"a"})));
    for (int i = 0; i < 500 && !manager.isFinished(); i++) {
      Thread.sleep(10);
    }
    assertTrue(manager.isFinished());
    assertEquals("a\n", out.toString("UTF-8"));
    // After the background run, a save to a string on the same manager still returns the full
    // text.
    assertEquals("b\n", manager.saveToString(new BasicLineProvider(data((Object) new String[] {"b"}))));
  }

  @Test
  public void pushSaverWritesLines() throws Exception {
    KeptStream out = new KeptStream();
    CsvSaver saver = unix().makeSaver(out);
    // The order is begin, next for each line, then end; with the default spec, end closes the
    // stream, as iClosed shows.
    saver.begin();
    saver.next(new String[] {"a", "b,c"});
    saver.end();
    // The field holding a comma is written inside quotes.
    assertEquals("a,\"b,c\"\n", out.toString("UTF-8"));
    assertTrue(out.iClosed);
  }

  @Test
  public void withoutClosingTheTextIsFlushed() throws Exception {
    CsvSpec spec = CsvManager.makeUnixSpec();
    spec.setCloseOutputStream(false);
    CsvManager manager = new CsvManager(spec);
    List rows = data((Object) new String[] {"a"});
    assertEquals("a\n", manager.saveToString(rows));
    KeptStream out = new KeptStream();
    manager.save(out, rows);
    assertEquals("a\n", out.toString("UTF-8"));
    KeptStream pushed = new KeptStream();
    CsvSaver saver = manager.makeSaver(pushed);
    // next is called here without begin, and the line is still written.
    saver.next(new String[] {"b"});
    saver.end();
    assertEquals("b\n", pushed.toString("UTF-8"));
    assertFalse(out.iClosed || pushed.iClosed);
    File file = iFolder.newFile("kept.csv");
    // The test expects saving to a file to leave the open descriptor count unchanged, even with
    // closing of output streams turned off.
    long open = openFiles();
    manager.save(file, rows);
    assertEquals(open, openFiles());
  }

  @Test(timeout = 20000)
  public void badLinesAreSkippedWhenIgnored() {
    CsvManager manager = unix();
    manager.setIgnoreBadLines(true);
    // The HashMap is not a String[], so that row is skipped and counted as the one bad line.
    assertEquals("a,b\nc,d\n", manager.saveToString(data(new String[] {"a", "b"}, new HashMap(), new String[] {"c", "d"})));
    assertEquals(1, manager.getBadLineCount());
    // The plain String b is not a List, so it is skipped.
    assertEquals("a\nc\n", manager.saveAsListsToString(data(Arrays.asList("a"), "b", Arrays.asList("c"))));
    com.fenrerio.data.Text text = new com.fenrerio.data.Text();
    // The getter of Item(-1) throws, so only its line is dropped; the header still comes first.
    manager.saveBeans(text, new BeanSpec(Item.class), data(new Item(1), new Item(-1), new Item(2)));
    assertEquals("Value\n1\n2\n", text.toString());
    assertEquals("a\nc\n", manager.saveToString(new LineProvider() {
      int iCount = 0;
      public void setLineSpec(LineSpec p) {}
      public void setCsvSpec(CsvSpec p) {}
      public void startProcess() {}
      public boolean hasNextLine() { return iCount < 3; }
      // Trace: the first call finds 0, moves the counter to 1 and returns a; the second finds 1
      // and throws; the third moves it from 2 to 3 and returns c.
      public String[] nextLine() {
        if (1 == iCount++) {
          throw new IllegalStateException("no b");
        }
        return new String[] {1 == iCount ? "a" : "c"};
      }
      public void endProcess() {}
    }));
    // The count is 1 again after several bad lines in earlier saves, so it covers only the latest
    // save.
    assertEquals(1, manager.getBadLineCount());
    // The failing call is the provider's second line, numbered 2, so numbering starts at 1.
    assertEquals(2, ((BadLine) manager.getBadLines().get(0)).getLineNumber());
  }

  @Test
  public void badLineStopsSaveWhenNotIgnored() {
    try {
      unix().saveToString(data(new String[] {"a"}, new HashMap()));
      fail();
    } catch (CsvManagerException e) {
      // The message gives the row's zero-based index 1, while the bad line reports the one-based
      // number 2.
      assertSame(CsvManagerException.CODE_cce_list_line, e.getCode());
      assertTrue(e.getUserMessage(), e.getUserMessage().startsWith("Line 1 of the data is not a String[]"));
      assertEquals(2, e.getBadLine().getLineNumber());
    }
  }

  @Test
  public void saveRespectsStartAndEndLines() {
    CsvManager manager = unix();
    // Start and end lines are one-based and inclusive: 2 to 3 keeps b and c out of a to d.
    manager.setStartLine(2);
    manager.setEndLine(3);
    assertEquals("b\nc\n", manager.saveToString(data(new String[] {"a"}, new String[] {"b"}, new String[] {"c"}, new String[] {"d"})));
  }
}
