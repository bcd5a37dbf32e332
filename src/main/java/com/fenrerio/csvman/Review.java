/*
 * Runs the trial-license gate and expiry notice: review() first calls check(), which reads a
 * per-user properties file and, if no acceptance is recorded, shows the agreement window through
 * agree(), saves the choice and exits when it is declined. It then counts the days left in a
 * thirty-day window from a fixed issue date, prints a banner to standard error through print(),
 * and once that count is negative shows the expiry window through show() and swing(). Both windows
 * hold the calling thread in a 250 ms polling loop until a button listener sets a flag through the
 * public agree(boolean) or confirm(). BackPanel paints the background of both windows, and
 * BareBonesBrowserLaunch opens the purchase page.
 */
package com.fenrerio.csvman;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.font.TextAttribute;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.CubicCurve2D;
import java.awt.geom.GeneralPath;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
 * If the period is not already extended past the life date of this product,
 * it tells the user how much of the trial period remains, and prints out
 * information on who to contact if you want to buy it.
 *
 */
public class Review  {
  /**
   * Set only by confirm() from the expiry window's button; swing() polls it to stop waiting.
   */
  private boolean confirm = false; 
  /**
   * The user's answer in the agreement window; it is only meaningful once agreed is true.
   */
  private boolean agree = false;
  /**
   * Becomes true when either agreement button is pressed, ending the polling loop in agree(); it
   * is never reset, so a second call to agree() would return at once.
   */
  private boolean agreed = false;
  
  /**
   * Parses the compact issue date used in review(); showdate and showyear only format the current
   * date for display.
   */
  private SimpleDateFormat df = new SimpleDateFormat( "yyyyMMdd" );  
  private SimpleDateFormat showdate = new SimpleDateFormat( "dd MMM yyyy" );  
  private SimpleDateFormat showyear = new SimpleDateFormat( "yyyy" );
  
  private String name = "CSV Manager";
  private String version = "1.2.4";
  /**
   * Prefix spliced into the properties file name, the license resource path, the purchase link and
   * the contact address, so changing it moves all four together.
   */
  private String base = "csv";
  
  public Review () {
  }
  
  public void review () {
    try {
      
      // check that the user has read and agreed to the trial license 
      check();
      
      // expiry is 30 day period for issue date - NOT for purchase date
      long issued = df.parse("20130723").getTime();
      // The window is measured in milliseconds from the parsed issue date, 30 days of 86,400,000
      // ms each; the L suffix keeps the product in long arithmetic.
      long expire = issued + (30L * 24 * 60 * 60 * 1000);
      long now = new Date().getTime();
      System.err.println( "\n\n    Examplesoft " + name + " " + version + " Java Component\n");
      // nag time!
      // Ceil to show one day remaining as 1, not 0
      long daysleft = 1L + (expire-now)/(24*60*60*1000);
      // Integer division truncates toward zero, so with 2.5 days to go the count is 1 + 2 = 3,
      // with half a day past expiry it is 1 + 0 = 1, and with 1.5 days past it is 1 + (-1) = 0;
      // the expiry window therefore opens only from two full days past expiry onward.
      print( daysleft );
      if ( daysleft < 0 ) {
        show( daysleft );
      }
    } catch ( Exception ex ) {
      ex.printStackTrace();
      System.exit(1);
    }
  }
  
