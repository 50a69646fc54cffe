/*
 * Upgrades an existing downloads database by registering one upgrade action per key with the
 * inherited sequential manager. The constructor takes the context, app UID manager, device
 * identity and download location config only to hand them to the steps that use them. Before
 * delegating the upgrade itself, it queries the download table once and logs its current columns.
 * The log therefore records the schema the steps start from.
 */
package com.amazon.avod.userdownload.internal.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.playback.capability.DeviceIdentity;
import com.amazon.avod.upgrade.SequentialUpgradeManager;
import com.amazon.avod.userdownload.DownloadLocationConfig;
import com.amazon.avod.userdownload.internal.AppUidManager;
import com.amazon.avod.userdownload.internal.database.upgrade.DownloadsDBUpgradeActionFrom10To11;
import com.amazon.avod.userdownload.internal.database.upgrade.DownloadsDBUpgradeActionFrom11To12;
import com.amazon.avod.userdownload.internal.database.upgrade.DownloadsDBUpgradeActionFrom12To13;
import com.amazon.avod.userdownload.internal.database.upgrade.DownloadsDBUpgradeActionFrom13To14;
import com.amazon.avod.userdownload.internal.database.upgrade.DownloadsDBUpgradeActionFrom14To15;
import com.amazon.avod.userdownload.internal.database.upgrade.DownloadsDBUpgradeActionFrom15To16;
import com.amazon.avod.userdownload.internal.database.upgrade.DownloadsDBUpgradeActionFrom16To17;
import com.amazon.avod.userdownload.internal.database.upgrade.DownloadsDBUpgradeActionFrom17To18;
import com.amazon.avod.userdownload.internal.database.upgrade.DownloadsDBUpgradeActionFrom18To19;
import com.amazon.avod.userdownload.internal.database.upgrade.DownloadsDBUpgradeActionFrom19To20;
import com.amazon.avod.userdownload.internal.database.upgrade.DownloadsDBUpgradeActionFrom1To2;
import com.amazon.avod.userdownload.internal.database.upgrade.DownloadsDBUpgradeActionFrom20To21;
import com.amazon.avod.userdownload.internal.database.upgrade.DownloadsDBUpgradeActionFrom21To22;
import com.amazon.avod.userdownload.internal.database.upgrade.DownloadsDBUpgradeActionFrom22To23;
import com.amazon.avod.userdownload.internal.database.upgrade.DownloadsDBUpgradeActionFrom23To24;
import com.amazon.avod.userdownload.internal.database.upgrade.DownloadsDBUpgradeActionFrom24To25;
import com.amazon.avod.userdownload.internal.database.upgrade.DownloadsDBUpgradeActionFrom2To3;
import com.amazon.avod.userdownload.internal.database.upgrade.DownloadsDBUpgradeActionFrom3To4;
import com.amazon.avod.userdownload.internal.database.upgrade.DownloadsDBUpgradeActionFrom4To5;
import com.amazon.avod.userdownload.internal.database.upgrade.DownloadsDBUpgradeActionFrom5To6;
import com.amazon.avod.userdownload.internal.database.upgrade.DownloadsDBUpgradeActionFrom6To7;
import com.amazon.avod.userdownload.internal.database.upgrade.DownloadsDBUpgradeActionFrom7To8;
import com.amazon.avod.userdownload.internal.database.upgrade.DownloadsDBUpgradeActionFrom8To9;
import com.amazon.avod.userdownload.internal.database.upgrade.DownloadsDBUpgradeActionFrom9To10;
import com.amazon.avod.util.DLog;
import com.google.common.base.Joiner;

/**
 * Defines procedures for upgrading the downloader database from one version to another.
 */
public class DownloadsDatabaseUpgradeManager extends SequentialUpgradeManager<SQLiteDatabase> {

    /**
     * Only registers steps; no database is touched until upgrade is called.
     */
    public DownloadsDatabaseUpgradeManager(final Context context,
                                           final AppUidManager appUidManager,
                                           final DeviceIdentity deviceIdentity,
                                           final DownloadLocationConfig downloadLocationConfig) {

        // Keys run from 1 through 24 without gaps, and each matches the starting version in its
        // action's class name. The highest key is one below DATABASE_VERSION 25 in
        // DownloadsDatabase.
        register(1, new DownloadsDBUpgradeActionFrom1To2());
        register(2, new DownloadsDBUpgradeActionFrom2To3());
        register(3, new DownloadsDBUpgradeActionFrom3To4());
        register(4, new DownloadsDBUpgradeActionFrom4To5());
        register(5, new DownloadsDBUpgradeActionFrom5To6());
        // This is the first of three steps built with dependencies: this one takes the app UID
        // manager, step 10 the device identity, and step 17 the context, device identity and
        // download location config. All other steps take no arguments.
        register(6, new DownloadsDBUpgradeActionFrom6To7(appUidManager));
        register(7, new DownloadsDBUpgradeActionFrom7To8());
        register(8, new DownloadsDBUpgradeActionFrom8To9());
        register(9, new DownloadsDBUpgradeActionFrom9To10());
        register(10, new DownloadsDBUpgradeActionFrom10To11(deviceIdentity));
        register(11, new DownloadsDBUpgradeActionFrom11To12());
        register(12, new DownloadsDBUpgradeActionFrom12To13());
        register(13, new DownloadsDBUpgradeActionFrom13To14());
        register(14, new DownloadsDBUpgradeActionFrom14To15());
        register(15, new DownloadsDBUpgradeActionFrom15To16());
        register(16, new DownloadsDBUpgradeActionFrom16To17());
        register(17, new DownloadsDBUpgradeActionFrom17To18(
                context, deviceIdentity, downloadLocationConfig));
        register(18, new DownloadsDBUpgradeActionFrom18To19());
        register(19, new DownloadsDBUpgradeActionFrom19To20());
        register(20, new DownloadsDBUpgradeActionFrom20To21());
        register(21, new DownloadsDBUpgradeActionFrom21To22());
        register(22, new DownloadsDBUpgradeActionFrom22To23());
        register(23, new DownloadsDBUpgradeActionFrom23To24());
        // Last registered step; nothing is registered at key 25 or above.
        register(24, new DownloadsDBUpgradeActionFrom24To25());
    }

    /**
     * Logging runs first so the column list shows the schema before any step alters it. The range
     * handling and step order are left to the inherited upgrade.
     */
    @Override
    public void upgrade(final SQLiteDatabase database, final int oldVersion, final int newVersion) {
        // Log the existing download table columns before running the upgrade steps.
        DLog.logf("DWNLD DB Columns prior to upgrading the DownloadsDatabase: %s", getColumnNames(database));
        super.upgrade(database, oldVersion, newVersion);
    }

    /**
     * Runs SELECT * on the download table only to read the cursor's column names, which are
     * available without moving to any row. The names are joined with commas, e.g.
     * "_id,offer_asin,user_id,...". The download table must exist, because rawQuery throws
     * SQLiteException for a missing table, and super.upgrade would then never be reached.
     */
    private String getColumnNames(final SQLiteDatabase database) {
        final Cursor cursor = database.rawQuery("SELECT * FROM download", null);
        final String columnNames = Joiner.on(',').join(cursor.getColumnNames());
        // Closed as soon as the names are read; no row is ever fetched.
        cursor.close();
        return columnNames;
    }
}
