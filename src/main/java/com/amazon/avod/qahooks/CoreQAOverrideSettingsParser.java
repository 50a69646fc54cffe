/*
 * Reads a Java properties file of QA overrides into an immutable string map. parse checks that the
 * file exists, opens it through getInputStream, loads it with Properties and copies every key into
 * the map. A missing file, a null stream or any IOException yields an empty map instead of an
 * exception. The deprecated constructor keeps the parse result in mSettings.
 */
package com.amazon.avod.qahooks;

import android.content.Context;
import android.os.Build;

import com.amazon.avod.fileio.MediaStoreFileUtil;
import com.google.common.collect.ImmutableMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * An override settings utility that parses QA override settings from a properties file on a filesystem.
 */
public class CoreQAOverrideSettingsParser {

    @Deprecated
    protected ImmutableMap<String, String> mSettings;

    /**
     * @param fileName a path to a file with overrides
     * @deprecated Use static methods instead of the object.
     */
    @Deprecated
    public CoreQAOverrideSettingsParser(final File fileName, final Context context) {
        mSettings = parse(fileName, context);
    }

    private static InputStream getInputStream(final File file, final Context context) throws FileNotFoundException {
        // From Android Q on, a direct open is tried first. On FileNotFoundException the file is
        // looked up through MediaStoreFileUtil, which is passed only the file's name, not its
        // directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Fall back to MediaStore when the file can't be opened directly.
            try {
                return new FileInputStream(file);
            } catch (final FileNotFoundException exception) {
                final MediaStoreFileUtil mediaStoreUtils = new MediaStoreFileUtil();
                return mediaStoreUtils.openInputStream(file.getName(), context);
            }
        } else {
            return new FileInputStream(file);
        }
    }

    private static void log(String msg, Object ... args) {
        String.format(msg, args);
    }

    public static ImmutableMap<String, String> parse(final File file, final Context context) {

        // This check comes before any open, so the MediaStore fallback is only reached for files
        // that exist but can't be opened directly.
        if (!file.exists()) {
            log("QAHooks: %s override file doesn't exist", file);
            return ImmutableMap.of();
        }

        try (final InputStream is = getInputStream(file, context)) {

            if (is != null) {
                final Properties props = new Properties();
                props.load(is);

                final ImmutableMap.Builder<String, String> mapBuilder = ImmutableMap.builder();

                // Properties keeps one value per key, the last one read, so the builder never
                // receives a duplicate key.
                for (final String key : props.stringPropertyNames()) {
                    mapBuilder.put(key, props.getProperty(key));
                }

                final ImmutableMap<String, String> result = mapBuilder.build();

                log("QAHooks: loaded %d key/value pairs from %s", result.size(), file);

                return result;
            } else {
                log("QAHooks: unable to open %s override file", file);
                return ImmutableMap.of();
            }
        } catch (final IOException e) {
            log("QAHooks: IOException while reading from %s: %s", file, e.getMessage());
            return ImmutableMap.of();
        }
    }
}
