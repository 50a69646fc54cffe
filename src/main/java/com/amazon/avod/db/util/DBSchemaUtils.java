package com.amazon.avod.db.util;

import com.amazon.avod.db.DBConstraint;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Builds SQL statements for creating and changing table schemas.
 */
public class DBSchemaUtils {
    private static final Function<Map.Entry<String, String>, String> TABLE_COLUMNS_FUNCTION = new TableColumnsFunction();

    /**
     * @return SQL string to create a table.
     */
    @Nonnull
    public static String createTableStatement(@Nonnull final String tableName,
                                              @Nonnull final Map<String, String> columns) {
        return createTableStatement(tableName, columns, ImmutableList.<DBConstraint>of());
    }

    /**
     * @return SQL string to create a table.
     */
    @Nonnull
    public static String createTableStatement(
            @Nonnull final String tableName,
            @Nonnull final Map<String, String> columns,
            @Nonnull final ImmutableList<DBConstraint> constraints) {
        Preconditions.checkNotNull(tableName, "tableName");
        Preconditions.checkNotNull(columns, "tableColumns");
        Preconditions.checkNotNull(constraints, "constraints");
        // Collections2.transform is a lazy view; the column order in the statement follows the
        // map's iteration order.
        final Collection<String> columnsList = Collections2.transform(columns.entrySet(), TABLE_COLUMNS_FUNCTION);
        StringBuilder statement = new StringBuilder();
        statement.append("CREATE TABLE ").append(tableName).append(" (");
        // Example: {id: "INTEGER PRIMARY KEY", name: "TEXT"} gives "CREATE TABLE t (id INTEGER
        // PRIMARY KEY, name TEXT)".
        Joiner.on(", ").appendTo(statement, columnsList);
        for (DBConstraint constraint : constraints) {
            // Constraints must follow all column definitions in SQL, so they are appended after
            // the joined columns, each preceded by a comma.
            statement.append(" , ").append(constraint.toConstraintQuery());
        }
        return statement.append(')').toString();
    }

    /**
     * @return SQL string to add a column to a table.
     */
    @Nonnull
    public static String addColumnStatement(@Nonnull final String tableName,
                                            @Nonnull final String columnName,
                                            @Nonnull final String columnDefinition) {
        return "ALTER TABLE " + tableName + " ADD COLUMN " + columnName + " "
                + columnDefinition;
    }

    /**
     * @return SQL string to add a column to a table.
     */
    @Nonnull
    public static String addColumnStatement(@Nonnull final String tableName,
                                            @Nonnull final String columnName,
                                            @Nonnull final String columnDefinition,
                                            @Nonnull final String defaultValue) {
        // The default is inserted verbatim, so string literals must already carry their own SQL
        // quotes.
        return addColumnStatement(tableName, columnName, columnDefinition) +
                " DEFAULT " + defaultValue;
    }

    /**
     * @return SQL string to create an index for a table.
     */
    @Nonnull
    public static String createIndexStatement(@Nonnull final String tableName,
                                              @Nonnull final String indexName,
                                              @Nonnull final String indexDefinition) {
        // No space is added after the table name, so indexDefinition must start with its own space
        // or parenthesis, e.g. "(col)".
        return "CREATE INDEX " + indexName + " ON " + tableName + indexDefinition;
    }

    /**
     * Generates a list of SQL strings to create a backup table.
     *
     * @param currentTableName   Table name for the target that will be backed up
     * @param backupTableName    Table name for the destination that we will backup to.
     * @param backupTableColumns Column definitions for the backup table. Note that keySet is expected
     *                           to be the subset of the original table we plan to backup.
     * @param constraints        Constraints that should be applied to the backup table.
     * @param isDropTable        Delete all rows of the original table at the end of the backup.
     * @return List of statements that can be executed sequentially to backup a sql table.
     */
    @Nonnull
    public static ImmutableList<String> createBackupTableStatements(@Nonnull final String currentTableName,
                                                                    @Nonnull final String backupTableName,
                                                                    @Nonnull final ImmutableMap<String, String> backupTableColumns,
                                                                    @Nonnull final ImmutableList<DBConstraint> constraints,
                                                                    final boolean isDropTable) {
        final ImmutableList.Builder<String> statements = ImmutableList.builder();
        statements.add(DBSchemaUtils.createTableStatement(backupTableName, backupTableColumns, constraints));
        // The SELECT lists the backup's column names, which must all exist in the current table
        // and appear in the same order as the backup's definition, because INSERT ... SELECT
        // matches by position.
        statements.add(
                "INSERT INTO " + backupTableName + " SELECT "
                        + Joiner.on(", ").join(backupTableColumns.keySet())
                        + " FROM " + currentTableName
        );

        // dropColumnStatements passes false, since its restore step drops the whole original table
        // instead.
        if (isDropTable) {
            statements.add("DELETE FROM " + currentTableName);
        }

        return statements.build();
    }

