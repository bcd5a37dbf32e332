package com.fenrerio.csvman.in;

import com.fenrerio.csvman.BadLine;
import com.fenrerio.csvman.CsvLoader;
import com.fenrerio.csvman.CsvManagerException;
import com.fenrerio.csvman.CsvParser;
import com.fenrerio.csvman.CsvSpec;
import com.fenrerio.csvman.CustomLineListener;
import antlr.RecognitionException;
import antlr.TokenStreamRecognitionException;

import java.io.Reader;

import org.jostraca.util.Internal;

// a basic CsvLoader. In the constructor arguments, argCsvParser is the
// parser to use, argSpec supplies the settings and argReader is the
// input resource - the caller sets up the resource and passes it in here
public class BasicCsvLoader implements CsvLoader {
   // the parser
    private CsvParser iCsvParser = null;
   // the input resource
    private Reader iReader = null;
   // a handler to store the output of parsing
    private LoaderLineListener iListener = null;



  // to decide if we should close the input resource when loading is done.
    private boolean iCloseReader = true;
    private boolean iIgnoreBadLines = false;

    /**
     * All three arguments must be non-null; the close and ignore-bad-lines settings are read from
     * the spec once, so later spec changes have no effect.
     */
    public BasicCsvLoader(CsvParser argCsvParser, CsvSpec argSpec, Reader argReader) {
      iCsvParser = Internal.null_arg(argCsvParser);
      iReader = Internal.null_arg(argReader);

      CsvSpec spec = Internal.null_arg(argSpec);
      iCloseReader = spec.getCloseInputStream();
      iIgnoreBadLines = spec.getIgnoreBadLines();
    }

// registers the listener that collects the parsed lines.
    public void begin() {
      // Must be called before hasNext(), which uses the listener without a null check.
      iListener = new LoaderLineListener();
      iCsvParser.setLineListener(iListener);
    }

    private CsvManagerException iExceptionInWaiting = null;
// parses the next line. A failure is held back and thrown by next(),
  // or by the following call to this method.
    public boolean hasNext() {
         // A failure stored by the previous call is thrown here before any more parsing. With
         // ignore-bad-lines set it is cleared first, so the next call carries on past it;
         // otherwise it stays and every later call throws it again.
         if(null != iExceptionInWaiting) {
            CsvManagerException temp = iExceptionInWaiting;
            if(iIgnoreBadLines) {
               iExceptionInWaiting = null;
            }
            throw temp;
         }
         else {
            iExceptionInWaiting = null;
         }

         // Cleared before each parse so that next() reports a line or a bad line only if this call
         // produced one.
         iListener.iBadLine = null;
         iListener.iLine = null;

         boolean keepGoing = false;

         try {
            // Lines the parser reads but does not deliver (before the start line, past the end
            // line, or empty lines that are ignored) are passed over, so that the rows are those
            // that load() gives.
            boolean more = true;
            while(more && null == iListener.iLine && null == iListener.iBadLine) {
			   // if the line was bad, move on to the following one
               more = iCsvParser.line();
               // A bad line counts as consumed, so the parser is called once more and its result
               // replaces the first; only one bad line in a row is skipped here.
               if(CsvParser.NOTBAD != iCsvParser.iBadLineState) {
                  more = iCsvParser.line();
               }
            }
            keepGoing = null != iListener.iLine || null != iListener.iBadLine;
         }
         catch (TokenStreamRecognitionException e) {
           RecognitionException recog = e.recog;
           String message = null == recog ? e.getMessage() : recog.getMessage();
           iExceptionInWaiting = new CsvManagerException(CsvManagerException.CODE_parse_error, message);
         }
         catch(CsvManagerException e) {
            iExceptionInWaiting = e;
         }
         catch (Exception e) {
            iExceptionInWaiting = new CsvManagerException(CsvManagerException.CODE_internal_exception, e);
         }
         // True when parsing threw, so a caller looping on hasNext() calls next(), which throws the
         // held failure.
         return keepGoing || null != iExceptionInWaiting;
    }

    public String [] next() {
      // A held failure is thrown but not cleared here, so it is reported again on the next
      // hasNext().
      if(null != iExceptionInWaiting) {
         throw iExceptionInWaiting;
      }

      // A bad line seen by the listener becomes an exception, carrying its cause only when the bad
      // line has one.
      if(null != iListener.iBadLine) {
         Exception e = iListener.iBadLine.getException();
         if(null == e) {
            throw new CsvManagerException(CsvManagerException.CODE_bad_line, iListener.iBadLine);
         }
         throw new CsvManagerException(CsvManagerException.CODE_bad_line, iListener.iBadLine, e);

      }

      // Returns the line the last hasNext() parsed, or null if it found none.
      return iListener.iLine;
    }

     // closes the input resource, if the spec says so
    public void end() {
      try {
         if(iCloseReader) {
            iReader.close();
         }
      }
      catch (Exception e) {
         // A close failure is wrapped with the reader's string form for the error message.
         throw new CsvManagerException(CsvManagerException.CODE_close_reader, new String[] { "reader", String.valueOf(iReader) }, e);
      }
    }

   // a trivial listener that keeps the last parsed line
  // and the last bad line.
    public static final class LoaderLineListener extends CustomLineListener {
      public String [] iLine = null;
      public BadLine iBadLine = null;

      public LoaderLineListener() {
      }

      /**
       * Returning null reports no bad line for a parsed line.
       */
      public BadLine handleLineImpl(String [] argLine, int numFields, long lineNumber, String line) throws Exception {
         iLine = argLine;
         return null;
      }
      public void handleBadLineImpl(BadLine argBadLine) {
        iBadLine = argBadLine;
      }
    }


}
