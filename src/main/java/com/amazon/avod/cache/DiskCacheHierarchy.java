package com.amazon.avod.cache;

import android.content.Context;

import com.amazon.avod.fileio.DiskUtils;
import com.amazon.avod.http.internal.TokenKey;
import com.amazon.avod.http.internal.TokenKeyProvider;
import com.amazon.avod.identity.HouseholdInfo;
import com.amazon.avod.identity.User;
import com.amazon.avod.profile.model.ProfileModel;
import com.amazon.avod.util.DLog;
import com.google.common.base.Joiner;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.io.File;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

/**
 * Responsible for tracking all {@link DiskCache}s across the lifecycle of the app and disposing any
 * obsolete data on disk when not needed.  Disk locations are sub-divided by owner of the data as well
 * as current profile and account in use.
 */
class DiskCacheHierarchy {
    static final DiskSpec DEFAULT_CACHE_SPEC =
            new DiskSpec(DiskLocation.CACHE, CacheOwner.DEFAULT, null);

    /**
     * Represents location(s) on device storage for disk cache data.
     */
    @SuppressWarnings("UnusedDeclaration")
    enum DiskLocation {
        /**
         * This is the only location where the DEFAULT owner is allowed.
         */
        CACHE,  // application cache; deleted automatically when disk space is low
        FILES,  // persistent storage; intended for more permanent data but automatically deleted when app is uninstalled
        CUSTOM; // custom location; caller owns deletion of this instance
    }

    private abstract class MigrationRunner {
        abstract void runMigrationIfNeeded(DiskSpec diskSpec);
    }

    @GuardedBy("mDiskCacheLifecycleLock")
    private Map<CacheOwner, MigrationRunner> mAccountMigrationRunners;
    @GuardedBy("mDiskCacheLifecycleLock")
    private Map<CacheOwner, MigrationRunner> mDefaultProfileMigrationRunners;
    /*
     * Disk caches are globally managed by which profile+account combo is currently active.
     * If either of those change then all the currently active disk caches need to be invalidated
     * at the time of the change (lifecycle event) to ensure no new in-memory cache instances do
     * incorrect loading from disk.
     */
    @GuardedBy("mDiskCacheLifecycleLock")
    private Map<String, DiskCache> mDiskCaches;

    private Object mDiskCacheLifecycleLock;

    private Context mContext;

    /**
     * The disk locations lie under the application's cache and files directories. No owner's
     * migration runner is known yet (TokenKeyMigration's renames are empty), so
     * {@link #getOrCreateDiskCache} runs only the runners that are present.
     */
    DiskCacheHierarchy(@Nonnull final Context context) {
        mContext = Preconditions.checkNotNull(context, "context");
        mDiskCacheLifecycleLock = new Object();
        mDiskCaches = new java.util.HashMap<>();
        mAccountMigrationRunners = new java.util.EnumMap<>(CacheOwner.class);
        mDefaultProfileMigrationRunners = new java.util.EnumMap<>(CacheOwner.class);
    }

    /**
     * A value class to carry info used by DiskCacheHierarchy to resolve a DiskCache for a specific owner.
     */
    static class DiskSpec {
        final DiskLocation location;
        final CacheOwner owner;
        final File customRoot;

        /**
         * Construct a spec by defining the location, owner, and root.
         * @param location Either a built-in location (CACHE, FILES) or a CUSTOM location
         * @param owner The owner which determines which sub-directory under the specified location is used
         * @param customRoot For CUSTOM locations, must be the absolute path of the desired directory;
         *                   ignored for built-in locations
         */
        DiskSpec(@Nonnull final DiskLocation location,
                 @Nonnull final CacheOwner owner,
                 @Nullable final File customRoot) {
            this.location = Preconditions.checkNotNull(location, "location");

            // Keeps DEFAULT owner data in the cache location only.
            if (location != DiskLocation.CACHE) {
                Preconditions.checkArgument(owner != CacheOwner.DEFAULT,
                        "A feature-specific owner must be given for locations outside of %s", location);
            }
            this.owner = Preconditions.checkNotNull(owner, "owner");

            // The custom root is kept only for CUSTOM, so it takes part in the memory key only for
            // that location.
            if (location == DiskLocation.CUSTOM) {
                Preconditions.checkArgument(customRoot != null && customRoot.isAbsolute(),
                        "An absolute root required with location %s", location);
                this.customRoot = customRoot;
            } else {
                this.customRoot = null;
            }
        }

