package com.amazon.avod.playback.renderer.telvinex;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.os.Build;

import com.amazon.avod.media.framework.libraries.LibraryPathResolver;
import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;
import com.google.common.io.ByteStreams;
import com.google.common.io.CharStreams;
import com.google.common.io.Closeables;
import com.google.common.io.Files;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Class that takes care of initializing the TelviNex module appropriately. This includes
 * copying the needed libs to the appropriate directories and making sure that the files
 * are up to date.
 */
public class TelviNexInitialization {
    private static final Charset UTF_8_CHARSET = Charset.forName("UTF8");

    /** Name of the library sentinel file. */
    private static final String LIB_SENTINEL_FILE = "libInit.so";
    /** Prefix of the library files within the APK file. */
    private static final String LIB_DIRECTORY_NAME = "lib";
    /** File that contains the release number. */
    private static final String RELEASE_NUMBER_FILE = "release_number";
    /** The default lib directory name. */
    private static final String DEFAULT_LIB_ARCH_NAME = "armeabi-v7a";

    /** Private constructor to prevent instantiation. */
    private TelviNexInitialization() {};

    /**
     * Initialize TelviNex module for the current version of the APK file. Initialization
     * is skipped if the version found in the initialized paths matches the current version.
     * @param context Context to use for getting access to assets and other resources.
     * @return True if initialization was performed successfully. False otherwise
     */
    public static boolean initialize(final Context context) {
        Preconditions.checkNotNull(context, "context");

        final LibraryPathResolver pathResolver = LibraryPathResolver.createResolver(context);

        // Candidate paths in order of priority
        final String[] paths = new String[]{
                pathResolver.getDataLibraryPath(), pathResolver.getCanonicalLibraryPath(),
                pathResolver.getNativeLibraryPath(), pathResolver.getPrivateLibraryPath()
        };

        // Read once and used both for the skip check and as the sentinel content, so both compare
        // the same string.
        final String versionId = getVersionId(context);
        // See if there is any path for which we can skip initialization
        for (String path : paths) {
            // Any single path with a current sentinel skips all work, even a lower-priority one,
            // since this loop runs before any path is written.
            if (path != null && !needsInitialization(versionId, path)) {
                DLog.logf("No initialization needed for path %s", path);
                return true;
            }
        }

        // Initialize in order
        for (String path : paths) {
            // Stops at the first path that initializes fully; a failed path may be left emptied or
            // partly filled before the next one is tried.
            if (initializePath(context, path, versionId)) {
                return true;
            }
        }

        // Reached only when every path is null or failed initialization.
        return false;
    }

    /**
     * Test if the given path needs to be initialized.
     * @param versionId version string to look for
     * @param path path of the folder to be tested
     */
    private static boolean needsInitialization(final String versionId, final String path) {
        // Check the sentinel file
        try {
            final File sentinelFile = new File(path, LIB_SENTINEL_FILE);
            if (sentinelFile.exists()) {
                final String content = Files.toString(sentinelFile, UTF_8_CHARSET);
                // A prefix match, ignoring case, counts as current, so extra trailing text in the
                // sentinel after the version is tolerated.
                final boolean isVersionMismatch = content != null && !content.toLowerCase(Locale.US).startsWith(versionId.toLowerCase(Locale.US));
                if (isVersionMismatch) {
                    DLog.warnf("Found sentinel file: %s which contains version %s that's different from the expected version %s",
                            sentinelFile.getAbsoluteFile(), content, versionId);
                }
                return isVersionMismatch;
            }
        } catch (IOException e) {
            DLog.errorf("Failed to read the sentinel file: %s", e);
        }

        // A missing or unreadable sentinel means the path must be initialized.
        return true;
    }

