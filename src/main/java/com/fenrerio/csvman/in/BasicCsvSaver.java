/*
 * Writes each given string array through a CsvWriter, and at end either closes or flushes the
 * target Writer, as the CsvSpec given at construction decides. Data written by next may sit in the
 * Writer until end runs, so end must follow the last line.
 */
package com.fenrerio.csvman.in;

import com.fenrerio.csvman.CsvManagerException;
import com.fenrerio.csvman.CsvSaver;
import com.fenrerio.csvman.CsvSpec;
import com.fenrerio.csvman.CsvWriter;

import java.io.Writer;

import org.jostraca.util.Internal;

public class BasicCsvSaver implements CsvSaver {
   // the CSV writer
   private CsvWriter iCsvWriter = null;
   private Writer iWriter = null;
   /**
    * Default only; the constructor always replaces it with the spec's getCloseOutputStream value.
    */
   private boolean iCloseWriter = true;

   public BasicCsvSaver(CsvWriter argCsvWriter, CsvSpec argSpec, Writer argWriter) {
      iCsvWriter = Internal.null_arg(argCsvWriter);
      iWriter = Internal.null_arg(argWriter);
      CsvSpec spec = Internal.null_arg(argSpec);
      iCloseWriter = spec.getCloseOutputStream();

   }

// nothing to do here
   public void begin() {
   }

// writes one line
    public void next(String [] line) {
      try {
         iCsvWriter.write(line);
      }
      catch (CsvManagerException cme) {
         throw cme;
      }
      catch (Exception e) {
         throw new CsvManagerException(CsvManagerException.CODE_internal_exception, e);
      }
   }

// closes the output resource if the spec says so, and otherwise flushes it
    public void end() {
      try {
         if(iCloseWriter) {
            iWriter.close();
         }
         else {
            iWriter.flush();
         }
      }
      catch (Exception e) {
         throw new CsvManagerException(CsvManagerException.CODE_close_writer, new String [] { "writer", String.valueOf(iWriter) }, e);
      }
    }
}
