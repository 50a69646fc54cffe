package com.amazon.identity.auth.device;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a CREATE TABLE statement: the columns in the order added, each as "name definition", then
 * the table constraints, in the form LocalDataStorageHelper writes its accounts table.
 */
public final class SqlTableBuilder {
    public final String tableName;
    public final List<String> columns = new ArrayList<>();
    public final List<String> constraints = new ArrayList<>();

    public SqlTableBuilder(String tableName) {
        this.tableName = tableName;
    }

    public final SqlTableBuilder addColumn(String name, String definition) {
        // Name and definition are joined by one space, e.g. ("id", "INTEGER") gives "id INTEGER";
        // nothing is quoted.
        columns.add(name + " " + definition);
        return this;
    }

    @Override
    public final String toString() {
        // Constraints follow all columns, as SQL requires; columns a TEXT and b TEXT on table t
        // give "CREATE TABLE t (a TEXT, b TEXT);".
        List<String> parts = new ArrayList<>(columns);
        parts.addAll(constraints);
        return StringConcat.concat("CREATE TABLE ", tableName, " (", TextUtils.join(", ", parts), ");");
    }
}