  private void check () {
    InputStream is = null;
    OutputStream os = null;
    try {
      
      // if they already accepted at least 1 time, don't annoy them anymore
      String userHome = System.getProperty( "user.home" );
      File userFenrerio = new File( userHome, ".fenrerio" );
      File agreedFile = new File( userFenrerio, base + "manager-trial.properties" );
      boolean agreed = false;
      if ( agreedFile.exists() ) {
        Properties props = new Properties();
        is = new FileInputStream( agreedFile );
        // Acceptance counts only when the stored value is exactly "yes"; a missing key or a "no"
        // left by an earlier refusal leads to the dialog being shown again.
        props.load( is );
        agreed = "yes".equals( props.getProperty( "user-agreed-trial-license" ) );
      }
      if ( ! agreed ) {
        // present option to agree or exit
        agreed = agree();
        // NOTE: make an agreed file - so they don't have to accept every time
        userFenrerio.mkdirs();
        // The answer is written whichever way it went, so a refusal stores "no" and the next run
        // asks again rather than skipping the dialog.
        Properties props = new Properties();
        String rationale = agreed ? "yes" : "no";
        props.setProperty( "user-agreed-trial-license", rationale );
        os = new FileOutputStream( agreedFile );
        props.store( os, "THIS FILE IS ONLY CREATED BY THE TRIAL VERSION" );
      }
      // check agreed
      if ( ! agreed ) {
        // if not agreed, then they are not allowed to use the component!
        System.exit(0);
      }
    } catch ( Exception ignore ) {
      // if anything goes wrong at all, just let em use it anyway
    } finally {
      // Each stream is closed in its own try so a failure closing the input cannot stop the output
      // from being closed.
      try {
        if ( null != is ) {
          is.close();
        }
      } catch ( Exception ignore2 ) {
      }
      try {
        if ( null != os ) {
          os.close();
        }
      } catch ( Exception ignore2 ) {
      }
    }
  }
  
  private boolean agree () {
    // The window closes with EXIT_ON_CLOSE, so dismissing it without pressing a button ends the
    // whole program instead of returning a choice.
    ReviewFrame frame = new ReviewFrame( "Examplesoft " + name + " Trial License Agreement" );
    frame.setSize(600, 500);
    frame.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
    //
    BackPanel bp = new BackPanel( false );    
    frame.getContentPane().add( bp, BorderLayout.CENTER );
    //
    JButton agree = new JButton( "I Agree - Continue..." );
    agree.addActionListener( new ActionListener() {
	public void actionPerformed( ActionEvent e ) {
	  // Runs on the Swing event thread and only sets the two fields; the thread waiting in the
	  // polling loop below sees the change and carries on.
	  agree( true );
        }
      });
    //
    JButton dontagree = new JButton( "I do not agree - exit" );
    dontagree.addActionListener( new ActionListener() {
	public void actionPerformed( ActionEvent e ) {
	  agree( false );
        }
      });
    //
    JPanel bottom = new JPanel(new FlowLayout(FlowLayout.TRAILING));
    bottom.setOpaque(false);
    bottom.add(agree);
    bottom.add(dontagree);

    JLabel warning = new JLabel( "Please Note: this window does NOT appear in the full version." );
    JPanel warningPanel = new JPanel();
    warningPanel.setOpaque( false );
    warningPanel.add( warning );
    //
    JTextArea textArea = new JTextArea();
    // Text comes from gettrial(), which falls back to a one-line notice if the bundled license
    // text cannot be read.
    textArea.setText( gettrial() );
    textArea.setFont( new Font("Courier", Font.PLAIN, 12) );
    textArea.setOpaque(true);
    textArea.setMargin( new Insets( 5, 5, 5, 5 ) );
    JScrollPane scrollPane = new JScrollPane( textArea );
    scrollPane.setPreferredSize( new Dimension( 550, 380 ) );
    scrollPane.setBackground( new Color( 170, 170, 170 ) );
    bp.add( scrollPane, BorderLayout.CENTER );
    // SOUTH and PAGE_END are separate BorderLayout positions, so the warning and the button row
    // both appear, the buttons below the warning.
    bp.add( warningPanel, BorderLayout.SOUTH );
    bp.add( bottom, BorderLayout.PAGE_END );
    //
    frame.setVisible(true);
    frame.repaint(); frame.repaint();
    // block caller until they choose an option
    while ( ! agreed ) {
      // The caller waits here, checking the agreed field four times a second; the local button
      // named agree shadows the field, which is why the result below is read through this.agree.
      try { Thread.sleep(250); } catch ( Exception no ) {}
    }
    frame.dispose();
    // return choice
    return this.agree;
  }

