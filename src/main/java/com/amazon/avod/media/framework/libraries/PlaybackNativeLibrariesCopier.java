/*
 * Copies native libraries out of the installed APK into a writable directory and records the
 * release id beside them, so a later run can reuse the copy. initialize gets candidate directories
 * from the path resolver. On devices reporting an Amazon identity it accepts all of them
 * untouched. Otherwise it first looks, read-only, for a directory whose sentinel already matches
 * the release id; only if none matches does it empty, refill and stamp directories in order until
 * one succeeds. getInitializedLibraryPaths reads the list filled by initialize and throws if
 * initialize has not run.
 */
package com.amazon.avod.media.framework.libraries;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;

import com.amazon.avod.playback.capability.DeviceIdentity;
import com.amazon.avod.util.PlayerDLog;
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
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.annotation.Nonnull;

/**
 * Copies the native libraries out of the APK file and saves them on an excutable storage location.
 */
@Deprecated
public class PlaybackNativeLibrariesCopier {
    /**
     * Both the sentinel write and the release-number read use this charset, so the version strings
     * compare consistently.
     */
    private static final Charset UTF_8_CHARSET = Charset.forName("UTF8");
    /**
     * Fallback ABI directory used when Build.SUPPORTED_ABIS is empty.
     */
    private static final String DEFAULT_LIB_ARCH_NAME = "armeabi-v7a";
    private static final String LIB_DIRECTORY_NAME = "lib";
    /**
     * Written last in initializePath, after every library copied, so its presence with a matching
     * version means a directory holds a finished extraction.
     */
    private static final String LIB_SENTINEL_FILE = "libInit.so";
    private static final String RELEASE_NUMBER_FILE = "release_number";

    private final Context mContext;
    private final LibraryPathResolver mLibraryPathResolver;
    /**
     * On the non-Amazon path each initialize call adds at most one entry; on the Amazon path it
     * adds every resolver path, nulls included.
     */
    private final List<String> mInitializedLibraryPaths;
    /**
     * Set on every exit of initialize, failure included, so after a failed initialize the getter
     * returns an empty list instead of throwing.
     */
    private boolean mIsInitialized = false;

    public PlaybackNativeLibrariesCopier(final Context context) {
        mContext = Preconditions.checkNotNull(context, "context");
        mLibraryPathResolver = LibraryPathResolver.createResolver(mContext);
        mInitializedLibraryPaths = new ArrayList<>();
    }

    /**
     * Attempts to initialize the native library paths in this object.
     *
     * If
     *
     *      @deviceIdentity is not of an Amazon device
     *
     * then
     *
     *      use the first path in mLibraryPaths that needs no initialization. Otherwise attempt to initialize each path
     *      in mLibraryPaths in order. If a path is successfully initialized it is added to
     *      mInitializedLibraryPaths and the function returns with true.
     *
     * else
     *
     *      add all paths in mLibraryPaths to mInitializedLibraryPaths
     * edif
     *
     * @deviceIdentity  the device identity which is used to determine whether the initialization should happen or not.
     * @return true if one of the paths are initialized. Otherwise, false.
     */
    public boolean initialize(@Nonnull final DeviceIdentity deviceIdentity) {
        Preconditions.checkNotNull(deviceIdentity, "deviceIdentity");

        final List<String> libraryPaths = mLibraryPathResolver.getOrderedLibraryPaths();

        // Amazon branch: no version check and no copying; the loader skips null entries when it
        // reads this list.
        if (deviceIdentity.isAmazonDevice()) {
            mInitializedLibraryPaths.addAll(libraryPaths);
            mIsInitialized = true;
            return true;
        }

        // Read once so the check pass and the sentinel written by the copy pass use the same
        // string; falls back to "unknown" if the asset can't be read.
        final String versionId = getVersionId(mContext);
        // First pass only reads: a directory left current by an earlier run is reused without
        // re-copying.
        for (final String path : libraryPaths) {
            if (path != null) {
                final boolean needsInitialization = needsInitialization(path, versionId);
                if (!needsInitialization) {
                    PlayerDLog.logf("PlaybackNativeLibrariesCopier: No initialization needed for path %s", path);
                    mInitializedLibraryPaths.add(path);
                    mIsInitialized = true;
                    return true;
                }
            }
        }

        // Second pass is destructive, since initializePath empties the directory first, so it runs
        // only when no directory is already current.
        for (final String path : libraryPaths) {
            if (initializePath(mContext, path, versionId)) {
                PlayerDLog.logf("PlaybackNativeLibrariesCopier: Successfully initialized path %s", path);
                mInitializedLibraryPaths.add(path);
                mIsInitialized = true;
                return true;
            }
        }

        PlayerDLog.warnf("PlaybackNativeLibrariesCopier: No path could be initialized.");
        mIsInitialized = true;
        return false;
    }

