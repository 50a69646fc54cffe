/*
 * Describes the season_offer table, which maps each season offer ASIN (the primary key) to a
 * season ASIN, plus the offer's type and format. season_asin is indexed and tied by foreign key to
 * the season table. The schema is the same for every version, and the static fields take the
 * version 25 results once at class load.
 */
package com.amazon.avod.userdownload.internal.database;

import com.amazon.avod.db.DBConstraint;
import com.amazon.avod.db.DBTable;
import com.amazon.avod.db.ForeignKeyConstraint;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Locale;

/**
 * Mapping table associating season offer ASINs with their season ASINs.
 */
public class SeasonOffersTable implements DBTable {
    /**
     * Declared before CONSTRAINTS, which matters because static initializers run in textual order.
     * A later declaration would still be null when getConstraintsForVersion runs, and Guava's
     * builder would throw NullPointerException.
     */
    private static final DBConstraint ASIN_FOREIGN_KEY =
            new ForeignKeyConstraint("season_asin", "season");

    private static ImmutableMap<String, String> COLUMNS = getColumnsForVersion(25);
            
    private static ImmutableMap<String, String> INDICES = getIndexesForVersion(25);

    private static final ImmutableList<DBConstraint> CONSTRAINTS =
            getConstraintsForVersion(25);

    /**
     * Returns a map of the column names and types that this table has at the given version.
     * @param version Version.
     * @return ImmutableMap Map from column name to column type.
     */
    public static ImmutableMap<String, String> getColumnsForVersion(final int version) {
        final ImmutableMap.Builder<String, String> builder = new ImmutableMap.Builder<>();
        
        // Four columns, all but the key NOT NULL, so every offer row needs a season, a type and a
        // format.
        builder.put("season_offer_asin", "TEXT PRIMARY KEY")
               .put("season_asin", "TEXT not null")
               .put("offer_type", "TEXT not null")
               .put("offer_format", "TEXT not null");
        
        return builder.build();
    }

    public static ImmutableMap<String, String> getIndexesForVersion(final int version) {
        final ImmutableMap.Builder<String, String> builder = ImmutableMap.builder();

        // Formats to "(season_asin)" as the index's column list.
        builder.put("season_asin_index", String.format(Locale.US, "(%s)", "season_asin"));
        
        return builder.build();
    }

    public static ImmutableList<DBConstraint> getConstraintsForVersion(final int version) {
        final ImmutableList.Builder<DBConstraint> builder = ImmutableList.builder();

        builder.add(ASIN_FOREIGN_KEY);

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
        return "season_offer";
    }
    
}