  /**
   * Callback for the two agreement buttons: records the choice first, then sets agreed so the
   * waiting loop never sees agreed without a choice.
   */
  public void agree ( boolean choice ) {
    agree = choice;
    agreed = true;
  }
  
  private void show ( long daysleft ) {
    // The count reaches this method negative, so it is flipped to days past expiry; for example
    // -10 becomes 10.
    if ( daysleft < 0L ) {
      daysleft = daysleft * -1L;
    }
    String erc = "\b";
    String message = "Your trial period of 30 days has ended, but " + name + " will keep working for another 15 days of unlicensed use.";
    boolean exit = false;
    // Past fifteen days the notice switches to the grace-ended text and the window ends the
    // program; at 10 days it keeps the continue text, at 16 it exits.
    if ( 15L < daysleft ) {
      exit = true;
      erc = erc + "\b";
      message = "Your trial period of 30 days has ended, and your 15 day grace period has also ended. To continue using " + name + ", please purchase a license.";
    }
    String full = message + " The current date on your machine is " + showdate.format( new Date() ) + ".";
    // erroneous message - that is, printed to system.err
    System.err.println( erc );
    swing( exit, full, daysleft );
  }
  
  private void swing ( boolean exit, String message, long daysleft ) {
    // Created but never applied to any component, unlike the gradient BackPanel paints.
    Color back = new Color( 0xe0, 0xf0, 0xe0 ); // 224, 240, 224
    Border line = BorderFactory.createLineBorder( new Color( 204, 204, 204 ), 2 );
    Border blank = BorderFactory.createEmptyBorder();
    Border empty = new EmptyBorder( 10, 10, 10, 10 );
    // 
    ReviewFrame frame = new ReviewFrame( "UNLICENSED USE: Examplesoft " + name + "" );
    frame.setSize(400, 500);
    frame.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
    //
    BackPanel bp = new BackPanel( exit );    
    frame.getContentPane().add( bp, BorderLayout.CENTER );
    //
    JLabel warn0 = new JLabel( "<html><p>Thanks for using " + name + "!</p></html>" );
    JLabel warn = new JLabel( "<html><p>Your evaluation period has expired!</p></html>" );
    //
    warn0.setFont( new Font( "Verdana", Font.PLAIN, 18 ) );
    warn.setFont( new Font( "Verdana", Font.BOLD, 20 ) );
    warn.setForeground( Color.red );
    //
    JLabel info = new JLabel( "<html><p>" + "Number of days of unlicensed use: " + daysleft + "</p></html>" );
    JLabel period = new JLabel( "<html><p>" + message + "</p></html>" );
    //
    JLabel visit = new JLabel( "<html><p>You can purchase " + name + " directly from the Examplesoft website:</p></html>" );
    JTextField purchase = new JTextField( "www.examplesoft.example" );
    //
    Map attrs = new HashMap();
    attrs.put( TextAttribute.FONT, "Courier" );
    attrs.put( TextAttribute.SIZE, new Float( 20.0F ) );
    attrs.put( TextAttribute.WEIGHT, TextAttribute.WEIGHT_BOLD );
    attrs.put( TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON );
    purchase.setFont( new Font( attrs ) );
    purchase.setEditable( false );
    purchase.setForeground( Color.blue );
    purchase.setBorder( blank );
    purchase.setPreferredSize( new Dimension( 150, 60 ) );
    purchase.setOpaque( false );
    // The field is read-only and borderless so it reads like a link, and a click anywhere on it
    // opens the product page in a browser.
    purchase.addMouseListener( new MouseAdapter() {
	public void mouseClicked( MouseEvent event ) {
          String url = "http://www.examplesoft.example/products/" + base + "man/" + base + "-s.htm";
	  BareBonesBrowserLaunch.openURL( url );
        }
      });
    //
    String year = showyear.format( new Date() );
    JLabel copyright = new JLabel( "<html><p>Copyright &copy; Examplesoft 2004-" + year + "</p></html>" );
    //
    JButton button = new JButton( "<html>" + ( exit ? "Exit Application" : "Continue..." ) + "<html>" );
    button.setPreferredSize( new Dimension( 150, 30 ) );
    JPanel bottom = new JPanel(new FlowLayout(FlowLayout.TRAILING));
    bottom.add(button);
    bottom.setPreferredSize( new Dimension( 360, 60 ) );
    bottom.setOpaque( false );
    // 
    Box box = Box.createVerticalBox();
    box.add( Box.createVerticalStrut( 10 ) );
    box.add( warn0 );
    box.add( Box.createVerticalStrut( 10 ) );
    box.add( warn );
    box.add( Box.createVerticalStrut( 10 ) );
    box.add( info );
    box.add( Box.createVerticalStrut( 10 ) );
    box.add( period );
    box.add( Box.createVerticalStrut( 10 ) );
    box.add( visit );
    box.add( Box.createVerticalStrut( 10 ) );
    box.add( purchase );
    box.add( Box.createVerticalStrut( 30 ) );
    box.add( copyright );
    box.add( Box.createVerticalStrut( 10 ) );
    box.setPreferredSize( new Dimension( 370, 360 ) );
    JPanel boxpan = new JPanel( new FlowLayout( FlowLayout.CENTER ) );
    boxpan.setOpaque( false );
    boxpan.add( box );
    //
    bp.add( boxpan, BorderLayout.CENTER );
    bp.add( bottom, BorderLayout.SOUTH );
    //
    button.addActionListener( new ActionListener() {
	public void actionPerformed( ActionEvent e ) {
	  confirm();
        }
      });
    //
    frame.setLocationRelativeTo( null );
    frame.setVisible(true);
    frame.repaint(); frame.repaint();
    // block caller until they choose an option
    while ( ! confirm ) {
      // Blocks the caller until confirm() is called by the button; closing the window instead ends
      // the program through EXIT_ON_CLOSE.
      try { Thread.sleep(250); } catch ( Exception no ) {}
    }
    frame.dispose();
    // Only after the grace period does dismissing the notice stop the program; otherwise review()
    // returns and the component runs.
    if ( exit ) {
      System.exit(0);
    }
  }
  