        @Override
        public String toString() {
            return MoreObjects.toStringHelper(this)
                    .add("location", location)
                    .add("owner", owner)
                    .add("customRoot", DLog.maskString(customRoot))
                    .toString();
        }
    }

    /**
     * Gets or creates a disk cache for the given spec and token key and tracks it for use in the current
     * Identity state of the application.
     */
    @Nonnull
    DiskCache getOrCreateDiskCache(@Nonnull final DiskSpec diskSpec,
                                   @Nullable final TokenKey tokenKey) {
        Preconditions.checkNotNull(diskSpec, "diskSpec");

        synchronized (mDiskCacheLifecycleLock) {
            // Caches are keyed by location, owner, custom root and account/profile ids, so each
            // identity gets its own DiskCache instance.
            String memoryKey = getMemoryKey(diskSpec, tokenKey);

            DiskCache diskCache = mDiskCaches.get(memoryKey);
            if (diskCache != null) {
                DLog.devf("DiskCacheHierarchy: returning existing DiskCache for %s, %s out of %d managed instances.",
                        diskSpec, tokenKey, mDiskCaches.size());
                return diskCache;
            }

            // Run any pending migrations before creating a new cache for this owner.
            MigrationRunner accountRunner = mAccountMigrationRunners.get(diskSpec.owner);
            if (accountRunner != null) {
                accountRunner.runMigrationIfNeeded(diskSpec);
            }
            MigrationRunner profileRunner = mDefaultProfileMigrationRunners.get(diskSpec.owner);
            if (profileRunner != null) {
                profileRunner.runMigrationIfNeeded(diskSpec);
            }

            File root = getCacheRoot(diskSpec, tokenKey);
            diskCache = new DiskCache(root);
            mDiskCaches.put(memoryKey, diskCache);

            DLog.logf("DiskCacheHierarchy: created DiskCache for %s, %s; now managing %d instances. Root %s.",
                    diskSpec, tokenKey, mDiskCaches.size(), DLog.maskString(root));
            return diskCache;
        }
    }

    /**
     * Validates the owner- and user- based disk cache locations of all active and previous users against
     * the given Household, removing the stored state corresponding to users no longer part of it.
     *
     * This will invalidate any active DiskCaches in the memory cache for all owners, as the in-memory
     * state will no longer be valid. The next call to {@link #getOrCreateDiskCache(DiskSpec, TokenKey)}
     * will create a new DiskCache.
     */
    void cleanupOrphanedUserData(@Nonnull final HouseholdInfo household) {
        // Computed outside the lock since it touches only the household.
        final ImmutableSet<String> inUseDirectories = getInUseOwnerDirectories(household);

        synchronized (mDiskCacheLifecycleLock) {
            // Invalidate first so holders of old instances stop writing before the directories are
            // deleted beneath them.
            for (DiskCache diskCache : mDiskCaches.values()) {
                diskCache.invalidateDirectory();
            }
            mDiskCaches.clear();

            DiskCacheUtils.deleteExcept(
                    getLocationRoot(DiskLocation.FILES),
                    inUseDirectories,
                    "files");
            DiskCacheUtils.deleteExcept(
                    getLocationRoot(DiskLocation.CACHE),
                    inUseDirectories,
                    "cache");
        }

        // Runs outside the lock; the legacy paths are outside the responseCache roots.
        deleteLegacyCacheLocations();
    }

