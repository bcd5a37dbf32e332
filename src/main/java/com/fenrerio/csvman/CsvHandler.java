package com.fenrerio.csvman;

import antlr.RecognitionException;
import antlr.TokenStreamRecognitionException;
import com.fenrerio.csvman.in.BasicCsvLoader;
import com.fenrerio.csvman.in.BasicCsvSaver;
import com.fenrerio.data.Text;
import com.fenrerio.data.TextWriter;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.jostraca.util.Internal;
import org.jostraca.util.StandardException;

public class CsvHandler implements Runnable {
    private static final String DEFAULT_ENCODING = "UTF-8";
    private static final String MSG_unknown = "unknown";
    private static final String MSG_prevlinewas = "no data available for bad line, previous line was: ";
    private static final String MSG_linesofarwas = "line so far was: ";
    private static final String MSG_method = "method ";
    private static final String MSG_failedwithex = " failed with exception: ";
    private static final String MSG_savefailedwithex = "save failed with exception: ";

    // To make a load operation, you can either supply a
    // File, Text, InputStream, or Reader as the data source.
    private File iCsvFile = null;
    private Text iText = null;
    private InputStream iInputStream = null;
    private OutputStream iOutputStream = null;
    private Reader iReader = null;
    private Writer iWriter = null;
    private CsvSpec iCsvSpec = null;

    private CsvWriter iCsvWriter = null;
    private CsvParser iCsvParser = null;
    private Date iStartDate = new Date();
    private Date iEndDate = iStartDate;

    private LineListener iLineListener = new BasicLineListener();
    private FieldListener iFieldListener = null;

    private boolean iActive = false;
    private LineProvider iLineProvider = null;

    private boolean iRunSave = false;
    private ArrayList iBadLineList = new ArrayList();

    private long iSavedLines = 0;
    private long iLineCount = 0;

    public void run() {
        try {
            if (iRunSave) {
                save();
            } else {
                load();
            }
        } finally {
            // Also when the source or sink could not be opened, before load or save began.
            iActive = false;
        }
    }

    /** Set the CSV specification. The CSV specification describes how the loading
     * or saving should be done.
     */
    public void setCsvSpec(CsvSpec csvSpec) {
        // The spec is validated when set, so a bad spec fails here rather than part way through a
        // load or save. Every reader, writer and parser below reads iCsvSpec, so this must be
        // called first.
        iCsvSpec = Internal.null_arg(csvSpec);
        iCsvSpec.validate();
    }

    public CsvSpec getCsvSpec() {
        return iCsvSpec;
    }

    /** Set the file (which holds all data for the CSV processing). This file
     * may be both the source or the target destination.
     */
    public void setFile(File file) {
        iCsvFile = Internal.null_arg(file);
    }

    /** Set the text string that holds all data for the CSV processing. This
     * string may be both the source or the target destination.
     */
    public void setText(Text text) {
        iText = Internal.null_arg(text);
    }

    /** Set the InputStream for data input.
     * <br>
     * To read from a String use:
     * <br><code>java.io.InputStream = new java.io.ByteArrayInputStream(string.getBytes())</code>
     */
    public void setInputStream(InputStream is) {
        iInputStream = Internal.null_arg(is);
    }

    /** Set the OutputStream for data output.
     */
    public void setOutputStream(OutputStream os) {
        iOutputStream = Internal.null_arg(os);
    }

    /** Set the Reader for data input.
     * <br>
     * To read from a Text use:
     * <br><code>java.io.Reader = makeReader(text.toString());</code>
     */
    public void setReader(Reader reader) {
        iReader = Internal.null_arg(reader);
    }

    /** Set the Writer for data output.
     */
    public void setWriter(Writer writer) {
        iWriter = Internal.null_arg(writer);
    }

    /** Set the LineListener. This will receive call-backs for each complete line.
     */
    public void setLineListener(LineListener lineListener) {
        iLineListener = Internal.null_arg(lineListener);
    }

    /** Pass back the LineListener. */
    public LineListener getLineListener() {
        return iLineListener;
    }

    /** Set the LineProvider. This will provide line data for save operations.
     */
    public void setLineProvider(LineProvider lineProvider) {
        iLineProvider = Internal.null_arg(lineProvider);
    }

    /** Pass back the LineProvider. */
    public LineProvider getLineProvider() {
        return iLineProvider;
    }