  public void confirm () {
    confirm = true;
  }
  
  private void print ( long daysleft ) {
    // alert the user to the status of their trial
    String timemsg = "";
    // The condition means zero or more days left, so a count of 0 prints "0 days left"; negatives
    // print the days since the end, with -1 giving the singular "DAY".
    if ( -1L < daysleft ) {
      timemsg = "    Your trial has " + daysleft + " day" + ( daysleft == 1 ? "" : "s" ) + " left.\n";
    } else {
      timemsg = "    YOUR TRIAL ENDED " + ( daysleft * -1 ) + " DAY" + ( daysleft == -1 ? "" : "S" ) + " AGO.\n";
    }
    String erc = "";
    // Counts of 1 or less add a trailing backspace character after the status line.
    if ( daysleft < 2 ) {
      erc = erc + "\b";
    }
    System.err.println( "\n    TRIAL VERSION - NOT FOR COMMERCIAL USE!\n\n    To purchase a license, please visit:\n    http://www.examplesoft.example\n\n    Thanks for trying " + name + "! If you have\n    any questions please contact us:\n    "+ base + "man@examplesoft.example\n\n    Please note: The full version does NOT\n    include this notice.\n\n" + timemsg + erc );
  }
  
  private String gettrial () {
    String template = "30 Day Trial Version - not for commercial use.";
    // A classpath resource path built from base, so the license text must be packaged under that
    // directory.
    String path = "/com/fenrerio/" + base + "man/LICENSE-" + base + "-s-tr.txt";
    InputStream is = null;
    try {
      is = getClass().getResourceAsStream( path );
      // If the resource is missing, getResourceAsStream returns null and the InputStreamReader
      // constructor throws, so the catch keeps the default one-line template.
      BufferedReader br = new BufferedReader( new InputStreamReader( is ) );
      String line = null;
      StringBuffer buffer = new StringBuffer();
      while ( null != ( line = br.readLine() ) ) {
        buffer.append( line );
        // readLine strips line endings, so each one is restored as a plain newline.
        buffer.append( "\n" );
      }
      template = buffer.toString();
    } catch ( Exception ignoreit ) {
      // if it fails we just push on with the default template
      ignoreit.printStackTrace();
    } finally {
      try {
        if ( null != is ) {
          is.close();
        }
      } catch ( Exception qwerty ) {
      }
    }
    return template;
  }
  
