package com.amazon.avod.userdownload;

import amazon.android.config.ConfigBase;

import android.util.Pair;

import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Joiner;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.io.File;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * {@code PlaybackDownloadLocationConfig} is a locus of common location-based tasks we need to perform to get absolute
 * download locations given a relative path and/or download location.
 */
public class PlaybackDownloadLocationConfig extends ConfigBase {
    private final StorageHelper mStorageHelper;

    // Preferred download location.
    private UserDownloadLocation mDownloadLocation;

    // App-specific path prefix appended to the download root.
    private String mPlaybackDownloadRootPrefix;

    public PlaybackDownloadLocationConfig(@Nonnull final StorageHelper storageHelper) {
        super("com.amazon.avod.userdownload.DownloadLocationConfig");

        checkNotNull(storageHelper, "storageHelper");
        mStorageHelper = storageHelper;
        // Defaults to internal storage with no root prefix until the setters are called.
        mDownloadLocation = UserDownloadLocation.INTERNAL_STORAGE;
        mPlaybackDownloadRootPrefix = "";
    }

    /**
     * Get the best available {@link UserDownloadLocation} based on the given preferred location.
     */
    private UserDownloadLocation getBestAvailableLocation(@Nonnull final UserDownloadLocation preferredLocation) {
        checkNotNull(preferredLocation, "preferredLocation");

        // Check SD card for best match
        if (preferredLocation == UserDownloadLocation.SD_CARD && mStorageHelper.getExternalPlaybackDownloadDir().isPresent()) {
            return UserDownloadLocation.SD_CARD;
        }

        // Emulated storage is the next best option
         if (shouldDownloadToEmulatedStorage()) {
            return  UserDownloadLocation.EMULATED_STORAGE;
        }

        // If none are available, fall back to internal storage
         return UserDownloadLocation.INTERNAL_STORAGE;
    }

    /**
     * Retrieves the first part of a user "title id".  This "title id" is not guaranteed to always be a reasonable requested title id.
     */
    @Deprecated
    public static String getBestEffortTitleIdFromRelativePath(@Nonnull final String relativePath) {
        checkNotNull(relativePath, "relativePath");
        // The path is split on hyphens and the last five pieces are taken as the UUID added by
        // getRelativePathFromTitleId. For example, "abc-" plus a UUID splits into 6 parts and
        // returns "abc". A path with fewer than 6 parts is returned unchanged.
        String[] dirMatchers = relativePath.split("-");
        if (dirMatchers.length < 6) {
            // Non-conforming path, bail out request
            return relativePath;
        }

        // Leaving out last five UUID constituents in relative path (e.g. to create titleId for most common case)
        return Joiner.on('-').join(Lists.newArrayList(dirMatchers).subList(0, dirMatchers.length - 5));
    }

    /**
     * Returns the proper root directory to download content to, based on the given {@code UserDownloadLocation},
     * that has been annotated with our custom app directory (if any).
     */
    private Optional<File> getDownloadRoot(@Nonnull final UserDownloadLocation container) {
        // Get location of the device's internal storage
        if (container == UserDownloadLocation.INTERNAL_STORAGE) {
            return rootPrefixAnnotate(mStorageHelper.getInternalPlaybackDownloadDir());
        }

        // Directory on the primary (emulated) storage
        if (container == UserDownloadLocation.EMULATED_STORAGE) {
            return rootPrefixAnnotate(mStorageHelper.getEmulatedPlaybackDownloadDir());
        }

        // Returns a root directory located on a removable media (like an SD card)
        // Return absent if not present
        if (container == UserDownloadLocation.SD_CARD) {
            // A missing SD card directory becomes null here, and rootPrefixAnnotate turns it into
            // absent.
            return rootPrefixAnnotate(mStorageHelper.getExternalPlaybackDownloadDir().orNull());
        }

        return Optional.absent();
    }

    private Optional<File> rootPrefixAnnotate(@Nullable final File root) {
        if (root == null) {
            return Optional.absent();
        }

        // A null or empty prefix leaves the root as it is; otherwise the prefix becomes a
        // subdirectory under the root.
        if (Strings.isNullOrEmpty(mPlaybackDownloadRootPrefix)) {
            return Optional.of(root);
        }

        return Optional.of(new File(root, mPlaybackDownloadRootPrefix));
    }