    /** Set the FieldListener. This will receive call-backs for each complete field.
     * This defaults to null, so if you don't need to process field data you do
     * not need to set the FieldListener.
     */
    public void setFieldListener(FieldListener fieldListener) {
        iFieldListener = Internal.null_arg(fieldListener);
    }

    /** Pass back the FieldListener. */
    public FieldListener getFieldListener() {
        return iFieldListener;
    }

    /** Set whether this is run as a load (false) or save (true).
     */
    public void setRunSave(boolean runSave) {
        iRunSave = runSave;
    }

    /** Load the CSV data into the line listener.
     */
    public void load() {
        Reader reader = makeReader();
        load(reader);
    }

    /** Get the reader for a load operation.
     */
    public Reader makeReader() {
        Reader reader = null;
        // Sources are tried in a fixed order: file, then text, then input stream, then reader.
        // Only the first one set is used, and any others set are ignored.
        if (null != iCsvFile) {
            reader = makeReader(iCsvFile);
        } else if (null != iText) {
            reader = makeReader(iText.toString());
        } else if (null != iInputStream) {
            reader = makeReader(iInputStream);
        } else if (null != iReader) {
            reader = iReader;
        } else {
            throw new CsvManagerException(CsvManagerException.CODE_no_input_source);
        }
        return reader;
    }

    public Reader makeReader(String text) {
        text = Internal.null_arg(text);
        final String encoding = makeEncoding(iCsvSpec);
        byte[] bytes = null;
        try {
            // The text is encoded with the spec's encoding, and makeReader(InputStream) decodes it
            // with the same one. Characters that encoding can represent come back unchanged.
            bytes = text.getBytes(encoding);
        } catch (UnsupportedEncodingException ueex) {
            throw new CsvManagerException(CsvManagerException.CODE_bad_encoding, new String[]{"encoding", encoding}, ueex);
        }
        InputStream inputStream = new ByteArrayInputStream(bytes);
        return makeReader(inputStream);
    }