  /**
   * Opens a URL in the system's web browser.
   */
  private static class BareBonesBrowserLaunch {

    private static final String errMsg = "Error attempting to launch web browser";

    /**
     * Picks a launch method from the os.name property; any failure, including a missing browser,
     * ends in a message dialog instead of an exception reaching the caller.
     */
    public static void openURL(String url) {
      String osName = System.getProperty("os.name");
      try {
        if (osName.startsWith("Mac OS")) {
          // Loaded by reflection so the class compiles and runs on platforms where the Mac file
          // manager class is absent.
          Class fileMgr = Class.forName("com.apple.eio.FileManager");
          Method openURL = fileMgr.getDeclaredMethod("openURL", new Class[] {String.class});
          openURL.invoke(null, new Object[] {url});
        }
        else if (osName.startsWith("Windows"))
          Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + url);
        else { //assume Unix or Linux
          String[] browsers = {"firefox", "opera", "konqueror", "epiphany", "mozilla", "netscape" };
          String browser = null;
          // Probes the candidates in order with which and stops at the first that exits with
          // status 0, so earlier names in the array take priority.
          for (int count = 0; count < browsers.length && browser == null; count++)
            if (Runtime.getRuntime().exec(new String[] {"which", browsers[count]}).waitFor() == 0)
              browser = browsers[count];
          if (browser == null)
            throw new Exception("Could not find web browser");
          else
            Runtime.getRuntime().exec(new String[] {browser, url});
        }
      }
      catch (Exception e) {
        JOptionPane.showMessageDialog(null, errMsg + ":\n" + e.getLocalizedMessage());
      }
    }
  }
  
  public static class ReviewFrame extends JFrame {
    
    public ReviewFrame ( String title ) {
      super( title );
    }
    
  }
  
  public static class BackPanel extends JPanel {
    /**
     * Chooses the red colour set in drawCurve when true and the green set otherwise.
     */
    private boolean exit = false;
    
    public BackPanel ( boolean exit ) {
      this.exit = exit;
    }

    /**
     * Paint on the panel.
     * @param g Graphics object to do the actual drawing.
     */
    public void paintComponent( Graphics g ) {
  
      // setup params
      int height = this.getHeight();
      // Width and height drive both the background gradient and the random ranges for the curve
      // ends.
      int width = this.getWidth();
      // setup rendering hints
      RenderingHints rh = new RenderingHints( RenderingHints.KEY_ALPHA_INTERPOLATION, RenderingHints.VALUE_ALPHA_INTERPOLATION_QUALITY );
      rh.put( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );
      rh.put( RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_QUALITY );
      rh.put( RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR );
      rh.put( RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY );
      // cast promotion
      Graphics2D g2 = (Graphics2D) g;
      // apply FX to engine
      g2.setRenderingHints( rh );
      
      Color color0 = new Color( 0xad, 0xee, 0xad );
      Color color1 = new Color( 0x90, 0xd0, 0x90 );
      // A vertical gradient from the lighter to the darker green, spanning the panel's full
      // height.
      GradientPaint paint = new GradientPaint( 0, 0, color0, 0, height, color1 );
      Paint savePaint = g2.getPaint();
      g2.setPaint( paint );
      // Fills only the current clip, and the earlier paint is restored so later painting is
      // unaffected.
      g2.fill( g2.getClip() );
      g2.setPaint( savePaint );
      
      /** ------------------------------------------------------------------- **/
  
      float gx = width;
      float gy = height;
  
      // A fresh unseeded generator on each paint, so the curve end heights change every time the
      // panel repaints.
      Random gen = new Random();
      // Each curve's start and end heights fall between the top edge and 100 (or 200) pixels above
      // it, scaled by random factors; the remaining arguments are fixed control offsets, band
      // thickness, damping value and fill direction.
      drawCurve(g2, gx * gen.nextFloat(), -100f * gen.nextFloat(), gx * gen.nextFloat(), -100f * gen.nextFloat(),
        gx / 2f + 40f, 10f, 10f, -5f, gx / 2f - 80f, 1f, 0f, 5f, 400f, 30f, false);

      drawCurve(g2, gx * gen.nextFloat(), -200f * gen.nextFloat(), gx * gen.nextFloat(), -200f * gen.nextFloat(),
        gx / 4f - 10f, 20f, -4f, -2f, gx / 4f + 20f, 1f, 0f, 5f, 300f, 30f, true);

    }
  
    private void drawCurve( Graphics2D g2, float r0x, float r0y, float r1x, float r1y,
    float cxp, float cxa, float cyp, float cya,
    float cxpp, float cxap, float cypp, float cyapp,
    float y, float a, boolean fill ) {
      
      float gx = getWidth();
      float gy = getHeight();
      
      // With a = 30, j = 1 / (30 * pi) is about 0.0106 and its sine about the same, so every
      // offset below moves its point by roughly one percent of the paired value.
      double j = 1 / (a*Math.PI);
      double sj = Math.sin(j);

      // start and end heights, and control points, shifted by sj times their offsets
      r0x += (float)(sj*r0y);
      cxp += (float)sj*cxa;
      cyp += (float)(sj*cya);
      cxpp += (float)(sj*cxap);
      cypp += (float)(sj*cyapp);
      r1x += (float)(sj*r1y);

      // The r0x and r1x values serve as y coordinates: the curve runs from the left edge at height
      // r0x to the right edge at height r1x.
      CubicCurve2D qb = new CubicCurve2D.Double(0, r0x, cxp, cyp, cxpp, cypp, gx, r1x);

      GeneralPath gp = new GeneralPath(qb);
      gp.lineTo(gx,gy);
      gp.lineTo(0,gy);
      // Closing the path down to the bottom corners turns the curve into a filled region covering
      // everything below it.
      gp.closePath();

      Area qa = new Area((Shape) gp.clone());

      gp.transform(AffineTransform.getTranslateInstance(0, y));

      // A copy shifted down by y is cut away, leaving a wavy band y pixels thick beneath the
      // curve; the clone above keeps the unshifted outline for the subtraction.
      qa.subtract(new Area(gp));

      Color col1 = exit ? new Color(255,100,100,100) : new Color(200,255,200,200); // red or dull green
      Color col2 = exit ? new Color(200,200,200,0)   : new Color(255,255,255,0); // gray or transp
      Rectangle bounds = qa.getBounds();

      // top of curve
      float cy = qb.getBounds().y;

      // The gradient runs from the curve's top to the bottom of the band; fill swaps its ends so
      // the colour fades downward in one curve and upward in the other.
      GradientPaint gpaint = new GradientPaint(0, cy, fill ? col2 : col1, 0, bounds.y + bounds.height, fill ? col1 : col2  );
      Paint savePaint = g2.getPaint();
      g2.setPaint( gpaint );
      g2.fill( qa );
      g2.setPaint( savePaint );
    }
    
  }
  
}
