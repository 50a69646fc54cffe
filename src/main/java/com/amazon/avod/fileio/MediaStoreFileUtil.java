package com.amazon.avod.fileio;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.amazon.avod.util.DLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 *
 * This utility class uses the scoped storage feature of the media store content provider present
 * in the android 10 and later.
 */
public class MediaStoreFileUtil {

   /**
    * Search and return the content Uri of the media store entry with the given display name.
    *
    * @param filename display name of the entry
    * @return the content Uri, or null if no entry matches
    */
   @SuppressLint("Range")
   private Uri getContentUri(String filename, ContentResolver resolver) {
       // All lookups and inserts in this class go through the external volume's Files collection.
       Uri primaryVolume =
               MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL);

       // Find the entry by its display name
       String[] projection = {
               MediaStore.Files.FileColumns.DISPLAY_NAME,
               MediaStore.Files.FileColumns._ID };
       // The name is passed as a selection argument rather than built into the query, so quotes in
       // it cannot change the query.
       String selection = MediaStore.Files.FileColumns.DISPLAY_NAME + "=?";
       String[] selectionArgs = new String[] { filename };
       try (Cursor cursor = resolver.query(
               primaryVolume,
               projection,
               selection,
               selectionArgs,
               null)) {
           // Only the first match is used when several entries share the display name.
           if (cursor != null && cursor.moveToNext()) {
               long audioId = cursor.getLong(
                       cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));
               return ContentUris.withAppendedId(primaryVolume, audioId);
           }
       }
       return null;
   }

    /**
     * A null insert result is taken to mean an old entry with the same name is in the way; it is
     * removed and the insert tried once more, which may still return null.
     */
    private Uri getNewContentUri(String filename, ContentResolver resolver) {
       ContentValues contentValues = new ContentValues();
       contentValues.put(MediaStore.Files.FileColumns.DISPLAY_NAME, filename);
       return getNewContentUri(filename, resolver, contentValues);
   }

    private Uri getNewContentUri(String filename, ContentResolver resolver, ContentValues contentValues) {
       Uri fileuri = resolver.insert(MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL), contentValues);
       if (fileuri != null) {
           return fileuri;
       } else {
           //If the fileuri is not available delete the stale entries and create it.
           removeOrphanedMediaStoreEntry(filename, resolver);
           return resolver.insert(MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL), contentValues);
       }
   }

    private void removeOrphanedMediaStoreEntry(final String filename, final ContentResolver resolver) {
        final Uri contentUri = getContentUri(filename, resolver);
        // Nothing to remove when no entry has this name.
        if (contentUri == null) {
            return;
        } else {
            resolver.delete(contentUri, null, null);
        }
    }

    /**
     * Create an empty file in the application public directory.
     *
     * @return true if the file exists after creation, false otherwise
     */
    public boolean createFile(File file, Context context, String mimetype) {
        // The stream is opened only to create the entry and is closed at once by
        // try-with-resources; success is then judged by the File path existing.
        try (final OutputStream outputStream = openOutputStream(file.getName(), context, mimetype)) {
            if (outputStream == null) {
                DLog.warnf("Unable to create writeable file");
                return false;
            } else {
                return file.exists();
            }
        } catch (IOException e) {
            DLog.warnf("Unable to create writeable file");
            return false;
        }
    }

    /**
     * Delete the given file from the public directory.
     * <p>
     * The deletion might fail if another application has a claim on the file.
     *
     * @param file the file to delete, matched by its name
     * @return true if the file no longer exists, false otherwise
     */
    public boolean deleteFile(File file, Context context) {
        final ContentResolver resolver = context.getContentResolver();
        final String[] args = new String[] { file.getName() };
        // Every entry with this display name is deleted, not only the one backing the given file.
        resolver.delete(MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL),
                MediaStore.Files.FileColumns.DISPLAY_NAME + "=?", args);
        return !file.exists();
    }

    /**
     * Opens a new InputStream for input.
     * <p>
     * The file is found by DISPLAY_NAME and opened with ContentResolver.
     *
     * @param filename display name of the file
     * @return the input stream, or null if no matching file is found
     */
    public InputStream openInputStream(String filename, Context context) throws FileNotFoundException {
        final ContentResolver resolver = context.getContentResolver();
        final Uri contentUri = getContentUri(filename, resolver);
        if (contentUri == null) {
            DLog.warnf("No matching file found");
            return null;
        } else {
            return resolver.openInputStream(contentUri);
        }
    }


    /**
     * Opens a new OutputStream for output.
     * <p>
     * A new media store entry is created with the given DISPLAY_NAME and opened with ContentResolver.
     *
     * @param filename display name of the file
     * @return the output stream, or null if the entry could not be created
     */
    public OutputStream openOutputStream(String filename, Context context, String mimetype) throws FileNotFoundException {
        final ContentResolver resolver = context.getContentResolver();
        // These values, including the MIME type, are used when inserting the new entry.
        final ContentValues cv = new ContentValues();
        cv.put(MediaStore.Files.FileColumns.DISPLAY_NAME, filename);
        if (mimetype != null) {
            cv.put(MediaStore.Files.FileColumns.MIME_TYPE, mimetype);
        }
        final Uri contentUri = getNewContentUri(filename, resolver, cv);
        if (contentUri == null) {
            DLog.warnf("Unable to create writeable file");
            return null;
        } else {
            // Each call inserts a new entry, so calling it again for the same name does not reopen
            // the existing one.
            return resolver.openOutputStream(contentUri);
        }
    }

}
