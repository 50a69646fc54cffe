package com.amazon.avod.media.framework.uriproxy;

import static com.google.common.base.Preconditions.checkNotNull;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Just a wrapper around LinkedHashMap that maintains a collection of
 * downloaded URIs that we can use in a Least-Recently-Used algorithm
 * to reduce our cache size.
 */
class UriCacheMap {
    private final Object mLock = new Object();

    private long mTotalSizeInBytes = 0L;
    /**
     * Uses insertion order, and containsThenUpdates re-inserts an entry to move it to the end, so
     * iteration runs from least to most recently used.
     */
    private final LinkedHashMap<URI, Long> mCacheMap;

    public UriCacheMap() {
        mCacheMap = new LinkedHashMap<URI, Long>();
    }

    public void add(final URI uri, long sizeInBytes) {
        checkNotNull(uri);

        synchronized (mLock) {
            mCacheMap.put(uri, sizeInBytes);
            // Re-adding an existing URI replaces its size in the map but adds the new size to the
            // total on top of the old one.
            mTotalSizeInBytes += sizeInBytes;
        }
    }

    /** Removes all items from the cache map. */
    public void clear() {
        synchronized (mLock) {
            mCacheMap.clear();
            mTotalSizeInBytes = 0;
        }
    }

    public boolean contains(final URI uri) {
        // These reads are not synchronized on mLock; callers that need consistency with writers
        // must hold their own lock, as UriProxy does with mSetsLock.
        return mCacheMap.containsKey(uri);
    }

    /**
     * @return True if the cache map contains this key and it was added to the collection
     * as the most recent item. Otherwise, returns false.
     */
    public boolean containsThenUpdates(final URI uri) {
        checkNotNull(uri);

        synchronized (mLock) {
            // Remove then put moves the entry to the end of the insertion order, marking it most
            // recently used; the total size is unchanged.
            Long fileSize = mCacheMap.remove(uri);
            if (fileSize == null) {
                return false;
            }

            mCacheMap.put(uri, fileSize);
        }

        return true;
    }

    public long getTotalSizeInBytes() {
        return mTotalSizeInBytes;
    }

    /** @return A view of the set of the URIs in the cache map. */
    public Set<URI> keys() {
        // The returned set is live and unsynchronized, so iterating it while another thread
        // changes the map can throw.
        return mCacheMap.keySet();
    }

    /**
     * Quick & dirty way to remove a URI from the cache map if we don't care
     * about the actual value.
     *
     * @return The removed URI, or null if the URI wasn't in the map.
     */
    public URI remove(final URI uri) {
        synchronized (mLock) {
            Long valueSize = mCacheMap.remove(uri);
            if (valueSize == null) {
                return null;
            }

            mTotalSizeInBytes -= valueSize;
        }

        return uri;
    }

    public int size() {
        return mCacheMap.size();
    }

    /**
     * Removes items from the cache map until the map size is equal to
     * the size of the url collection argument. Useful if many items have
     * already been removed from the cache map in bulk, and we need to align
     * it that collection that is was pushed to, but items can still be added
     * to the cache map while this method is getting called.
     */
    public void trimIfNotIn(final List<URI> urls) {
        synchronized (mLock) {
            // Returns early when nothing needs to go; otherwise removes, oldest first, entries not
            // in urls until the counts match.
            if (mCacheMap.size() <= urls.size()) {
                return;
            }

            Iterator<Map.Entry<URI, Long>> it = mCacheMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<URI, Long> entry = it.next();
                if (!urls.contains(entry.getKey())) {
                    mTotalSizeInBytes -= entry.getValue();
                    it.remove();

                    // Stops once the counts match, so entries absent from urls may stay if urls
                    // holds URIs the map does not.
                    if (mCacheMap.size() == urls.size()) {
                        break;
                    }
                }
            }
        }
    }

    /**
     * When the total size of the urls in the cache map drop below the given
     * trim point, iteration will be halted.
     *
     * @param trimPointInBytes The max amount of the total size that we wish to trim to. Trims will be stable under
     * multiple calls with the same argument.
     *
     * @return The list of URIs that were removed from the cache. Will be empty
     *     if no items were removed.
     */
    public List<URI> trimTo(final long trimPointInBytes) {
        List<URI> removedUris = new ArrayList<URI>();

        synchronized (mLock) {
            Iterator<Map.Entry<URI, Long>> it = mCacheMap.entrySet().iterator();

            // Evicts oldest first until the total is at or below the trim point, e.g. sizes 30,
            // 50, 40 with a trim point of 60 removes the first two, leaving 40.
            while (mTotalSizeInBytes > trimPointInBytes && it.hasNext()) {
                Map.Entry<URI, Long> entry = it.next();
                mTotalSizeInBytes -= entry.getValue();
                removedUris.add(entry.getKey());
                it.remove();
            }
        }

        return removedUris;
    }
}
