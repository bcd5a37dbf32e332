/*
 * Defines the exception type for the com.fenrerio.csvman package on top of StandardException: a
 * catalogue of 61 static Code constants, each pairing a category (10 system, 51 user) with a name
 * string, plus constructors that forward code, message, parameters and cause to the superclass
 * unchanged. Each code has a group of six static factory methods. Each factory wraps the shared
 * Code instance and the caller's parameters into a new exception and returns it, so the caller
 * still writes throw. Parameters reach the superclass either as a String array, built by the two-,
 * four- and six-string forms or passed through, or as one Object, optionally with a cause. The
 * nested Code subclass and getPackage complete the link to StandardException.
 */
package com.fenrerio.csvman;

import org.jostraca.util.StandardException;

/**
 * Declares no instance fields; every constructor below is a single super call, so whatever an
 * instance carries (code, message, parameters, cause) is held by StandardException for the
 * arguments given.
 */
public class CsvManagerBaseException extends StandardException {    
    /**
     * The system-category block runs from here through CODE_no_output_sink, ten constants.
     * CODE_system is the one constant whose name string differs from its field suffix, so a lookup
     * by name string must use internal_error, not system.
     */
    public static final CsvManagerBaseException.Code CODE_system = 
        new CsvManagerBaseException.Code( Code.CAT_system, "internal_error" );
    /**
     * These Code objects are created once, when the class is initialised. The factory methods pass
     * the same objects on, so every exception built for a given code refers to one shared Code
     * instance.
     */
    public static final CsvManagerBaseException.Code CODE_getbadlines_notlist = 
        new CsvManagerBaseException.Code( Code.CAT_system, "getbadlines_notlist" );
    public static final CsvManagerBaseException.Code CODE_geterrmsgs_notlist = 
        new CsvManagerBaseException.Code( Code.CAT_system, "geterrmsgs_notlist" );
    /**
     * CODE_internal_exception is a separate constant from CODE_system, even though CODE_system's
     * name string is internal_error. The two carry different name strings (internal_exception and
     * internal_error), so keep them apart when renaming.
     */
    public static final CsvManagerBaseException.Code CODE_internal_exception = 
        new CsvManagerBaseException.Code( Code.CAT_system, "internal_exception" );
    public static final CsvManagerBaseException.Code CODE_csvtm_new = 
        new CsvManagerBaseException.Code( Code.CAT_system, "csvtm_new" );
    public static final CsvManagerBaseException.Code CODE_csvrs_new = 
        new CsvManagerBaseException.Code( Code.CAT_system, "csvrs_new" );
    /**
     * CODE_parse_error and CODE_parse_warning are both in the system category. The category is
     * fixed by this first constructor argument and nothing in this class changes it later, so
     * moving a code to the other category means editing its line here.
     */
    public static final CsvManagerBaseException.Code CODE_parse_error = 
        new CsvManagerBaseException.Code( Code.CAT_system, "parse_error" );
    public static final CsvManagerBaseException.Code CODE_parse_warning = 
        new CsvManagerBaseException.Code( Code.CAT_system, "parse_warning" );
    public static final CsvManagerBaseException.Code CODE_no_input_source = 
        new CsvManagerBaseException.Code( Code.CAT_system, "no_input_source" );
    public static final CsvManagerBaseException.Code CODE_no_output_sink = 
        new CsvManagerBaseException.Code( Code.CAT_system, "no_output_sink" );
    /**
     * The user-category block starts here with CODE_general and runs to CODE_bad_file, 51
     * constants in all. The first Code argument is the category and the second is the name string.
     */
    public static final CsvManagerBaseException.Code CODE_general = 
        new CsvManagerBaseException.Code( Code.CAT_user, "general" );
    public static final CsvManagerBaseException.Code CODE_empty_char_string = 
        new CsvManagerBaseException.Code( Code.CAT_user, "empty_char_string" );
    public static final CsvManagerBaseException.Code CODE_file_cant_read = 
        new CsvManagerBaseException.Code( Code.CAT_user, "file_cant_read" );
    public static final CsvManagerBaseException.Code CODE_file_cant_write = 
        new CsvManagerBaseException.Code( Code.CAT_user, "file_cant_write" );
    public static final CsvManagerBaseException.Code CODE_file_not_exist = 
        new CsvManagerBaseException.Code( Code.CAT_user, "file_not_exist" );
    public static final CsvManagerBaseException.Code CODE_escape_is_quote = 
        new CsvManagerBaseException.Code( Code.CAT_user, "escape_is_quote" );
    public static final CsvManagerBaseException.Code CODE_quote_is_escape = 
        new CsvManagerBaseException.Code( Code.CAT_user, "quote_is_escape" );
    public static final CsvManagerBaseException.Code CODE_escape_is_sep = 
        new CsvManagerBaseException.Code( Code.CAT_user, "escape_is_sep" );
    public static final CsvManagerBaseException.Code CODE_quote_is_sep = 
        new CsvManagerBaseException.Code( Code.CAT_user, "quote_is_sep" );
    public static final CsvManagerBaseException.Code CODE_bad_num_lines = 
        new CsvManagerBaseException.Code( Code.CAT_user, "bad_num_lines" );
    public static final CsvManagerBaseException.Code CODE_bad_start_line = 
        new CsvManagerBaseException.Code( Code.CAT_user, "bad_start_line" );
    public static final CsvManagerBaseException.Code CODE_bad_end_line = 
        new CsvManagerBaseException.Code( Code.CAT_user, "bad_end_line" );
    public static final CsvManagerBaseException.Code CODE_bad_line = 
        new CsvManagerBaseException.Code( Code.CAT_user, "bad_line" );
    public static final CsvManagerBaseException.Code CODE_rejected_line = 
        new CsvManagerBaseException.Code( Code.CAT_user, "rejected_line" );
    public static final CsvManagerBaseException.Code CODE_escmap_key_not_char = 
        new CsvManagerBaseException.Code( Code.CAT_user, "escmap_key_not_char" );
    public static final CsvManagerBaseException.Code CODE_escmap_value_not_char = 
        new CsvManagerBaseException.Code( Code.CAT_user, "escmap_value_not_char" );
    public static final CsvManagerBaseException.Code CODE_unknown_column = 
        new CsvManagerBaseException.Code( Code.CAT_user, "unknown_column" );
    public static final CsvManagerBaseException.Code CODE_resultset_next = 
        new CsvManagerBaseException.Code( Code.CAT_user, "resultset_next" );
    public static final CsvManagerBaseException.Code CODE_resultset_getobject = 
        new CsvManagerBaseException.Code( Code.CAT_user, "resultset_getobject" );
    public static final CsvManagerBaseException.Code CODE_resultset_getmetadata = 
        new CsvManagerBaseException.Code( Code.CAT_user, "resultset_getmetadata" );
    public static final CsvManagerBaseException.Code CODE_rsmd_getcolcount = 
        new CsvManagerBaseException.Code( Code.CAT_user, "rsmd_getcolcount" );
    public static final CsvManagerBaseException.Code CODE_rsmd_getcolname = 
        new CsvManagerBaseException.Code( Code.CAT_user, "rsmd_getcolname" );
    public static final CsvManagerBaseException.Code CODE_cce_list_line = 
        new CsvManagerBaseException.Code( Code.CAT_user, "cce_list_line" );
    public static final CsvManagerBaseException.Code CODE_lineprovider_exception = 
        new CsvManagerBaseException.Code( Code.CAT_user, "lineprovider_exception" );
    public static final CsvManagerBaseException.Code CODE_field_endload = 
        new CsvManagerBaseException.Code( Code.CAT_user, "field_endload" );
    public static final CsvManagerBaseException.Code CODE_line_endload = 
        new CsvManagerBaseException.Code( Code.CAT_user, "line_endload" );
    public static final CsvManagerBaseException.Code CODE_file_not_found = 
        new CsvManagerBaseException.Code( Code.CAT_user, "file_not_found" );
    public static final CsvManagerBaseException.Code CODE_line_errmsgs = 
        new CsvManagerBaseException.Code( Code.CAT_user, "line_errmsgs" );
    public static final CsvManagerBaseException.Code CODE_save_failed = 
        new CsvManagerBaseException.Code( Code.CAT_user, "save_failed" );
    public static final CsvManagerBaseException.Code CODE_bad_encoding = 
        new CsvManagerBaseException.Code( Code.CAT_user, "bad_encoding" );
    public static final CsvManagerBaseException.Code CODE_linelistener_exception = 
        new CsvManagerBaseException.Code( Code.CAT_user, "linelistener_exception" );
    public static final CsvManagerBaseException.Code CODE_fieldlistener_exception = 
        new CsvManagerBaseException.Code( Code.CAT_user, "fieldlistener_exception" );
    public static final CsvManagerBaseException.Code CODE_dfmaxlen = 
        new CsvManagerBaseException.Code( Code.CAT_user, "dfmaxlen" );
    public static final CsvManagerBaseException.Code CODE_bad_dfmaxlen = 
        new CsvManagerBaseException.Code( Code.CAT_user, "bad_dfmaxlen" );
    public static final CsvManagerBaseException.Code CODE_newbean = 
        new CsvManagerBaseException.Code( Code.CAT_user, "newbean" );
    public static final CsvManagerBaseException.Code CODE_setbeanfield = 
        new CsvManagerBaseException.Code( Code.CAT_user, "setbeanfield" );
    public static final CsvManagerBaseException.Code CODE_getbeanfield = 
        new CsvManagerBaseException.Code( Code.CAT_user, "getbeanfield" );
    public static final CsvManagerBaseException.Code CODE_setbeanfield_msg = 
        new CsvManagerBaseException.Code( Code.CAT_user, "setbeanfield_msg" );
    public static final CsvManagerBaseException.Code CODE_getbeanfield_msg = 
        new CsvManagerBaseException.Code( Code.CAT_user, "getbeanfield_msg" );
    public static final CsvManagerBaseException.Code CODE_new_ll = 
        new CsvManagerBaseException.Code( Code.CAT_user, "new_ll" );
    public static final CsvManagerBaseException.Code CODE_new_lp = 
        new CsvManagerBaseException.Code( Code.CAT_user, "new_lp" );
    public static final CsvManagerBaseException.Code CODE_nofieldnames = 
        new CsvManagerBaseException.Code( Code.CAT_user, "nofieldnames" );
    public static final CsvManagerBaseException.Code CODE_emptyfieldname = 
        new CsvManagerBaseException.Code( Code.CAT_user, "emptyfieldname" );
    public static final CsvManagerBaseException.Code CODE_lineprovider_set = 
        new CsvManagerBaseException.Code( Code.CAT_user, "lineprovider_set" );
    public static final CsvManagerBaseException.Code CODE_null_line = 
        new CsvManagerBaseException.Code( Code.CAT_user, "null_line" );
    public static final CsvManagerBaseException.Code CODE_null_list_line = 
        new CsvManagerBaseException.Code( Code.CAT_user, "null_list_line" );
    public static final CsvManagerBaseException.Code CODE_bad_sink = 
        new CsvManagerBaseException.Code( Code.CAT_user, "bad_sink" );
    public static final CsvManagerBaseException.Code CODE_bad_source = 
        new CsvManagerBaseException.Code( Code.CAT_user, "bad_source" );
    public static final CsvManagerBaseException.Code CODE_close_reader = 
        new CsvManagerBaseException.Code( Code.CAT_user, "close_reader" );
    public static final CsvManagerBaseException.Code CODE_close_writer = 
        new CsvManagerBaseException.Code( Code.CAT_user, "close_writer" );
    /**
     * CODE_bad_file is the last constant. A new code needs a line here in the same Code(category,
     * name) form, plus its own six-overload factory group below, before the factory style of
     * construction is available for it.
     */
    public static final CsvManagerBaseException.Code CODE_bad_file = 
        new CsvManagerBaseException.Code( Code.CAT_user, "bad_file" );





