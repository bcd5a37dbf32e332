package com.fenrerio.data;

import java.io.IOException;
import java.io.StringWriter;

import org.jostraca.util.Internal;

public class TextWriter extends StringWriter {
  private Text iText = null;
  private StringWriter iStringWriter = new StringWriter();

  public TextWriter() {

    this.iText = new Text();
  }

  public TextWriter(Text pText) {

    this.iText = Internal.null_arg(pText);
  }

  /**
   * Copies the contents written so far into the Text object and returns it.
   */
  public Text getText() {

      // This is a snapshot of what has been written so far. Later writes show up only on the next
      // getText, flush or close.
      iText.setText(toString());
    return iText;
  }

  /**
   * Copies the contents written so far into the Text object.
   */
  public void flush() {

    getText();
  }

  /**
   * Closes this writer and copies the collected contents into the Text object.
   */
  public void close() throws IOException {

    super.close();
    // Closing a StringWriter has no effect, so later writes still reach the buffer. Call getText
    // to copy them.
    iText.setText(toString());
  }

}
