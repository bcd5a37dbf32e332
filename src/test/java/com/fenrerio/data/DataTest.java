/*
 * Tests BeanSpec and the string converters without CsvManager. BeanSpec lists a bean's settable
 * and readable properties and reads or writes them as text, with array elements joined by a
 * separator that an escape character can protect. The converters turn text into objects and back.
 * Each call takes a flag that allows a default in place of a failure only when it is true.
 */
package com.fenrerio.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.fenrerio.data.sc.BooleanStringConverter;
import com.fenrerio.data.sc.CharacterStringConverter;
import com.fenrerio.data.sc.IntegerArrayStringConverter;
import com.fenrerio.data.sc.IntegerStringConverter;
import com.fenrerio.data.sc.StringArrayStringConverter;
import com.fenrerio.data.sc.StringConverter;

/**
 * BeanSpec and the string converters on their own.
 */
public class DataTest {

  /** A bean with an int, a String and an int array property. */
  public static class Sample {
    private int iCount;
    private String iLabel;
    private int[] iParts;

    public int getCount() { return iCount; }
    public void setCount(int p) { iCount = p; }
    public String getLabel() { return iLabel; }
    public void setLabel(String p) { iLabel = p; }
    public int[] getParts() { return iParts; }
    public void setParts(int[] p) { iParts = p; }
    /**
     * With a getter and no setter, ReadOnly appears only among the getter names.
     */
    public String getReadOnly() { return "r"; }
  }

  @Test
  public void beanSpecSetsAndGetsPropertiesAsText() {
    BeanSpec spec = new BeanSpec(Sample.class);
    // Names are capitalised property names in alphabetical order.
    assertArrayEquals(new String[] {"Count", "Label", "Parts"}, spec.getSetterNames());
    assertArrayEquals(new String[] {"Count", "Label", "Parts", "ReadOnly"}, spec.getGetterNames());
    Sample sample = new Sample();
    spec.setStringValue(sample, "Count", "12", false);
    spec.setStringValue(sample, "Label", "twelve", false);
    spec.setStringValue(sample, "Parts", "1:2", false);
    assertEquals(12, sample.getCount());
    assertEquals("twelve", sample.getLabel());
    assertArrayEquals(new int[] {1, 2}, sample.getParts());
    assertEquals("1:2", spec.getStringValue(sample, "Parts", false));
    assertEquals("r", spec.getStringValue(sample, "ReadOnly", false));
    // An unknown property reads as an empty string rather than failing.
    assertEquals("", spec.getStringValue(sample, "Unknown", false));
  }

  @Test
  public void beanSpecDefaultsOrRefusesBadText() {
    BeanSpec spec = new BeanSpec(Sample.class);
    Sample sample = new Sample();
    sample.setCount(5);
    // With the flag true, text that cannot be parsed sets the default 0, replacing the earlier 5.
    spec.setStringValue(sample, "Count", "many", true);
    assertEquals(0, sample.getCount());
    try {
      spec.setStringValue(sample, "Count", "many", false);
      fail();
    } catch (DataException e) {
      assertSame(DataException.CODE_sc_object, e.getCode());
      // toString gives the same text as the user message.
      assertEquals(e.getUserMessage(), e.toString());
    }
    try {
      // A separator that equals the escape character is refused at construction.
      new BeanSpec(Sample.class, '/', '/');
      fail();
    } catch (DataException e) {
      assertSame(DataException.CODE_badequal, e.getCode());
      assertEquals("In BeanSpec.setDelimiters, pSepChar and pEscChar must differ, but both are /.", e.getUserMessage());
    }
  }

  @Test
  public void beanSpecDelimitersSplitArrays() {
    // Here the separator is ';' and the escape is '!', in place of the colon seen elsewhere.
    BeanSpec spec = new BeanSpec(Sample.class, ';', '!');
    Sample sample = new Sample();
    spec.setStringValue(sample, "Parts", "3;4", false);
    assertArrayEquals(new int[] {3, 4}, sample.getParts());
  }

  @Test
  public void scalarConvertersDefaultOnlyWhenOptional() {
    // 7 is the value returned when an optional conversion fails.
    StringConverter ints = new IntegerStringConverter(7);
    assertEquals(Integer.valueOf(42), ints.makeObject("42", false));
    assertEquals(Integer.valueOf(7), ints.makeObject("x", true));
    assertEquals(Integer.valueOf(7), ints.makeObject(null, true));
    // Without the flag, bad text fails with the parser's NumberFormatException, but null fails
    // with a DataException.
    try {
      ints.makeObject("x", false);
      fail();
    } catch (NumberFormatException e) {
      // the parser's own exception
    }
    try {
      ints.makeObject(null, false);
      fail();
    } catch (DataException e) {
      assertSame(DataException.CODE_sc_null, e.getCode());
      assertEquals("A null value cannot be converted by makeObject.", e.getUserMessage());
    }
    assertEquals("42", ints.makeString(Integer.valueOf(42), false));
    // With the flag true, a value that is not an int becomes an empty string.
    assertEquals("", ints.makeString("x", true));
    try {
      ints.makeString("x", false);
      fail();
    } catch (NumberFormatException e) {
      // "x" is not an int
    }
    assertEquals(Boolean.TRUE, new BooleanStringConverter().makeObject("TRUE", false));
    // yes does not read as true, and with the flag set it gives FALSE.
    assertEquals(Boolean.FALSE, new BooleanStringConverter().makeObject("yes", true));
    // Empty text, with the flag true, gives a space character.
    assertEquals(Character.valueOf(' '), new CharacterStringConverter().makeObject("", true));
  }

  @Test
  public void arrayConvertersJoinAndEscapeElements() {
    StringArrayStringConverter strings = new StringArrayStringConverter();
    // Backslash escapes both the colon and itself: the text a\:b:c\\ splits into a:b and c\.
    assertArrayEquals(new String[] {"a:b", "c\\"}, (String[]) strings.makeObject("a\\:b:c\\\\", false));
    assertEquals("a\\:b:c\\\\", strings.makeString(new String[] {"a:b", "c\\"}, false));
    // Empty text gives an empty array, not one empty element.
    assertArrayEquals(new String[0], (String[]) strings.makeObject("", false));
    IntegerArrayStringConverter ints = new IntegerArrayStringConverter();
    assertArrayEquals(new Integer[] {1, 2}, (Integer[]) ints.makeObject("1:2", false));
    // setUseNative switches the result from Integer[] to int[].
    ints.setUseNative(true);
    assertArrayEquals(new int[] {1, 2}, (int[]) ints.makeObject("1:2", false));
    // One bad element with the flag true empties the whole array rather than dropping just that
    // element.
    assertArrayEquals(new int[0], (int[]) ints.makeObject("1:x", true));
    try {
      ints.makeObject("1:x", false);
      fail();
    } catch (NumberFormatException e) {
      // "x" is not an int
    }
  }
}