    /**
     * Supplies StandardException with no code, message, parameters or cause; attaching one of the
     * constants above takes a code-bearing constructor or a factory.
     */
    public CsvManagerBaseException() {
        super();
    }
    /**
     * A String argument binds here rather than to the Object params constructor because String is
     * the more specific type. So new CsvManagerBaseException("x") sets a message, not a parameter.
     */
    public CsvManagerBaseException( String msg ) {
        super( msg );
    }

    /**
     * Code plus String binds here in preference to the Code-plus-Object constructor. For example,
     * new CsvManagerBaseException(CODE_bad_line, "row 7") forwards "row 7" as msg, whereas the
     * factory call CODE_bad_line("row 7") forwards it as params.
     */
    public CsvManagerBaseException( CsvManagerBaseException.Code exCode , String msg ) {
        super( exCode, msg );
    }
    /**
     * A Code argument binds here rather than to the Object params constructor, since Code is the
     * more specific type; the exception then carries just the category and name of that constant.
     */
    public CsvManagerBaseException( CsvManagerBaseException.Code exCode  ) {
        super( exCode );
    }
    /**
     * Catch-all for single parameters of other static types such as Integer or List. A String,
     * Code, Throwable, String[] or Object[] argument goes to its more specific sibling instead.
     */
    public CsvManagerBaseException( Object params ) {
        super( params );
    }

    /**
     * A String[] argument selects this over the Object[] and Object forms. A bare null literal
     * matches several one-argument constructors at once (String, Code, Throwable among them) and
     * needs a cast to compile.
     */
    public CsvManagerBaseException( String[] params ) {
        super( params );
    }

    /**
     * Taken by arrays whose static element type is not String, e.g. new Object[] { "a", 3 }. A
     * String[] goes to the String[] constructor even though it is also an Object[].
     */
    public CsvManagerBaseException( Object[] params ) {
        super( params );
    }

    /**
     * Message with one parameter object. A Throwable second argument goes to the msg-and-cause
     * constructor instead, and String[] or Object[] go to their own forms.
     */
    public CsvManagerBaseException( String msg, Object params ) {
        super( msg, params );
    }

    /**
     * Mirrors the code-less String[] form with a message in front; a String[] second argument
     * picks this over the Object[] and Object variants.
     */
    public CsvManagerBaseException( String msg, String[] params ) {
        super( msg, params );
    }

    /**
     * Message with an array of mixed parameter types, e.g. ("bad value", new Object[] { "col", 4
     * }), forwarded as that same array reference.
     */
    public CsvManagerBaseException( String msg, Object[] params ) {
        super( msg, params );
    }

    /**
     * Full form with code, message and one parameter object. The factory methods never call the
     * message-bearing constructors, so a message is set only by constructing directly.
     */
    public CsvManagerBaseException( CsvManagerBaseException.Code exCode , String msg, Object params ) {
        super( exCode, msg, params );
    }

    /**
     * Code, message and string parameters. For example, new
     * CsvManagerBaseException(CODE_unknown_column, "lookup", new String[] { "price" }) forwards
     * all three unchanged.
     */
    public CsvManagerBaseException( CsvManagerBaseException.Code exCode , String msg, String[] params ) {
        super( exCode, msg, params );
    }

    /**
     * Code, message and an Object[]; chosen when the parameter array is not statically a String[].
     */
    public CsvManagerBaseException( CsvManagerBaseException.Code exCode , String msg, Object[] params ) {
        super( exCode, msg, params );
    }

    /**
     * Target of every factory overload taking Object params without a cause. That is why a single
     * String, a boxed number or a Throwable passed alone to a factory is forwarded here as a
     * parameter.
     */
    public CsvManagerBaseException( CsvManagerBaseException.Code exCode , Object params ) {
        super( exCode, params );
    }

    /**
     * Target of the factories' String[] overload and of their two-, four- and six-string forms,
     * which build the array before calling here.
     */
    public CsvManagerBaseException( CsvManagerBaseException.Code exCode , String[] params ) {
        super( exCode, params );
    }

    /**
     * Not called by any factory, since their array overloads take String[] only. An Object[]
     * passed to a factory's Object overload still arrives at the Code-plus-Object constructor,
     * because the factory parameter is typed Object.
     */
    public CsvManagerBaseException( CsvManagerBaseException.Code exCode , Object[] params ) {
        super( exCode, params );
    }



    /**
     * A Throwable second argument binds here rather than to the Code-plus-Object form. No factory
     * calls this; a factory's one-argument Object overload takes a Throwable as params.
     */
    public CsvManagerBaseException( CsvManagerBaseException.Code exCode, Throwable cause ) {
        super( exCode, cause );
    }



    /**
     * Wraps a cause with no code or message. A Throwable argument is more specific than Object, so
     * it lands here and not in the params constructor.
     */
    public CsvManagerBaseException( Throwable cause ) {
        super( cause );
    }