    /**
     * Remove any legacy (non-hierarchical filesystem structure) cache locations that are no longer
     * created.
     */
    private void deleteLegacyCacheLocations() {
        // Old cache location
        DiskUtils.deleteFile(
                new File(mContext.getCacheDir(), "serverResponseCaches"));
        // Old files locations for individual cache portions
        DiskUtils.deleteFile(
                new File(mContext.getFilesDir(), "AppStartupConfig"));
        DiskUtils.deleteFile(
                new File(mContext.getFilesDir(), "StringBundles"));
        DiskUtils.deleteFile(
                new File(mContext.getFilesDir(), "DetailPage"));
    }

    private static ImmutableSet<String> getInUseOwnerDirectories(@Nonnull final HouseholdInfo household) {
        Preconditions.checkNotNull(household, "household");

        ImmutableSet.Builder<String> setBuilder = ImmutableSet.builder();
        // Default account, no-profile directory
        setBuilder.add(DiskCacheUtils.tokenKeyToDirectoryName(null));

        // With no current user only the null-key directory survives, so all account and profile
        // directories are deleted.
        if (household.getCurrentUser().isPresent()) {
            User user = household.getCurrentUser().get();

            setBuilder.add(DiskCacheUtils.tokenKeyToDirectoryName(
                    TokenKeyProvider.forAccount(user.getAccountId())));

            for (ProfileModel profileModel : household.getProfiles().getAllProfiles()) {
                setBuilder.add(DiskCacheUtils.tokenKeyToDirectoryName(
                        TokenKeyProvider.forProfile(user.getAccountId(), profileModel.getProfileId())));
            }
        }

        return setBuilder.build();
    }

    private static String getMemoryKey(@Nonnull final DiskSpec diskSpec,
                                       @Nullable final TokenKey tokenKey) {
        // Nulls become empty strings, so with tokenKey null the key is like "CACHE|DEFAULT||||".
        return Joiner.on('|')
                .useForNull("")
                .join(diskSpec.location,
                        diskSpec.owner,
                        diskSpec.customRoot,
                        tokenKey == null ? null : tokenKey.getAccountDirectedId(),
                        tokenKey != null ? tokenKey.getProfileDirectedId() : null);
    }

    /*
     * It is done as:
     *      Built-in: <location root>/<token key directory>/<owner directory>
     *      Custom: the custom root itself
     */
    private File getCacheRoot(@Nonnull final DiskSpec diskSpec,
                              @Nullable final TokenKey tokenKey) {
        if (diskSpec.location == DiskLocation.CUSTOM) {
            // Custom caches skip the per-token directory, so the caller owns isolating users.
            return diskSpec.customRoot;
        } else {
            File ownerRoot = getCacheOwnerRoot(diskSpec.location, tokenKey);
            return new File(ownerRoot, diskSpec.owner.getDirectoryName());
        }
    }

    /**
     * @param location Can not be {@link DiskLocation#CUSTOM}
     *
     * @return Directory, not guaranteed to exist, under which the cache files for this owner go
     */
    private File getCacheOwnerRoot(@Nonnull final DiskLocation location, @Nullable final TokenKey tokenKey) {
        return new File(getLocationRoot(location), DiskCacheUtils.tokenKeyToDirectoryName(tokenKey));
    }

    /**
     * @param diskLocation Only FILES and CACHE, the built-in roots, are valid
     */
    private File getLocationRoot(final DiskLocation diskLocation) {
        if (diskLocation == DiskLocation.CACHE) {
            return new File(mContext.getCacheDir().getAbsoluteFile(), "responseCache");
        } else if (diskLocation == DiskLocation.FILES) {
            return new File(mContext.getFilesDir().getAbsoluteFile(), "responseCache");
        } else {
            // CUSTOM has no built-in root; callers must resolve it through the spec's customRoot.
            throw new IllegalStateException(
                    String.format(Locale.US, "Root calculation unsupported for %s", diskLocation));
        }
    }
}
