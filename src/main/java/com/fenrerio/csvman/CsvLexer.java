package com.fenrerio.csvman;

import antlr.ANTLRStringBuffer;
import antlr.ByteBuffer;
import antlr.CharBuffer;
import antlr.CharScanner;
import antlr.CharStreamException;
import antlr.CharStreamIOException;
import antlr.InputBuffer;
import antlr.LexerSharedInputState;
import antlr.NoViableAltForCharException;
import antlr.RecognitionException;
import antlr.SemanticException;
import antlr.Token;
import antlr.TokenStream;
import antlr.TokenStreamException;
import antlr.TokenStreamIOException;
import antlr.TokenStreamRecognitionException;

import java.io.InputStream;
import java.io.Reader;
import java.util.HashMap;
import java.util.Hashtable;

public class CsvLexer extends CharScanner implements CsvParserTokenTypes, TokenStream {
public void panic() { throw new CsvManagerException(CsvManagerException.CODE_parse_error, "unknown error"); }
        public void panic(String s) { throw new CsvManagerException(CsvManagerException.CODE_parse_error, s); }
        
 public void reportError(RecognitionException ex) { throw new CsvManagerException(CsvManagerException.CODE_parse_error, ex); }
        /**
         * Error-reporting function can be overridden in subclass
         */
        public void reportError(String s) { throw new CsvManagerException(CsvManagerException.CODE_parse_error, s); }
        
        /** Warning-reporting function can be overridden in subclass */
        public void reportWarning(String s) { throw new CsvManagerException(CsvManagerException.CODE_parse_warning, s); }
public CsvLexer(InputStream in) {
  this(new ByteBuffer(in));
}
public CsvLexer(Reader in) {
  this(new CharBuffer(in));
}
public CsvLexer(InputBuffer ib) {
  this(new LexerSharedInputState(ib));
}
public CsvLexer(LexerSharedInputState state) {
  super(state);
  caseSensitiveLiterals = true;
  setCaseSensitive(true);
  literals = new Hashtable();
}

	private String iSeparator = ",";
	private char iQuote = "\"".charAt(0);
	private char iEscape = '\\';
	private String iEndOfLine = "\r\n";
	private boolean iMergeSeparators = false;
	private boolean iUseQuote = true;
	private boolean iDoubleQuote = true;
	private boolean iUseEscape = false;
	private boolean iIgnoreEmptyLines = false;
	private String iTrim = " \t";
	private TrimType iTrimType = TrimType.Full;
	private boolean iUseEscapeMap = false;
	private HashMap iEscapeMap = new HashMap();
	private boolean iAllowQuotedLineEnds = true;
	private char iComment = "#".charAt(0);
	private boolean iUseComment = false;
	private HashMap iEndOfLineSeenCharsMap = new HashMap();

	public void setSeparator(String val) { iSeparator = val; }
	public void setQuote(char val) { iQuote = val; }
	public void setEscape(char val) { iEscape = val; }
	public void setEndOfLine(String val) { iEndOfLine = val; }
	public void setMergeSeparators(boolean val) { iMergeSeparators = val;; }
	public void setUseQuote(boolean val) { iUseQuote = val; }
	public void setDoubleQuote(boolean val) { iDoubleQuote = val; }
	public void setUseEscape(boolean val) { iUseEscape = val; }
	public void setTrim(String val) { iTrim = val; }
	public void setTrimType(TrimType val) { iTrimType = val; }
	public void setUseEscapeMap(boolean val) { iUseEscapeMap = val; }
	public void setEscapeMap(HashMap val) { iEscapeMap = val; }
	public void setAllowQuotedLineEnds(boolean val) { iAllowQuotedLineEnds = val; }
	public void setComment(char val) { iComment = val; }
	public void setUseComment(boolean val) { iUseComment = val; }
	// A length of 0 keeps the runtime's own buffer: one made with capacity 0 could never grow.
	public void initStringBuffer(int maxLength) { if (0 < maxLength) { text = new ANTLRStringBuffer(maxLength); } }
	
