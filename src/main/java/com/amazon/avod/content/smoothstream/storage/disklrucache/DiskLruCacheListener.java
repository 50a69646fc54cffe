package com.amazon.avod.content.smoothstream.storage.disklrucache;

import com.amazon.avod.content.smoothstream.storage.CardCacheOperation;
import com.amazon.avod.content.smoothstream.storage.CardCacheStatistics;

import javax.annotation.Nonnull;

/**
 * Told by a {@link DiskLruCache} of its removals, and asked which entries it must not evict.
 */
public interface DiskLruCacheListener {
    /**
     * Called when an entry is about to be removed (its values are still readable during the call).
     */
    void onDelete(@Nonnull String key, DiskLruCache diskCache, CardCacheOperation type);

    /**
     * @return whether the entry is in use, so eviction for size must pass it over.
     */
    boolean isKeyInUse(@Nonnull String key);

    /**
     * @return the statistics where the cache counts and times the evictions it makes itself.
     */
    CardCacheStatistics getStatistics();
}
