package com.amazon.avod.content.smoothstream.manifest;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Keeps, for each stream index of a multi-period manifest, the identity of the stream it was first resolved to, so
 * that the stream index follows the same stream across periods and manifest refreshes.
 */
public class MultiPeriodStreamIndexSynchronizer {
    /**
     * A concurrent map makes putIfAbsent atomic. When two threads race to record the same index,
     * exactly one identity is kept and both then read that one.
     */
    private final ConcurrentMap<Integer, StreamIndexIdentity> mIdentityByIndex = new ConcurrentHashMap<>();

    public boolean containsIndex(final int index) {
        return mIdentityByIndex.containsKey(index);
    }

    /**
     * Records the identity of the index; the first identity recorded for an index stays.
     */
    public void putIdentityAtIndex(@Nonnull final StreamIndexIdentity identity, final int index) {
        // A later identity for a known index is ignored, not merged and not replaced.
        mIdentityByIndex.putIfAbsent(index, identity);
    }

    @Nullable
    public StreamIndexIdentity getStreamIndexId(final int index) {
        // Returns null for an index that has never been recorded.
        return mIdentityByIndex.get(index);
    }
}
