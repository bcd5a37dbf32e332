package com.fenrerio.csvman;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;

import org.jostraca.util.Internal;

/**
 * The CsvResultSet implements JDBC ResultSet.
 */
public class CsvResultSet implements ResultSet
{
    //==================
    //IMPL JDBC - ResultSet
    //==================

    /**
     * Get an ARRAY
     * 
     * @param Name of column to fetch
     * @throws SQLException if SQL is not successful
     * @return Array The array of data.
     */
    public Array getArray(String columnName)
    throws SQLException
    {
        // Unsupported getters throw UnsupportedOperationException, which is unchecked and is not
        // caught by handlers for SQLException.
        throw new UnsupportedOperationException();
    }

    /**
     * Get an ARRAY
     *
     * @param index Index of column to fetch
     * @throws SQLException if SQL is not successful
     * @return Array The array of data.
     */
    public Array getArray(int columnIndex)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Get an BLOB
     *
     * @param Name of column to fetch
     * @throws SQLException if SQL is not successful
     * @return Blob The blob data.
     */
    public Blob getBlob(String columnName)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Get an BLOB
     *
     * @param index Index of column to fetch
     * @throws SQLException if SQL is not successful
     * @return Blob The blob data.
     */
    public Blob getBlob(int columnIndex)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Get an CLOB
     *
     * @param Name of column to fetch
     * @throws SQLException if SQL is not successful
     * @return Clob The clob data.
     */
    public Clob getClob(String columnName)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Get an CLOB
     *
     * @param index Index of column to fetch
     * @throws SQLException if SQL is not successful
     * @return Clob The clob data.
     */
    public Clob getClob(int columnIndex)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Get an OBJECT
     *
     * @param Name of column to fetch
     * @param Map to map the object to (ignored)
     * @throws SQLException if SQL is not successful
     * @return Object The object data.
     */
    public Object getObject(String columnName, Map map)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }


    /**
     * Get an OBJECT
     *
     * @param index Index of column to fetch
     * @param Map to map the object to (ignored)
     * @throws SQLException if SQL is not successful
     * @return Object The object data.
     */
    public Object getObject(int columnIndex, Map map)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Get an REF
     *
     * @param Name of column to fetch
     * @throws SQLException if SQL is not successful
     * @return Ref The ref data.
     */
    public Ref getRef(String columnName)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }


    /**
     * Get an REF
     *
     * @param index Index of column to fetch
     * @throws SQLException if SQL is not successful
     * @return Ref The ref data.
     */
    public Ref getRef(int columnIndex)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Get the statement that produced the result set.
     * Not supported.
     *
     * @throws SQLException Not supported
     * @return Statement The statement
     */
    public Statement getStatement()
    throws SQLException
    {
        // No statement is held. This throws UnsupportedOperationException rather than returning
        // null.
        throw new UnsupportedOperationException();
    }

    /**
     * Get any warnings. Not supported yet.
     *
     * @exception SQLException
     * @return null
     */
    public SQLWarning getWarnings()
    throws SQLException
    {
        // Always null; no warnings are ever recorded.
        return null;
    }

    /**
     * Get the cursor name. Not supported yet.
     *
     * @throws SQLException
     * @return Wn empty string
     */
    public String getCursorName()
    throws SQLException
    {
        // Always the empty string.
        return "" ;
    }

    /**
     * Are the rows deleted?
     * Not supported.
     *
     * @throws SQLException if SQL is not successful
     * @return false
     */
    public boolean rowDeleted()
    throws SQLException
    {
        return( false);
    }

    /**
     * Are the rows inserted?
     * Not supported.
     *
     * @throws SQLException if SQL is not successful
     * @return false
     */
    public boolean rowInserted()
    throws SQLException
    {
        return( false);
    }

    /**
     * Are the rows updated?
     * Not supported.
     *
     * @throws SQLException if SQL is not successful
     * @return false
     */
    public boolean rowUpdated()
    throws SQLException
    {
        return( false);
    }

    /**
     * Did we get a SQL <code>NULL</code> value from the last get?
     * Not supported.
     *
     * @throws SQLException if SQL is not successful
     * @return false
     */
    public boolean wasNull()
    throws SQLException
    {
        // Always false, so a SQL NULL cannot be detected this way. getString returns whatever the
        // row array holds, including null.
        return( false);
    }

    /**
     * Get the result set's fetch direction.
     *
     * @throws SQLException if SQL is not successful
     * @return 1000, FETCH_FORWARD
     */
    public int getFetchDirection()
    throws SQLException
    {
        return( ResultSet.FETCH_FORWARD);
    }

    /**
     * Ignored
     *
     * @param direction, ignored
     * @throws SQLException if SQL is not successful
     */
    public void setFetchDirection(int direction)
    throws SQLException
    {
    }

    /**
     * Get the result set's fetch size.
     *
     * @throws SQLException if SQL is not successful
     * @return 0, not supported.
     */
    public int getFetchSize()
    throws SQLException
    {
        return( 0);
    }

    /**
     * Ignored
     *
     * @param size
     * @throws SQLException if SQL is not successful
     */
    public void setFetchSize(int size)
    throws SQLException
    {
    }

    /**
     * Get the concurrency.
     *
     * @throws SQLException if SQL is not successful
     * @return CONCUR_READ_ONLY 1007
     */
    public int getConcurrency()
    throws SQLException
    {
        return( ResultSet.CONCUR_READ_ONLY);
    }

    /**
     * Get the type of the result set.
     *
     * @throws SQLException if SQL is not successful
     * @return TYPE_FORWARD_ONLY 1003
     */
    public int getType()
    throws SQLException
    {
        return( ResultSet.TYPE_FORWARD_ONLY);
    }

    /**
     * Cancel row updates.
     *
     * @throws SQLException if SQL is not successful
     */
    public void cancelRowUpdates()
    throws SQLException
    {
    }

    /**
     * Clear all warnings.
     *
     * @throws SQLException if SQL is not successful
     */
    public void clearWarnings()
    throws SQLException
    {
    }

    /**
     * Close this result set.
     *
     * @throws SQLException if SQL is not successful
     */
    public void close()
    throws SQLException
    {
    }

    /**
     * Delete a row.
     *
     * @throws SQLException if SQL is not successful
     */
    public void deleteRow()
    throws SQLException
    {
    }

    /**
     * Insert a row.
     *
     * @throws SQLException if SQL is not successful
     */
    public void insertRow()
    throws SQLException
    {
    }

    /**
     * Move to current row.
     *
     * @throws SQLException if SQL is not successful
     */
    public void moveToCurrentRow()
    throws SQLException
    {
    }

    /**
     * Move to the insert row.
     *
     * @throws SQLException if SQL is not successful
     */
    public void moveToInsertRow()
    throws SQLException
    {
    }

    /**
     * Refresh the row.
     *
     * @throws SQLException if SQL is not successful
     */
    public void refreshRow()
    throws SQLException
    {
    }

    /**
     * Update an ARRAY
     * Not supported
     *
     * @param column Name of column to update
     * @param value the value to use for update
     */
    public void updateArray(String column, Array value)
    throws SQLException
    {
    }

    /**
     * Update an ARRAY
     * Not supported
     * 
     * @param index Index of column to update
     * @apram value the value to use for update
     */
    public void updateArray(int index, Array value)
    throws SQLException
    {
    }

    /**
     * Update an ASCII stream
     * Not supported
     *
     * @param column Name of column to update
     * @param value the value to use for update
     * @paramLength number of bytes to read from stream
     */
    public void updateAsciiStream(String column, InputStream value, int length)
    throws SQLException
    {
    }

    /**
     * Update an ASCII stream
     * Not supported
     * 
     * @param index Index of column to update
     * @apram value the value to use for update
     * @param length number of bytes to read from stream
     */
    public void updateAsciiStream(int index, InputStream value, int length)
    throws SQLException
    {
    }

    /**
     * Update a BIGDECIMAL
     * Not supported
     *
     * @param column Name of column to update
     * @param value the value to use for update
     */
    public void updateBigDecimal(String column, BigDecimal value)
    throws SQLException
    {
    }


    /**
     * Update a BIGDECIMAL
     * Not supported
     *
     * @param index Index of column to update
     * @param value the value to use for update
     */
    public void updateBigDecimal(int index, BigDecimal value)
    throws SQLException
    {
    }

    /**
     * Update an BINARY stream
     * Not supported
     *
     * @param column Name of column to update
     * @param value the value to use for update
     * @param length number of bytes to read
     */
    public void updateBinaryStream(String column, InputStream value, int length)
    throws SQLException
    {
    }

    /**
     * Update an BINARY stream
     * Not supported
     *
     * @param index Index of column to update
     * @param value the value to use for update
     * @param length number of bytes to read
     */
    public void updateBinaryStream(int index, InputStream value, int length)
    throws SQLException
    {
    }

    /**
     * Update an BLOB
     * Not supported
     *
     * @param column Name of column to update
     * @param value the value to use for update
     */
    public void updateBlob(String column, Blob value)
    throws SQLException
    {
    }

    /**
     * Update an BLOB
     * Not supported
     *
     * @param index Index of column to update
     * @param value the value to use for update
     */
    public void updateBlob(int index, Blob value)
    throws SQLException
    {
    }

    /**
     * Update an boolean
     * Not supported
     *
     * @param column Name of column to update
     * @param value the value to use for update
     */
    public void updateBoolean(String column, boolean value)
    throws SQLException
    {
    }

    /**
     * Update an boolean
     * Not supported
     *
     * @param index Index of column to update
     * @param the value to use for update
     */
    public void updateBoolean(int index, boolean value)
    throws SQLException
    {
    }

    /**
     * Update a byte
     * Not supported
     *
     * @param column Name of column to update
     * @param value the value to use for update
     */
    public void updateByte(String column, byte value)
    throws SQLException
    {
    }

    /**
     * Update a byte
     * Not supported
     *
     * @param index Index of column to update
     * @param the value to use for update
     */
    public void updateByte(int index, byte value)
    throws SQLException
    {
    }

    /**
     * Update a byte array
     * Not supported
     *
     * @param column Name of column to update
     * @param value the value to use for update
     */
    public void updateBytes(String column, byte[] value)
    throws SQLException
    {
    }

    /**
     * Update a byte array
     * Not supported
     *
     * @param index Index of column to update
     * @param the value to use for update
     */
    public void updateBytes(int index, byte[] value)
    throws SQLException
    {
    }

    /**
     * Update a character stream
     * Not supported
     *
     * @param column Name of column to update
     * @param value the value to use for update
     * @param length number of characters to read from stream
     */
    public void updateCharacterStream(String column, Reader value, int length)
    throws SQLException
    {
    }

    /**
     * Update a character stream
     * Not supported
     *
     * @param index Index of column to update
     * @param the value to use for update
     * @param length number of characters to read from stream
     */
    public void updateCharacterStream(int index, Reader value, int length)
    throws SQLException
    {
    }

    /**
     * Update a clob
     * Not supported
     *
     * @param column Name of column to update
     * @param value the value to use for update
     */
    public void updateClob(String column, Clob value)
    throws SQLException
    {
    }

    /**
     * Update a clob
     * Not supported
     *
     * @param index Index of column to update
     * @param value the value to use for update
     */
    public void updateClob(int index, Clob value)
    throws SQLException
    {
    }

    /**
     * Update a date
     * Not supported
     *
     * @param column Name of column to update
     * @param value the value to use for update
     */
    public void updateDate(String column, Date value)
    throws SQLException
    {
    }

    /**
     * Update a date
     * Not supported
     *
     * @param index Index of column to update
     * @param value the value to use for update
     */
    public void updateDate(int index, Date value)
    throws SQLException
    {
    }

    /**
     * Update a double
     * Not supported
     *
     * @param column Name of column to update
     * @param value the value to use for update
     */
    public void updateDouble(String column, double value)
    throws SQLException
    {
    }

    /**
     * Update a double
     * Not supported
     *
     * @param index Index of column to update
     * @param value the value to use for update
     */
    public void updateDouble(int index, double value)
    throws SQLException
    {
    }

    /**
     * Update a float
     * Not supported
     *
     * @param column Name of column to update
     * @param value the value to use for update
     */
    public void updateFloat(String column, float value)
    throws SQLException
    {
    }

    /**
     * Update a float
     * Not supported
     *
     * @param index Index of column to update
     * @param value the value to use for update
     */
    public void updateFloat(int index, float value)
    throws SQLException
    {
    }

    /**
     * Update an int
     * Not supported
     *
     * @param column Name of column to update
     * @param value the value to use for update
     */
    public void updateInt(String column, int value)
    throws SQLException
    {
    }

    /**
     * Update a int
     * Not supported
     *
     * @param index Index of column to update
     * @param value the value to use for update
     */
    public void updateInt(int index, int value)
    throws SQLException
    {
    }

    /**
     * Update a long
     * Not supported
     *
     * @param column Name of column to update
     * @param value the value to use for update
     */
    public void updateLong(String column, long value)
    throws SQLException
    {
    }

    /**
     * Update a long
     * Not supported
     *
     * @param index Index of column to update
     * @param value the value to use for update
     */
    public void updateLong(int index, long value)
    throws SQLException
    {
    }

    /**
     * Update null
     * Not supported
     *
     * If value = null
     *
     * @param column Name of column to update
     */
    public void updateNull(String column)
    throws SQLException
    {
    }

    /**
     * Update null
     * Not supported
     *
     * If value = null
     *
     * @param index Index of column to update
     */
    public void updateNull(int index)
    throws SQLException
    {
    }

    /**
     * Update an object
     * Not supported
     *
     * @param column Name of column to update
     * @apram value the value to use for update
     */
    public void updateObject(String column, Object value)
    throws SQLException
    {
    }

    /**
     * Update an object and precision
     * Not supported
     *
     * @param column Name of column to update
     * @param value the value to use for update
     * @param length number of bytes to update
     */
    public void updateObject(String column, Object value, int length)
    throws SQLException
    {
    }

    /**
     * Update an object
     * Not supported
     *
     * @param index Index of column to update
     * @param value the value to use for update
     */
    public void updateObject(int index, Object value)
    throws SQLException
    {
    }

    /**
     * Update an object and precision
     * Not supported
     *
     * @param index Index of column to update
     * @param value the value to use for update
     * @param length number of bytes to update
     */
    public void updateObject(int index, Object value, int length)
    throws SQLException
    {
    }

    /**
     * Update a ref
     * Not supported
     *
     * @param column Name of column to update
     * @param value the value to use for update
     */
    public void updateRef(String column, Ref value)
    throws SQLException
    {
    }

    /**
     * Update an ref
     * Not supported
     *
     * @param index Index of column to update
     * @param value the value to use for update
     */
    public void updateRef(int index, Ref value)
    throws SQLException
    {
    }

    /**
     * Update a row
     * Not supported
     *
     */
    public void updateRow()
    throws SQLException
    {
    }

    /**
     * Update a short
     * Not supported
     *
     * @param column Name of column to update
     * @param value the value to use for update
     */
    public void updateShort(String column, short value)
    throws SQLException
    {
    }

    /**
     * Update a short
     * Not supported
     *
     * @param index Index of column to update
     * @param value the value to use for update
     */
    public void updateShort(int index, short value)
    throws SQLException
    {
    }

    /**
     * Update a String
     * Not supported
     *
     * @param column Name of column to update
     * @param value the value to use for update
     */
    public void updateString(String column, String value)
    throws SQLException
    {
    }

    /**
     * Update a String
     * Not supported
     *
     * @param index Index of column to update
     * @param value the value to use for update
     */
    public void updateString(int index, String value)
    throws SQLException
    {
    }

    /**
     * Update a Time
     * Not supported
     *
     * @param column Name of column to update
     * @param value the Time to use for update
     */
    public void updateTime(String column, Time value)
    throws SQLException
    {
    }

    /**
     * Update a Time
     * Not supported
     *
     * @param Name of column to update
     * @param value to use to update
     */
    public void updateTime(int index, Time value)
    throws SQLException
    {
    }

    /**
     * Update a Timestamp
     * Not supported
     *
     * @param column Name of column to update
     * @param value the Timestamp to use for update
     */
    public void updateTimestamp(String column, Timestamp value)
    throws SQLException
    {
    }

    /**
     * Update a Timestamp
     * Not supported
     *
     * @param index Index of column to update
     * @param value the time to use for update
     */
    public void updateTimestamp(int index, Timestamp value)
    throws SQLException
    {
    }

    //==================
    // JDBC 4 - not supported
    //==================

    // Like the other unsupported methods above, these throw UnsupportedOperationException.

    public int getHoldability()
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public Reader getNCharacterStream(String columnLabel)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public Reader getNCharacterStream(int columnIndex)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public NClob getNClob(String columnLabel)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public NClob getNClob(int columnIndex)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public String getNString(String columnLabel)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public String getNString(int columnIndex)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public <T> T getObject(String columnLabel, Class<T> type)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public <T> T getObject(int columnIndex, Class<T> type)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public RowId getRowId(String columnLabel)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public RowId getRowId(int columnIndex)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public SQLXML getSQLXML(String columnLabel)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public SQLXML getSQLXML(int columnIndex)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public boolean isClosed()
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public boolean isWrapperFor(Class<?> iface)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public <T> T unwrap(Class<T> iface)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public void updateAsciiStream(String columnLabel, InputStream value)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public void updateAsciiStream(String columnLabel, InputStream value, long length)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public void updateAsciiStream(int columnIndex, InputStream value)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public void updateAsciiStream(int columnIndex, InputStream value, long length)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public void updateBinaryStream(String columnLabel, InputStream value)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public void updateBinaryStream(String columnLabel, InputStream value, long length)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public void updateBinaryStream(int columnIndex, InputStream value)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public void updateBinaryStream(int columnIndex, InputStream value, long length)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public void updateBlob(String columnLabel, InputStream value)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public void updateBlob(String columnLabel, InputStream value, long length)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public void updateBlob(int columnIndex, InputStream value)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public void updateBlob(int columnIndex, InputStream value, long length)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public void updateCharacterStream(String columnLabel, Reader value)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public void updateCharacterStream(String columnLabel, Reader value, long length)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public void updateCharacterStream(int columnIndex, Reader value)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public void updateCharacterStream(int columnIndex, Reader value, long length)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public void updateClob(String columnLabel, Reader value)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public void updateClob(String columnLabel, Reader value, long length)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public void updateClob(int columnIndex, Reader value)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public void updateClob(int columnIndex, Reader value, long length)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public void updateNCharacterStream(String columnLabel, Reader value)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public void updateNCharacterStream(String columnLabel, Reader value, long length)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public void updateNCharacterStream(int columnIndex, Reader value)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public void updateNCharacterStream(int columnIndex, Reader value, long length)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public void updateNClob(String columnLabel, NClob value)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public void updateNClob(String columnLabel, Reader value)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public void updateNClob(String columnLabel, Reader value, long length)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public void updateNClob(int columnIndex, NClob value)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public void updateNClob(int columnIndex, Reader value)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public void updateNClob(int columnIndex, Reader value, long length)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public void updateNString(String columnLabel, String value)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public void updateNString(int columnIndex, String value)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public void updateRowId(String columnLabel, RowId value)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public void updateRowId(int columnIndex, RowId value)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public void updateSQLXML(String columnLabel, SQLXML value)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public void updateSQLXML(int columnIndex, SQLXML value)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    //=======
    // Accessors
    //=======

    protected ArrayList iData = new ArrayList();
    /**
     * Values of the current row. It stays null until a move first returns true, so any getter
     * called earlier throws NullPointerException.
     */
    protected String[] iLine = null;
    /**
     * Zero-based cursor position: -1 is before the first row and iData.size() is after the last.
     * It is a long but is cast to int when used.
     */
    protected long iLineIndex = -1;
    /**
     * Default-style date format for the default locale, so what parses depends on the platform
     * locale. Only getDate and getTimestamp use it.
     */
    protected DateFormat iDateFormat = DateFormat.getDateInstance();
    protected CsvResultSetMetaData iCsvRSMD = null;


    /**
     * Same as the no-argument constructor followed by setData.
     */
    public CsvResultSet(ArrayList data, boolean header,int numColumns)
    {
        setData(data, header,numColumns);
    }

    /**
     * Metadata stays null until setData is called, so getMetaData returns null and findColumn
     * throws NullPointerException.
     */
    public CsvResultSet()
    {
    }

    /**
     * Set the buffer to read from. If header is true, the first row is used as the column labels and removed from the data.
     *
     * @param data A buffer set to read from.
     * @param header Whether the first row holds the column labels.
     * @param numColumns Number of columns to use when the data is empty.
     */
    public void setData(ArrayList data,boolean header, int numColumns)
    {
        // Rows are expected to be String[]. A row of another type fails with ClassCastException
        // here or in moveToLine.
        iData = Internal.null_arg(data);

        if(0 < iData.size())
        {
            if(header) {
                // The first row supplies the column labels and is removed, so row 1 is the first
                // data row.
                iCsvRSMD = new CsvResultSetMetaData( (String[]) iData.get(0));
                iData.remove(0);
            }
            else {
                // Without a header the column count comes from the first row's length and all
                // labels are null. Later rows are not checked against it.
                String [] col = (String []) iData.get(0);
                iCsvRSMD = new CsvResultSetMetaData( new String[col.length]);
            }            
        }
        else {
            // With no rows the column count comes from numColumns, again with null labels.
            iCsvRSMD = new CsvResultSetMetaData( new String[numColumns]);
        }

    }

    // Metadata
    public ResultSetMetaData getMetaData()
    throws SQLException
    {
        return iCsvRSMD;
    }


    // Access by name

    public int findColumn(String name)
    throws SQLException
    {
        // Name lookup is left entirely to the metadata object.
        return iCsvRSMD.findColumn(name);
    }


    // extend access [home-made]

    public boolean absolute(int irow)
    throws SQLException
    {
        // Positive rows are 1-based and negative ones count back from the end. With 5 rows,
        // absolute(2) selects index 1 and absolute(-2) selects index 3. absolute(0) moves before
        // the first row and returns false.
        if (irow>-1)
            iLineIndex = irow - 1;
        else
            iLineIndex = iData.size() + irow;
        return moveToLine();
    }


    public boolean first()
    throws SQLException
    {
        // On an empty set this returns false and leaves the cursor at index 0, which isAfterLast
        // reports as true.
        return absolute(1);
    }


    public boolean last()
    throws SQLException
    {
        // On an empty set this moves to index -1, that is, before the first row.
        return absolute(-1);
    }


    // JDBC 2.0 - Cursor control and state query methods

    public boolean isAfterLast()
    throws SQLException
    {
        // True for any index at or past size, including after next() on an empty set.
        return iLineIndex >= iData.size();
    }


    public boolean isBeforeFirst()
    throws SQLException
    {
        return iLineIndex <= -1;
    }


    public boolean isFirst()
    throws SQLException
    {
        // Looks only at the index, so it is true even on an empty set after first().
        return 0 == iLineIndex;
    }


    public boolean isLast()
    throws SQLException
    {
        // With no rows both sides are -1, so this is true while the cursor is before the first
        // row.
        return iData.size()-1 == iLineIndex;
    }


    public boolean next()
    throws SQLException
    {
        return relative(1);
    }


    public boolean previous()
    throws SQLException
    {
        return relative(-1);
    }


    public boolean relative(int rows)
    throws SQLException
    {
        // The index is not clamped. With 3 rows, two next() calls past the last row leave it at 4,
        // and one previous() then lands on 3 and still returns false.
        iLineIndex += rows;
        return moveToLine();
    }


    // JDBC 2.0 - Cursor position query methods

    public int getRow()
    throws SQLException
    {
        // Gives 0 before the first row and size + 1 after afterLast().
        return (int)iLineIndex + 1;
    }


    // JDBC 2.0 - Cursor motion methods

    public void afterLast()
    throws SQLException
    {
        // Only the index moves; iLine still holds the last current row.
        iLineIndex = iData.size();
    }


    public void beforeFirst()
    throws SQLException
    {
        iLineIndex = -1;
    }


    // Access by name

    public BigDecimal getBigDecimal(String fieldname)
    throws SQLException
    {
        // !!! findColumn problems ?
        return getBigDecimal(findColumn(fieldname));
    }


    public BigDecimal getBigDecimal(String fieldname, int scale)
    throws SQLException
    {
        // !!! findColumn problems ?
        return getBigDecimal(findColumn(fieldname), scale);
    }


    // Access by column index

    public BigDecimal getBigDecimal(int i)
    throws SQLException
    {
        // Column indexes are 1-based. Parse errors surface as NumberFormatException and a bad
        // index as ArrayIndexOutOfBoundsException; neither is wrapped in SQLException.
        return new BigDecimal(iLine[i-1]);
    }


    public BigDecimal getBigDecimal(int i, int scale)
    throws SQLException
    {
        // Dropped digits are rounded half up. "1.2" at scale 3 gives 1.200, and "1.25" at scale 1
        // gives 1.3.
        return new BigDecimal(iLine[i-1]).setScale(scale, RoundingMode.HALF_UP);
    }


    // Access by name

    public Object getObject(String fieldname)
    throws SQLException
    {
        // !!! findColumn problems ?
        return getObject(findColumn(fieldname));
    }


    // Access by column index

    public Object getObject(int i)
    throws SQLException
    {
        // Returns the stored String itself, with no type conversion.
        return iLine[i-1];
    }


    // Access by name

    public String getString(String fieldname)
    throws SQLException
    {
        // !!! findColumn problems ?
        return getString(findColumn(fieldname));
    }


    // Access by column index

    public String getString(int i)
    throws SQLException
    {
        return iLine[i-1];
    }


    // Access by name

    public boolean getBoolean(String fieldname)
    throws SQLException
    {
        // !!! findColumn problems ?
        return getBoolean(findColumn(fieldname));
    }


    // Access by column index

    public boolean getBoolean(int i)
    throws SQLException
    {
        // Only "true" in any letter case gives true; "1", "yes" and null all give false.
        return Boolean.valueOf(iLine[i-1]).booleanValue();
    }


    // Access by column name

    public byte getByte(String fieldname)
    throws SQLException
    {
        // !!! findColumn problems ?
        return getByte(findColumn(fieldname));
    }


    // Access by column index

    public byte getByte(int i)
    throws SQLException
    {
        // Values outside -128 to 127, such as "200", throw NumberFormatException.
        return Byte.parseByte(iLine[i-1]);
    }


    // Access by name

    public byte[] getBytes(String fieldname)
    throws SQLException
    {
        // !!! findColumn problems ?
        return getBytes(findColumn(fieldname));
    }


    // Access by column index

    public byte[] getBytes(int i)
    throws SQLException
    {
        // !!! need specs / verification
        return iLine[i-1].getBytes();
    }


    // Access by name

    public double getDouble(String fieldname)
    throws SQLException
    {
        // !!! findColumn problems ?
        return getDouble(findColumn(fieldname));
    }


    // Access by column index

    public double getDouble(int i)
    throws SQLException
    {
        // Double.parseDouble ignores surrounding whitespace, unlike the integer parsers. A null
        // value throws NullPointerException.
        return Double.parseDouble(iLine[i-1]);
    }


    // Access by name

    public float getFloat(String fieldname)
    throws SQLException
    {
        // !!! findColumn problems ?
        return getFloat(findColumn(fieldname));
    }


    // Access by column index

    public float getFloat(int i)
    throws SQLException
    {
        return Float.parseFloat(iLine[i-1]);
    }


    // Access by name

    public int getInt(String fieldname)
    throws SQLException
    {
        // !!! findColumn problems ?
        return getInt(findColumn(fieldname));
    }


    // Access by column index

    public int getInt(int i)
    throws SQLException
    {
        // The text is not trimmed, so " 5" throws NumberFormatException.
        return Integer.parseInt(iLine[i-1]);
    }


    // Access by column name

    public InputStream getAsciiStream(String fieldname)
    throws SQLException
    {
        // !!! need specs / verification
        return null;
    }


    // Access by column index

    public InputStream getAsciiStream(int i)
    throws SQLException
    {
        // !!! need specs / verification
        return null;
    }


    // Access by column name

    public InputStream getBinaryStream(String fieldname)
    throws SQLException
    {
        // !!! need specs / verification
        return null;
    }


    // Access by column index

    public InputStream getBinaryStream(int i)
    throws SQLException
    {
        // !!! need specs / verification
        return null;
    }


    // Access by column name

    public InputStream getUnicodeStream(String fieldname)
    throws SQLException
    {
        // !!! need specs / verification
        return null;
    }


    // Access by column index

    public InputStream getUnicodeStream(int i)
    throws SQLException
    {
        // !!! need specs / verification
        return null;
    }


    // JDBC 2.0
    // Access by column name

    public Reader getCharacterStream(String fieldname)
    throws SQLException
    {
        // !!! need specs / verification
        return null;
    }


    // JDBC 2.0
    // Access by column index

    public Reader getCharacterStream(int i)
    throws SQLException
    {
        // !!! need specs / verification
        return null;
    }


    // JDBC 2.0
    // Access by column name

    public URL getURL(String fieldname)
    throws SQLException
    {
        // !!! findColumn problems ?
        return getURL(findColumn(fieldname));
    }


    // JDBC 2.0
    // Access by column index

    public URL getURL(int i)
    throws SQLException
    {
        try {
            // Any failure, including MalformedURLException, becomes an SQLException carrying only
            // the message; the cause is not attached.
            return new URL(iLine[i-1]);
        } catch(Exception e) {
            throw new SQLException(e.getMessage());
        }
    }


    // Access by name

    public Date getDate(String fieldname)
    throws SQLException
    {
        // !!! findColumn problems ?
        return getDate(findColumn(fieldname));
    }


    // Access by name

    public Date getDate(String fieldname, Calendar cal)
    throws SQLException
    {
        // !!! findColumn problems ?
        return getDate(findColumn(fieldname), cal);
    }


    // Access by column index

    public Date getDate(int i)
    throws SQLException
    {
        // Passing null works because the two-argument form never reads the calendar.
        return getDate(i, null);
    }


    // Access by column index

    public Date getDate(int i, Calendar cal)
    throws SQLException
    {
        try {
            // The calendar is ignored. DateFormat.parse(String) starts at the beginning of the
            // text and need not consume all of it. A ParseException is rethrown as SQLException
            // with only its message.
            java.util.Date d = iDateFormat.parse(iLine[i-1]);
            return new Date(d.getTime());
        } catch(Exception e) {
            throw new SQLException(e.getMessage());
        }
    }


    // Access by name

    public Time getTime(String fieldname)
    throws SQLException
    {
        // !!! findColumn problems ?
        return getTime(findColumn(fieldname));
    }


    // Access by name

    public Time getTime(String fieldname, Calendar cal)
    throws SQLException
    {
        // !!! findColumn problems ?
        return getTime(findColumn(fieldname), null);
    }


    // Access by column index

    public Time getTime(int i)
    throws SQLException
    {
        return getTime(i, null);
    }


    // Access by column index

    public Time getTime(int i, Calendar cal)
    throws SQLException
    {
        // The column is read as milliseconds since the epoch through getLong, not through the date
        // format. "3600000" gives one hour past the epoch and "12:30" throws
        // NumberFormatException. The calendar is ignored.
        return new Time(getLong(i));
    }


    // Access by column name

    public Timestamp getTimestamp(String fieldname)
    throws SQLException
    {
        // !!! findColumn problems ?
        return getTimestamp(findColumn(fieldname));
    }


    // Access by column name

    public Timestamp getTimestamp(String fieldname, Calendar cal)
    throws SQLException
    {
        // !!! findColumn problems ?
        return getTimestamp(findColumn(fieldname), null);
    }


    // Access by column index

    public Timestamp getTimestamp(int i)
    throws SQLException
    {
        return getTimestamp(i, null);
    }


    // Access by column index

    public Timestamp getTimestamp(int i, Calendar cal)
    throws SQLException
    {
        try {
            // Shares iDateFormat with getDate. With the default date-only format the time of day
            // is midnight in the default time zone.
            java.util.Date d = iDateFormat.parse(iLine[i-1]);
            return new Timestamp(d.getTime());
        } catch(Exception e) {
            throw new SQLException(e.getMessage());
        }
    }


    // Access by column name

    public long getLong(String fieldname)
    throws SQLException
    {
        // !!! findColumn problems ?
        return getLong(findColumn(fieldname));
    }


    // Access by column index

    public long getLong(int i)
    throws SQLException
    {
        // Also backs getTime, so the same parsing rules apply there.
        return Long.parseLong(iLine[i-1]);
    }


    // Access by column name

    public short getShort(String fieldname)
    throws SQLException
    {
        // !!! findColumn problems ?
        return getShort(findColumn(fieldname));
    }


    // Access by column index

    public short getShort(int i)
    throws SQLException
    {
        // Values outside -32768 to 32767, such as "40000", throw NumberFormatException.
        return Short.parseShort(iLine[i-1]);
    }


    /**
     * Sets the format used to parse dates and timestamps.
     *
     * @param dateFormat The date format to use; must not be null.
     */
    public void setDateFormat(DateFormat dateFormat)
    {
        // Affects getDate and getTimestamp; getTime does not use the format.
        iDateFormat = Internal.null_arg(dateFormat);
    }


    protected boolean moveToLine()
    {
        // A row is current only for indexes 0 to size-1. On a failed move iLine is left as it was,
        // so getters after a false next() or absolute() still read the previously current row.
        boolean rc = -1 < iLineIndex && iLineIndex < iData.size();
        if (rc)
            iLine = (String[])iData.get((int)iLineIndex);
        return rc;
    }
}
