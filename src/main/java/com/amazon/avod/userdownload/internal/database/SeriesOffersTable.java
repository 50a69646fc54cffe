/*
 * Declares the series_offer table, one row per series offer ASIN. Each row names its series
 * through series_asin, a foreign key into the series table that also has its own index. None of
 * the columns, the index or the constraint depend on the version passed in. The static fields
 * build them once, at version 25, for the getters.
 */
package com.amazon.avod.userdownload.internal.database;

import com.amazon.avod.db.DBConstraint;
import com.amazon.avod.db.DBTable;
import com.amazon.avod.db.ForeignKeyConstraint;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Locale;

/**
 * Mapping table associating series offer ASINs with their series ASINs.
 */
public class SeriesOffersTable implements DBTable {
    /**
     * Rows point at series rows, and series_asin is not null, so every offer row must name a
     * series.
     */
    private static final DBConstraint ASIN_FOREIGN_KEY = new ForeignKeyConstraint("series_asin", "series");

    /**
     * The version argument is not read, so this is the same four-column map any version would
     * give.
     */
    private static final ImmutableMap<String, String> COLUMNS = getColumnsForVersion(25);

    private static final ImmutableMap<String, String> INDICES = getIndexesForVersion(25);

    private static final ImmutableList<DBConstraint> CONSTRAINTS = getConstraintsForVersion(25);

    public static ImmutableMap<String, String> getColumnsForVersion(final int version) {
        final ImmutableMap.Builder<String, String> builder = new ImmutableMap.Builder<>();

        // series_offer_asin is the primary key, so each offer ASIN appears once. The other three
        // columns are not null with no default, so every insert must supply them.
        builder.put("series_offer_asin", "TEXT PRIMARY KEY")
               .put("series_asin", "TEXT not null")
               .put("offer_type", "TEXT not null")
               .put("offer_format", "TEXT not null");

        return builder.build();
    }

    public static ImmutableMap<String, String> getIndexesForVersion(final int version) {
        final ImmutableMap.Builder<String, String> builder = ImmutableMap.builder();

        // String.format yields "(series_asin)", indexing the column that the foreign key and
        // lookups by series use.
        builder.put("series_asin_index", String.format(Locale.US, "(%s)", "series_asin"));

        return builder.build();
    }

    public static ImmutableList<DBConstraint> getConstraintsForVersion(final int version) {
        // The version is ignored, and the single constraint is the foreign key on series_asin.
        return ImmutableList.of(ASIN_FOREIGN_KEY);
    }

    @Override
    public ImmutableMap<String, String> getColumns() {
        return COLUMNS;
    }

    @Override
    public ImmutableMap<String, String> getIndexes() {
        return INDICES;
    }

    @Override
    public ImmutableList<DBConstraint> getConstraints() {
        return CONSTRAINTS;
    }

    @Override
    public String getCleanUpWhereClause() {
        // Returns null, so no where clause is offered for cleaning rows out of this table.
        return null;
    }

    @Override
    public String getTableName() {
        return "series_offer";
    }
}