	private boolean isSeparator(char c) { return (-1 != iSeparator.indexOf(c));  }
	private boolean isMultiEndOfLine(char c) 
	{ 
		boolean w = (-1 != iEndOfLine.indexOf(c));
		
		if (w) {
			if (iEndOfLineSeenCharsMap.containsKey(""+c)) {
				iEndOfLineSeenCharsMap.clear();
				return false;
			}
			iEndOfLineSeenCharsMap.put(""+c, ""+c);
		}
	
		return w;
	}
	private boolean isEndOfLine(char c) { return (-1 != iEndOfLine.indexOf(c)); }
	// Counts one line for each run of end-of-line characters, on its first character.
	private void endOfLineChar(char c) {
		if (1 == iEndOfLineSeenCharsMap.size()) {
			newline();
		}
	}
	private boolean isTrim(char c) { return (-1 != iTrim.indexOf(c)); }
	private String handleTrim(String text)
	{
		String s =text;
		int start=0;
		if (iTrimType == TrimType.Full || iTrimType == TrimType.Start) {
			for (; start < s.length() && isTrim(s.charAt(start)); ++start);
		}
		text = s.substring(start, s.length());
		int end = text.length()-1;
		if (iTrimType == TrimType.Full || iTrimType == TrimType.End) {
			for (; -1 < end && isTrim(text.charAt(end)); --end);
		}
		return text.substring(0,end+1);
	}
private boolean isDataChar(char c)
{
	boolean r = !isSeparator(c) && !isEndOfLine(c) && !(iUseComment && iComment == c);
	return r;
}

public Token nextToken() throws TokenStreamException {
tryAgain:
	for(;;) {
		Token _token = null;
		int _ttype = Token.INVALID_TYPE;
		resetText();
		try {   // for char stream error handling
			try {   // for lexical error handling
				mROOT(true);
				_token = _returnToken;
				
				if ( _returnToken==null ) continue tryAgain; // found SKIP token
				_ttype = _returnToken.getType();
				_ttype = testLiteralsTable(_ttype);
				_returnToken.setType(_ttype);
				return _returnToken;
			}
			catch (RecognitionException e) {
				throw new TokenStreamRecognitionException(e);
			}
		}
		catch (CharStreamException cse) {
			if ( cse instanceof CharStreamIOException ) {
				throw new TokenStreamIOException(((CharStreamIOException)cse).io);
			}
			else {
				throw new TokenStreamException(cse.getMessage());
			}
		}
	}
}