    private boolean shouldDownloadToEmulatedStorage() {
        final GeneralDownloadConfig generalDownloadConfig = GeneralDownloadConfig.getInstance();
        // Only when enabled by config and the external storage is emulated.
        return generalDownloadConfig.shouldDownloadToEmulatedStorage() && mStorageHelper.isExternalStorageEmulated();
    }

    /**
     * @param relativePath A relative path that we want to transform into an absolute path representing a file
     * @return An absolute path representation of {@code relativePath} for the provided container; {@code relativePath}
     * itself if it is already absolute.  Returns an absent {@code Optional()} if {@code relativePath} is null or the
     * container root is unavailable.  Intended for use during reads.
     */
    public Optional<File> getAbsoluteStoragePathIfAvailable(@Nonnull final UserDownloadLocation container, @Nullable final File relativePath) {
        // Absolute paths are returned before the container is checked, so a null container is
        // allowed for them.
        if (relativePath == null) {
            return Optional.absent();
        } else if (relativePath.isAbsolute()) {
            return Optional.of(relativePath);
        }

        checkNotNull(container, "location");
        final File containerRoot = getDownloadRoot(container).orNull();
        if (containerRoot == null) {
            PlayerDLog.warnf("DWNLD_SDK Unable to get absolute storage path for a download on %s", container.getPersistenceName());
            return Optional.absent();
        }

        // No fallback is used here, unlike getBestAvailableAbsolutePath, so a read never resolves
        // to a different volume.
        return Optional.of(new File(containerRoot, relativePath.getPath()));
    }

    /**
     * @param container A container we'd like to use to generate an absolute storage path
     * @param relativePath A relative path that we want to transform into an absolute path representing a file
     * @return A pair of the best available {@link UserDownloadLocation} for the given container and the absolute path
     * built from the given container's root (or internal storage, if that root is unavailable) and relative path.
     */
    public Pair<UserDownloadLocation, File> getBestAvailableAbsolutePath(@Nonnull final UserDownloadLocation container, @Nonnull final File relativePath) {
        checkNotNull(container, "location");
        checkNotNull(relativePath, "relativePath");

        // The root is taken from the best available location. If that root is unavailable, both the
        // location and the root fall back to internal storage, with the root prefix applied.
        final UserDownloadLocation bestLocation = getBestAvailableLocation(container);
        final Optional<File> bestRoot = getDownloadRoot(bestLocation);
        final UserDownloadLocation downloadLocation = bestRoot.isPresent() ? bestLocation : UserDownloadLocation.INTERNAL_STORAGE;
        final File downloadRoot = bestRoot.isPresent() ? bestRoot.get() : getDownloadRoot(UserDownloadLocation.INTERNAL_STORAGE).get();

        return Pair.<UserDownloadLocation, File>create(downloadLocation, new File(downloadRoot, relativePath.getPath()));
    }

    public String getDownloadLocationRootPrefix() {
        return mPlaybackDownloadRootPrefix;
    }

    public UserDownloadLocation getPreferredDownloadLocation() {
        return mDownloadLocation;
    }

    /**
     * Generates a relative path for the given {@code titleId}.
     * Note, this is not meant to be a reversible transformation.
     *
     * @param titleId A titleId we'd like to map to a relative storage path
     * @return A relative storage-friendly path built off of the {@code titleId}
     */
    public File getRelativePathFromTitleId(@Nonnull final String titleId) {
        checkNotNull(titleId, "titleId");

        // A random UUID is added, so each call gives a new path even for the same title id. The
        // null parent makes the result relative.
        return new File((String) null, new StringBuilder(titleId).append("-").append(UUID.randomUUID()).toString());
    }

    public void setDownloadLocationRootPrefix(@Nonnull final String rootPrefix) {
        checkNotNull(rootPrefix, "rootPrefix");

        mPlaybackDownloadRootPrefix = rootPrefix;
    }

    public void setPreferredDownloadLocation(final UserDownloadLocation downloadLocation) {
        // Accepts null without any check, unlike the other setters.
        mDownloadLocation = downloadLocation;
    }
}
