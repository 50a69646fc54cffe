/*
 * Answers every query with a fresh one-row, one-column cursor holding the MAP version code; the
 * URI, projection, selection and sort order are ignored, and every write call changes nothing.
 */
package com.amazon.identity.auth.device.api;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.amazon.identity.auth.device.MapLibraryVersion;

/**
 * The provider through which other apps on the device read which MAP version this app carries:
 * one row with the column "map_version". Read only.
 */
public class MAPInformationProvider extends ContentProvider {
    public static final String COLUMN_MAP_VERSION = "map_version";

    @Override
    public boolean onCreate() {
        // Nothing to set up, because the version is read on each query.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[] {COLUMN_MAP_VERSION});
        // Read per call, so a caller always sees the version the running library reports.
        cursor.addRow(new Object[] {MapLibraryVersion.getInstance().versionCode});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