    /**
     * Gets a list of paths that have been initialized.
     */
    public List<String> getInitializedLibraryPaths() {
        // Throws IllegalStateException if initialize has not run; returns the live list, not a
        // copy.
        Preconditions.checkState(mIsInitialized, PlaybackNativeLibrariesCopier.class.getSimpleName() + ".getInitializedLibraryPath() called before initialization!");
        return mInitializedLibraryPaths;
    }

    /**
     * Order matters: clearing removes any old sentinel, copying follows, and the sentinel is
     * written only if every copy succeeded, so an interrupted or partial copy is retried next
     * time.
     */
    private boolean initializePath(@Nonnull final Context context, @Nonnull final String path, @Nonnull final String versionId) {
        if (path == null) {
            return false;
        }

        if (!createNewDirectory(path)) {
            return false;
        }

        // With a first supported ABI of "arm64-v8a" this gives "lib/arm64-v8a", used as a name
        // prefix for APK entries.
        final String libraryDirectoryName = LIB_DIRECTORY_NAME + File.separator + getPreferredAbi();
        if (!updateLibraries(context, path, libraryDirectoryName)) {
            return false;
        }

        return createSentinelFile(path, versionId);
    }

    private String getPreferredAbi() {
        final String[] supportedAbis = Build.SUPPORTED_ABIS;
        // Build.SUPPORTED_ABIS is ordered by preference, so index 0 is the device's preferred ABI.
        return supportedAbis.length > 0 ? supportedAbis[0] : DEFAULT_LIB_ARCH_NAME;
    }

    private boolean createSentinelFile(@Nonnull final String path, @Nonnull final String versionId) {
        final File file = new File(path, LIB_SENTINEL_FILE);

        try {
            // Overwrites any existing file with the release id bytes.
            Files.write(versionId.getBytes(UTF_8_CHARSET), file);
            return true;
        } catch (final IOException ex) {
            PlayerDLog.errorf("PlaybackNativeLibrariesCopier: Failed to create the sentinel file with: %s", ex);
            return false;
        }
    }

    private String getVersionId(@Nonnull final Context context) {
        final AssetManager assetManager = context.getAssets();
        InputStreamReader streamReader = null;
        String version;
        try {
            final InputStream contentStream = assetManager.open(RELEASE_NUMBER_FILE);
            streamReader = new InputStreamReader(contentStream, UTF_8_CHARSET);
            version = CharStreams.toString(streamReader);
        } catch (final IOException ex) {
            // Two runs that both fail to read the asset both write and expect "unknown", so they
            // treat each other's sentinel as current.
            version = "unknown";

            // Extraction will still be done with this fallback version.
            PlayerDLog.errorf("PlaybackNativeLibrariesCopier: Failed to read the version id from assets: %s", ex);
        } finally {
            // streamReader is still null if open threw; closeQuietly accepts null.
            Closeables.closeQuietly(streamReader);
        }
        return version;
    }

    /**
     * Clears the contents of the directory at the path and creates it if it is missing.
     */
    private boolean createNewDirectory(@Nonnull final String path) {
        if (path == null) {
            return false;
        }

        final File directory = new File(path);

        // removeThis=false empties the directory but keeps it; a failure here is only logged, and
        // copying still proceeds.
        if (!removeFile(directory, false)) {
           PlayerDLog.warnf("PlaybackNativeLibrariesCopier: Failed to remove the directory %s", path);
        }

        // Also covers a plain file at the path: removeFile deletes files even with
        // removeThis=false, and mkdirs then creates the directory.
        if (!directory.exists() && !directory.mkdirs()) {
            PlayerDLog.warnf("PlaybackNativeLibrariesCopier: Failed to create a directory path %s", path);
            return false;
        }

        return true;
    }

