/*
 * Upgrades the downloads database from version 14's predecessor by rebuilding the download, drm
 * and title tables to the version 14 schema without losing the download and title_offer rows.
 * applyUpgrade collects every SQL statement in a fixed order: back up the two data tables, rebuild
 * the three tables with their v14 columns, constraints and indexes, then copy the backed-up rows
 * back. recreateTables then runs the whole list inside one transaction, so either every statement
 * takes effect or none does.
 */
package com.amazon.avod.userdownload.internal.database.upgrade;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.db.DBConstraint;
import com.amazon.avod.db.util.DBSchemaUtils;
import com.amazon.avod.upgrade.UpgradeAction;
import com.amazon.avod.userdownload.internal.database.DownloadsTable;
import com.amazon.avod.userdownload.internal.database.DrmTable;
import com.amazon.avod.userdownload.internal.database.TitleMetadataTable;
import com.amazon.avod.userdownload.internal.database.TitleOffersTable;
import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 *  DB Upgrader V13 to V14
 *
 *  This Upgrader updates V13 to V14 by recreating the download, drm and title tables with the
 *  version 14 schema. The data of the download and title_offer tables is backed up before and
 *  restored afterwards.
 *
 *  DATABASE RECREATION WARNING
 *  Several tables are dropped and recreated.
 */
public class DownloadsDBUpgradeActionFrom13To14 implements UpgradeAction<SQLiteDatabase> {

    /**
     * Every schema lookup passes this version, so the rebuilt tables and backups use version 14
     * columns rather than whatever the table classes currently default to.
     */
    private static final int NEW_DB_VERSION = 14;

    /**
     * Backup tables are created with no constraints, so copying rows into them cannot be rejected
     * by a foreign key or uniqueness rule.
     */
    private static final ImmutableList<DBConstraint> NO_CONSTRAINTS = ImmutableList.of();

    @Override
    public void applyUpgrade(final SQLiteDatabase instance) {
        Preconditions.checkNotNull(instance, "instance");
        final ImmutableList.Builder<String> tableUpgradeStatementsBuilder = ImmutableList.builder();

        // Backups must come before the rebuild steps below; once a table is dropped and recreated
        // its old rows exist only in the backup table.
        tableUpgradeStatementsBuilder.addAll(
                DBSchemaUtils.createBackupTableStatements(
                        "download",
                        "download_data",
                        DownloadsTable.getColumnsForVersion(NEW_DB_VERSION),
                        NO_CONSTRAINTS,
                        true));
        tableUpgradeStatementsBuilder.addAll(
                DBSchemaUtils.createBackupTableStatements(
                        "title_offer",
                        "title_offer_data",
                        TitleOffersTable.getColumnsForVersion(NEW_DB_VERSION),
                        NO_CONSTRAINTS,
                        true));
        // Each dropColumnStatements call yields the statements that recreate the table with only
        // the listed v14 columns, constraints and indexes.
        tableUpgradeStatementsBuilder.addAll(
                DBSchemaUtils.dropColumnStatements(
                        "download",
                        DownloadsTable.getColumnsForVersion(NEW_DB_VERSION),
                        DownloadsTable.getConstraintsForVersion(NEW_DB_VERSION),
                        DownloadsTable.getIndexesForVersion(NEW_DB_VERSION)));
        tableUpgradeStatementsBuilder.addAll(
                DBSchemaUtils.dropColumnStatements(
                        "drm",
                        DrmTable.getColumnsForVersion(NEW_DB_VERSION),
                        DrmTable.getConstraintsForVersion(NEW_DB_VERSION),
                        DrmTable.getIndexesForVersion(NEW_DB_VERSION)));
        tableUpgradeStatementsBuilder.addAll(
                DBSchemaUtils.dropColumnStatements(
                        "title",
                        TitleMetadataTable.getColumnsForVersion(NEW_DB_VERSION),
                        TitleMetadataTable.getConstraintsForVersion(NEW_DB_VERSION),
                        TitleMetadataTable.getIndexesForVersion(NEW_DB_VERSION)));
        // Both restores run only after download, drm and title have all been rebuilt, so the
        // copied rows land in the final tables.
        tableUpgradeStatementsBuilder.addAll(
                DBSchemaUtils.createRestoreDataStatements(
                        "title_offer",
                        "title_offer_data",
                        TitleOffersTable.getColumnsForVersion(NEW_DB_VERSION)));
        tableUpgradeStatementsBuilder.addAll(
                DBSchemaUtils.createRestoreDataStatements(
                        "download",
                        "download_data",
                        DownloadsTable.getColumnsForVersion(NEW_DB_VERSION)));

        recreateTables(instance, tableUpgradeStatementsBuilder.build());
    }

    /**
     * If any statement throws SQLException, setTransactionSuccessful is never reached and
     * endTransaction rolls back every earlier statement, leaving the v13 tables intact; the
     * exception is logged and not rethrown, so applyUpgrade returns normally.
     */
    private void recreateTables(final SQLiteDatabase database, final ImmutableList<String> tableUpgradeStatements) {
        try {
            // As this action will have to recreate several tables, we need to ensure this
            // is performed as a transaction
            database.beginTransaction();
            for (final String upgradeStatement : tableUpgradeStatements) {
                DLog.logf("DWNLD DB Executing SQL statement: %s", upgradeStatement);
                database.execSQL(upgradeStatement);
            }
            // Marks the transaction for commit only after every statement has run without error.
            database.setTransactionSuccessful();
        } catch (final SQLException e) {
            DLog.exceptionf(e, "DWNLD DB Failed upgrade: %s", this);
        } finally {
            // Always ends the transaction, committing if marked successful and rolling back
            // otherwise, including when a non-SQL runtime exception escapes the loop.
            database.endTransaction();
        }
    }

    @Override
    public String toString() {
        return DownloadsDBUpgradeActionFrom13To14.class.getSimpleName() + ": repairing tables";
    }
}
