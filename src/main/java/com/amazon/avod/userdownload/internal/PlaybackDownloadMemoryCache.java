package com.amazon.avod.userdownload.internal;

import com.amazon.avod.userdownload.PlaybackDownload;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.util.HashMap;
import java.util.Map;

/**
 * Container for a set of Downloads and provides fast lookups.
 */
public class PlaybackDownloadMemoryCache {
    /**
     * In memory cache of {@link PlaybackDownload}s from persistence.
     */
    private ImmutableSet<PlaybackDownload> mDownloadsMemoryCache = ImmutableSet.of();

    /**
     * A map containing a mapping of downloads that were in the mDownloadMemoryCache. This is used to
     * make the {@link #getIfPresent(PlaybackDownload)} calls quicker so that we
     * don't need to iterate over mDownloadsMemoryCache ({@link ImmutableSet}) to know whether it is present
     * or not.
     */
    private final Map<PlaybackDownload, PlaybackDownload> mDownloadsLookupMemoryCache = new HashMap<>();

    /**
     * Create a new instance of {@link PlaybackDownloadMemoryCache} for existing downloads on the device.
     * 
     * @param downloads Existing downloads
     */
    public PlaybackDownloadMemoryCache(ImmutableSet<PlaybackDownload> downloads) {
        // A null set fails here, before any field is touched.
        Preconditions.checkNotNull(downloads, "downloads");

        // The set is kept as given; the lookup map below is built from it, so both start with the
        // same entries.
        mDownloadsMemoryCache = downloads;

        // Each download maps to itself, so a lookup with an equal query returns the cached
        // instance rather than the query.
        for (final PlaybackDownload existingDownload : downloads) {
            mDownloadsLookupMemoryCache.put(existingDownload, existingDownload);
        }
    }

    /**
     * Refreshes every cached download, then adds {@code download} to the cache.
     * 
     * @param download A {@link PlaybackDownload} to add.
     */
    public void addAndResolve(final PlaybackDownload download) {
        // Every cached download is passed to update, which rebuilds the set once per entry; with n
        // cached downloads, adding one costs n rebuilds.
        for (final PlaybackDownload cachedDownload : mDownloadsMemoryCache) {
            // update synchronously
            update(cachedDownload);
        }

        // ImmutableSet keeps the first of equal elements, so if an equal download is already
        // cached the new one is dropped from the set, while the map below still points at the new
        // one.
        mDownloadsMemoryCache = ImmutableSet.<PlaybackDownload>builder()
                                            .addAll(mDownloadsMemoryCache)
                                            .add(download)
                                            .build();
        // The map entry is replaced when an equal key exists, so lookups return the newest
        // instance even when the set kept the older one.
        mDownloadsLookupMemoryCache.put(download, download);
    }

    /**
     * @return All downloads in the cache
     */
    public ImmutableSet<PlaybackDownload> getAllDownloads() {
        return mDownloadsMemoryCache;
    }

    /**
     * Looks up a download in the cache and returns the cached instance if there is one.
     * 
     * @param searchQuery a {@link PlaybackDownload} to search
     * @return the {@link Optional} {@link PlaybackDownload}
     */
    public Optional<PlaybackDownload> getIfPresent(final PlaybackDownload searchQuery) {
        // The map is keyed by equality, so the returned instance may differ in fields not used by
        // equals from the query.
        final PlaybackDownload inMemoryAsinKey = mDownloadsLookupMemoryCache.get(searchQuery);
        return Optional.fromNullable(inMemoryAsinKey);
    }

    /**
     * Removes a {@link PlaybackDownload} from the cache.
     * <p>
     * Remove is executed on the caller's thread (the cache is hosted in memory, this call will not take long). The
     * caller is responsible for deleting any files associated with the download from disk.
     * 
     * @param download to remove from the cache.
     * @return always true
     */
    public boolean remove(final PlaybackDownload download) {
        final ImmutableSet.Builder<PlaybackDownload> newMemoryCache = ImmutableSet.builder();
        for (final PlaybackDownload dl : mDownloadsMemoryCache) {
            // Removal uses equality, so every element equal to the argument is dropped, not just
            // one instance.
            if (!Objects.equal(dl, download)) {
                newMemoryCache.add(dl);
            } else {
                PlayerDLog.logf("DWNLD_SDK Removing %s from memory cache", download.toString());
            }
        }
        // Removing an absent download still rebuilds the set unchanged and returns true.
        mDownloadsMemoryCache = newMemoryCache.build();

        // The map key is removed by equality, matching the filtering above.
        mDownloadsLookupMemoryCache.remove(download);
        return true;
    }

    /**
     * Update a {@link PlaybackDownload} in the cache. A download must already exist before it will
     * be updated.
     *
     * @param download the {@link PlaybackDownload} to update
     */
    public void update(final PlaybackDownload download) {
        final Optional<PlaybackDownload> oldDownload = getIfPresent(download);
        updateInternal(download, oldDownload);
    }

    private void updateInternal(
            final PlaybackDownload download,
            final Optional<PlaybackDownload> oldDownload) {
        // This check only warns; the early return below keeps the cache unchanged when the old
        // entry is missing.
        Preconditions2.checkStateWeakly(oldDownload.isPresent(),
                                        "DWNLD_SDK Update cannot add a new download: %s",
                                        download);
        if (!oldDownload.isPresent()) {
            // should never happen. The first check should raise the alarm to developers but on the chance that the
            // check is ignored skip doing anything.
            return;
        }

        final PlaybackDownload previousDownload = oldDownload.get();
        final ImmutableSet.Builder<PlaybackDownload> newDownloads = ImmutableSet.builder();
        // The new download goes in first, so if an equal download remains below, ImmutableSet
        // keeps the new one and drops the later equal one.
        newDownloads.add(download);

        // keep everything except the exact old instance
        for (final PlaybackDownload dl : mDownloadsMemoryCache) {
            // Identity is compared, not equality: only the exact old instance is skipped, so a
            // different instance equal to the new download is de-duplicated by the builder
            // instead.
            if (dl != previousDownload) {
                newDownloads.add(dl);
            }
        }

        mDownloadsMemoryCache = newDownloads.build();
        // The old download's map entry is removed first, so getIfPresent no longer finds it by an
        // old key that has changed.
        mDownloadsLookupMemoryCache.remove(previousDownload);
        mDownloadsLookupMemoryCache.put(download, download);
    }

    /**
     * Replaces {@code oldDownload} in the cache with {@code updatedDownload}.
     *
     * @param updatedDownload the {@link PlaybackDownload} to store
     * @param oldDownload the {@link PlaybackDownload} to replace
     */
    public void updateWithDifferentDownloadKey(
            final PlaybackDownload updatedDownload,
            final PlaybackDownload oldDownload) {
        Preconditions.checkNotNull(updatedDownload, "updatedDownload");
        Preconditions.checkNotNull(oldDownload, "oldDownload");

        // Wrapping the old download in a present Optional skips the lookup, so it is replaced even
        // if it is not the instance the map holds.
        updateInternal(updatedDownload, Optional.of(oldDownload));
    }

}