    /**
     * Generates a list of SQL statements to restore a table from backup.
     *
     * @param currentTableName   Target table that will be restored.
     * @param backupTableName    Backup that hold the source data.
     * @param backupTableColumns Map of the subset of columns from the current table.
     * @return List of SQL statements needed to restore the original table.
     */
    @Nonnull
    public static ImmutableList<String> createRestoreDataStatements(@Nonnull final String currentTableName,
                                                                    @Nonnull final String backupTableName,
                                                                    @Nonnull final ImmutableMap<String, String> backupTableColumns) {
        final ImmutableList.Builder<String> statements = ImmutableList.builder();
        // The current table is emptied first so the copied rows do not clash with or duplicate
        // existing ones.
        statements.add("DELETE FROM " + currentTableName);
        statements.add(
                "INSERT INTO " + currentTableName + " SELECT "
                        + Joiner.on(", ").join(backupTableColumns.keySet())
                        + " FROM " + backupTableName);
        // The backup is dropped only after the copy, so a failure before this point leaves it in
        // place.
        statements.add("DROP TABLE " + backupTableName);
        return statements.build();
    }

    /**
     * Generates a list of SQL statements to restore a table definition.
     *
     * @param currentTableName Target table that will be restored.
     * @param backupTableName  Backup that hold the source data.
     * @param tableIndexes     Table indexes for the target table.
     * @return List of SQL statements to restore the original table.
     */
    @Nonnull
    public static ImmutableList<String> createRestoreTableStatements(@Nonnull final String currentTableName,
                                                                     @Nonnull final String backupTableName,
                                                                     @Nonnull final ImmutableMap<String, String> tableIndexes) {
        final ImmutableList.Builder<String> statements = ImmutableList.builder();
        // The original table must be dropped before the rename, since the rename target name
        // cannot already exist.
        statements.add("DROP TABLE " + currentTableName);
        statements.add(
                String.format(Locale.US, "ALTER TABLE %s "
                                + "RENAME TO %s",
                        backupTableName, currentTableName)
        );
        // Indexes are recreated because dropping the table also dropped its indexes and the backup
        // table had none.
        for (Map.Entry<String, String> indexEntry : tableIndexes.entrySet()) {
            statements.add(DBSchemaUtils.createIndexStatement(currentTableName, indexEntry.getKey(), indexEntry.getValue()));
        }
        return statements.build();
    }

    /**
     * Helper method for removing columns in a table. Generates the SQL statements to create a backup,
     * drop the original table, then rename the backup in its place and recreate the indexes.
     *
     * @param currentTableName     Name of the table you are dropping columns from.
     * @param backupTableColumns   Definition of the table you want to keep.
     * @param backupTableConstraints Constraints you want to have on the backup table.
     * @param tableIndexes         Indexes you have on the source table.
     * @return List of SQL statements
     */
    @Nonnull
    public static ImmutableList<String> dropColumnStatements(
            @Nonnull final String currentTableName,
            @Nonnull final ImmutableMap<String, String > backupTableColumns,
            @Nonnull final ImmutableList<DBConstraint> backupTableConstraints,
            @Nonnull final ImmutableMap<String, String > tableIndexes) {

        // A table already named with this suffix would make the CREATE TABLE of the backup fail.
        final String backupTableName = currentTableName + "_backup";
        final ImmutableList.Builder<String> statements = ImmutableList.builder();

        // Dropping columns is done by copying the kept columns into a new table, because this
        // sequence never alters the original table's columns in place. Example: table "t" yields
        // CREATE t_backup, INSERT INTO t_backup, DROP t, RENAME t_backup TO t, then one CREATE
        // INDEX per index.
        statements.addAll(DBSchemaUtils.createBackupTableStatements(
                currentTableName,
                backupTableName,
                backupTableColumns,
                backupTableConstraints,
                false
        ));
        statements.addAll(DBSchemaUtils.createRestoreTableStatements(currentTableName, backupTableName, tableIndexes));
        return statements.build();
    }

    /**
     * Function that defines a transform view of a column. Takes an entry to a map, key is the column name and value
     * is the column definition.
     */
    public static class TableColumnsFunction implements Function<Map.Entry<String, String>, String> {
        /**
         * A private constructor keeps the shared TABLE_COLUMNS_FUNCTION as the only instance.
         */
        private TableColumnsFunction() {}

        @Override
        public String apply(final Map.Entry<String, String> column) {
            // Example: entry ("id", "INTEGER") gives "id INTEGER".
            return column.getKey() + ' ' + column.getValue();
        }
    }

}
