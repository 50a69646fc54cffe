package com.amazon.identity.auth.device;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Builds a string to create SQLite database tables.
 */
public final class TableBuilder
{
    public final String tableName;
    /**
     * Kept in the same order as columnDefinitions; only the definitions go into the statement.
     */
    public final ArrayList columnNames = new ArrayList();
    public final ArrayList columnDefinitions = new ArrayList();
    /**
     * Creates a new TableBuilder for the table with the specified name.
     * @param tableName the name of the table being built
     */
    public TableBuilder(final String tableName)
    {
        this.tableName = tableName;
    }
    /**
     * Adds a column to the table with the specified name and type definition
     * @param columnName the name of the column
     * @param definition the type definition of the column
     * @return this TableBuilder, in case you care
     */
    public final TableBuilder addColumn(final String columnName, final String definition)
    {
        columnNames.add(columnName);
        // "id" plus "INTEGER PRIMARY KEY" gives "id INTEGER PRIMARY KEY".
        columnDefinitions.add(columnName + ' ' + definition);
        return this;
    }
    /**
     * Returns a String that can be used to create a table.
     * @return a String that creates a table
     */
    @Override
    public final String toString()
    {
        // One column gives "CREATE TABLE t (id INTEGER);". With no columns the result is "CREATE
        // TABLE t ();", which SQLite rejects. Names are not quoted or escaped.
        return ClientTokenStrings.concatenate("CREATE TABLE ", tableName, " (", columnDefinitions == null ? null : TextUtils.join(", ", columnDefinitions), ");");
    }
}
