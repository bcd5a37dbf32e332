/*
 * Starts a second JVM that runs Review.review and then prints a marker, and reads that JVM's
 * captured output streams afterwards. The test passes only if both trial lines reached stderr, the
 * exit code is non-zero and the marker never printed. The child runs headless, gets a fresh
 * temporary folder as its home, and shares the test's class path so it can load Main.
 */
package com.fenrerio.csvman;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The trial notice, run as it stands in a JVM of its own, since it ends the process. With no
 * screen, no window can open.
 */
public class ReviewTest {

  @Rule
  public TemporaryFolder iFolder = new TemporaryFolder();

  /** Runs the notice in the child JVM. */
  public static class Main {
    public static void main(String[] args) {
      new Review().review();
      System.out.println("went on");
    }
  }

  @Test
  public void trialNoticeReportsTheEndedTrialAndStops() throws Exception {
    File home = iFolder.newFolder("home");
    File err = iFolder.newFile("err.txt");
    File out = iFolder.newFile("out.txt");
    // The child runs on the same Java installation as the test.
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    Process process = new ProcessBuilder(java, "-Djava.awt.headless=true", "-Duser.home=" + home.getPath(),
                                         "-cp", System.getProperty("java.class.path"), Main.class.getName())
                      .redirectError(err).redirectOutput(out).start();
    // waitFor gives false if the child is still running after 60 seconds, so a hang fails the test
    // instead of blocking it.
    assertTrue(process.waitFor(60, TimeUnit.SECONDS));
    String stderr = new String(Files.readAllBytes(err.toPath()), StandardCharsets.UTF_8);
    String stdout = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
    assertTrue(stderr, stderr.contains("TRIAL VERSION - NOT FOR COMMERCIAL USE!"));
    assertTrue(stderr, stderr.contains("YOUR TRIAL ENDED"));
    assertNotEquals(0, process.exitValue());
    // The marker prints only if review returns, so its absence shows that review ended the
    // process.
    assertTrue(stdout, !stdout.contains("went on"));
  }
}
