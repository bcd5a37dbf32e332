package com.fenrerio.data;

/**
 * A mutable holder for a String value. The held text is never null.
 */
public class Text
{
  private String iText = null;
  
  public Text() {
      iText = "";
  }
  

  public Text(String pText) {
      setText(pText);
  }
  
  public String getText() {
      
    // iText is never null, so this returns the held String unchanged.
    return String.valueOf(iText);
  }

  public void setText(String pText) {
      
    // Null is stored as "", so the held text is never null.
    iText = null == pText ? "" : pText;
  }

  /**
   * Returns the text this Text Object has.
   */
  public String toString() {
      
    return getText();
  }

}
