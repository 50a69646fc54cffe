/*
 * Creates and opens the SQLite database file "map_data_storage_v3.db" with three tables: accounts,
 * keyed by a unique directed_id; account_data, holding key/value rows per directed id; and
 * device_data, holding key/value rows per namespace. The schema version is fixed at 1, so onCreate
 * builds all three tables when the file is first created. The upgrade and downgrade callbacks only
 * log an error and leave the schema as it is. Foreign key enforcement is switched on for each
 * writable open.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;

public final class LocalDataStorageHelper
  extends SQLiteOpenHelper
{
  public LocalDataStorageHelper(Context context)
  {
    // If the stored version ever differs from 1, SQLiteOpenHelper routes to onUpgrade or
    // onDowngrade, and both only log an error.
    super(context, "map_data_storage_v3.db", null, 1);
  }
  
  @Override
  public final void onCreate(SQLiteDatabase db)
  {
    LogTags.tag("LocalDataStorageV3");
    ArrayList<String> columnNames = new ArrayList<>();
    ArrayList<String> columnDefinitions = new ArrayList<>();
    columnNames.add("_id");
    columnDefinitions.add("_id INTEGER PRIMARY KEY AUTOINCREMENT");
    columnNames.add("directed_id");
    columnDefinitions.add("directed_id TEXT UNIQUE NOT NULL");
    columnNames.add("display_name");
    columnDefinitions.add("display_name TEXT NOT NULL");
    // Joining the definitions gives "CREATE TABLE accounts (_id INTEGER PRIMARY KEY AUTOINCREMENT,
    // directed_id TEXT UNIQUE NOT NULL, display_name TEXT NOT NULL);".
    db.execSQL(StringConcat.concat("CREATE TABLE ", "accounts", " (", TextUtils.join(", ", columnDefinitions), ");"));
    SqlTableBuilder accountDataTable = new SqlTableBuilder("account_data").addColumn("_id", "INTEGER PRIMARY KEY AUTOINCREMENT")
      .addColumn("account_data_directed_id", "TEXT NOT NULL").addColumn("account_data_key", "TEXT NOT NULL")
      .addColumn("account_data_value", "TEXT");
    // A directed id can hold each key at most once, so inserting a second row with the same pair
    // breaks this constraint.
    accountDataTable.constraints.add("UNIQUE(account_data_directed_id,account_data_key)");
    db.execSQL(accountDataTable.toString());
    SqlTableBuilder deviceDataTable = new SqlTableBuilder("device_data").addColumn("_id", "INTEGER PRIMARY KEY AUTOINCREMENT")
      .addColumn("device_data_namespace", "TEXT NOT NULL").addColumn("device_data_key", "TEXT NOT NULL")
      .addColumn("device_data_value", "TEXT");
    // Each namespace can hold each key at most once.
    deviceDataTable.constraints.add("UNIQUE(device_data_namespace,device_data_key)");
    db.execSQL(deviceDataTable.toString());
  }
  
  @Override
  public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion)
  {
    Log.e(LogTags.tag("LocalDataStorageV3"), "onDowngrade workflow in LocalDataStorageV3 should not be triggered");
  }
  
  @Override
  public final void onOpen(SQLiteDatabase db)
  {
    super.onOpen(db);
    // SQLite keeps the foreign_keys setting per connection, so it is set again on every writable
    // open.
    if (!db.isReadOnly()) {
      db.execSQL("PRAGMA foreign_keys=ON;");
    }
  }
  
  @Override
  public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
  {
    Log.e(LogTags.tag("LocalDataStorageV3"), "onUpgrade workflow in LocalDataStorageV3 should not be triggered");
  }
}
