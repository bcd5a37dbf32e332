/*
 * Parses a stream of CSV tokens with two-token ANTLR lookahead, one line per line() call, which
 * table() repeats until input or the chosen line range ends. Field and separator rules fill the
 * iLine array and echo each value to an optional FieldListener. At each line end handleLine pads
 * the array, takes the line's raw text from the CsvBuffer and hands both to the LineListener,
 * which may reject the line. Errors inside a line go to badLine and become a BadLine in
 * closeBadLine, through the states NOTBAD, JUSTBAD and LASTBAD. Set the CsvBuffer and LineListener
 * before table(), as both are used without null checks.
 */
package com.fenrerio.csvman;

import antlr.ANTLRException;
import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.ParserSharedInputState;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenBuffer;
import antlr.TokenStream;
import antlr.TokenStreamException;
import antlr.TokenStreamRecognitionException;
import antlr.collections.impl.BitSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CsvParser extends LLkParser implements CsvParserTokenTypes
{

    /**
     * Bad-line states: NOTBAD means no open bad line, JUSTBAD means the current line hit an error
     * and is still open, and LASTBAD means it is closed by the next closeBadLine call. REALLYBAD
     * is held only for a moment inside badLine.
     */
    public static int NOTBAD = 0;
    public static int JUSTBAD = 1;
    public static int LASTBAD = 2;
    public static int REALLYBAD = 3;

    /**
     * Index where the next addField value goes; after the line it is the count of real fields, not
     * counting padding.
     */
    private int iFieldIndex = 0;
    /**
     * Separators seen since the last field, reset by initLine and field(). A value above zero at
     * line end means the line ended with a separator, which adds one trailing empty field.
     */
    private int iIntraSepCount = 0;
    private LineListener iLineListener = null;
    private FieldListener iFieldListener = null;
    /**
     * Field values of the current line, recreated by initLine and grown by setField.
     */
    private String[] iLine = null;
    /**
     * Expected field count. Zero means unknown; handleLine then takes it from the first delivered
     * line's array length, and later lines start with that many slots.
     */
    private int iNumFields = 0;
    /**
     * Counts lines delivered or closed as bad and gives their 1-based numbers. iLinesFound instead
     * counts the lines that reach the range check in handleLine, and is compared with iStartLine
     * and iEndLine.
     */
    private long iLineCount = 0;
    private long iLinesFound = 0;
    private CsvBuffer iCsvBuffer = null;
    /**
     * Passed to CsvBuffer.endOfLine each time a line's raw text is taken from the buffer.
     */
    private String iEndOfLine = "\r\n";
    private StringBuffer iBadLineBuffer = new StringBuffer();
    /**
     * The raw text of the line being delivered, already taken from the buffer, while the listeners
     * run; a bad line closed then takes this text.
     */
    private String iHandledLine = null;
    /**
     * Exception for the line now marked bad; badLine keeps only the latest one, and closeBadLine
     * clears it.
     */
    private Exception iBadLineException = null;
    private ArrayList iBadLineList = new ArrayList();
    private long iBadLineCount = 0;
    private boolean iIgnoreBadLines = false;
    /**
     * When false, bad lines are still counted but not kept in iBadLineList.
     */
    private boolean iCollectBadLines = true;
    private boolean iIgnoreEmptyLines = false;
    /**
     * Set by a blank or comment-only line and cleared only when handleLine skips that line under
     * iIgnoreEmptyLines.
     */
    private boolean iEmptyLine = false;
    /**
     * Together with iEndLine this is a 1-based, inclusive range, and an iEndLine of -1 means no
     * end. Example: start 3 and end 5 deliver lines while iLinesFound is 2, 3 or 4; after the
     * fifth line handleLine returns false and the table stops.
     */
    private long iStartLine = 1;
    private long iEndLine = -1;
    public int iBadLineState = NOTBAD;

    /**
     * Turns ANTLR's error reporting into a thrown CsvManagerException, so a recognition error
     * caught in a rule leaves it at once and, inside line(), becomes a bad line.
     */
    public void reportError(RecognitionException ex)
    {
        throw new CsvManagerException(CsvManagerException.CODE_parse_error,
                                      ex);
    }

    /**
     * For use by the parser to notify manager of problems
     */
    public void reportError(String aCode)
    {
        throw new CsvManagerException(CsvManagerException.CODE_parse_error,
                                      aCode);
    }

    /**
     * Warnings are thrown too, with the warning code, rather than logged.
     */
    public void reportWarning(String aCode)
    {
        throw new CsvManagerException(CsvManagerException.CODE_parse_warning,
                                      aCode);
    }

    public void setNumFields(int aNum)
    {
        iNumFields = aNum;
    }

    public void setLineListener(LineListener aListener)
    {
        iLineListener = aListener;
    }

    public void setFieldListener(FieldListener aListener)
    {
        iFieldListener = aListener;
    }

    public void setEndOfLine(String aString)
    {
        iEndOfLine = aString;
    }

    public void setCsvBuffer(CsvBuffer aBuffer)
    {
        iCsvBuffer = aBuffer;
    }

    public void setIgnoreBadLines(boolean aBool)
    {
        iIgnoreBadLines = aBool;
    }

    public void setCollectBadLines(boolean aBool)
    {
        iCollectBadLines = aBool;
    }

    public void setIgnoreEmptyLines(boolean aBool)
    {
        iIgnoreEmptyLines = aBool;
    }

    public void setStartLine(long aLineNumber)
    {
        iStartLine = aLineNumber;
    }

    public void setEndLine(long aLineNumber)
    {
        iEndLine = aLineNumber;
    }

    /**
     * A null value is stored as an empty string, and every addField call advances the index by
     * one.
     */
    public void addField(String aField)
    {
        if (null == aField)
            aField = "";
        setField(iFieldIndex, iFieldIndex, aField);
        iFieldIndex++;
    }

    public long getLineCount()
    {
        return iLineCount;
    }

    public long getBadLineCount()
    {
        return iBadLineCount;
    }

    /**
     * Returns the parser's own list, not a copy, so it keeps growing as parsing goes on.
     */
    public List getBadLines()
    {
        return (null != iBadLineList ? iBadLineList : new ArrayList());
    }

    private void initLine()
    {
        // Keeps at least one slot when the field count is still unknown, so setField can grow the
        // array from there.
        iLine = new String[(0 == iNumFields ? 1 : iNumFields)];
        iFieldIndex = 0;
        iIntraSepCount = 0;
    }

    /**
     * Stores aField at endIndex, first growing the array: by one slot when endIndex equals the
     * length, or to endIndex + 1 slots when it is past the end. Example with a one-slot array:
     * fields at 0, 1 and 2 grow it to 2 and then 3 slots. Every caller here passes startIndex
     * equal to endIndex, so the range fill does nothing for them.
     */
    private void setField(int startIndex,
                          int endIndex,
                          String aField)
    {
        if (endIndex == iLine.length) {
            String[] newLine = new String[iLine.length + 1];
            System.arraycopy(iLine, 0, newLine, 0, iLine.length);
            iLine = newLine;
        }
        else if (endIndex > iLine.length) {
            String[] newLine = new String[endIndex + 1];
            System.arraycopy(iLine, 0, newLine, 0, iLine.length);
            Arrays.fill(newLine, iLine.length, endIndex - 1, "");
            if (null != iFieldListener)
                for (int i = iLine.length; i < endIndex - 1; i++)
                    iFieldListener.addField("");
            iLine = newLine;
        }
        if (startIndex < endIndex)
            Arrays.fill(iLine, startIndex, endIndex, "");
        // The FieldListener hears each value in the order it is stored, including the empty
        // padding values.
        if (null != iFieldListener)
            iFieldListener.addField(aField);
        iLine[endIndex] = aField;
    }

    /**
     * Records the exception and leaves the current line JUSTBAD; nothing is counted or reported
     * until closeBadLine.
     */
    public void badLine(Exception ex)
    {
        iBadLineState = REALLYBAD;
        iBadLineException = ex;
        iBadLineState = JUSTBAD;
    }

    /**
     * Closes a pending bad line when it is LASTBAD, or JUSTBAD with forceClose false; a JUSTBAD
     * line with forceClose true only moves to LASTBAD and is closed by a later call. Closing
     * counts the line, builds a BadLine with its raw text and error message, stores and reports
     * it, then throws unless iIgnoreBadLines is set.
     */
    public void closeBadLine(boolean notifyListeners,
                             boolean forceClose,
                             String where)
    {
        if (LASTBAD == iBadLineState ||
            (JUSTBAD == iBadLineState && !forceClose)) {
            iBadLineState = NOTBAD;
            String pstr = "";
            // Takes the raw text of the bad line from the buffer, which also moves the buffer past
            // that line, unless a listener failed after handleLine had taken it.
            String fstr = null != iHandledLine ? iHandledLine : iCsvBuffer.endOfLine(iEndOfLine);
            iHandledLine = null;
            int errcode = BadLine.SEMANTIC;
            Exception bex = iBadLineException;
            iBadLineException = null;
            CsvManagerException oops = null;
            // A CsvManagerException cause keeps the SEMANTIC code, uses its own text as the
            // message and is later rethrown as it is.
            if (null != bex) {
                if (bex instanceof CsvManagerException) {
                    oops = (CsvManagerException)bex;
                    pstr = oops.toString();
                }
                else if (bex
                         instanceof TokenStreamRecognitionException) {
                    // SYNTAX marks grammar or token errors. SEMANTIC covers all other errors.
                    errcode = BadLine.SYNTAX;
                    TokenStreamRecognitionException
                    te = (TokenStreamRecognitionException)bex;
                    RecognitionException re = te.recog;
                    pstr =
                            (null ==
                             re ? te.getMessage() : re.getMessage());
                }
                else if (bex
                         instanceof ANTLRException) {
                    errcode = BadLine.SYNTAX;
                    pstr = bex.getMessage();
                }
                else
                    pstr = bex.getMessage();
            }
            // The count rises first so the BadLine carries this line's 1-based number.
            ++iLineCount;
            BadLine bline =
                    new BadLine(iLineCount, fstr, pstr, errcode);
            ++iBadLineCount;
            if (iCollectBadLines)
                iBadLineList.add(bline);
            if (notifyListeners) {
                if (null != iFieldListener)
                    iFieldListener.badLine(bline);
                iLineListener.handleBadLine(bline);
            }
            // With iIgnoreBadLines false the parse stops here. A CsvManagerException cause is
            // rethrown with the BadLine attached if it has none; any other cause is wrapped under
            // CODE_bad_line.
            if (!iIgnoreBadLines) {
                if (null != oops) {
                    if (!oops.hasBadLine())
                        oops.setBadLine(bline);
                    throw oops;
                }
                throw new CsvManagerException(CsvManagerException.CODE_bad_line,
                                              bline,
                                              bex);
            }
            iBadLineBuffer = new StringBuffer();
        }
        // A line just marked bad but kept open by forceClose waits in LASTBAD.
        if (JUSTBAD == iBadLineState)
            iBadLineState = LASTBAD;
    }

    /**
     * Finishes one parsed line and returns false only once iEndLine has been reached, which ends
     * table(). Any failure, including a rejection thrown here, is wrapped in HandleLineException
     * so line() can tell it apart from parse errors.
     */
    public boolean handleLine()
    {
        try {
            BadLine badline = null;
            // A bad line left LASTBAD by the previous line() is closed here, taking its text from
            // the buffer, and this call returns without delivering anything.
            if (LASTBAD == iBadLineState) {
                closeBadLine(true, true, "handle");
                return true;
            }
            // JUSTBAD: the current line had an error, which line() closes or defers right after,
            // so nothing is delivered.
            if (NOTBAD != iBadLineState)
                return true;
            // Ignored empty lines leave the buffer but do not count toward iLinesFound, so the
            // line range skips them.
            if (iEmptyLine && iIgnoreEmptyLines) {
                iCsvBuffer.endOfLine(iEndOfLine);
                iEmptyLine = false;
                return true;
            }
            if ((iStartLine - 1) <= iLinesFound &&
                (-1 == iEndLine || iLinesFound <= (iEndLine - 1))) {
                // Example: for a,b, the trailing separator leaves iIntraSepCount at 1, so a third,
                // empty field is added at index 2 and counted in iFieldIndex.
                int intraEndIndex = iFieldIndex;
                if (iIntraSepCount > 0) {
                    setField(intraEndIndex, intraEndIndex, "");
                    intraEndIndex++;
                    ++iFieldIndex;
                }
                // zero remainder of concurrent arrays, one field at a time so the FieldListener
                // hears of each
                for (int i = intraEndIndex; i < iLine.length; i++) {
                    setField(i, i, "");
                }
                // Taking the raw text moves the buffer past this line. iHandledLine keeps the text
                // so that, if a listener fails, the bad line closes with it instead of reading the
                // next line.
                String finalLine =
                        iCsvBuffer.endOfLine(iEndOfLine);
                iHandledLine = finalLine;
                if (null != iFieldListener)
                    badline =
                            iFieldListener.endLine(finalLine, iLineCount +
                                                              1);
                // The count passed is iFieldIndex, real fields only: with iNumFields 4 and the
                // line a,b the listener gets 2 with a four-slot array whose last two slots are
                // empty. The number is iLineCount + 1 because the count rises only after delivery.
                BadLine bad =
                        iLineListener.handleLine(iLine,
                                                 iFieldIndex,
                                                 iLineCount +
                                                 1,
                                                 finalLine);
                iHandledLine = null;
                // The LineListener's rejection comes first, with the FieldListener's message
                // appended in parentheses; if only the FieldListener rejected the line, its
                // BadLine is used alone.
                if (null == bad && null != badline)
                    bad = badline;
                else if (null != bad && null != badline)
                    bad.appendErrorMsg(" (" + badline.getErrorMsg() +
                                       ")");
                ++iLineCount;
                if (null != bad) {
                    ++iBadLineCount;
                    if (iCollectBadLines)
                        iBadLineList.add(bad);
                    // Thrown inside the try, so it reaches line() wrapped in HandleLineException,
                    // and line() unwraps it there.
                    if (!iIgnoreBadLines)
                        throw new CsvManagerException(CsvManagerException.CODE_rejected_line,
                                                      bad);
                }
                // The first delivered line fixes the width later lines start with.
                if (0 == iNumFields)
                    iNumFields = iLine.length;
            }
            // A line outside the range is still taken out of the buffer, so it does not become
            // part of the next line's text.
            else
                iCsvBuffer.endOfLine(iEndOfLine);
            ++iLinesFound;
            // Reaching iEndLine returns false after this line has been counted.
            if (-1 != iEndLine && iLinesFound >= iEndLine)
                return false;
            return true;
        }
        catch (Exception oops) {
            throw new HandleLineException(oops);
        }
    }

    /**
     * Wraps exceptions thrown by handleLine or its callbacks.
     */
    public static final class HandleLineException extends RuntimeException
    {
        /**
         * line() unwraps this field to rethrow or record the original exception.
         */
        public Exception iException;

        public HandleLineException(Exception aException)
        {
            iException = aException;
        }
    }

    /**
     * k is the lookahead depth; the public constructors pass 2, which the two-token checks in
     * line() and table() rely on.
     */
    protected CsvParser(TokenBuffer tokenBuf, int k)
    {
        super(tokenBuf, k);
        tokenNames = _tokenNames;
    }

    public CsvParser(TokenBuffer tokenBuf)
    {
        this(tokenBuf, 2);
    }

    protected CsvParser(TokenStream lexer, int k)
    {
        super(lexer, k);
        tokenNames = _tokenNames;
    }

    public CsvParser(TokenStream lexer)
    {
        this(lexer, 2);
    }

    public CsvParser(ParserSharedInputState state)
    {
        super(state, 2);
        tokenNames = _tokenNames;
    }

    /**
     * Parses lines until line() returns false, at EOF or the end of the line range, or until the
     * next two tokens cannot start a line, in which case it returns at once. Only the exit on
     * false runs closeBadLine, which with forceClose false closes any bad line still pending.
     */
    public final void table() throws RecognitionException, TokenStreamException, Exception
    {

        int _cnt2 = 0;
        try {      // for error handling
            boolean b = false;
            _loop2:
            do {
                if (_tokenSet_0.member(LA(1)) && _tokenSet_0.member(LA(2))) {
                    b = line();
                    if (!b)
                        break _loop2;
                }
                else
                    return;

                _cnt2++;
            }
            while (true);
            closeBadLine(true, b, "table");
        }
        catch (RecognitionException ex) {
            reportError(ex);
            consume();
            consumeUntil(_tokenSet_1);
        }
    }

    /**
     * Parses one line, delivers it through handleLine and returns that call's result; an EOF token
     * returns false. Failures are recorded through badLine and closeBadLine, and the method
     * returns true so table() continues, unless closeBadLine or the HandleLineException branch
     * throws because bad lines are not ignored.
     */
    public final boolean line() throws RecognitionException, TokenStreamException, Exception
    {
        boolean b = false;

        try {      // for error handling
            switch (LA(1)) {
                case EOF: {
                    match(EOF);
                    break;
                }
                case COMMENT:
                case ENDOFLINE:
                case SEP:
                case FIELD:
                {
                    switch (LA(1)) {
                        // Blank or comment-only line: it has no fields and is flagged so
                        // handleLine can skip it.
                        case COMMENT:
                        case ENDOFLINE: {
                            initLine();
                            {
                                switch (LA(1)) {
                                    case COMMENT: {
                                        match(COMMENT);
                                        break;
                                    }
                                    case ENDOFLINE: {
                                        break;
                                    }
                                    default: {
                                        throw new NoViableAltException(LT(1), getFilename());
                                    }
                                }
                            }
                            match(ENDOFLINE);
                            iEmptyLine = true;
                            break;
                        }
                        // Leading separators: each adds an empty field through sep_first, then
                        // either the line ends or fields follow as in the FIELD case.
                        case SEP: {
                            initLine();
                            {
                                int _cnt34 = 0;
                                _loop34:
                                do {
                                    if ((LA(1) == SEP)) {
                                        sep_first();
                                    }
                                    else
                                        break _loop34;

                                    _cnt34++;
                                }
                                while (true);
                                if (_cnt34 >= 1) {
                                    switch (LA(1)) {
                                        case COMMENT:
                                        case ENDOFLINE:
                                        case EOF: {
                                            endline();
                                            break;
                                        }
                                        case FIELD: {
                                            field();
                                            {
                                                _loop36:
                                                do {
                                                    // Each round takes one or more separators, tested
                                                    // with two-token lookahead, then an optional field;
                                                    // separators with no field between them add empty
                                                    // fields through sep().
                                                    if ((LA(1) == SEP) && (_tokenSet_0.member(LA(2)))) {
                                                        {
                                                            int _cnt49 = 0;
                                                            _loop49:
                                                            do {
                                                                if ((LA(1) == SEP) && (_tokenSet_0.member(LA(2)))) {
                                                                    sep();
                                                                }
                                                                else
                                                                    break _loop49;

                                                                _cnt49++;
                                                            }
                                                            while (true);
                                                            if (_cnt49 >= 1) {
                                                            }
                                                            else {
                                                                throw new NoViableAltException(LT(1), getFilename());
                                                            }

                                                        }
                                                    }
                                                    else
                                                        break _loop36;

                                                    switch (LA(1)) {
                                                        case FIELD: {
                                                            field();
                                                            break;
                                                        }
                                                        case COMMENT:
                                                        case ENDOFLINE:
                                                        case SEP:
                                                        case EOF: {
                                                            break;
                                                        }
                                                        default: {
                                                            throw new NoViableAltException(LT(1), getFilename());
                                                        }
                                                    }
                                                }
                                                while (true);
                                            }
                                            {
                                                _loop38:
                                                do {
                                                    // Separators the guarded loop did not take are
                                                    // consumed here, and they still count toward a
                                                    // trailing empty field.
                                                    if ((LA(1) == SEP)) {
                                                        sep();
                                                    }
                                                    else
                                                        break _loop38;

                                                }
                                                while (true);
                                            }
                                            endline();
                                            break;
                                        }
                                        default: {
                                            throw new NoViableAltException(LT(1), getFilename());
                                        }
                                    }
                                }
                                else {
                                    throw new NoViableAltException(LT(1), getFilename());
                                }

                            }
                            break;
                        }
                        // Line starting with a field, followed by the same separator and field
                        // loops as after leading separators.
                        case FIELD: {
                            initLine();
                            field();
                            {
                                _loop41:
                                do {
                                    if ((LA(1) == SEP) && (_tokenSet_0.member(LA(2)))) {
                                        {
                                            int _cnt55 = 0;
                                            _loop55:
                                            do {
                                                if ((LA(1) == SEP) && (_tokenSet_0.member(LA(2)))) {
                                                    sep();
                                                }
                                                else
                                                    break _loop55;

                                                _cnt55++;
                                            }
                                            while (true);
                                            if (_cnt55 >= 1) {
                                            }
                                            else {
                                                throw new NoViableAltException(LT(1), getFilename());
                                            }

                                        }
                                    }
                                    else
                                        break _loop41;

                                    switch (LA(1)) {
                                        case FIELD: {
                                            field();
                                            break;
                                        }
                                        case COMMENT:
                                        case ENDOFLINE:
                                        case SEP:
                                        case EOF: {
                                            break;
                                        }
                                        default: {
                                            throw new NoViableAltException(LT(1), getFilename());
                                        }
                                    }
                                }
                                while (true);
                            }
                            {
                                _loop43:
                                do {
                                    // Same trailing-separator pass as in the SEP case above.
                                    if ((LA(1) == SEP)) {
                                        sep();
                                    }
                                    else
                                        break _loop43;

                                }
                                while (true);
                            }
                            endline();
                            break;
                        }
                        default: {
                            throw new NoViableAltException(LT(1), getFilename());
                        }
                    }
                    // If handleLine left this line JUSTBAD, closeBadLine with forceClose true
                    // defers closing to the next handleLine; when handleLine returned false it
                    // closes the line now.
                    b = handleLine();
                    {
                        closeBadLine(true, b, "line");
                    }
                    break;
                }
                default: {
                    throw new NoViableAltException(LT(1), getFilename());
                }
            }
        }
        catch (HandleLineException fubar) {
            // With bad lines not ignored, the unwrapped exception propagates and ends the parse.
            if (!iIgnoreBadLines) {
                throw fubar.iException;
            }
            b = true;
            badLine(fubar.iException);
            // Forcing LASTBAD makes closeBadLine close the line at once, using iHandledLine if a
            // listener failed after the text was taken.
            iBadLineState = LASTBAD;
            closeBadLine(true, b, "handleline");
        }
        catch (Exception ex) {
            // Parse errors caught here leave the line JUSTBAD. closeBadLine with forceClose true
            // moves it to LASTBAD, and the next handleLine or the end of table() closes it.
            b = true;
            badLine(ex);
            closeBadLine(true, b, "exception");
        }
        return b;
    }

    /**
     * Separator before the first field: the count is at least one after the increment, so every
     * leading separator adds an empty field; for example ,a gives an empty field and then a.
     */
    public final void sep_first() throws RecognitionException, TokenStreamException
    {

        try {      // for error handling
            match(SEP);
            ++iIntraSepCount;
            if (0 < iIntraSepCount)
                addField("");
        }
        catch (RecognitionException ex) {
            reportError(ex);
            consume();
            consumeUntil(_tokenSet_0);
        }
    }

    /**
     * Stores the token text and resets the separator count. A failure marks the line bad instead
     * of throwing, so parsing goes on to the line end.
     */
    public final void field() throws RecognitionException, TokenStreamException
    {

        Token t = null;

        try {      // for error handling
            t = LT(1);
            match(FIELD);
            addField(t.getText());
            iIntraSepCount = 0;
        }
        catch (Exception ex) {
            badLine(ex);
        }
    }

    /**
     * The first separator after a field only ends that field, and each further one adds an empty
     * field, so a,,,b gives a, two empty fields and b.
     */
    public final void sep() throws RecognitionException, TokenStreamException
    {

        try {      // for error handling
            match(SEP);
            ++iIntraSepCount;
            if (1 < iIntraSepCount)
                addField("");
        }
        catch (RecognitionException ex) {
            reportError(ex);
            consume();
            consumeUntil(_tokenSet_0);
        }
    }

    /**
     * Accepts an optional comment followed by an end-of-line or EOF; a failure marks the line bad
     * rather than throwing.
     */
    public final void endline() throws RecognitionException, TokenStreamException
    {

        try {      // for error handling
            {
                switch (LA(1)) {
                    case COMMENT: {
                        match(COMMENT);
                        break;
                    }
                    case ENDOFLINE:
                    case EOF: {
                        break;
                    }
                    default: {
                        throw new NoViableAltException(LT(1), getFilename());
                    }
                }
            }
            {
                switch (LA(1)) {
                    case ENDOFLINE: {
                        match(ENDOFLINE);
                        break;
                    }
                    case EOF: {
                        match(EOF);
                        break;
                    }
                    default: {
                        throw new NoViableAltException(LT(1), getFilename());
                    }
                }
            }
        }
        catch (Exception ex) {
            badLine(ex);
        }
    }


    /**
     * Indexed by token type, matching the numbers in CsvParserTokenTypes, so ANTLR messages can
     * name tokens.
     */
    public static final String[] _tokenNames = {
        "<0>",
        "EOF",
        "<2>",
        "NULL_TREE_LOOKAHEAD",
        "COMMENT",
        "ENDOFLINE",
        "SEP",
        "FIELD",
        "ROOT",
        "SINGLE_SEP",
        "MERGE_SEP",
        "UNQUOTED_FIELD",
        "QUOTED_FIELD",
        "DQ",
        "EC"
    };

    /**
     * _tokenSet_0 is the lookahead set tested before each line and after each separator;
     * _tokenSet_1 is the set table() consumes up to when it recovers.
     */
    private static final long[] mk_tokenSet_0()
    {
        long[] data = {242L, 0L};
        return data;
    }

    public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());

    private static final long[] mk_tokenSet_1()
    {
        long[] data = {2L, 0L};
        return data;
    }

    public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());


}
