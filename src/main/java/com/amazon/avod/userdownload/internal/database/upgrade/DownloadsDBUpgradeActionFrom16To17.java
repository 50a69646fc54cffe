package com.amazon.avod.userdownload.internal.database.upgrade;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.db.util.DBSchemaUtils;
import com.amazon.avod.upgrade.UpgradeAction;
import com.amazon.avod.util.DLog;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

/**
 * DB Upgrader V16 to V17
 * 
 * This Upgrader updates V16 to V17 by adding the columns 'image_url_16x9', 'has_captions' and
 * 'amr_rating' to the title table and 'season_image_url_16x9' to the season table. The image url
 * columns store data links so they are 'TEXT' columns. 'has_captions' is used as a Boolean column,
 * stored as integer '0' or '1'.
 */
public class DownloadsDBUpgradeActionFrom16To17 implements UpgradeAction<SQLiteDatabase> {

    /**
     * An ImmutableMap keeps insertion order, so the columns are added in the order listed.
     */
    private static final ImmutableMap<String /* columnName */, String/* sqlColumnType */> NEW_TITLE_METADATA_COLUMNS =
            new ImmutableMap.Builder<String, String>().put("image_url_16x9", "TEXT")
            .put("has_captions", "INTEGER not null DEFAULT '0'")
            .put("amr_rating", "TEXT")
            .build();

    @Override
    public void applyUpgrade(final SQLiteDatabase instance) {
        Preconditions.checkNotNull(instance, "instance");

        // The season column is added in its own try, so a failure there still lets the title
        // columns be added.
        try {
            final String addCloumnStmt =
                    DBSchemaUtils.addColumnStatement("season", "season_image_url_16x9",
                            "TEXT");
            DLog.logf("DWNLD DB Executing SQL statement: %s", addCloumnStmt);
            instance.execSQL(addCloumnStmt);
        } catch (final SQLException e) {
            DLog.exceptionf(e, "DWNLD DB Failed to add new column: %s", "season_image_url_16x9");
        }

        for (final String columnName : NEW_TITLE_METADATA_COLUMNS.keySet()) {
            // Each column has its own try, so one failure does not stop the remaining columns.
            try {
                final String addColumnStmt = DBSchemaUtils.addColumnStatement("title", columnName,
                        NEW_TITLE_METADATA_COLUMNS.get(columnName));
                DLog.logf("DWNLD DB Executing SQL statement: %s", addColumnStmt);
                instance.execSQL(addColumnStmt);
            } catch (final SQLException e) {
                DLog.exceptionf(e, "DWNLD DB Failed to add new column: %s", columnName);
            }
        }
    }

    @Override
    public String toString() {
        return DownloadsDBUpgradeActionFrom16To17.class.getSimpleName() + ": adding columns "
                + Joiner.on(",").join(NEW_TITLE_METADATA_COLUMNS.keySet(), "season_image_url_16x9");
    }
}