    /**
     * Get a string that identifies the version of the application, read from the release number asset.
     * @param context Context to use for getting access to assets and other resources.
     * @return String ID that identifies the TelviNex artifact, or "unknown" if it could not be read.
     */
    private static String getVersionId(final Context context) {
        // Stays "unknown" when the asset cannot be read, and that value is still written to and
        // matched against sentinels.
        String versionName = "unknown";
        // Get the version from the APK file to store in the sentinel file
        final AssetManager assetManager = context.getAssets();
        InputStreamReader reader = null;
        try {
            reader = new InputStreamReader(assetManager.open(RELEASE_NUMBER_FILE), UTF_8_CHARSET);
            versionName = CharStreams.toString(reader);
        } catch (final IOException e) {
            DLog.errorf("Failed to read the version id from assets: %s", e);
        } finally {
            Closeables.closeQuietly(reader);
        }

        return versionName;
    }

    /**
     * Initialize a path for this version of the library. Initialization consists of:
     * <ol>
     *     <li>Removing the contents of the path.</li>
     *     <li>Create the path if it does not exist.</li>
     *     <li>Copy all the proper libs in the APK file to the path.</li>
     *     <li>Create a sentinel file with the version ID of this initialization.</li>
     * </ol>
     * @param context Android context used to access resources.
     * @param path Path of the folder to be create/updated.
     * @param versionId ID of this initialization
     * @return True if initialization was successful. False otherwise.
     */
    private static boolean initializePath(final Context context, final String path, final String versionId) {
        if (path == null) {
            return false;
        }

        // Create a new directory
        boolean result = createNewDirectory(path);
        if (!result) {
            return false;
        }

        // Find the preferred ABI
        final String libArchName = getPreferredAbi();
        // Build the proper prefix to be used for traversing the APK file and copying the library
        final String entryPrefix = String.format("%s%s%s", LIB_DIRECTORY_NAME, File.separator, libArchName);

        // Copy all libs in the proper directory path to the target path
        result = updateLibraries(context, path, entryPrefix);
        if (!result) {
            return false;
        }

        // All files were successfully copied over, finish by writing the sentinel file
        return createSentinelFile(path, versionId);
    }

    /**
     * Create the sentinel file in the given directory.
     * @param path directory in which to create the sentinel file
     * @param versionId to use as content for the sentinel file
     * @return True if the operation succeeded
     */
    private static boolean createSentinelFile(final String path, final String versionId) {
        final File file = new File(path, LIB_SENTINEL_FILE);
        try {
            Files.write(versionId.getBytes(UTF_8_CHARSET), file);
        } catch (final IOException e) {
            DLog.errorf("Failed to create the sentinel file with: %s", e);
            return false;
        }

        return true;
    }

    /**
     * Copy all libs that match a given prefix in the APK file to the given target directory.
     * @param context Android context used to get access to resources.
     * @param targetDirectoryPath File for the path to copy the files to.
     * @param prefix Prefix of the files to be copied.
     * @return False if any of the files failed to be updated.
     */
    private static boolean updateLibraries(final Context context, final String targetDirectoryPath, final String prefix) {
        boolean status = true;
        // Read the libraries from the APK file
        final ApplicationInfo appInfo = context.getApplicationInfo();
        final String sourceZipDirPath = appInfo.sourceDir;

        ZipInputStream input = null;
        try {
            // Reads the installed APK as a zip and copies each matching entry in a single pass
            // over the stream.
            input = new ZipInputStream(new BufferedInputStream(new FileInputStream(sourceZipDirPath)));
            while (true) {
                ZipEntry entry = input.getNextEntry();
                if (entry == null) {
                    break;
                }

                final String entryName = entry.getName();
                // Skip any entry that doesn't match the required prefix
                if (!entryName.startsWith(prefix)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    continue;
                }
                // Only the last path segment is kept, so nested entries are flattened into the
                // target directory and same-named files overwrite each other.
                final String fileName = getFileName(entryName);
                final String dstFileDirStr = targetDirectoryPath + File.separator + fileName;
                final File dstFile = new File(dstFileDirStr);

                final File parentDir = dstFile.getParentFile();
                if (!parentDir.exists()) {
                    if (!parentDir.mkdirs()) {
                        throw new IOException(String.format(Locale.US, "Failed creating directory at %s", parentDir.getAbsolutePath()));
                    }
                }

                DLog.logf("Updating file %s", entryName);

                BufferedOutputStream output = null;
                try {
                    output = new BufferedOutputStream(new FileOutputStream(dstFile));
                    // Copies just the current entry, because the zip stream ends each read at the
                    // entry boundary.
                    ByteStreams.copy(input, output);
                    // Closing here lets a failure while flushing mark the copy as failed.
                    output.close();
                } catch (final IOException ex) {
                    // A failed file marks the whole result as failed but does not stop the
                    // remaining entries.
                    status = false;
                    DLog.warnf("Failed copying library %s with %s", dstFile, ex);
                    // Keep going with the other files
                } finally {
                    // Passing true swallows close errors; this only releases the stream after an
                    // earlier failure, since a successful copy already closed it above.
                    Closeables.close(output, true);
                }
            }
        } catch (final IOException ex) {
            // An error opening or walking the zip, or creating a parent directory, ends the copy
            // for all remaining entries.
            status = false;
            DLog.errorf("Failed extracting libraries with %s", ex);
        } finally {
            Closeables.closeQuietly(input);
        }

        return status;
    }