    /**
     * Message and cause. new CsvManagerBaseException("save", ioe) picks this over the
     * message-plus-Object form because Throwable is more specific than Object.
     */
    public CsvManagerBaseException( String msg, Throwable cause ) {
        super( msg, cause );
    }

    /**
     * Carries a caught exception under one of the codes with text of the caller's choosing. The
     * factories have no message-and-cause form, so direct construction is the route for this
     * combination.
     */
    public CsvManagerBaseException( CsvManagerBaseException.Code exCode , String msg, Throwable cause ) {
        super( exCode, msg, cause );
    }

    /**
     * Target of each factory's (Object params, Throwable cause) overload. A String[] given to that
     * factory still arrives here, because the factory declares params as Object.
     */
    public CsvManagerBaseException( CsvManagerBaseException.Code exCode , Object params, Throwable cause ) {
        super( exCode, params, cause );
    }

    /**
     * Reached only by direct construction with a statically typed String[]; the factories with a
     * cause go through the Object form above.
     */
    public CsvManagerBaseException( CsvManagerBaseException.Code exCode , String[] params, Throwable cause ) {
        super( exCode, params, cause );
    }

    /**
     * Same as the Code, String[] and cause form but for an Object[], e.g. (CODE_newbean, new
     * Object[] { "Row", 2 }, ex).
     */
    public CsvManagerBaseException( CsvManagerBaseException.Code exCode , Object[] params, Throwable cause ) {
        super( exCode, params, cause );
    }

    

    //exCode : internal_error
    public static CsvManagerBaseException CODE_system( String[] params ) {
        // The method shares its name with the constant field: CODE_system(...) is a call and
        // CODE_system alone is the field. The caller's array reference is handed on without a copy
        // in this class. A bare null literal selects this overload over the Object one, because
        // String[] is the more specific match.
        return new CsvManagerBaseException( CODE_system, params );
    } 

