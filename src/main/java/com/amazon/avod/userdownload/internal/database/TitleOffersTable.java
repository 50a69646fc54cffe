/*
 * Describes the title_offer table schema: four required text columns keyed by the offer ASIN, an
 * index on the title ASIN column, and a foreign key from that column to the title table. The
 * static getXForVersion builders do not read their version argument, so every version gets the
 * same schema. The static fields are built once from those builders at class load, and the DBTable
 * getters return these cached immutable values.
 */
package com.amazon.avod.userdownload.internal.database;

import com.amazon.avod.db.DBConstraint;
import com.amazon.avod.db.DBTable;
import com.amazon.avod.db.ForeignKeyConstraint;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Locale;

/**
 * Database table containing title offer information.
 */
public class TitleOffersTable implements DBTable
{
    public static final String TABLE_NAME = "title_offer";

    public static final String OFFER_ASIN_COLUMN = "offer_asin";
    public static final String TITLE_ASIN_COLUMN = "asin";
    public static final String OFFER_TYPE_COLUMN = "offer_type";
    public static final String OFFER_FORMAT_COLUMN = "offer_format";

    private static final String TITLE_ASIN_INDEX = "title_asin_index";

    /**
     * Built once at class load with version 25; because the builders ignore the version, this
     * equals the result for any other version, including the 14 that the upgrade actions request.
     */
    private static ImmutableMap<String, String> COLUMNS = getColumnsForVersion(25);
    private static final ImmutableMap<String, String> INDICES = getIndexesForVersion(25);
    private static final ImmutableList<DBConstraint> CONSTRAINTS = getConstraintsForVersion(25);

    public static ImmutableMap<String, String> getColumnsForVersion(final int version) {
        final ImmutableMap.Builder<String, String> builder = ImmutableMap.builder();

        builder.put(OFFER_ASIN_COLUMN, "TEXT PRIMARY KEY")
               .put(TITLE_ASIN_COLUMN, "TEXT not null")
               .put(OFFER_TYPE_COLUMN, "TEXT not null")
               .put(OFFER_FORMAT_COLUMN, "TEXT not null");

        return builder.build();
    }

    public static ImmutableMap<String, String> getIndexesForVersion(final int version) {
        final ImmutableMap.Builder<String, String> builder = ImmutableMap.builder();
        // The index value is the parenthesised column list, here "(asin)"; Locale.US keeps the
        // formatting independent of the device's default locale.
        builder.put(TITLE_ASIN_INDEX, String.format(Locale.US, "(%s)", TITLE_ASIN_COLUMN));
        return builder.build();
    }

    public static ImmutableList<DBConstraint> getConstraintsForVersion(final int version) {
        final ImmutableList.Builder<DBConstraint> builder = ImmutableList.builder();
        // Reading this field first initialises the nested Constraints_V1 class, which builds the
        // foreign key.
        builder.add(Constraints_V1.ASIN_FOREIGN_KEY);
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
        return TABLE_NAME;
    }

    private static class Constraints_V1 {
        /**
         * Links the asin column to the table named "title", so an offer row references a title
         * row.
         */
        public static final DBConstraint ASIN_FOREIGN_KEY =
                new ForeignKeyConstraint(TITLE_ASIN_COLUMN, "title" /* fkTable */);
    }
}
