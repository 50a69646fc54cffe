/*
 * Describes the title table, one row per title keyed by asin, with an optional link to a season
 * offer. getColumnsForVersion grows the column map in two stages through early returns. The static
 * fields keep the version 25 result along with a single index and a single foreign key, both on
 * season_offer_asin.
 */
package com.amazon.avod.userdownload.internal.database;

import com.amazon.avod.db.DBConstraint;
import com.amazon.avod.db.DBTable;
import com.amazon.avod.db.ForeignKeyConstraint;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Locale;

/**
 * Fields specific to movies and episodes.
 */
public class TitleMetadataTable implements DBTable {
    private static final ImmutableMap<String, String> COLUMNS = getColumnsForVersion(25);

    private static final ImmutableMap<String, String> INDICES = getIndexesForVersion(25);

    private static final ImmutableList<DBConstraint> CONSTRAINTS = getConstraintsForVersion(25);

    /**
     * The nested class defers the foreign key's initialization to first access, so CONSTRAINTS can
     * use it even though it is declared earlier.
     */
    private static class Constraints_V1 {
        /**
         * Points season_offer_asin at the season_offer table. SQLite foreign keys do not check
         * NULL values, so a title with no season offer still passes.
         */
        public static final DBConstraint SEASON_ASIN_FOREIGN_KEY =
                new ForeignKeyConstraint("season_offer_asin", "season_offer");
    }

    /**
     * Returns a map of the column names and types that this table has at the given version.
     * @param version Version.
     * @return ImmutableMap Map from column name to column type.
     */
    public static ImmutableMap<String, String> getColumnsForVersion(final int version) {
        final ImmutableMap.Builder<String, String> builder = new ImmutableMap.Builder<>();
        
        builder.put("asin", "TEXT PRIMARY KEY")
               .put("season_offer_asin", "TEXT")
               .put("contenttype", "TEXT not null")
               .put("title", "TEXT not null")
               .put("image_url", "TEXT")
               .put("hero_image_url", "TEXT")
               .put("amazon_rating", "INTEGER not null")
               .put("amazon_rating_count", "INTEGER not null")
               .put("is_adult_content", "INTEGER not null")
               .put("release_date", "INTEGER not null")
               .put("runtime", "INTEGER not null")
               .put("credits_start_time", "INTEGER  not null")
               .put("synopsis", "TEXT not null")
               .put("episode_number", "INTEGER");

        // Versions 1 to 3 stop at the 14 base columns.
        if (version < 4) {
            return builder.build();
        }

        builder.put("mpaa_rating", "TEXT not null")
               .put("directors", "TEXT not null");


        // Versions 4 to 16 add mpaa_rating and directors, for 16 columns; version 17 and later add
        // three more, for 19.
        if (version < 17) {
            return builder.build();
        }

        // has_captions defaults to the text literal '0', which INTEGER affinity in SQLite stores
        // as integer 0. The default also lets existing rows satisfy NOT NULL.
        builder.put("image_url_16x9", "TEXT")
                .put("has_captions", "INTEGER not null DEFAULT '0'")
                .put("amr_rating", "TEXT");

        return builder.build();
    }

    public static ImmutableMap<String, String> getIndexesForVersion(final int version) {
        final ImmutableMap.Builder<String, String> builder = ImmutableMap.builder();

        // Formats to "(season_offer_asin)" for the index named season_asin_index.
        builder.put("season_asin_index", String.format(Locale.US, "(%s)", "season_offer_asin"));

        return builder.build();
    }

    public static ImmutableList<DBConstraint> getConstraintsForVersion(final int version) {
        final ImmutableList.Builder<DBConstraint> builder = ImmutableList.builder();

        builder.add(Constraints_V1.SEASON_ASIN_FOREIGN_KEY);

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
        return "title";
    }
    
 }
