package com.fenrerio.csvman;

import java.util.ArrayList;

import org.jostraca.util.Internal;

/**
 * Use this Listener if you need to process and parse one line of data
 * in more than one way. Every registered LineListener receives each call.
 */

public class MultiLineListener extends CustomLineListener {

  /**
   * Listeners are held in registration order, and every callback visits them in that order. The
   * same listener may be added twice and is then called twice.
   */
  private ArrayList iLineListeners = new ArrayList();

  protected void setCsvSpecImpl( CsvSpec p ) {

    // The size is read once before the loop, so a listener registered during a callback is not
    // reached by this pass.
    int len = iLineListeners.size();
    for( int i = 0; i < len; i++ ) {
      LineListener ll = (LineListener)iLineListeners.get( i );
      ll.setCsvSpec( p );
    }
  }

  protected void setLineSpecImpl( LineSpec p ) {
    int len = iLineListeners.size();

    for( int i = 0; i < len; i++ ) {
      LineListener ll = (LineListener)iLineListeners.get( i );
      ll.setLineSpec( p );
    }
  }

  protected void startProcessImpl() {
    int len = iLineListeners.size();

    for( int i = 0; i < len; i++ ) {
      LineListener ll = (LineListener)iLineListeners.get( i );
      ll.startProcess();
    }
  }

  protected void endProcessImpl() {
    int len = iLineListeners.size();
    for( int i = 0; i < len; i++ ) {
      LineListener ll = (LineListener)iLineListeners.get( i );
      ll.endProcess();
    }
  }

  // Returns the result of the last registered listener
  protected BadLine handleLineImpl( String[] fields, int numFields, long lineNumber, String line ) {
    // Only the last listener's BadLine is returned; a BadLine reported by an earlier listener is
    // overwritten. With no listeners the result is null.
    BadLine badline = null;
    int len = iLineListeners.size();

    for( int i = 0; i < len; i++ ) {
      LineListener ll = (LineListener)iLineListeners.get( i );
      badline = ll.handleLine( fields, numFields, lineNumber, line );
    }

    return badline;
  }

  protected void handleBadLineImpl( BadLine line ) {
    int len = iLineListeners.size();
    for( int i = 0; i < len; i++ ) {
      LineListener ll = (LineListener)iLineListeners.get( i );
      ll.handleBadLine( line );
    }
  }

  /**
   * Use this method to add a LineListener to this MultiLineListener.
   */
  public void registerLineListener( LineListener p ) {

    // Rejects null before it is stored, so the loops never hit a null entry.
    p = Internal.null_arg( p );

    // LineListenerSupport instances are wrapped in a LineListenerFixer
    if( p instanceof LineListenerSupport ) {
      // The wrapper, not the caller's object, is stored, so the caller's reference is never itself
      // in the list.
      p = new LineListenerFixer( (LineListenerSupport)p );
    }
    iLineListeners.add( p );
  }

}