    /**
     * Packs the two strings into a fresh array in argument order. For example, CODE_system("load",
     * "x.csv") forwards { "load", "x.csv" }; null arguments stay as null elements.
     */
    public static CsvManagerBaseException CODE_system( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_system, new String[] { p1,
p2} );
    } 

    /**
     * Four-string form. The array length is fixed at four, so unused trailing slots have to be
     * passed explicitly (as null, for instance) and are forwarded as such.
     */
    public static CsvManagerBaseException CODE_system( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_system, new String[] { p1,
p2, p3, p4} );
    } 

    /**
     * Six strings is the largest fixed-arity form, so longer lists need the String[] overload.
     * Three or five strings match no overload, so CODE_system("a", "b", "c") does not compile.
     */
    public static CsvManagerBaseException CODE_system( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_system, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    /**
     * Receives any single argument that no other overload matches, including one String.
     * CODE_system("boom") binds here and forwards "boom" as params through the Code-plus-Object
     * constructor, not as a message.
     */
    public static CsvManagerBaseException CODE_system( Object params ) {
        return new CsvManagerBaseException( CODE_system, params );
    } 

    /**
     * The one overload in the group that attaches a cause. A Throwable given alone goes to the
     * one-argument Object overload and is forwarded as params instead, so keeping it as a cause
     * needs this two-argument call.
     */
    public static CsvManagerBaseException CODE_system( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_system, params, cause );
    } 
    //exCode : getbadlines_notlist
    public static CsvManagerBaseException CODE_getbadlines_notlist( String[] params ) {
        // Same six-overload layout as the CODE_system group, here for the system-category code
        // named getbadlines_notlist. Each call builds and returns a new exception, which the
        // caller still has to throw.
        return new CsvManagerBaseException( CODE_getbadlines_notlist, params );
    } 

    public static CsvManagerBaseException CODE_getbadlines_notlist( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_getbadlines_notlist, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_getbadlines_notlist( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_getbadlines_notlist, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_getbadlines_notlist( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_getbadlines_notlist, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_getbadlines_notlist( Object params ) {
        return new CsvManagerBaseException( CODE_getbadlines_notlist, params );
    } 

    /**
     * Two null literals are ambiguous between this overload and the two-string one, so one of them
     * needs a cast to pick the intended form.
     */
    public static CsvManagerBaseException CODE_getbadlines_notlist( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_getbadlines_notlist, params, cause );
    } 
    //exCode : geterrmsgs_notlist
    public static CsvManagerBaseException CODE_geterrmsgs_notlist( String[] params ) {
        // System-category code named geterrmsgs_notlist. The array is passed on with no length
        // check, so an empty array is forwarded as an empty parameter list.
        return new CsvManagerBaseException( CODE_geterrmsgs_notlist, params );
    } 

    public static CsvManagerBaseException CODE_geterrmsgs_notlist( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_geterrmsgs_notlist, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_geterrmsgs_notlist( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_geterrmsgs_notlist, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_geterrmsgs_notlist( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_geterrmsgs_notlist, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    /**
     * A List or other collection passed here is forwarded as one params object rather than being
     * spread into strings, since the parameter is typed Object.
     */
    public static CsvManagerBaseException CODE_geterrmsgs_notlist( Object params ) {
        return new CsvManagerBaseException( CODE_geterrmsgs_notlist, params );
    } 

    public static CsvManagerBaseException CODE_geterrmsgs_notlist( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_geterrmsgs_notlist, params, cause );
    } 
    //exCode : internal_exception
    public static CsvManagerBaseException CODE_internal_exception( String[] params ) {
        // Builds with CODE_internal_exception, a system-category code distinct from CODE_system,
        // whose name string is internal_error. Pick the constant by its field name, not by the
        // similar name strings.
        return new CsvManagerBaseException( CODE_internal_exception, params );
    } 

    public static CsvManagerBaseException CODE_internal_exception( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_internal_exception, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_internal_exception( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_internal_exception, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_internal_exception( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_internal_exception, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_internal_exception( Object params ) {
        return new CsvManagerBaseException( CODE_internal_exception, params );
    } 

    /**
     * Pairs the code with a caught Throwable. CODE_internal_exception(info, e) reaches the
     * constructor taking Code, Object and Throwable whatever the static type of info, because the
     * factory declares it as Object.
     */
    public static CsvManagerBaseException CODE_internal_exception( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_internal_exception, params, cause );
    } 
    //exCode : csvtm_new
    public static CsvManagerBaseException CODE_csvtm_new( String[] params ) {
        // System-category group for the csvtm_new code. Its overloads differ only in how
        // parameters are packed, and none of them takes a separate message string.
        return new CsvManagerBaseException( CODE_csvtm_new, params );
    } 

    public static CsvManagerBaseException CODE_csvtm_new( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_csvtm_new, new String[] { p1,
p2} );
    } 

    /**
     * Four strings become the array { p1, p2, p3, p4 }, so the position of a value in the call is
     * its index among the parameters.
     */
    public static CsvManagerBaseException CODE_csvtm_new( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_csvtm_new, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_csvtm_new( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_csvtm_new, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_csvtm_new( Object params ) {
        return new CsvManagerBaseException( CODE_csvtm_new, params );
    } 

    public static CsvManagerBaseException CODE_csvtm_new( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_csvtm_new, params, cause );
    } 
    //exCode : csvrs_new
    public static CsvManagerBaseException CODE_csvrs_new( String[] params ) {
        // System-category group for csvrs_new. The factory produces the exception without throwing
        // it: throw CsvManagerBaseException.CODE_csvrs_new(p) is the calling pattern, and a call
        // without throw discards the result.
        return new CsvManagerBaseException( CODE_csvrs_new, params );
    } 

    public static CsvManagerBaseException CODE_csvrs_new( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_csvrs_new, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_csvrs_new( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_csvrs_new, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_csvrs_new( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_csvrs_new, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_csvrs_new( Object params ) {
        return new CsvManagerBaseException( CODE_csvrs_new, params );
    } 

    /**
     * Attaches a cause under csvrs_new. A null params argument is passed on as null, since this
     * class performs no checks on its arguments.
     */
    public static CsvManagerBaseException CODE_csvrs_new( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_csvrs_new, params, cause );
    } 
    //exCode : parse_error
    public static CsvManagerBaseException CODE_parse_error( String[] params ) {
        // Parse errors carry a system-category code here, the same category as parse_warning; the
        // two differ only in their Code constant and name string.
        return new CsvManagerBaseException( CODE_parse_error, params );
    } 

    public static CsvManagerBaseException CODE_parse_error( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_parse_error, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_parse_error( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_parse_error, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_parse_error( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_parse_error, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_parse_error( Object params ) {
        return new CsvManagerBaseException( CODE_parse_error, params );
    } 

    public static CsvManagerBaseException CODE_parse_error( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_parse_error, params, cause );
    } 
    //exCode : parse_warning
    public static CsvManagerBaseException CODE_parse_warning( String[] params ) {
        // Even for the warning code the factory only returns an exception object; whether it is
        // thrown or kept is up to the caller.
        return new CsvManagerBaseException( CODE_parse_warning, params );
    } 

    public static CsvManagerBaseException CODE_parse_warning( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_parse_warning, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_parse_warning( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_parse_warning, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_parse_warning( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_parse_warning, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    /**
     * Single-object form for parse_warning. A String[] typed as Object at the call site reaches
     * this overload and goes to the Code-plus-Object constructor, not the String[] one.
     */
    public static CsvManagerBaseException CODE_parse_warning( Object params ) {
        return new CsvManagerBaseException( CODE_parse_warning, params );
    } 

    public static CsvManagerBaseException CODE_parse_warning( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_parse_warning, params, cause );
    } 
    //exCode : no_input_source
    public static CsvManagerBaseException CODE_no_input_source( String[] params ) {
        // System-category group for no_input_source. The String[] overload is the one to use when
        // the number of string parameters is not two, four or six.
        return new CsvManagerBaseException( CODE_no_input_source, params );
    } 

    public static CsvManagerBaseException CODE_no_input_source( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_no_input_source, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_no_input_source( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_no_input_source, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_no_input_source( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_no_input_source, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_no_input_source( Object params ) {
        return new CsvManagerBaseException( CODE_no_input_source, params );
    } 

    /**
     * Cause-bearing form for no_input_source. The cause is forwarded as given, with no unwrapping
     * or type check in this class.
     */
    public static CsvManagerBaseException CODE_no_input_source( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_no_input_source, params, cause );
    } 
    //exCode : no_output_sink
    public static CsvManagerBaseException CODE_no_output_sink( String[] params ) {
        // Last of the ten system-category groups; the user-category groups that follow are built
        // with the identical overload set.
        return new CsvManagerBaseException( CODE_no_output_sink, params );
    } 

    public static CsvManagerBaseException CODE_no_output_sink( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_no_output_sink, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_no_output_sink( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_no_output_sink, new String[] { p1,
p2, p3, p4} );
    } 

    /**
     * Six-string form for no_output_sink. The array built here has exactly six slots however many
     * of the arguments are null.
     */
    public static CsvManagerBaseException CODE_no_output_sink( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_no_output_sink, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_no_output_sink( Object params ) {
        return new CsvManagerBaseException( CODE_no_output_sink, params );
    } 

    public static CsvManagerBaseException CODE_no_output_sink( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_no_output_sink, params, cause );
    } 
    //exCode : general
    public static CsvManagerBaseException CODE_general( String[] params ) {
        // First user-category group. Its factories differ from the system ones only in the
        // constant they pass, CODE_general with name string general.
        return new CsvManagerBaseException( CODE_general, params );
    } 

    public static CsvManagerBaseException CODE_general( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_general, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_general( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_general, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_general( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_general, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    /**
     * CODE_general(3) lands here: the int is boxed to Integer and forwarded as params, because
     * Object is the only parameter type it can reach.
     */
    public static CsvManagerBaseException CODE_general( Object params ) {
        return new CsvManagerBaseException( CODE_general, params );
    } 

    public static CsvManagerBaseException CODE_general( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_general, params, cause );
    } 
    //exCode : empty_char_string
    public static CsvManagerBaseException CODE_empty_char_string( String[] params ) {
        // User-category group for empty_char_string. A zero-length String[] is forwarded as is;
        // nothing here requires the array to be non-empty.
        return new CsvManagerBaseException( CODE_empty_char_string, params );
    } 

    /**
     * There is no one-string overload, so CODE_empty_char_string("quote") goes to the Object form.
     * Passing a second string reaches this array form.
     */
    public static CsvManagerBaseException CODE_empty_char_string( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_empty_char_string, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_empty_char_string( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_empty_char_string, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_empty_char_string( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_empty_char_string, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_empty_char_string( Object params ) {
        return new CsvManagerBaseException( CODE_empty_char_string, params );
    } 

    public static CsvManagerBaseException CODE_empty_char_string( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_empty_char_string, params, cause );
    } 
    //exCode : file_cant_read
    public static CsvManagerBaseException CODE_file_cant_read( String[] params ) {
        // User-category group for file_cant_read. A File or Path passed alone goes to the Object
        // overload and travels as params in its own type, with no conversion to text here.
        return new CsvManagerBaseException( CODE_file_cant_read, params );
    } 

    public static CsvManagerBaseException CODE_file_cant_read( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_file_cant_read, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_file_cant_read( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_file_cant_read, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_file_cant_read( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_file_cant_read, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_file_cant_read( Object params ) {
        return new CsvManagerBaseException( CODE_file_cant_read, params );
    } 

    /**
     * An I/O exception goes in cause and a description in params. For example,
     * CODE_file_cant_read(name, ioe) reaches the Code, Object and Throwable constructor.
     */
    public static CsvManagerBaseException CODE_file_cant_read( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_file_cant_read, params, cause );
    } 
    //exCode : file_cant_write
    public static CsvManagerBaseException CODE_file_cant_write( String[] params ) {
        // Group for file_cant_write, a user-category constant distinct from file_cant_read, so the
        // two failures stay separable by code.
        return new CsvManagerBaseException( CODE_file_cant_write, params );
    } 

    public static CsvManagerBaseException CODE_file_cant_write( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_file_cant_write, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_file_cant_write( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_file_cant_write, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_file_cant_write( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_file_cant_write, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_file_cant_write( Object params ) {
        return new CsvManagerBaseException( CODE_file_cant_write, params );
    } 

    public static CsvManagerBaseException CODE_file_cant_write( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_file_cant_write, params, cause );
    } 
    //exCode : file_not_exist
    public static CsvManagerBaseException CODE_file_not_exist( String[] params ) {
        // Group for file_not_exist, a user-category code separate from CODE_file_not_found further
        // down. Both exist side by side, so the code that throws and the code that handles must
        // agree on which constant is used.
        return new CsvManagerBaseException( CODE_file_not_exist, params );
    } 

    /**
     * Two-string form. CODE_file_not_exist("input", "data.csv") forwards { "input", "data.csv" }.
     */
    public static CsvManagerBaseException CODE_file_not_exist( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_file_not_exist, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_file_not_exist( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_file_not_exist, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_file_not_exist( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_file_not_exist, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_file_not_exist( Object params ) {
        return new CsvManagerBaseException( CODE_file_not_exist, params );
    } 

    public static CsvManagerBaseException CODE_file_not_exist( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_file_not_exist, params, cause );
    } 
    //exCode : escape_is_quote
    public static CsvManagerBaseException CODE_escape_is_quote( String[] params ) {
        // Group for escape_is_quote. Its mirror CODE_quote_is_escape is a separate constant, so
        // the order of the two words in the name marks two different codes.
        return new CsvManagerBaseException( CODE_escape_is_quote, params );
    } 

    public static CsvManagerBaseException CODE_escape_is_quote( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_escape_is_quote, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_escape_is_quote( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_escape_is_quote, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_escape_is_quote( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_escape_is_quote, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_escape_is_quote( Object params ) {
        return new CsvManagerBaseException( CODE_escape_is_quote, params );
    } 

    public static CsvManagerBaseException CODE_escape_is_quote( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_escape_is_quote, params, cause );
    } 
    //exCode : quote_is_escape
    public static CsvManagerBaseException CODE_quote_is_escape( String[] params ) {
        // Group for quote_is_escape, distinct from escape_is_quote above; code comparisons see two
        // different Code instances for these.
        return new CsvManagerBaseException( CODE_quote_is_escape, params );
    } 

    public static CsvManagerBaseException CODE_quote_is_escape( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_quote_is_escape, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_quote_is_escape( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_quote_is_escape, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_quote_is_escape( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_quote_is_escape, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_quote_is_escape( Object params ) {
        return new CsvManagerBaseException( CODE_quote_is_escape, params );
    } 

    public static CsvManagerBaseException CODE_quote_is_escape( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_quote_is_escape, params, cause );
    } 
    //exCode : escape_is_sep
    public static CsvManagerBaseException CODE_escape_is_sep( String[] params ) {
        // Group for escape_is_sep. A char argument such as CODE_escape_is_sep('x') is boxed to
        // Character and goes to the Object overload as params.
        return new CsvManagerBaseException( CODE_escape_is_sep, params );
    } 

    public static CsvManagerBaseException CODE_escape_is_sep( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_escape_is_sep, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_escape_is_sep( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_escape_is_sep, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_escape_is_sep( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_escape_is_sep, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_escape_is_sep( Object params ) {
        return new CsvManagerBaseException( CODE_escape_is_sep, params );
    } 

    public static CsvManagerBaseException CODE_escape_is_sep( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_escape_is_sep, params, cause );
    } 
    //exCode : quote_is_sep
    public static CsvManagerBaseException CODE_quote_is_sep( String[] params ) {
        // Group for quote_is_sep. Two char arguments match no overload, because a Character is
        // neither a String nor a Throwable. They must be turned into strings first, e.g. with
        // String.valueOf(c).
        return new CsvManagerBaseException( CODE_quote_is_sep, params );
    } 

    public static CsvManagerBaseException CODE_quote_is_sep( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_quote_is_sep, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_quote_is_sep( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_quote_is_sep, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_quote_is_sep( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_quote_is_sep, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_quote_is_sep( Object params ) {
        return new CsvManagerBaseException( CODE_quote_is_sep, params );
    } 

    public static CsvManagerBaseException CODE_quote_is_sep( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_quote_is_sep, params, cause );
    } 
    //exCode : bad_num_lines
    public static CsvManagerBaseException CODE_bad_num_lines( String[] params ) {
        // Group for bad_num_lines. A number passed alone is boxed and forwarded as Object params,
        // while a number inside a string form has to be turned into text by the caller, e.g.
        // Integer.toString(n).
        return new CsvManagerBaseException( CODE_bad_num_lines, params );
    } 

    public static CsvManagerBaseException CODE_bad_num_lines( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_bad_num_lines, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_bad_num_lines( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_bad_num_lines, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_bad_num_lines( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_bad_num_lines, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_bad_num_lines( Object params ) {
        return new CsvManagerBaseException( CODE_bad_num_lines, params );
    } 

    public static CsvManagerBaseException CODE_bad_num_lines( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_bad_num_lines, params, cause );
    } 
    //exCode : bad_start_line
    public static CsvManagerBaseException CODE_bad_start_line( String[] params ) {
        // Group for bad_start_line. Two ints, as in CODE_bad_start_line(start, end), match no
        // overload and do not compile. Pass them as strings, or as one Object[] through the Object
        // form.
        return new CsvManagerBaseException( CODE_bad_start_line, params );
    } 

    public static CsvManagerBaseException CODE_bad_start_line( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_bad_start_line, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_bad_start_line( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_bad_start_line, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_bad_start_line( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_bad_start_line, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_bad_start_line( Object params ) {
        return new CsvManagerBaseException( CODE_bad_start_line, params );
    } 

    public static CsvManagerBaseException CODE_bad_start_line( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_bad_start_line, params, cause );
    } 
    //exCode : bad_end_line
    public static CsvManagerBaseException CODE_bad_end_line( String[] params ) {
        // Group for bad_end_line. An Object[] given to the Object overload, e.g.
        // CODE_bad_end_line(new Object[] { 5, 3 }), arrives at the Code-plus-Object constructor as
        // one array object.
        return new CsvManagerBaseException( CODE_bad_end_line, params );
    } 

    public static CsvManagerBaseException CODE_bad_end_line( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_bad_end_line, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_bad_end_line( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_bad_end_line, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_bad_end_line( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_bad_end_line, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_bad_end_line( Object params ) {
        return new CsvManagerBaseException( CODE_bad_end_line, params );
    } 

    public static CsvManagerBaseException CODE_bad_end_line( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_bad_end_line, params, cause );
    } 
    //exCode : bad_line
    public static CsvManagerBaseException CODE_bad_line( String[] params ) {
        // Group for bad_line. Parameter strings are forwarded exactly as given, with no trimming
        // or escaping in this class.
        return new CsvManagerBaseException( CODE_bad_line, params );
    } 

    public static CsvManagerBaseException CODE_bad_line( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_bad_line, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_bad_line( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_bad_line, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_bad_line( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_bad_line, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_bad_line( Object params ) {
        return new CsvManagerBaseException( CODE_bad_line, params );
    } 

    public static CsvManagerBaseException CODE_bad_line( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_bad_line, params, cause );
    } 
    //exCode : rejected_line
    public static CsvManagerBaseException CODE_rejected_line( String[] params ) {
        // Group for rejected_line, a separate user-category constant from bad_line. The two share
        // a category, so a test on the category alone cannot tell them apart.
        return new CsvManagerBaseException( CODE_rejected_line, params );
    } 

    public static CsvManagerBaseException CODE_rejected_line( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_rejected_line, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_rejected_line( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_rejected_line, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_rejected_line( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_rejected_line, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_rejected_line( Object params ) {
        return new CsvManagerBaseException( CODE_rejected_line, params );
    } 

    public static CsvManagerBaseException CODE_rejected_line( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_rejected_line, params, cause );
    } 
    //exCode : escmap_key_not_char
    public static CsvManagerBaseException CODE_escmap_key_not_char( String[] params ) {
        // Group for escmap_key_not_char. A value passed alone goes through the Object overload
        // with its own runtime type, which this class does not inspect.
        return new CsvManagerBaseException( CODE_escmap_key_not_char, params );
    } 

    public static CsvManagerBaseException CODE_escmap_key_not_char( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_escmap_key_not_char, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_escmap_key_not_char( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_escmap_key_not_char, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_escmap_key_not_char( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_escmap_key_not_char, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_escmap_key_not_char( Object params ) {
        return new CsvManagerBaseException( CODE_escmap_key_not_char, params );
    } 

    public static CsvManagerBaseException CODE_escmap_key_not_char( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_escmap_key_not_char, params, cause );
    } 
    //exCode : escmap_value_not_char
    public static CsvManagerBaseException CODE_escmap_value_not_char( String[] params ) {
        // Group for escmap_value_not_char, the counterpart constant to escmap_key_not_char; the
        // overloads are identical and only the Code differs.
        return new CsvManagerBaseException( CODE_escmap_value_not_char, params );
    } 

    public static CsvManagerBaseException CODE_escmap_value_not_char( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_escmap_value_not_char, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_escmap_value_not_char( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_escmap_value_not_char, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_escmap_value_not_char( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_escmap_value_not_char, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_escmap_value_not_char( Object params ) {
        return new CsvManagerBaseException( CODE_escmap_value_not_char, params );
    } 

    public static CsvManagerBaseException CODE_escmap_value_not_char( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_escmap_value_not_char, params, cause );
    } 
    //exCode : unknown_column
    public static CsvManagerBaseException CODE_unknown_column( String[] params ) {
        // Group for unknown_column. CODE_unknown_column("price", "orders") forwards { "price",
        // "orders" }, with "price" at index 0 only because it was passed first.
        return new CsvManagerBaseException( CODE_unknown_column, params );
    } 

    public static CsvManagerBaseException CODE_unknown_column( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_unknown_column, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_unknown_column( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_unknown_column, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_unknown_column( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_unknown_column, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_unknown_column( Object params ) {
        return new CsvManagerBaseException( CODE_unknown_column, params );
    } 

    public static CsvManagerBaseException CODE_unknown_column( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_unknown_column, params, cause );
    } 
    //exCode : resultset_next
    public static CsvManagerBaseException CODE_resultset_next( String[] params ) {
        // Group for resultset_next. A java.sql.SQLException is a Throwable, so it is accepted as
        // the cause of the Object-plus-Throwable overload below.
        return new CsvManagerBaseException( CODE_resultset_next, params );
    } 

    public static CsvManagerBaseException CODE_resultset_next( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_resultset_next, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_resultset_next( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_resultset_next, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_resultset_next( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_resultset_next, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_resultset_next( Object params ) {
        return new CsvManagerBaseException( CODE_resultset_next, params );
    } 

    /**
     * Passing only the SQLException, as in CODE_resultset_next(e), binds to the one-argument
     * Object overload and sends it as params rather than as cause.
     */
    public static CsvManagerBaseException CODE_resultset_next( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_resultset_next, params, cause );
    } 
    //exCode : resultset_getobject
    public static CsvManagerBaseException CODE_resultset_getobject( String[] params ) {
        // Group for resultset_getobject. A column index must be written as a string for the array
        // forms, e.g. { "3" }, or be passed boxed as the single Object params.
        return new CsvManagerBaseException( CODE_resultset_getobject, params );
    } 

    public static CsvManagerBaseException CODE_resultset_getobject( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_resultset_getobject, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_resultset_getobject( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_resultset_getobject, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_resultset_getobject( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_resultset_getobject, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_resultset_getobject( Object params ) {
        return new CsvManagerBaseException( CODE_resultset_getobject, params );
    } 

    public static CsvManagerBaseException CODE_resultset_getobject( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_resultset_getobject, params, cause );
    } 
    //exCode : resultset_getmetadata
    public static CsvManagerBaseException CODE_resultset_getmetadata( String[] params ) {
        // Group for resultset_getmetadata. Each overload returns a fresh exception that shares the
        // one CODE_resultset_getmetadata instance.
        return new CsvManagerBaseException( CODE_resultset_getmetadata, params );
    } 

    public static CsvManagerBaseException CODE_resultset_getmetadata( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_resultset_getmetadata, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_resultset_getmetadata( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_resultset_getmetadata, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_resultset_getmetadata( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_resultset_getmetadata, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_resultset_getmetadata( Object params ) {
        return new CsvManagerBaseException( CODE_resultset_getmetadata, params );
    } 

    public static CsvManagerBaseException CODE_resultset_getmetadata( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_resultset_getmetadata, params, cause );
    } 
    //exCode : rsmd_getcolcount
    public static CsvManagerBaseException CODE_rsmd_getcolcount( String[] params ) {
        // Group for rsmd_getcolcount. No overload takes zero arguments, so a call without
        // parameters must pass something explicit, such as new String[0], which picks the array
        // form.
        return new CsvManagerBaseException( CODE_rsmd_getcolcount, params );
    } 

    public static CsvManagerBaseException CODE_rsmd_getcolcount( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_rsmd_getcolcount, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_rsmd_getcolcount( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_rsmd_getcolcount, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_rsmd_getcolcount( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_rsmd_getcolcount, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_rsmd_getcolcount( Object params ) {
        return new CsvManagerBaseException( CODE_rsmd_getcolcount, params );
    } 

    public static CsvManagerBaseException CODE_rsmd_getcolcount( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_rsmd_getcolcount, params, cause );
    } 
    //exCode : rsmd_getcolname
    public static CsvManagerBaseException CODE_rsmd_getcolname( String[] params ) {
        // Group for rsmd_getcolname. Values become strings for the two-string form, e.g. ("2",
        // "amount") gives { "2", "amount" }.
        return new CsvManagerBaseException( CODE_rsmd_getcolname, params );
    } 

    public static CsvManagerBaseException CODE_rsmd_getcolname( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_rsmd_getcolname, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_rsmd_getcolname( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_rsmd_getcolname, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_rsmd_getcolname( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_rsmd_getcolname, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_rsmd_getcolname( Object params ) {
        return new CsvManagerBaseException( CODE_rsmd_getcolname, params );
    } 

    public static CsvManagerBaseException CODE_rsmd_getcolname( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_rsmd_getcolname, params, cause );
    } 
    //exCode : cce_list_line
    public static CsvManagerBaseException CODE_cce_list_line( String[] params ) {
        // Group for cce_list_line. The cause taken by the last overload may be any Throwable,
        // checked or unchecked, since its parameter is typed Throwable.
        return new CsvManagerBaseException( CODE_cce_list_line, params );
    } 

    public static CsvManagerBaseException CODE_cce_list_line( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_cce_list_line, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_cce_list_line( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_cce_list_line, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_cce_list_line( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_cce_list_line, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_cce_list_line( Object params ) {
        return new CsvManagerBaseException( CODE_cce_list_line, params );
    } 

    public static CsvManagerBaseException CODE_cce_list_line( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_cce_list_line, params, cause );
    } 
    //exCode : lineprovider_exception
    public static CsvManagerBaseException CODE_lineprovider_exception( String[] params ) {
        // Group for lineprovider_exception. The four-string form keeps null slots, so ("a", null,
        // "c", null) forwards a four-element array holding two nulls.
        return new CsvManagerBaseException( CODE_lineprovider_exception, params );
    } 

    public static CsvManagerBaseException CODE_lineprovider_exception( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_lineprovider_exception, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_lineprovider_exception( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_lineprovider_exception, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_lineprovider_exception( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_lineprovider_exception, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_lineprovider_exception( Object params ) {
        return new CsvManagerBaseException( CODE_lineprovider_exception, params );
    } 

    public static CsvManagerBaseException CODE_lineprovider_exception( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_lineprovider_exception, params, cause );
    } 
    //exCode : field_endload
    public static CsvManagerBaseException CODE_field_endload( String[] params ) {
        // Group for field_endload, one of two endload constants alongside line_endload below, each
        // with its own Code and name string.
        return new CsvManagerBaseException( CODE_field_endload, params );
    } 

    public static CsvManagerBaseException CODE_field_endload( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_field_endload, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_field_endload( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_field_endload, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_field_endload( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_field_endload, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_field_endload( Object params ) {
        return new CsvManagerBaseException( CODE_field_endload, params );
    } 

    public static CsvManagerBaseException CODE_field_endload( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_field_endload, params, cause );
    } 
    //exCode : line_endload
    public static CsvManagerBaseException CODE_line_endload( String[] params ) {
        // Group for line_endload. Nothing in this class links it to field_endload, so a handler
        // that treats both alike has to test for both constants.
        return new CsvManagerBaseException( CODE_line_endload, params );
    } 

    public static CsvManagerBaseException CODE_line_endload( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_line_endload, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_line_endload( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_line_endload, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_line_endload( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_line_endload, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_line_endload( Object params ) {
        return new CsvManagerBaseException( CODE_line_endload, params );
    } 

    public static CsvManagerBaseException CODE_line_endload( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_line_endload, params, cause );
    } 
    //exCode : file_not_found
    public static CsvManagerBaseException CODE_file_not_found( String[] params ) {
        // Group for file_not_found, distinct from file_not_exist. A java.io.FileNotFoundException
        // given alone binds to the Object overload; it needs a params argument before it to be
        // recorded as the cause.
        return new CsvManagerBaseException( CODE_file_not_found, params );
    } 

    public static CsvManagerBaseException CODE_file_not_found( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_file_not_found, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_file_not_found( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_file_not_found, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_file_not_found( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_file_not_found, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_file_not_found( Object params ) {
        return new CsvManagerBaseException( CODE_file_not_found, params );
    } 

    public static CsvManagerBaseException CODE_file_not_found( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_file_not_found, params, cause );
    } 
    //exCode : line_errmsgs
    public static CsvManagerBaseException CODE_line_errmsgs( String[] params ) {
        // Group for line_errmsgs. A List of messages passed alone travels as one Object params
        // value, while a String[] of messages goes to the array overload and reaches the
        // Code-plus-String[] constructor.
        return new CsvManagerBaseException( CODE_line_errmsgs, params );
    } 

    public static CsvManagerBaseException CODE_line_errmsgs( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_line_errmsgs, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_line_errmsgs( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_line_errmsgs, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_line_errmsgs( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_line_errmsgs, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_line_errmsgs( Object params ) {
        return new CsvManagerBaseException( CODE_line_errmsgs, params );
    } 

    public static CsvManagerBaseException CODE_line_errmsgs( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_line_errmsgs, params, cause );
    } 
    //exCode : save_failed
    public static CsvManagerBaseException CODE_save_failed( String[] params ) {
        // Group for save_failed. The Object-plus-Throwable overload below is the factory route for
        // keeping an underlying write error as the cause.
        return new CsvManagerBaseException( CODE_save_failed, params );
    } 

    public static CsvManagerBaseException CODE_save_failed( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_save_failed, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_save_failed( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_save_failed, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_save_failed( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_save_failed, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_save_failed( Object params ) {
        return new CsvManagerBaseException( CODE_save_failed, params );
    } 

    public static CsvManagerBaseException CODE_save_failed( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_save_failed, params, cause );
    } 
    //exCode : bad_encoding
    public static CsvManagerBaseException CODE_bad_encoding( String[] params ) {
        // Group for bad_encoding. An encoding name is only carried as a parameter and is not
        // checked here; a java.io.UnsupportedEncodingException fits the cause slot of the last
        // overload.
        return new CsvManagerBaseException( CODE_bad_encoding, params );
    } 

    public static CsvManagerBaseException CODE_bad_encoding( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_bad_encoding, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_bad_encoding( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_bad_encoding, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_bad_encoding( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_bad_encoding, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_bad_encoding( Object params ) {
        return new CsvManagerBaseException( CODE_bad_encoding, params );
    } 

    public static CsvManagerBaseException CODE_bad_encoding( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_bad_encoding, params, cause );
    } 
    //exCode : linelistener_exception
    public static CsvManagerBaseException CODE_linelistener_exception( String[] params ) {
        // Group for linelistener_exception. Because the cause parameter is typed Throwable, an
        // unchecked exception or even an Error is accepted as cause.
        return new CsvManagerBaseException( CODE_linelistener_exception, params );
    } 

    public static CsvManagerBaseException CODE_linelistener_exception( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_linelistener_exception, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_linelistener_exception( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_linelistener_exception, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_linelistener_exception( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_linelistener_exception, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_linelistener_exception( Object params ) {
        return new CsvManagerBaseException( CODE_linelistener_exception, params );
    } 

    public static CsvManagerBaseException CODE_linelistener_exception( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_linelistener_exception, params, cause );
    } 
    //exCode : fieldlistener_exception
    public static CsvManagerBaseException CODE_fieldlistener_exception( String[] params ) {
        // Group for fieldlistener_exception, the counterpart constant to linelistener_exception;
        // the overloads are identical and only the Code passed differs.
        return new CsvManagerBaseException( CODE_fieldlistener_exception, params );
    } 

    public static CsvManagerBaseException CODE_fieldlistener_exception( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_fieldlistener_exception, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_fieldlistener_exception( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_fieldlistener_exception, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_fieldlistener_exception( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_fieldlistener_exception, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_fieldlistener_exception( Object params ) {
        return new CsvManagerBaseException( CODE_fieldlistener_exception, params );
    } 

    public static CsvManagerBaseException CODE_fieldlistener_exception( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_fieldlistener_exception, params, cause );
    } 
    //exCode : dfmaxlen
    public static CsvManagerBaseException CODE_dfmaxlen( String[] params ) {
        // Group for dfmaxlen, separate from bad_dfmaxlen that follows. A length value has to be
        // written as text in the string forms, e.g. ("field", "4096").
        return new CsvManagerBaseException( CODE_dfmaxlen, params );
    } 

    public static CsvManagerBaseException CODE_dfmaxlen( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_dfmaxlen, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_dfmaxlen( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_dfmaxlen, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_dfmaxlen( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_dfmaxlen, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_dfmaxlen( Object params ) {
        return new CsvManagerBaseException( CODE_dfmaxlen, params );
    } 

    public static CsvManagerBaseException CODE_dfmaxlen( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_dfmaxlen, params, cause );
    } 
    //exCode : bad_dfmaxlen
    public static CsvManagerBaseException CODE_bad_dfmaxlen( String[] params ) {
        // Group for bad_dfmaxlen. A negative or zero number passed boxed through the Object
        // overload is forwarded unchanged, since no range check happens here.
        return new CsvManagerBaseException( CODE_bad_dfmaxlen, params );
    } 

    public static CsvManagerBaseException CODE_bad_dfmaxlen( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_bad_dfmaxlen, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_bad_dfmaxlen( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_bad_dfmaxlen, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_bad_dfmaxlen( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_bad_dfmaxlen, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_bad_dfmaxlen( Object params ) {
        return new CsvManagerBaseException( CODE_bad_dfmaxlen, params );
    } 

    public static CsvManagerBaseException CODE_bad_dfmaxlen( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_bad_dfmaxlen, params, cause );
    } 
    //exCode : newbean
    public static CsvManagerBaseException CODE_newbean( String[] params ) {
        // Group for newbean. A Class object passed alone goes to the Object overload and is
        // forwarded as that object, not as its name.
        return new CsvManagerBaseException( CODE_newbean, params );
    } 

    public static CsvManagerBaseException CODE_newbean( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_newbean, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_newbean( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_newbean, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_newbean( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_newbean, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_newbean( Object params ) {
        return new CsvManagerBaseException( CODE_newbean, params );
    } 

    public static CsvManagerBaseException CODE_newbean( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_newbean, params, cause );
    } 
    //exCode : setbeanfield
    public static CsvManagerBaseException CODE_setbeanfield( String[] params ) {
        // Group for setbeanfield. It uses a different constant from setbeanfield_msg below, so the
        // caller picks between them; nothing here chooses from the arguments.
        return new CsvManagerBaseException( CODE_setbeanfield, params );
    } 

    public static CsvManagerBaseException CODE_setbeanfield( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_setbeanfield, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_setbeanfield( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_setbeanfield, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_setbeanfield( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_setbeanfield, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_setbeanfield( Object params ) {
        return new CsvManagerBaseException( CODE_setbeanfield, params );
    } 

    public static CsvManagerBaseException CODE_setbeanfield( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_setbeanfield, params, cause );
    } 
    //exCode : getbeanfield
    public static CsvManagerBaseException CODE_getbeanfield( String[] params ) {
        // Group for getbeanfield. A wrapping exception supplied as cause is recorded as given;
        // this class never calls getCause on it or unwraps it.
        return new CsvManagerBaseException( CODE_getbeanfield, params );
    } 

    public static CsvManagerBaseException CODE_getbeanfield( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_getbeanfield, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_getbeanfield( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_getbeanfield, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_getbeanfield( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_getbeanfield, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_getbeanfield( Object params ) {
        return new CsvManagerBaseException( CODE_getbeanfield, params );
    } 

    public static CsvManagerBaseException CODE_getbeanfield( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_getbeanfield, params, cause );
    } 
    //exCode : setbeanfield_msg
    public static CsvManagerBaseException CODE_setbeanfield_msg( String[] params ) {
        // Group for setbeanfield_msg. Despite msg in the name, these factories take no message
        // argument, only parameters and optionally a cause.
        return new CsvManagerBaseException( CODE_setbeanfield_msg, params );
    } 

    public static CsvManagerBaseException CODE_setbeanfield_msg( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_setbeanfield_msg, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_setbeanfield_msg( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_setbeanfield_msg, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_setbeanfield_msg( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_setbeanfield_msg, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_setbeanfield_msg( Object params ) {
        return new CsvManagerBaseException( CODE_setbeanfield_msg, params );
    } 

    public static CsvManagerBaseException CODE_setbeanfield_msg( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_setbeanfield_msg, params, cause );
    } 
    //exCode : getbeanfield_msg
    public static CsvManagerBaseException CODE_getbeanfield_msg( String[] params ) {
        // Group for getbeanfield_msg, paired with setbeanfield_msg. Here too, any text the caller
        // wants shown travels as params, since no factory forwards a msg.
        return new CsvManagerBaseException( CODE_getbeanfield_msg, params );
    } 

    public static CsvManagerBaseException CODE_getbeanfield_msg( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_getbeanfield_msg, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_getbeanfield_msg( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_getbeanfield_msg, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_getbeanfield_msg( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_getbeanfield_msg, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_getbeanfield_msg( Object params ) {
        return new CsvManagerBaseException( CODE_getbeanfield_msg, params );
    } 

    public static CsvManagerBaseException CODE_getbeanfield_msg( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_getbeanfield_msg, params, cause );
    } 
    //exCode : new_ll
    public static CsvManagerBaseException CODE_new_ll( String[] params ) {
        // Group for new_ll. Each overload calls new, so two calls with identical arguments yield
        // two distinct exception objects.
        return new CsvManagerBaseException( CODE_new_ll, params );
    } 

    public static CsvManagerBaseException CODE_new_ll( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_new_ll, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_new_ll( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_new_ll, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_new_ll( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_new_ll, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_new_ll( Object params ) {
        return new CsvManagerBaseException( CODE_new_ll, params );
    } 

    public static CsvManagerBaseException CODE_new_ll( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_new_ll, params, cause );
    } 
    //exCode : new_lp
    public static CsvManagerBaseException CODE_new_lp( String[] params ) {
        // Group for new_lp. A call like CODE_new_lp(name, e) with a String and an exception
        // selects the Object-plus-Throwable overload, since e is not a String.
        return new CsvManagerBaseException( CODE_new_lp, params );
    } 

    public static CsvManagerBaseException CODE_new_lp( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_new_lp, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_new_lp( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_new_lp, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_new_lp( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_new_lp, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_new_lp( Object params ) {
        return new CsvManagerBaseException( CODE_new_lp, params );
    } 

    public static CsvManagerBaseException CODE_new_lp( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_new_lp, params, cause );
    } 
    //exCode : nofieldnames
    public static CsvManagerBaseException CODE_nofieldnames( String[] params ) {
        // Group for nofieldnames. A null String[] is accepted and forwarded as null params, since
        // neither the factory nor the constructor tests it.
        return new CsvManagerBaseException( CODE_nofieldnames, params );
    } 

    public static CsvManagerBaseException CODE_nofieldnames( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_nofieldnames, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_nofieldnames( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_nofieldnames, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_nofieldnames( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_nofieldnames, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_nofieldnames( Object params ) {
        return new CsvManagerBaseException( CODE_nofieldnames, params );
    } 

    public static CsvManagerBaseException CODE_nofieldnames( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_nofieldnames, params, cause );
    } 
    //exCode : emptyfieldname
    public static CsvManagerBaseException CODE_emptyfieldname( String[] params ) {
        // Group for emptyfieldname. A position can be reported through the two-string form, e.g.
        // ("index", "4") forwards { "index", "4" }.
        return new CsvManagerBaseException( CODE_emptyfieldname, params );
    } 

    public static CsvManagerBaseException CODE_emptyfieldname( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_emptyfieldname, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_emptyfieldname( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_emptyfieldname, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_emptyfieldname( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_emptyfieldname, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_emptyfieldname( Object params ) {
        return new CsvManagerBaseException( CODE_emptyfieldname, params );
    } 

    public static CsvManagerBaseException CODE_emptyfieldname( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_emptyfieldname, params, cause );
    } 
    //exCode : lineprovider_set
    public static CsvManagerBaseException CODE_lineprovider_set( String[] params ) {
        // Group for lineprovider_set, separate from lineprovider_exception and new_lp; this class
        // sets up no link between these constants.
        return new CsvManagerBaseException( CODE_lineprovider_set, params );
    } 

    public static CsvManagerBaseException CODE_lineprovider_set( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_lineprovider_set, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_lineprovider_set( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_lineprovider_set, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_lineprovider_set( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_lineprovider_set, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_lineprovider_set( Object params ) {
        return new CsvManagerBaseException( CODE_lineprovider_set, params );
    } 

    public static CsvManagerBaseException CODE_lineprovider_set( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_lineprovider_set, params, cause );
    } 
    //exCode : null_line
    public static CsvManagerBaseException CODE_null_line( String[] params ) {
        // Group for null_line. CODE_null_line(null) with a literal picks this String[] overload
        // and forwards a null array. A String variable that holds null goes to the Object overload
        // instead.
        return new CsvManagerBaseException( CODE_null_line, params );
    } 

    public static CsvManagerBaseException CODE_null_line( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_null_line, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_null_line( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_null_line, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_null_line( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_null_line, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_null_line( Object params ) {
        return new CsvManagerBaseException( CODE_null_line, params );
    } 

    public static CsvManagerBaseException CODE_null_line( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_null_line, params, cause );
    } 
    //exCode : null_list_line
    public static CsvManagerBaseException CODE_null_list_line( String[] params ) {
        // Group for null_list_line. A List passed alone goes through the Object overload as one
        // params value; its elements are not copied into an array here.
        return new CsvManagerBaseException( CODE_null_list_line, params );
    } 

    public static CsvManagerBaseException CODE_null_list_line( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_null_list_line, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_null_list_line( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_null_list_line, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_null_list_line( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_null_list_line, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_null_list_line( Object params ) {
        return new CsvManagerBaseException( CODE_null_list_line, params );
    } 

    public static CsvManagerBaseException CODE_null_list_line( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_null_list_line, params, cause );
    } 
    //exCode : bad_sink
    public static CsvManagerBaseException CODE_bad_sink( String[] params ) {
        // Group for bad_sink, a user-category constant. The system-category no_output_sink and
        // no_input_source are different codes again, as is bad_source below.
        return new CsvManagerBaseException( CODE_bad_sink, params );
    } 

    public static CsvManagerBaseException CODE_bad_sink( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_bad_sink, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_bad_sink( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_bad_sink, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_bad_sink( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_bad_sink, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_bad_sink( Object params ) {
        return new CsvManagerBaseException( CODE_bad_sink, params );
    } 

    public static CsvManagerBaseException CODE_bad_sink( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_bad_sink, params, cause );
    } 
    //exCode : bad_source
    public static CsvManagerBaseException CODE_bad_source( String[] params ) {
        // Group for bad_source. A stream or reader passed alone is forwarded as params by
        // reference; this class neither reads nor closes it.
        return new CsvManagerBaseException( CODE_bad_source, params );
    } 

    public static CsvManagerBaseException CODE_bad_source( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_bad_source, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_bad_source( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_bad_source, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_bad_source( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_bad_source, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_bad_source( Object params ) {
        return new CsvManagerBaseException( CODE_bad_source, params );
    } 

    public static CsvManagerBaseException CODE_bad_source( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_bad_source, params, cause );
    } 
    //exCode : close_reader
    public static CsvManagerBaseException CODE_close_reader( String[] params ) {
        // Group for close_reader. An IOException from close() fits the cause overload below;
        // passed alone it would go into params through the Object form.
        return new CsvManagerBaseException( CODE_close_reader, params );
    } 

    public static CsvManagerBaseException CODE_close_reader( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_close_reader, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_close_reader( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_close_reader, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_close_reader( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_close_reader, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_close_reader( Object params ) {
        return new CsvManagerBaseException( CODE_close_reader, params );
    } 

    public static CsvManagerBaseException CODE_close_reader( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_close_reader, params, cause );
    } 
    //exCode : close_writer
    public static CsvManagerBaseException CODE_close_writer( String[] params ) {
        // Group for close_writer, counterpart to close_reader. The overload shapes are identical,
        // so switching a call between the two changes only the constant recorded.
        return new CsvManagerBaseException( CODE_close_writer, params );
    } 

    public static CsvManagerBaseException CODE_close_writer( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_close_writer, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_close_writer( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_close_writer, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_close_writer( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_close_writer, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_close_writer( Object params ) {
        return new CsvManagerBaseException( CODE_close_writer, params );
    } 

    public static CsvManagerBaseException CODE_close_writer( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_close_writer, params, cause );
    } 
    //exCode : bad_file
    public static CsvManagerBaseException CODE_bad_file( String[] params ) {
        // Last factory group, for bad_file. A new code needs this six-method block repeated with
        // its own constant, keeping the same overload shapes so that calls resolve the same way.
        return new CsvManagerBaseException( CODE_bad_file, params );
    } 

    public static CsvManagerBaseException CODE_bad_file( String p1, String p2 ) {
        return new CsvManagerBaseException( CODE_bad_file, new String[] { p1,
p2} );
    } 

    public static CsvManagerBaseException CODE_bad_file( String p1, String p2, String p3, String p4 ) {
        return new CsvManagerBaseException( CODE_bad_file, new String[] { p1,
p2, p3, p4} );
    } 

    public static CsvManagerBaseException CODE_bad_file( String p1, String p2, String p3, String p4, String p5, String p6 ) {
        return new CsvManagerBaseException( CODE_bad_file, new String[] { p1,
p2, p3, p4, p5, p6} );
    } 

    public static CsvManagerBaseException CODE_bad_file( Object params ) {
        return new CsvManagerBaseException( CODE_bad_file, params );
    } 

    public static CsvManagerBaseException CODE_bad_file( Object params, Throwable cause ) {
        return new CsvManagerBaseException( CODE_bad_file, params, cause );
    } 

    /**
     * Returns the package name as a fixed literal rather than reading it from the class. It
     * matches the package declaration only while the class stays in com.fenrerio.csvman, so moving
     * the class means editing this string.
     */
    public String getPackage() {
        return "com.fenrerio.csvman";
    }

    /**
     * Subclass of StandardException.Code whose one member is a protected constructor. New codes
     * can therefore be created only within this package or by subclasses of Code.
     */
    public static class Code extends StandardException.Code {
        /**
         * Passes category and name straight to StandardException.Code. The CAT_system and CAT_user
         * values used above come from there by inheritance, since this class declares no fields.
         */
        protected Code( StandardException.Cat category, String name) {
            super( category, name );
        }
    }
}
