package com.amazon.avod.content.smoothstream.storage;

/**
 * The operations on the card cache that are timed, counted and logged: loading and storing a fragment, and
 * the four ways a fragment leaves the cache (after an error, on expiry, when the cache is cleared, and when
 * the least recently used entries are evicted to keep the cache within its size).
 */
public enum CardCacheOperation {
    /**
     * Names must match CardCacheMetrics counter and timer constants, which are looked up by name.
     */
    LOAD,
    STORE,
    EVICT_ERR,
    EVICT_TTL,
    EVICT_CLR,
    EVICT_LRU
}
