/*
 * Keeps a set of opaque download keys for the downloads that count as locally available.
 * initialize must complete first, because every other public or package method checks the latch.
 * initialize and updateAllDownloads apply the same rule to each download, while markAsAvailable
 * and markAsUnavailable change one key at a time. All access to the set locks on the set itself.
 */
package com.amazon.avod.userdownload.internal;

import com.amazon.avod.userdownload.UserDownload;
import com.amazon.avod.userdownload.UserDownloadLocation;
import com.amazon.avod.userdownload.UserDownloadState;
import com.amazon.avod.util.InitializationLatch;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * UserDownloadAvailabilityCache tracks, by opaque download key, which UserDownload objects are
 * available in local storage.
 */
public class UserDownloadAvailabilityCache {

    /**
     * Downloads in these states keep whatever entry they already have; they are neither added nor
     * removed.
     */
    private static ImmutableSet<UserDownloadState> INVALID_STATUS_LIST = ImmutableSet.of(UserDownloadState.QUEUEING, UserDownloadState.DELETED);

    /**
     * Serves as both the key store and its lock; every read and write happens inside a
     * synchronized block on it.
     */
    private final Set<String> mAvailableDownloadKeys = Sets.newHashSet();
    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);

    UserDownloadAvailabilityCache() { }

    /**
     * Arguments are null-checked before the latch starts, so a null argument fails before
     * initialization begins.
     */
    public void initialize(@Nonnull final ImmutableSet<UserDownload> allDownloads,
                           @Nonnull final ImmutableSet<String> availableDownloadKeys) {
        checkNotNull(allDownloads, "downloads");
        checkNotNull(availableDownloadKeys, "availableDownloadKeys");
        mInitializationLatch.start(60, TimeUnit.SECONDS);
        updateDownloadsInternal(allDownloads, availableDownloadKeys);
        mInitializationLatch.complete();
    }

    /**
     * Returns false for any download whose key was never added.
     */
    public boolean isDownloadAvailable(@Nonnull final UserDownload userDownload) {
        mInitializationLatch.checkInitialized();

        checkNotNull(userDownload, "userDownload");

        synchronized (mAvailableDownloadKeys) {
            return mAvailableDownloadKeys.contains(userDownload.getOpaqueDownloadKey());
        }
    }

    void markAsAvailable(@Nonnull final UserDownload userDownload) {
        mInitializationLatch.checkInitialized();

        checkNotNull(userDownload, "userDownload");

        synchronized (mAvailableDownloadKeys) {
            mAvailableDownloadKeys.add(userDownload.getOpaqueDownloadKey());
        }
    }

    /**
     * Removing a key that is not present leaves the set unchanged.
     */
    void markAsUnavailable(@Nonnull final UserDownload download) {
        mInitializationLatch.checkInitialized();

        checkNotNull(download, "download");
        synchronized (mAvailableDownloadKeys) {
            mAvailableDownloadKeys.remove(download.getOpaqueDownloadKey());
        }
    }

    /**
     * The set is not cleared first, so keys of downloads missing from this batch, or skipped by
     * the rule, keep their current state.
     */
    void updateAllDownloads(@Nonnull final ImmutableSet<UserDownload> downloads,
                            @Nonnull final ImmutableSet<String> availableDownloadKeys) {
        mInitializationLatch.checkInitialized();
        checkNotNull(downloads, "downloads");
        checkNotNull(availableDownloadKeys, "availableDownloadKeys");

        updateDownloadsInternal(downloads, availableDownloadKeys);
    }

    /**
     * The lock is held for the whole loop, so a reader sees a batch either fully applied or not at
     * all.
     */
    private void updateDownloadsInternal(@Nonnull final ImmutableSet<UserDownload> downloads,
                                         @Nonnull final ImmutableSet<String> availableDownloadKeys) {
        synchronized (mAvailableDownloadKeys) {
            for (final UserDownload download : downloads) {
                updateDownloadInCache(download, availableDownloadKeys);
            }
        }
    }

    private void updateDownloadInCache(final UserDownload download,
                                       @Nonnull final ImmutableSet<String> availableDownloadKeys) {

        final String downloadKey = download.getOpaqueDownloadKey();

        // Downloads without progress or in an invalid state keep their current cache entry.
        if (download.getPercentage() == 0 || INVALID_STATUS_LIST.contains(download.getState())) {
            return;
        }

        // Internal-storage downloads count as available whatever the key set says; other downloads
        // count only if their key is listed. For example, an SD-card download at 40% whose key is
        // not listed is removed.
        if (download.getUserDownloadLocation() == UserDownloadLocation.INTERNAL_STORAGE
                || availableDownloadKeys.contains(downloadKey)) {
            mAvailableDownloadKeys.add(downloadKey);
        } else {
            mAvailableDownloadKeys.remove(downloadKey);
        }
    }

}
