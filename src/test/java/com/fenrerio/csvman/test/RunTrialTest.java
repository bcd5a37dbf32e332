/*
 * Runs the RunTrial example with System.out sent to a buffer and checks that it prints the two
 * rows as nested lists. The finally block puts back the real stream even if main throws.
 */
package com.fenrerio.csvman.test;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class RunTrialTest {

  @Test
  public void examplePrintsTheRows() throws Exception {
    PrintStream stdout = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out, true, "UTF-8"));
    try {
      RunTrial.main(new String[0]);
    } finally {
      System.setOut(stdout);
    }
    assertEquals("[[a, b], [c, d]]", out.toString("UTF-8").trim());
  }
}
