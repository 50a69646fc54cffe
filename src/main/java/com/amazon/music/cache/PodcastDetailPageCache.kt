package com.amazon.music.cache

import android.net.Uri
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * In-memory cache for Podcast detail page API responses.
 *
 * Each cache entry stores a timestamp that is updated when a refresh starts, see [tryBeginRefresh].
 */
object PodcastDetailPageCache {

    // Endpoints that should be cached
    private val CACHABLE_ENDPOINTS = setOf("showPodcast")

    // Query parameters to exclude caching
    private const val DEEPLINK_KEY = "deeplink"
    private const val PAGINATION_PARAM = "next"
    private const val SORT_ORDER_PARAM = "sortOrder"
    private const val SEASON_PARAM = "season"
    private const val ID_PARAM = "id"

    // Configuration
    private const val MAX_ENTRIES = 15

    // Minimum interval between two refreshes of the same entry.
    private const val REFRESH_INTERVAL_MS = 60L * 1000L

    private val logger: Logger = LoggerFactory.getLogger(PodcastDetailPageCache::class.java)

    data class Entry(val response: String, val timestampMs: Long)

    // Bounded cache in insertion order; the oldest entry is evicted beyond MAX_ENTRIES.
    // Concurrency: all reads / writes go through `lock`.
    private val cache = object : LinkedHashMap<String, Entry>(
        MAX_ENTRIES,
        0.75f,
        /* accessOrder = */ false
    ) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Entry>): Boolean {
            return size > MAX_ENTRIES
        }
    }

    private val lock = Any()

    /**
     * Returns true if this request is eligible for cache.
     * Not cachable if:
     *   - endpoint not in CACHABLE_ENDPOINTS
     *   - client info contains a `deeplink` key
     *   - URL has `deeplink` query param
     *   - URL has `next` query param (pagination)
     *   - URL has `sortOrder` query param (sort toggle)
     *   - URL has `season` query param (season picker)
     *   - URL has no `id=` query param
     */
    @JvmStatic
    fun isCachable(url: String?, clientInformationMap: Map<String, *>?): Boolean {
        if (url.isNullOrBlank()) return false
        return try {
            val uri = Uri.parse(url)
            val endpoint = uri.pathSegments.lastOrNull()
            if (endpoint !in CACHABLE_ENDPOINTS) return false
            if (clientInformationMap?.containsKey(DEEPLINK_KEY) == true) return false
            if (uri.queryParameterNames?.contains(DEEPLINK_KEY) == true) return false
            // Blank values of next, sortOrder and season are ignored, matching the id blank check.
            if (!uri.getQueryParameter(PAGINATION_PARAM).isNullOrBlank()) return false
            if (!uri.getQueryParameter(SORT_ORDER_PARAM).isNullOrBlank()) return false
            if (!uri.getQueryParameter(SEASON_PARAM).isNullOrBlank()) return false
            val id = uri.getQueryParameter(ID_PARAM)
            if (id.isNullOrBlank()) return false
            true
        } catch (e: Exception) {
            logger.error("Error parsing URL for Podcast DP cachability: $url", e)
            false
        }
    }

    /** Returns the stored response body, or null if missing. Does NOT auto-refresh the timestamp; see [tryBeginRefresh]. */
    @JvmStatic
    fun getCachedPodcastDetailResponse(accountId: String?, url: String?): String? {
        // The key uses only account, endpoint and id, so a sorted or seasoned URL with the same id
        // would map to the default entry; isCachable keeps those from being stored.
        val key = keyFor(accountId, url) ?: return null
        val entry = synchronized(lock) { cache[key] }
        logger.debug(if (entry != null) "Podcast DP cache HIT" else "Podcast DP cache MISS")
        return entry?.response
    }

    /** Store / replace the cached response. */
    @JvmStatic
    fun cachePodcastDetailResponse(accountId: String?, url: String?, response: String?) {
        if (response == null) return
        val key = keyFor(accountId, url) ?: return
        synchronized(lock) {
            // Storing resets the timestamp, so a fresh write also blocks tryBeginRefresh for the
            // next REFRESH_INTERVAL_MS.
            cache[key] = Entry(response, System.currentTimeMillis())
        }
        logger.debug("Cached Podcast DP response, size: ${response.length}")
    }

    @JvmStatic
    fun clearPodcastDetailCache(accountId: String?, url: String?) {
        val key = keyFor(accountId, url) ?: return
        synchronized(lock) { cache.remove(key) }
    }

    @JvmStatic
    fun clearAll() {
        synchronized(lock) { cache.clear() }
        logger.debug("Cleared all Podcast DP cache entries")
    }

    /**
     * Atomically attempt to claim the right to run a refresh for `url`. Returns true, and stamps
     * the entry with the current time, if a cached entry exists that is older than
     * [REFRESH_INTERVAL_MS]; returns false if there is no entry or it was stamped less than
     * [REFRESH_INTERVAL_MS] ago.
     */
    @JvmStatic
    fun tryBeginRefresh(accountId: String?, url: String?): Boolean =
        tryBeginRefresh(accountId, url, System.currentTimeMillis())

    // Variant with an explicit current time.
    @JvmStatic
    internal fun tryBeginRefresh(accountId: String?, url: String?, nowMs: Long): Boolean {
        // Without a key there is nothing to refresh, so the claim is refused rather than granted.
        val key = keyFor(accountId, url) ?: return false
        // Check and stamp happen under one lock so two concurrent callers cannot both see a stale
        // entry and both get true.
        synchronized(lock) {
            val existing = cache[key] ?: return false
            // Inclusive bound: with a stamp at 0, nowMs 60000 is refused and 60001 succeeds. A
            // clock moving backwards gives a negative difference and is refused too.
            if (nowMs - existing.timestampMs <= REFRESH_INTERVAL_MS) return false
            // Entry is immutable; store a copy carrying the new timestamp.
            cache[key] = existing.copy(timestampMs = nowMs)
            // The stamp moves on claim, not on completion; if the refresh fails, the next attempt
            // waits another full interval.
            return true
        }
    }

    /** accountId + endpoint + id. Returns null if any component is missing. */
    private fun keyFor(accountId: String?, url: String?): String? {
        // A missing account makes every operation a no-op or miss, so entries are never shared
        // across accounts.
        if (accountId.isNullOrBlank() || url.isNullOrBlank()) return null
        return try {
            val uri = Uri.parse(url)
            val endpoint = uri.pathSegments.lastOrNull() ?: return null
            val id = uri.getQueryParameter(ID_PARAM)?.takeIf { it.isNotBlank() } ?: return null
            "$accountId::$endpoint::$id"
        } catch (e: Exception) {
            null
        }
    }
}