	public final void mROOT(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		Token _token = null;
		int _begin = text.length();
		int _ttype = ROOT;
		
		if (((LA(1) >= '\u0000' && LA(1) <= '\ufffe')) && ((isSeparator(LA(1))))) {
			mSEP(false);
			_ttype = SEP;
		}
		else if (((LA(1) >= '\u0000' && LA(1) <= '\ufffe')) && ((isEndOfLine(LA(1))))) {
			mENDOFLINE(false);
			_ttype = ENDOFLINE;
		}
		else if ((LA(1)==iComment) && (iUseComment)) {
			mCOMMENT(false);
			_ttype = COMMENT;
		}
		else if ((LA(1)=='\uFFFF')) {
			uponEOF(); _token = makeToken(Token.EOF_TYPE);
		}
		else {
			mFIELD(false);
			_ttype = FIELD;
		}
		
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	protected final void mSEP(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		Token _token = null;
		int _begin = text.length();
		int _ttype = SEP;
		
		if (((LA(1) >= '\u0000' && LA(1) <= '\ufffe')) && ((!iMergeSeparators && isSeparator(LA(1))))) {
			mSINGLE_SEP(false);
		}
		else if (((LA(1) >= '\u0000' && LA(1) <= '\ufffe')) && ((iMergeSeparators && isSeparator(LA(1))))) {
			mMERGE_SEP(false);
		}
		else {
			throw new NoViableAltForCharException(LA(1), getFilename(), getLine(), getColumn());
		}
		
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	protected final void mENDOFLINE(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		Token _token = null;
		int _begin = text.length();
		int _ttype = ENDOFLINE;
		
				int _cnt126=0;
				this.iEndOfLineSeenCharsMap.clear(); 
				
		{
		_loop126:
		do {
			if (((LA(1) >= '\u0000' && LA(1) <= '\ufffe')) && ((isMultiEndOfLine(LA(1)) ))) {
				{
				char c = LA(1);
				matchNot(EOF_CHAR);
				endOfLineChar(c);
				}
			}
			else {
				if ( _cnt126>=1 ) { break _loop126; } else {throw new NoViableAltForCharException(LA(1), getFilename(), getLine(), getColumn());}
			}
			
			_cnt126++;
		} while (true);
		}
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	protected final void mCOMMENT(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		Token _token = null;
		int _begin = text.length();
		int _ttype = COMMENT;
		
		if (!(iUseComment))
		  throw new SemanticException(" iUseComment ");
		int _saveIndex;
		
		_saveIndex=text.length();
		match(iComment);
		text.setLength(_saveIndex);
		{
		_loop129:
		do {
			if (((LA(1) >= '\u0000' && LA(1) <= '\ufffe')) && (!isEndOfLine(LA(1)) )) {
				_saveIndex=text.length();
				matchNot(EOF_CHAR);
				text.setLength(_saveIndex);
			}
			else {
				break _loop129;
			}
			
		} while (true);
		}
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	protected final void mFIELD(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		Token _token = null;
		int _begin = text.length();
		int _ttype = FIELD;
		
				String strTrim = ""; 
		{
		_loop132:
		do {
			if (((LA(1) >= '\u0000' && LA(1) <= '\ufffe')) && ((isTrim(LA(1)) ))) {
				{
				matchNot(EOF_CHAR);
				}
			}
			else {
				break _loop132;
			}
			
		} while (true);
		}
		strTrim = new String(text.getBuffer(), _begin, text.length()-_begin);
		{
		if ((LA(1)==iQuote) && ((LA(2) >= '\u0000' && LA(2) <= '\ufffe')) && (iUseQuote && iQuote == LA(1))) {
			mQUOTED_FIELD(false);
			// discard parse of trim space
				String s = new String(text.getBuffer(), _begin, text.length()-_begin);
				s = s.substring(strTrim.length());
				text.setLength(_begin); text.append(s); 
		}
		else if ((LA(1)!=iQuote) && (isDataChar(LA(1)))) {
			mUNQUOTED_FIELD(false);
			// trim according to the trim type
				String s = new String(text.getBuffer(), _begin, text.length()-_begin);
				s = handleTrim(s);
				text.setLength(_begin); text.append(s); 
		}
		else if ((!iUseQuote) && (isDataChar(LA(1)))) {
			mUNQUOTED_FIELD(false);
			// trim according to the trim type
				String s = new String(text.getBuffer(), _begin, text.length()-_begin);
				s = handleTrim(s);
				text.setLength(_begin); text.append(s); 
		}
		else {
			// trim according to the trim type
				String s = new String(text.getBuffer(), _begin, text.length()-_begin);
				s = handleTrim(s);
				text.setLength(_begin); text.append(s); 
		}
		}
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	protected final void mSINGLE_SEP(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		Token _token = null;
		int _begin = text.length();
		int _ttype = SINGLE_SEP;
		
		if (!(!iMergeSeparators && isSeparator(LA(1))))
		  throw new SemanticException(" !iMergeSeparators && isSeparator(LA(1)) ");
		matchNot(EOF_CHAR);
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	protected final void mMERGE_SEP(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		Token _token = null;
		int _begin = text.length();
		int _ttype = MERGE_SEP;
		
		int _cnt141=0;
		{
		_loop141:
		do {
			if (((LA(1) >= '\u0000' && LA(1) <= '\ufffe')) && ((iMergeSeparators && isSeparator(LA(1)) ))) {
				matchNot(EOF_CHAR);
			}
			else {
				if ( _cnt141>=1 ) { break _loop141; } else {throw new NoViableAltForCharException(LA(1), getFilename(), getLine(), getColumn());}
			}
			
			_cnt141++;
		} while (true);
		}
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	protected final void mUNQUOTED_FIELD(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		Token _token = null;
		int _begin = text.length();
		int _ttype = UNQUOTED_FIELD;
		
		{
		_loop144:
		do {
			if ((LA(1)==iEscape) && ((LA(2) >= '\u0000' && LA(2) <= '\ufffe')) && (iUseEscape)) {
				mEC(false);
			}
			else if (((LA(1) >= '\u0000' && LA(1) <= '\ufffe')) && ((isDataChar(LA(1)) ))) {
				{
				matchNot(EOF_CHAR);
				}
			}
			else {
				break _loop144;
			}
			
		} while (true);
		}
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	protected final void mQUOTED_FIELD(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		Token _token = null;
		int _begin = text.length();
		int _ttype = QUOTED_FIELD;
		
		if (!(iUseQuote))
		  throw new SemanticException(" iUseQuote ");
		int _saveIndex;
		
		_saveIndex=text.length();
		match(iQuote);
		text.setLength(_saveIndex);
		{
		_loop157:
		do {
			if ((LA(1)==iQuote) && (LA(2)==iQuote) && (iDoubleQuote)) {
				mDQ(false);
			}
			else if ((LA(1)==iEscape) && ((LA(2) >= '\u0000' && LA(2) <= '\ufffe')) && (iUseEscape)) {
				mEC(false);
			}
			else if (((LA(1) >= '\u0000' && LA(1) <= '\ufffe')) && ((LA(2) >= '\u0000' && LA(2) <= '\ufffe')) && (iQuote != LA(1) && !isEndOfLine(LA(1)) )) {
				{
				matchNot(EOF_CHAR);
				}
			}
			else if (((LA(1) >= '\u0000' && LA(1) <= '\ufffe')) && ((LA(2) >= '\u0000' && LA(2) <= '\ufffe')) && (iAllowQuotedLineEnds && isEndOfLine(LA(1)) )) {
				{
				matchNot(EOF_CHAR);
				}
			}
			else {
				break _loop157;
			}
			
		} while (true);
		}
		_saveIndex=text.length();
		match(iQuote);
		text.setLength(_saveIndex);
		{
		_loop159:
		do {
			if (((LA(1) >= '\u0000' && LA(1) <= '\ufffe')) && ((isTrim(LA(1)) ))) {
				_saveIndex=text.length();
				matchNot(EOF_CHAR);
				text.setLength(_saveIndex);
			}
			else {
				break _loop159;
			}
			
		} while (true);
		}
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	protected final void mEC(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		Token _token = null;
		int _begin = text.length();
		int _ttype = EC;
		
		int _saveIndex;
		
		_saveIndex=text.length();
		match(iEscape);
		text.setLength(_saveIndex);
		matchNot(EOF_CHAR);
		{
		
				if (iUseEscapeMap)
				{
					String s = new String(text.getBuffer(), _begin, text.length()-_begin);
					Character cIn = new Character(s.charAt(0));
					if (iEscapeMap.containsKey(cIn))
					{
						text.setLength(_begin); text.append(""+iEscapeMap.get(cIn)); 
					}
				}
			
		}
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	protected final void mDQ(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		Token _token = null;
		int _begin = text.length();
		int _ttype = DQ;
		
		int _saveIndex;
		
		_saveIndex=text.length();
		match(iQuote);
		text.setLength(_saveIndex);
		match(iQuote);
		if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}
	
	}
