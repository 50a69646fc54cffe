/*
 * Migrates the database by creating the encryption_data table and moving an encryption key out of
 * shared preferences into it. upgrade first records two metrics, then issues CREATE TABLE IF NOT
 * EXISTS. It copies the preference value only when the table does not yet hold a key.
 */
package com.amazon.identity.auth.device;

import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;

public final class LocalDataStorageV2Upgrader implements DatabaseMigration {
   public final PreferenceStore storageContext;

   public LocalDataStorageV2Upgrader(PreferenceStore storageContext) {
      this.storageContext = storageContext;
   }

   @Override
   public final void upgrade(SQLiteDatabase database) {
      int sdkVersion = Build.VERSION.SDK_INT;
      LogTags.tag("LocalDataStorageV2DatabaseV1ToV2UpgradeHelper");
      BaseRequestBuilder event = MetricsHelper.createMetricEvent();
      event.eventName = "MAPCentralDBSharePrefMigration";
      event.build().record();
      // The SDK level is appended to the metric name; for example, API 33 records
      // "MAPCentralDBSharePrefMigration33".
      MetricsHelper.recordMetric("MAPCentralDBSharePrefMigration" + sdkVersion);
      LogTags.tag("LocalDataStorageV2");
      ArrayList columnNames = new ArrayList<>();
      ArrayList columnDefinitions = new ArrayList<>();
      columnNames.add("_id");
      columnDefinitions.add("_id INTEGER PRIMARY KEY AUTOINCREMENT");
      columnNames.add("encryption_data_key");
      columnDefinitions.add("encryption_data_key TEXT NOT NULL");
      columnNames.add("encryption_data_value");
      columnDefinitions.add("encryption_data_value TEXT NOT NULL");
      // The UNIQUE constraint allows at most one row per key. Because of IF NOT EXISTS, running
      // upgrade again leaves an existing table and its rows in place.
      columnDefinitions.add("UNIQUE(encryption_data_key)");
      database.execSQL(StringConcat.concat("CREATE TABLE IF NOT EXISTS ", "encryption_data", " (", TextUtils.join(", ", columnDefinitions), ");"));
      // Copy the key from shared preferences only when the table holds none yet
      if (TextUtils.isEmpty(DatabaseKeyHelper.readEncryptionKey(database))) {
         LogTags.tag("LocalDataStorageV2DatabaseV1ToV2UpgradeHelper");
         // If the preference is absent, getString returns null, and that null is passed to
         // writeEncryptionKey.
         DatabaseKeyHelper.writeEncryptionKey(database,
               this.storageContext.prefs.getString("com.amazon.identity.auth.device.storage.LocalOnlySQLDB.encrypt.key", null));
         LogTags.tag("LocalDataStorageV2DatabaseV1ToV2UpgradeHelper");
         return;
      }
      LogTags.tag("LocalDataStorageV2DatabaseV1ToV2UpgradeHelper");
      "user".equalsIgnoreCase(Build.TYPE);
   }
}
