package com.fenrerio.csvman;

import java.io.IOException;
import java.io.Reader;

/**
 * This Reader wraps another Reader (such as a FileReader) and adds the ability to buffer characters as they are read.
 */

public class CsvReader extends Reader implements CsvBuffer
{
    /** Min size of the character buffer - The character buffer will not shrink below that size when done reading a line.  */
    private final static int LINEBUFFER_MINSIZE = 2048;
    
    /** The reader used to read data from.  */
    private Reader iReader = null;

    /** Used for caching as the characters are read.  */
    private int[] iCharBuffer = new int[LINEBUFFER_MINSIZE];
    
    /** Index for very next charactter in iCharBuffer  */
    private int iCharIndex = 0;

    /** Max size we can grow the cache to  */
    private int iLineBufferMaxLength = 0;

    /**
     * Constructs a new CsvReader that uses a th given Reader to read from.
     *
     * @param reader The Reader to read from.
     * @param maxLineSize The maximum size of the line; in order to avoid an OutOfMemory error if the line doesn't contain a LineSeparator, this constructor accepts this value.
     */
    public CsvReader(Reader reader,int maxLineSize)
    {
        iReader = reader;
        iLineBufferMaxLength = maxLineSize;
    }

    /**
     * Reads a single character.
     *
     * @return int The character read, or -1 if the end of the stream has been reached.
     */
    public int read()
    throws IOException
    {
        int ch = iReader.read();
        if(-1 < ch)
        {
            if(iCharIndex < iCharBuffer.length)
            {
                // Only real characters are cached; the -1 end-of-stream value never enters the
                // buffer.
                iCharBuffer[iCharIndex] = ch;
                iCharIndex++;
                if(iCharIndex >= iCharBuffer.length)
                {
                    // We need to expand the internal char buffer.
                    long newLength = iCharBuffer.length * 2L;
                    // The doubled length is a long so a large buffer cannot overflow int. A
                    // maxLineSize of 0 means no limit. When doubling would pass the limit the
                    // buffer stays full, and later characters are still returned but no longer
                    // cached. Example: with maxLineSize 3000 the buffer stops at 2048.
                    if(0 == iLineBufferMaxLength || newLength <= iLineBufferMaxLength)
                    {
                        int[] newBuffer = new int[ (int) newLength];
                        System.arraycopy(iCharBuffer,0,newBuffer,0,iCharBuffer.length);
                        iCharBuffer = newBuffer;
                    }

                }

            }

        }

        return ch;

    }

    /**
     * This method is not overriden to provide buffering-support; if you read characters using this method, they are not caught in the internal buffer, so if you call endOfLine(String) will cause characters to be skipped/lost.
     */
    public int read(char[] cbuf)
    throws IOException
    {
        return iReader.read(cbuf);
    }

    /**
     * This method is not overriden to provide buffering-support; if you read characters using this method, they are not caught in the internal buffer, so if you call endOfLine(String) will cause characters to be skipped/lost.
     */
    public int read(char[] cbuf,
                    int off,
                    int len)
    throws IOException
    {
        return iReader.read(cbuf,off,len);
    }

    /**
     * This method is not overriden to provide buffering-support; if you skip characters using this method, they are not caught in the internal buffer, so if you call endOfLine(String) will cause characters to be invalid.
     */
    public long skip(long n)
    throws IOException
    {
        return iReader.skip(n);
    }

    /**
     * Closes the stream and releases any system resources associated with it.
     */
    public void close()
    throws IOException
    {
        iReader.close();
    }

    /**
     * Marks the present position in the stream.
     */
    public synchronized void mark(int readAheadLimit)
    throws IOException
    {
        iReader.mark(readAheadLimit);
    }

    /**
     * Resets the stream to the most recent mark.
     */
    public synchronized void reset()
    throws IOException
    {
        iReader.reset();
    }

    /**
     * Tells whether the stream supports mark().
     *
     * @return boolean True if mark is supported, false otherwise.
     */
    public boolean markSupported()
    {
        return iReader.markSupported();
    }