    /** Check to see if the file can be read and throw a useful CsvManagerException
     * for all file access methods. Throws a RuntimeException
     * if the file is new or not readable or if the encoding is bad.
     */
    public Reader makeReader(File file) {
        final File fnew = Internal.null_arg(file);
        // These checks come before opening so a missing or unreadable file gets its own error
        // code. Any other failure to open is reported as CODE_bad_file.
        if (!fnew.exists()) {
            throw new CsvManagerException(CsvManagerException.CODE_file_not_exist, file);
        }
        if (!fnew.canRead()) {
            throw new CsvManagerException(CsvManagerException.CODE_file_cant_read, file);
        }
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
        } catch (Exception ex) {
            throw new CsvManagerException(CsvManagerException.CODE_bad_file, new String[]{"file", file.getAbsolutePath()}, ex);
        }
        return makeReader(fileInputStream);
    }

    /** Pass back a Reader based on the InputStream. Throws a RuntimeException
     * if the encoding is bad.
     */
    public Reader makeReader(InputStream inputStream) {
        inputStream = Internal.null_arg(inputStream);
        final String encoding = makeEncoding(iCsvSpec);
        try {
            return new InputStreamReader(inputStream, encoding);
        } catch (UnsupportedEncodingException ueex) {
            throw new CsvManagerException(CsvManagerException.CODE_bad_encoding, new String[]{"encoding", encoding}, ueex);
        }
    }

    /** Parse all data from the reader, sending call-backs to the line and
     * field listeners. The reader is closed only if the close-input-stream
     * flag is set in the CsvSpec. An exception raised while ending the
     * listeners or closing the reader replaces an earlier parse exception.
     */
    public void load(Reader reader) {
        reader = Internal.null_arg(reader);
        // Per-run state is reset here so that bad lines and times from an earlier run do not leak
        // in. Until the run ends, the end date equals the start date.
        iBadLineList = new ArrayList();
        iStartDate = new Date();
        iEndDate = iStartDate;
        iActive = true;
        CsvManagerException rex = null;
        try {
            iCsvParser = makeParser(reader);
            iCsvParser.setLineListener(iLineListener);
            iCsvParser.setFieldListener(iFieldListener);
            if (null != iFieldListener) {
                iFieldListener.startLoad();
            }
            iLineListener.startProcess();
            // This parses the whole input and makes all listener call-backs. Errors arrive here as
            // exceptions and are held in rex until cleanup is done.
            iCsvParser.table();
        } catch (TokenStreamRecognitionException tsrex) {
            RecognitionException reg = tsrex.recog;
            // The wrapped recognition exception carries the more specific parse message. Its
            // message is used when it is present.
            String msg = null == reg ? tsrex.getMessage() : reg.getMessage();
            rex = new CsvManagerException(CsvManagerException.CODE_parse_error, msg);
        } catch (CsvManagerException cmex) {
            rex = cmex;
        } catch (Exception ex) {
            rex = new CsvManagerException(CsvManagerException.CODE_internal_exception, ex);
        } finally {
            try {
                CsvManagerException endex = null;
                try {
                    if (null != iFieldListener) {
                        iFieldListener.endLoad();
                    }
                } catch (Exception ex) {
                    endex = new CsvManagerException(CsvManagerException.CODE_field_endload, new String[]{"field-listener-class", iFieldListener.getClass().getName()}, ex);
                }
                try {
                    if (null != iLineListener) {
                        iLineListener.endProcess();
                    }
                } catch (Exception ex) {
                    // If both listeners fail in endProcess/endLoad, this exception replaces the
                    // field listener's.
                    endex = new CsvManagerException(CsvManagerException.CODE_line_endload, new String[]{"line-listener-class", iLineListener.getClass().getName()}, ex);
                }
                CsvManagerException closeex = null;
                try {
                    // The reader is closed when the spec asks for it, or when it was opened here on
                    // a file. Otherwise a reader made here from a stream, or one passed in, stays
                    // open.
                    if (null != reader && null != iCsvSpec) {
                        if (iCsvSpec.getCloseInputStream() || null != iCsvFile) {
                            reader.close();
                        }
                    }
                } catch (Exception ex) {
                    closeex = new CsvManagerException(CsvManagerException.CODE_internal_exception, ex);
                }
                // Exceptions take precedence in this order: listener end failure, then close
                // failure, then parse failure. rex is thrown only if cleanup finished without
                // throwing.
                if (null != endex) {
                    throw endex;
                }
                if (null != closeex) {
                    throw closeex;
                }
            } finally {
                iEndDate = new Date();
                iActive = false;
            }
            if (null != rex) {
                throw rex;
            }
        }
    }


    /** Inner method to create a usable parser based on the CsvSpec. Throws a RuntimeException
     * if the reader or the specification is null.
     */
    public CsvParser makeParser(Reader reader) {
        reader = Internal.null_arg(reader);
        CsvParser parser = null;
        CsvLexer tsLexer = null;
        CsvReader cbs = null;
        try {
            final int maxLength = iCsvSpec.getDataFieldMaxLength();
            // This sizes the reader's buffer to hold one whole line at the maximum field length
            // plus one extra field. For example, a max length of 100 with 5 fields gives 600.
            final int throughput = maxLength + (maxLength * iCsvSpec.getNumFields());
            cbs = new CsvReader(reader, throughput);

            tsLexer = new CsvLexer(cbs);
            tsLexer.initStringBuffer(maxLength);
            tsLexer.setSeparator(iCsvSpec.getSeparator());
            tsLexer.setQuote(iCsvSpec.getQuote());
            tsLexer.setUseQuote(iCsvSpec.getUseQuote());
            tsLexer.setDoubleQuote(iCsvSpec.getDoubleQuote());
            tsLexer.setEscape(iCsvSpec.getEscape());
            tsLexer.setUseEscape(iCsvSpec.getUseEscape());
            tsLexer.setEndOfLine(iCsvSpec.getEndOfLine());
            tsLexer.setMergeSeparators(iCsvSpec.getMergeSeparators());
            tsLexer.setTrim(iCsvSpec.getTrim());
            tsLexer.setTrimType(iCsvSpec.getTrimType());
            tsLexer.setUseEscapeMap(iCsvSpec.getUseEscapeMap());
            tsLexer.setEscapeMap(iCsvSpec.getEscapeMap());
            tsLexer.setAllowQuotedLineEnds(iCsvSpec.getAllowQuotedLineEnds());
            tsLexer.setUseComment(iCsvSpec.getUseComment());
            tsLexer.setComment(iCsvSpec.getComment());

            parser = new CsvParser(tsLexer);
            parser.setCsvBuffer(cbs);
            parser.setEndOfLine(iCsvSpec.getEndOfLine());
            parser.setIgnoreBadLines(iCsvSpec.getIgnoreBadLines());
            parser.setIgnoreEmptyLines(iCsvSpec.getIgnoreEmptyLines());
            parser.setCollectBadLines(iCsvSpec.getCollectBadLines());
            parser.setNumFields(iCsvSpec.getNumFields());
            parser.setStartLine(iCsvSpec.getStartLine());
            parser.setEndLine(iCsvSpec.getEndLine());
        } catch (CsvManagerException cmex) {
            throw cmex;
        } catch (Exception ex) {
            throw new CsvManagerException(CsvManagerException.CODE_internal_exception, ex);
        }
        return parser;
    }

    /** Pass a new CsvLoader for finegrained operations.
     */
    public CsvLoader makeLoader() {
        Reader reader = makeReader();
        // The parser is kept in iCsvParser, so getLineCount and getBadLines report this loader's
        // progress.
        iCsvParser = makeParser(reader);
        iCsvParser.setFieldListener(iFieldListener);
        return new BasicCsvLoader(iCsvParser, iCsvSpec, reader);
    }


    /** Save the lines from the LineProvider to the output.
     */
    public void save() {
        Writer writer = makeWriter();
        save(writer);
    }

    public Writer makeWriter() {
        Writer writer = null;
        // The same source order as makeReader applies: file, then text, then output stream, then
        // writer.
        if (null != iCsvFile) {
            writer = makeWriter(iCsvFile);
        } else if (null != iText) {
            writer = new TextWriter(iText);
        } else if (null != iOutputStream) {
            writer = makeWriter(iOutputStream);
        } else if (null != iWriter) {
            writer = iWriter;
        } else {
            throw new CsvManagerException(CsvManagerException.CODE_no_output_sink);
        }
        return writer;
    }


    public Writer makeWriter(File file) {
        final File fnew = Internal.null_arg(file);
        // A missing file is allowed, because FileOutputStream creates it. An existing file is
        // truncated.
        if (fnew.exists()) {
            // An existing file must be writable.
            if (!fnew.canWrite()) {
                throw new CsvManagerException(CsvManagerException.CODE_file_cant_write, file);
            }
        }
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
        } catch (Exception ex) {
            throw new CsvManagerException(CsvManagerException.CODE_bad_file, new String[]{"file", file.getAbsolutePath()}, ex);
        }
        return makeWriter(fileOutputStream);
    }


    /** Pass back a Writer based on the OutputStream. Throws a RuntimeException
     * if the encoding is bad.
     */
    public Writer makeWriter(OutputStream outputStream) {
        outputStream = Internal.null_arg(outputStream);
        final String encoding = makeEncoding(iCsvSpec);
        try {
            return new OutputStreamWriter(outputStream, encoding);
        } catch (UnsupportedEncodingException ueex) {
            throw new CsvManagerException(CsvManagerException.CODE_bad_encoding, new String[]{"encoding", encoding}, ueex);
        }
    }


    /** This is a complete call-back operation. The LineProvider will be notified
     * immediately by calling its startProcess() method. All line data will
     * then be requested from the LineProvider via the nextLine() method until
     * no more lines remain (hasNextLine() returns false). A final call to endProcess()
     * ends this method. Values of the exceptions are based upon the value of
     * the ignoreBadLines property of the CsvSpec. If true, exceptions are collected,
     * but the operation does not stop. If false, exceptions are thrown to the outer
     * layer.<br>
     * endProcess() is always executed but may throw
     * it's own exception which will over-write previous exceptions.
    */
    public void save(Writer writer) {
        writer = Internal.null_arg(writer);
        // A parser left from an earlier load would otherwise answer the count getters.
        iCsvParser = null;
        iBadLineList = new ArrayList();
        iSavedLines = 0;
        iStartDate = new Date();
        iEndDate = iStartDate;
        iActive = true;
        iLineCount = 0;

        CsvWriter cw = null;
        long startLine = iCsvSpec.getStartLine();
        long endLine = iCsvSpec.getEndLine();
        String methodName = MSG_unknown;
        // The count starts at 1, so the first line does not advance it.
        boolean firstLine = true;
        String[] fields = null;
        String text = null;
        try {
            cw = makeCsvWriter(writer);
            try {
                methodName = "startProcess";
                iLineProvider.startProcess();
                methodName = "hasNextLine";
                // The first line is counted before hasNextLine is asked. This makes the line count
                // 1-based and lets it be compared directly with startLine and endLine.
                iLineCount++;
                while (iLineProvider.hasNextLine()) {
                    methodName = MSG_unknown;
                    if (!firstLine) {
                        iLineCount++;
                    }
                    try {
                        methodName = "nextLine";
                        fields = iLineProvider.nextLine();
                    } catch (Exception ex) {
                        // fields still holds the previous line here, or is null before the first
                        // line, which gives "[]". That is why the message speaks of the previous
                        // line.
                        String prevline = makeString(fields);
                        text = MSG_prevlinewas + prevline;
                        handleLineProviderException(ex, iLineCount, text, methodName);
                        // This is reached only when bad lines are ignored. The failing line is
                        // skipped and the count still advances on the next pass.
                        firstLine = false;
                        continue;
                    }
                    if (null == fields) {
                        // A null line ends the save either way. The inner catch records it as a
                        // bad line and, if bad lines are ignored, swallows it rather than resuming
                        // the loop.
                        throw new CsvManagerException(CsvManagerException.CODE_null_line, new String[]{"line-provider-class", iLineProvider.getClass().getName(), "methodname", methodName});
                    }
                    methodName = MSG_unknown;
                    // Lines before startLine are still fetched from the provider but not written.
                    // For example, with startLine 3, lines 1 and 2 are read and dropped.
                    if (iLineCount < startLine) {
                        firstLine = false;
                        continue;
                    }
                    // A failed write is recorded as a bad line; it stops the save
                    // unless bad lines are ignored.
                    try {
                        cw.write(fields);
                        iSavedLines++;
                    } catch (Exception ex) {
                        BadLine badLine = new BadLine(iLineCount, makeString(fields), MSG_savefailedwithex + StandardException.makeStackTrace(ex));
                        iBadLineList.add(badLine);
                        if (!(iCsvSpec.getIgnoreBadLines())) {
                            // The bad line is attached to the exception, so the outer handler does
                            // not record it a second time.
                            throw new CsvManagerException(CsvManagerException.CODE_save_failed, badLine, ex);
                        }
                    }
                    // endLine is inclusive and applies only when it is above 0. For example, with
                    // endLine 5 the loop stops after writing line 5.
                    if (endLine > 0) {
                        if (iLineCount >= endLine) {
                            break;
                        }
                    }
                    firstLine = false;
                    methodName = "hasNextLine";
                }
            } catch (Exception eex) {
                // When bad lines are ignored, an error reaching here ends the loop quietly, and
                // the save returns normally with the lines written so far.
                String line = makeString(fields);
                String msg = MSG_prevlinewas + line;
                // The first line is already counted, so a failing first hasNextLine is line 1.
                long lineCount = (firstLine && "hasNextLine".equals(methodName)) ? iLineCount - 1 : iLineCount;
                handleLineProviderException(eex, lineCount, msg, methodName);
            }
        } catch (Exception ex) {
            // A CsvManagerException passes through unchanged, so its code and bad line are kept.
            // Any other exception is wrapped with the provider class and the method that was
            // running.
            if (ex instanceof CsvManagerException) {
                throw (CsvManagerException) ex;
            }
            throw new CsvManagerException(CsvManagerException.CODE_lineprovider_exception, new String[]{"line-provider-class", iLineProvider.getClass().getName(), "methodname", methodName}, ex);
        } finally {
            try {
                try {
                    methodName = "endProcess";
                    // endProcess runs even after a failure. Its error goes through the same
                    // bad-line rules, and if thrown, it replaces any exception already on its way
                    // out.
                    iLineProvider.endProcess();
                    methodName = MSG_unknown;
                } catch (Exception eex) {
                    String line = makeString(fields);
                    String msg = MSG_prevlinewas + line;
                    handleLineProviderException(eex, iLineCount, msg, methodName);
                }
                try {
                    // When closing is not requested, the writer is flushed and left open for the
                    // caller; one opened here on a file is closed, since no caller holds it.
                    if (null != writer && (iCsvSpec.getCloseOutputStream() || null != iCsvFile)) {
                        writer.close();
                    } else if (null != writer) {
                        writer.flush();
                    }
                } catch (Exception ex) {
                    throw new CsvManagerException(CsvManagerException.CODE_internal_exception, ex);
                }
            } catch (CsvManagerException cmex) {
                throw cmex;
            } catch (Exception ex) {
                throw new CsvManagerException(CsvManagerException.CODE_internal_exception, ex);
            } finally {
                // The end time and inactive state are set even when the save fails.
                iEndDate = new Date();
                iActive = false;
            }
        }
    }


    /** Pass back a CsvWriter based on the Writer. Throws a RuntimeException
     * if the CsvWriter cannot be created.
     */
    public CsvWriter makeCsvWriter(Writer writer) {
        writer = Internal.null_arg(writer);
        CsvWriter csvWriter = null;
        try {
            csvWriter = new CsvWriter(writer, iCsvSpec);
        } catch (CsvManagerException cmex) {
            throw cmex;
        } catch (Exception ex) {
            throw new CsvManagerException(CsvManagerException.CODE_internal_exception, ex);
        }
        return csvWriter;
    }

    public CsvSaver makeSaver() {
        Writer writer = makeWriter();
        iCsvWriter = makeCsvWriter(writer);
        return new BasicCsvSaver(iCsvWriter, iCsvSpec, writer);
    }


    public boolean isActive() {
        return iActive;
    }

    /** Marks a run as begun, before the thread that runs it has started. */
    public void setActive(boolean active) {
        iActive = active;
    }

    /** Pass back the line count of the current or last operation. Returns 0
     * if the count cannot be read.
     */
    public long getLineCount() {
        try {
            // The parser count wins over the writer count, and the writer count wins over
            // iLineCount. save() itself updates only iLineCount. Any failure to read a count gives
            // 0.
            if (null != iCsvParser) {
                return iCsvParser.getLineCount();
            }
            if (null != iCsvWriter) {
                return iCsvWriter.getLineCount();
            }
            return iLineCount;
        } catch (Exception ex) {
            return 0;
        }
    }

    public long getSavedLines() {
        return iSavedLines;
    }

    /** Pass back the bad line count of the current or last operation.
     * Returns 0 if the count cannot be read.
     */
    public long getBadLineCount() {
        long bl = 0;
        try {
            if (null != iCsvParser) {
                bl = iCsvParser.getBadLineCount();
            } else if (null != iBadLineList) {
                bl = iBadLineList.size();
            }
        } catch (Exception ex) {
            bl = 0;
        }
        return bl;
    }

    public List getBadLines() {
        List list = iBadLineList;
        if (null != iLineListener && null != iCsvParser) {
            list = iCsvParser.getBadLines();
        }
        if (null == list) {
            list = new ArrayList();
        }
        return list;
    }

    public Date getStartDate() {
        return iStartDate;
    }


    /** Pass back the date the currently active or the last parse operation ended. */
    public Date getEndDate() {
        return iEndDate;
    }




    public static String makeEncoding(CsvSpec spec) {
        spec = Internal.null_arg(spec);
        String encoding = spec.getEncoding();
        // A null or empty encoding falls back to UTF-8.
        if (null == encoding || "".equals(encoding)) {
            encoding = DEFAULT_ENCODING;
        }
        return encoding;
    }

    private String makeString(String[] args) {
        if (null == args) {
            return "[]";
        } else {
            // For example, {"a","b"} becomes "[a, b]".
            return Arrays.asList(args).toString();
        }
    }

    private void handleLineProviderException(Exception ex, long lineCount, String msg, String methodName) throws Exception {
        // A failure in hasNextLine belongs to the line being asked for, not the last one counted.
        // The count is advanced so later reports agree with it.
        if ("hasNextLine".equals(methodName)) {
            lineCount++;
            iLineCount = lineCount;
        }
        // Any other exception can carry no bad line, so it is recorded only when bad lines are
        // ignored and it is not rethrown to the outer catch.
        if (ex instanceof CsvManagerException || iCsvSpec.getIgnoreBadLines()) {
            CsvManagerException rex = ex instanceof CsvManagerException ? (CsvManagerException) ex : null;
            // A CsvManagerException that already has a bad line gets none recorded here. The
            // check stops the same failure from being recorded twice when it is rethrown to the
            // outer catch.
            if (null == rex || !rex.hasBadLine()) {
                String errorMsg = ex instanceof CsvManagerException ? ((CsvManagerException) ex).toString() : MSG_method + methodName + MSG_failedwithex + StandardException.makeStackTrace(ex);
                BadLine badLine = new BadLine(lineCount, msg, errorMsg);
                iBadLineList.add(badLine);
                if (null != rex) {
                    rex.setBadLine(badLine);
                }
            }
        }
        if (!(iCsvSpec.getIgnoreBadLines())) {
            throw ex;
        }
    }
}