    /**
     * @return The preferred ABI available in the current device, or the default one if none is reported.
     */
    private static String getPreferredAbi() {
        // Get the first supported abi which is the preferred architecture in the current device
        final String[] supportedArchitectures = Build.SUPPORTED_ABIS;
        // The first ABI is the device's most preferred; an empty list falls back to armeabi-v7a.
        return supportedArchitectures.length > 0 ? supportedArchitectures[0] : DEFAULT_LIB_ARCH_NAME;
    }

    /**
     * Create a new empty directory at the specified path. The directory contents are removed before the creation process.
     * @param destinationPath path of the directory to be created
     * @return True if the directory was created or already exists
     */
    private static boolean createNewDirectory(final String destinationPath) {
        if (destinationPath == null) {
            return false;
        }

        // Empty the target directory before start
        final File destinationHandle = new File(destinationPath);
        // The directory itself is kept and only its contents are removed; a partial failure is
        // logged but does not stop creation.
        if (!removeFile(destinationHandle, false)) {
            DLog.warnf("Failed to remove the directory %s", destinationPath);
        }

        // Create the given path structure
        if (!destinationHandle.exists()) {
            // mkdirs can fail on an unwritable location, which makes this path unusable and lets
            // the caller try the next one.
            if (!destinationHandle.mkdirs()) {
                DLog.warnf("Failed to create a directory path %s", destinationPath);
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the name of the file in the given file path.
     * @param filePath The full path for which we want the file name
     * @return The name of the file in the given full path
     */
    private static String getFileName(final String filePath) {
        final File targetFile = new File(filePath);
        return targetFile.getName();
    }

    /**
     * Removes the given file, or the contents of the given directory and optionally the directory itself.
     * @param file object for the file to be deleted
     * @param deleteTop If the top directory should be removed also
     * @return Returns {@code true} if the entire tree was deleted correctly, or {@code false} otherwise.
     */
    private static boolean removeFile(final File file, final boolean deleteTop) {
        // Stays true for a path that does not exist, so removing nothing counts as success.
        boolean success = true;

        if (file.exists()) {
            // If it is a directory recursively remove the files and directories
            if (!file.isFile()) {
                final File[] files = file.listFiles();
                // listFiles returns null when the directory cannot be read; the children are then
                // skipped without counting as a failure.
                if (files != null) {
                    for (final File child : files) {
                        // Children are always removed along with their own subtrees; only the top
                        // directory honours deleteTop.
                        success &= removeFile(child, true);
                    }
                }
                // Delete the directory itself
                if (deleteTop) {
                    success &= file.delete();
                }
            } else {
                // Remove the given file
                success &= file.delete();
            }
        }

        return success;
    }
}
