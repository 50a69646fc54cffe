/*
 * Describes the season table, keyed by season_asin, which points at its series through
 * series_offer_asin. That column is both indexed and bound by a foreign key to the series_offer
 * table. Column sets differ by version only in whether season_image_url_16x9 exists. The static
 * fields hold the version 25 results, and the getters return them.
 */
package com.amazon.avod.userdownload.internal.database;

import com.amazon.avod.db.DBConstraint;
import com.amazon.avod.db.DBTable;
import com.amazon.avod.db.ForeignKeyConstraint;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Locale;

/**
 * Database table for season metadata, linked to its series through the series offer ASIN.
 */
public class SeasonMetadataTable implements DBTable {
    private static final ImmutableMap<String, String> COLUMNS = getColumnsForVersion(25);

    private static final ImmutableMap<String, String> INDICES = getIndexesForVersion(25);

    /**
     * Must stay declared above CONSTRAINTS, because static fields initialize in textual order. If
     * CONSTRAINTS came first, the builder would receive null, which Guava's
     * ImmutableList.Builder.add rejects with a NullPointerException during class load.
     */
    private static final DBConstraint SERIES_ASIN_FOREIGN_KEY = new ForeignKeyConstraint("series_offer_asin",
            "series_offer");

    private static final ImmutableList<DBConstraint> CONSTRAINTS = getConstraintsForVersion(25);

    /**
     * Returns a map of the column names and types that this table has at the given version.
     * @param version Version.
     * @return ImmutableMap Map from column name to column type.
     */
    public static ImmutableMap<String, String> getColumnsForVersion(final int version) {
        final ImmutableMap.Builder<String, String> builder = new ImmutableMap.Builder<>();

        builder.put("season_asin", "TEXT PRIMARY KEY")
               .put("season_title", "TEXT not null")
               .put("season_number", "INTEGER not null")
               .put("season_synopsis", "TEXT not null")
               .put("season_image_url", "TEXT")
               .put("season_hero_image_url", "TEXT")
               .put("series_offer_asin", "TEXT not null");

        // Versions 1 to 16 return here with the seven base columns; version 17 and later add the
        // 16x9 image column, for eight.
        if (version < 17) {
            return builder.build();
        }

        builder.put("season_image_url_16x9", "TEXT");

        return builder.build();
    }

    public static ImmutableMap<String, String> getIndexesForVersion(final int version) {
        final ImmutableMap.Builder<String, String> builder = ImmutableMap.builder();

        // Formats to "(series_offer_asin)", the column list of the index named series_asin_index.
        builder.put("series_asin_index",
                String.format(Locale.US, "(%s)", "series_offer_asin"));
        return builder.build();
    }

    public static ImmutableList<DBConstraint> getConstraintsForVersion(final int version) {
        final ImmutableList.Builder<DBConstraint> builder = ImmutableList.builder();
        // Adds the same single foreign key whatever the version.
        builder.add(SERIES_ASIN_FOREIGN_KEY);
        return builder.build();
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
        return null;
    }

    @Override
    public String getTableName() {
        return "season";
    }
 }
