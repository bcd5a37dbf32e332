/*
 * Holds a flat set of public String constants, each one a message code whose value is the same
 * text as its field name; for example, general holds "general". The class has no instance state
 * and no logic, and code that uses a code refers to the field rather than repeating the literal.
 */
package com.fenrerio.csvman;

/**
 * Every value is distinct, because each matches its own unique field name, so any two codes can be
 * told apart by equals. Keep that true when adding a code by giving the new value its field's
 * exact name.
 */
public class MsgCode {

  /**
   * These are compile-time constants, so Java copies their values into the classes that use them.
   * After changing a value, those classes must be recompiled or they keep the old text.
   */
  public static final String setbeanfield = "setbeanfield";
  public static final String resultset_getobject = "resultset_getobject";
  public static final String geterrmsgs_notlist = "geterrmsgs_notlist";
  public static final String file_not_found = "file_not_found";
  public static final String empty_char_string = "empty_char_string";
  public static final String resultset_next = "resultset_next";
  public static final String field_endload = "field_endload";
  public static final String parse_warning = "parse_warning";
  public static final String bad_start_line = "bad_start_line";
  public static final String rsmd_getcolname = "rsmd_getcolname";
  public static final String escmap_value_not_char = "escmap_value_not_char";
  public static final String cce_list_line = "cce_list_line";
  public static final String bad_source = "bad_source";
  public static final String bad_encoding = "bad_encoding";
  public static final String escape_is_sep = "escape_is_sep";
  public static final String null_line = "null_line";
  public static final String internal_error = "internal_error";
  /**
   * setbeanfield_msg is a separate code from setbeanfield with a different value, so the two never
   * compare equal; the same holds for getbeanfield and getbeanfield_msg.
   */
  public static final String setbeanfield_msg = "setbeanfield_msg";
  public static final String no_input_source = "no_input_source";
  public static final String bad_num_lines = "bad_num_lines";
  public static final String linelistener_exception = "linelistener_exception";
  public static final String fieldlistener_exception = "fieldlistener_exception";
  public static final String file_cant_read = "file_cant_read";
  public static final String no_output_sink = "no_output_sink";
  public static final String nofieldnames = "nofieldnames";
  public static final String lineprovider_set = "lineprovider_set";
  public static final String bad_end_line = "bad_end_line";
  public static final String dfmaxlen = "dfmaxlen";
  public static final String lineprovider_exception = "lineprovider_exception";
  public static final String close_writer = "close_writer";
  public static final String parse_error = "parse_error";
  public static final String save_failed = "save_failed";
  public static final String unknown_column = "unknown_column";
  public static final String getbadlines_notlist = "getbadlines_notlist";
  public static final String bad_sink = "bad_sink";
  public static final String file_cant_write = "file_cant_write";
  /**
   * escape_is_quote and quote_is_escape are two distinct codes, as are escape_is_sep and
   * quote_is_sep; each pair differs in value even though the words overlap.
   */
  public static final String escape_is_quote = "escape_is_quote";
  public static final String newbean = "newbean";
  public static final String new_lp = "new_lp";
  public static final String csvtm_new = "csvtm_new";
  public static final String getbeanfield = "getbeanfield";
  public static final String internal_exception = "internal_exception";
  public static final String file_not_exist = "file_not_exist";
  public static final String new_ll = "new_ll";
  public static final String rsmd_getcolcount = "rsmd_getcolcount";
  public static final String resultset_getmetadata = "resultset_getmetadata";
  public static final String bad_line = "bad_line";
  public static final String general = "general";
  public static final String getbeanfield_msg = "getbeanfield_msg";
  public static final String line_endload = "line_endload";
  public static final String emptyfieldname = "emptyfieldname";
  public static final String standard = "standard";
  public static final String line_errmsgs = "line_errmsgs";
  public static final String bad_dfmaxlen = "bad_dfmaxlen";
  public static final String quote_is_sep = "quote_is_sep";
  public static final String escmap_key_not_char = "escmap_key_not_char";
  public static final String csvrs_new = "csvrs_new";
  public static final String null_list_line = "null_list_line";
  public static final String bad_file = "bad_file";
  public static final String rejected_line = "rejected_line";
  public static final String close_reader = "close_reader";
  public static final String quote_is_escape = "quote_is_escape";

  /**
   * A public no-argument constructor exists, but every member is static, so an instance adds
   * nothing over reaching the fields through the class.
   */
  public MsgCode() {}
}
