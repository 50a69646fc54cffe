/*
 * Writes raw response bytes to a file under a fixed directory on external storage. The file name
 * is first cleaned so that it is safe to use on disk, and any write failure is logged instead of
 * thrown.
 */
package com.amazon.avod.json;

import android.os.Environment;

import com.amazon.avod.util.DLog;
import com.google.common.io.Files;

import java.io.File;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;

public final class ServiceResponsePersistence {
    public static final Pattern INVALID_FILENAME_CHARACTERS_PATTERN = Pattern.compile("[^a-zA-Z0-9\\.\\-\\_]+");
    /**
     * The path is fixed when the class loads, from the external storage directory at that moment.
     */
    public static final String AVOD_SERVER_RESPONSES_PATH = (Environment.getExternalStorageDirectory().getPath() + File.separator + "avodServerResponses");

    public static void persistToDisk(@Nonnull byte[] content, @Nonnull String fileName) {
        // Each run of disallowed characters becomes a single underscore, so "a/b c?.json" becomes
        // "a_b_c_.json".
        String sanitizedFileName = INVALID_FILENAME_CHARACTERS_PATTERN.matcher(fileName).replaceAll("_");
        File file = new File(AVOD_SERVER_RESPONSES_PATH, sanitizedFileName);
        file.getAbsolutePath();
        try {
            Files.createParentDirs(file);
            Files.write(content, file);
        } catch (Exception ex) {
            DLog.exceptionf(ex, "Json response persist failed! File: %s", fileName);
        }
    }
}
