package org.jostraca.util;

import java.util.List;

/**
 * Checks for the states that code inside the library must never reach. Each check returns its
 * argument unchanged, with the argument's own static type, or throws an unchecked exception.
 */
public class Internal {

  /** Refuses a null argument. */
  public static <T> T null_arg( T pArg ) {
    // IllegalArgumentException marks a caller's mistake. IllegalStateException below marks the
    // object's own state.
    if( null == pArg ) {
      throw new IllegalArgumentException( "null argument" );
    }
    return pArg;
  }

  /** Refuses a null array. */
  public static <T> T[] null_array( T[] pArray ) {
    // The failure is the same as null_arg: IllegalArgumentException with "null argument".
    return null_arg( pArray );
  }

  /** Refuses a null list. */
  public static List null_list( List pList ) {
    return null_arg( pList );
  }

  /** Refuses a null member: the object was used before it was set up. */
  public static <T> T null_state( T pState ) {
    // A distinct exception type, so a member that was never set can be told apart from a bad
    // argument.
    if( null == pState ) {
      throw new IllegalStateException( "null state" );
    }
    return pState;
  }
}
