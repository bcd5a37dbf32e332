/*
 * Gives a JDBC result set over CSV data its column names, and nothing more. The labels array
 * passed to the constructor is the only state. getColumnCount and getColumnName read it directly,
 * and findColumn scans it to turn a label into a 1-based index. Every other metadata query, and
 * also unwrap and isWrapperFor, throws UnsupportedOperationException, which is unchecked, so
 * callers get that instead of an SQLException.
 */
package com.fenrerio.csvman;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;

import org.jostraca.util.Internal;

/**
 * The ResultSetMetaData of a CsvResultSet: the column labels, from the header line or null when
 * the data has none. Columns are numbered from 1, as in JDBC.
 */
public class CsvResultSetMetaData implements ResultSetMetaData
{
    /**
     * One entry per column, in column order, so index i holds column i+1; set once by the
     * constructor.
     */
    protected String[] iLabels = null;


    public CsvResultSetMetaData(String[] labels)
    {
        // Internal.null_arg throws IllegalArgumentException for a null array, which keeps iLabels
        // non-null for every other method.
        iLabels = Internal.null_arg(labels);
    }


    public int getColumnCount()
    throws SQLException
    {
        return iLabels.length;
    }


    public String getColumnName(int column)
    throws SQLException
    {
        // Maps JDBC's 1-based column to the array index: column 1 reads iLabels[0], while 0, a
        // negative number or one past the count throws ArrayIndexOutOfBoundsException rather than
        // SQLException.
        return iLabels[column-1];
    }


    /**
     * Returns the 1-based index of the column with the given label, ignoring case as JDBC does.
     * A label that no column has is refused with CODE_unknown_column.
     */
    public int findColumn(String name)
    {
        // Scans in column order and returns the first match, so with duplicate labels the lower
        // index wins; with labels {name, age}, findColumn("AGE") returns 2.
        for (int i = 0; i < iLabels.length; i++)
        {
            // A null name matches no column, so it reaches the exception below instead of failing
            // with a NullPointerException.
            if (null != name && name.equalsIgnoreCase(iLabels[i]))
                return i + 1;
        }
        // The method declares no checked exception, so this one is unchecked; the column/name pair
        // fills the message, which LoadTest expects to read "No column is named height."
        throw new CsvManagerException(CsvManagerException.CODE_unknown_column, new String[] { "column", name });
    }


    // The other column details are not known for CSV data.

    public String getCatalogName(int column)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public String getColumnClassName(int column)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public int getColumnDisplaySize(int column)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Labels are unsupported too, so getColumnName is the only way to read the header text.
     */
    public String getColumnLabel(int column)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public int getColumnType(int column)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public String getColumnTypeName(int column)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public int getPrecision(int column)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public int getScale(int column)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public String getSchemaName(int column)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public String getTableName(int column)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public boolean isAutoIncrement(int column)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public boolean isCaseSensitive(int column)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public boolean isCurrency(int column)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public boolean isDefinitelyWritable(int column)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public int isNullable(int column)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public boolean isReadOnly(int column)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public boolean isSearchable(int column)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public boolean isSigned(int column)
    throws SQLException
    {
        throw new UnsupportedOperationException();
    }

    public boolean isWritable(int column)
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
}