    /**
     * Searches the buffer backwards for the last run of end-of-line characters. All characters before that run are returned,
     * and the characters after it are kept at the start of the internal buffer. If no end-of-line character is found, the
     * whole buffer is returned and cleared.
     *
     * @param endOfLineChars The characters to search for.
     * @return String The part of the internal buffer before the last run of end-of-line characters.
     */
    public String endOfLine(String endOfLineChars)
    {
        String line = null;
        boolean acceptable = false;
        int foundCharPos = 0;
        int startPos = 0;

        // Look for any of the standard line separator characters; remember the first one of these we come across.
        for(int j = iCharIndex - 1;j > -1;j--)
        {

            // If we have found a valid line separator character...
            if( - 1 != endOfLineChars.indexOf( (char)iCharBuffer[j]))
            {
                // If it's the first line separator found...
                if(false == acceptable)
                {
                    acceptable = true;
                    startPos = j + 1;
                }

            }
            else
            {
                // ...otherwise, we only want to get to the first line separator character.
                if(true == acceptable)
                {
                    // foundCharPos stays 0 when the separator run reaches index 0, so the returned
                    // line is then empty.
                    foundCharPos = j + 1;
                    break;
                }

            }

        }

        // If we did not find a line separator character at all, assume that we are working with a text file containing only one line of text.
        if(false == acceptable)
        {
            // With no separator in the buffer, everything cached since the last call is returned
            // and the buffer is emptied. An empty buffer yields "".
            line = makeLine(iCharBuffer,0,iCharIndex);
            iCharIndex = 0;
        }
        else
        {
            line = makeLine(iCharBuffer,0,foundCharPos);
            // Example: buffer "ab\r\ncd" with iCharIndex 6 gives startPos 4 and foundCharPos 2.
            // The line is "ab", "cd" moves to the front and iCharIndex becomes 2.
            iCharIndex = iCharIndex - startPos;

            if(iCharIndex > iCharBuffer.length) iCharIndex = iCharBuffer.length;

            // copy from the found position and up to the end.
            for(int i = 0;i < iCharIndex;i++)
            {
                // Copying upward in place works because the source index startPos + i is never
                // below the target index i.
                iCharBuffer[i] = iCharBuffer[startPos + i];
            }

        }

        // Shrinks by half at most once per call and never below 2048. Example: 8192 slots holding
        // 100 characters become 4096.
        if(LINEBUFFER_MINSIZE < iCharBuffer.length
        &&  iCharIndex < iCharBuffer.length / 2)
        {
            // Time to resize the to release some memory
            int temp = iCharBuffer.length / 2;
            if(temp < LINEBUFFER_MINSIZE) temp = LINEBUFFER_MINSIZE;

            int[] newBuffer = new int[temp];
            System.arraycopy(iCharBuffer,0,newBuffer,0,iCharIndex);
            iCharBuffer = newBuffer;
        }

        return line;
    }
    
    /**
     * Loops through a range of a given int-array of characters and put its values into a String.
     *
     * @param buffer The array to read from.
     * @param start The first index in the buffer to read from.
     * @param end The index in the buffer to stop at.
     * @return String The String representation of the given array.
     */
    private String makeLine(int[] buffer,int start,int end)
    {
        // end must not be less than start, or the negative capacity makes StringBuffer throw.
        StringBuffer sb = new StringBuffer(end-start);

        for(int i = start;i < end;i++)
        {
            sb.append( (char)buffer[i]);
        }

        return sb.toString();
    }
    /**
     * Retrieves a reference to the internal buffer.
     *
     * @return int[] A reference to the internal buffer.
     */

    private int[] getCharBuffer()
    {
        return iCharBuffer;
    }

    /**
     * Retrieves the current (write) position in the buffer.
     *
     * @return int The current (write) position in the buffer.
     */
    private int getCharIndex()
    {
        return iCharIndex;
    }
}