    /**
     * Deletes recursively, keeping on with siblings after a failure and reporting false if any
     * delete failed; removeThis applies only to directories, since a file is always deleted; a
     * missing file counts as success.
     */
    private boolean removeFile(@Nonnull final File file, final boolean removeThis) {
        if (file.exists()) {
            if (!file.isFile()) {
                // listFiles returns null on an I/O error; that is treated as an empty directory.
                final File[] files = file.listFiles();
                boolean isGood = true;
                if (files != null) {
                    for (final File child : files) {
                        if (!removeFile(child, true)) {
                            isGood = false;
                        }
                    }
                }

                if (removeThis && !file.delete()) {
                    return false;
                }

                return isGood;
            } else if (!file.delete()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns true when the sentinel is missing, unreadable, or its text does not start with the
     * expected version, ignoring case.
     */
    private boolean needsInitialization(@Nonnull final String path, @Nonnull final String expectedVersion) {
        try {
            final File sentinelFile = new File(path, LIB_SENTINEL_FILE);
            if (!sentinelFile.exists()) {
                return true;
            }

            final String version = Files.asCharSource(sentinelFile, UTF_8_CHARSET).read();
            // Prefix match, e.g. sentinel "1.2.3" and expected "1.2" gives
            // "1.2.3".startsWith("1.2") = true, so the directory is treated as current.
            final boolean isInitialized = version.toLowerCase(Locale.US).startsWith(expectedVersion.toLowerCase(Locale.US));
            if (!isInitialized) {
                PlayerDLog.warnf("PlaybackNativeLibrariesCopier: Found sentinel file: %s which contains version %s that's different from the expected version %s",
                        sentinelFile.getAbsoluteFile(),
                        version,
                        expectedVersion);
            }
            return !isInitialized;
        } catch (final IOException ex) {
            PlayerDLog.errorf("PlaybackNativeLibrariesCopier: Failed to read the sentinel file: %s", ex);
            return true;
        }
    }

    /**
     * Extracts the libraries that match the ABI library prefix sub-string.
     */
    private boolean updateLibraries(@Nonnull final Context context, @Nonnull final String path, @Nonnull final String libraryPrefixStr) {
        // sourceDir is the path of the installed base APK, which is read as a zip.
        final String apkFilePath = context.getApplicationInfo().sourceDir;
        ZipInputStream zipInputStream = null;

        try {
            zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(apkFilePath)));
            boolean isSuccessful = true;

            ZipEntry zipEntry;
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                final String name = zipEntry.getName();
                // An entry such as "lib/arm64-v8a/libfoo.so" matches and is flattened to
                // path/libfoo.so by getFileName.
                if (name.startsWith(libraryPrefixStr) && !zipEntry.isDirectory()) {
                    final String folderPath = path + File.separator + getFileName(name);
                    final File entryDestination = new File(folderPath);
                    final File parentDirectory = entryDestination.getParentFile();
                    // A failure here throws into the outer catch, which ends the whole extraction
                    // with false.
                    if (!parentDirectory.exists() && !parentDirectory.mkdirs()) {
                        throw new IOException(PlaybackNativeLibrariesCopier.class.getSimpleName() +
                                ": Failed creating directory at " + parentDirectory.getAbsolutePath());
                    }

                    PlayerDLog.logf("PlaybackNativeLibrariesCopier: Updating file %s", name);

                    BufferedOutputStream bufferedOutputStream = null;
                    try {
                        bufferedOutputStream = new BufferedOutputStream(
                                new FileOutputStream(entryDestination));
                        // ByteStreams.copy stops at the end of the current entry and leaves
                        // zipInputStream open for getNextEntry.
                        ByteStreams.copy(zipInputStream, bufferedOutputStream);
                    } catch (final IOException e) {
                        PlayerDLog.warnf("PlaybackNativeLibrariesCopier: Failed copying library %s with %s",
                                entryDestination, e);
                        // One failed file doesn't stop the loop, but the false result keeps
                        // initializePath from writing the sentinel.
                        isSuccessful = false;
                    } finally {
                        // swallowIOException=false rethrows a close failure, which reaches the
                        // outer catch and ends extraction with false.
                        Closeables.close(bufferedOutputStream, false);
                    }
                }
            }

            return isSuccessful;
        } catch (final IOException ex) {
            PlayerDLog.errorf("PlaybackNativeLibrariesCopier: Failed extracting libraries with %s", ex);
            return false;
        } finally {
            Closeables.closeQuietly(zipInputStream);
        }
    }

    /**
     * Keeps only the last path segment, dropping the "lib/<abi>/" directories.
     */
    private String getFileName(final String filepath) {
        File tempFile = new File(filepath);
        return tempFile.getName();
    }
}
