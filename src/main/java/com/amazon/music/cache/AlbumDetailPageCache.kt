package com.amazon.music.cache

import android.net.Uri
import org.slf4j.LoggerFactory

/**
 * Caches Album Detail Page REST responses, keyed per account, endpoint and album id.
 *
 * Applies to both:
 *  - `showCatalogAlbum`
 *  - `showLibraryAlbum`
 *
 * Deeplink-tagged and pagination (`next=`) requests are not cachable.
 *
 * Key format: `"$accountId::$endpoint::$albumId"`
 *
 * Thread-safe via a [synchronized]-guarded [LinkedHashMap] that evicts its oldest entries.
 */
object AlbumDetailPageCache {
    private val logger = LoggerFactory.getLogger(AlbumDetailPageCache::class.java)

    /** Max number of entries to keep. Oldest entries are evicted beyond this. */
    private const val MAX_ENTRIES = 15

    /** TTL after which cached entries are considered expired (ms). */
    private const val DEFAULT_CACHE_DURATION_MS = 300_000L

    /** The set of endpoints that qualify for AlbumDetailPageCache caching. */
    private val CACHABLE_ENDPOINTS = setOf("showCatalogAlbum", "showLibraryAlbum")

    private const val DEEPLINK_KEY = "deeplink"
    private const val PAGINATION_PARAM = "next"
    private const val ID_PARAM = "id"

    data class Entry(val response: String, val timestampMs: Long)

    /**
     * accessOrder is false, so eviction follows insertion order: re-caching an existing key keeps
     * its original slot, and a 16th distinct key drops the first-inserted one.
     */
    private val cache: MutableMap<String, Entry> = object : LinkedHashMap<String, Entry>(
        MAX_ENTRIES, 0.75f, false
    ) {
        /**
         * Runs after each put; returning true once size reaches 16 removes the eldest, so at most
         * 15 entries are ever held.
         */
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Entry>): Boolean =
            size > MAX_ENTRIES
    }
    private val lock = Any()

    /**
     * Returns true if the given full URL targets a cachable album detail page endpoint,
     * carries an album id and has not been tagged as deeplink or pagination traffic.
     */
    @JvmStatic
    fun isCachable(url: String?, clientInformationMap: Map<String, Any?>?): Boolean {
        if (url.isNullOrBlank()) return false
        return try {
            val uri = Uri.parse(url)
            val lastPath = uri.pathSegments.lastOrNull()
            // Also rejects URLs with no path segments, since a null last segment is never in the
            // set.
            if (lastPath !in CACHABLE_ENDPOINTS) return false

            // Ignore deeplink-tagged traffic
            if (clientInformationMap?.containsKey(DEEPLINK_KEY) == true) return false
            // The tag counts even with an empty value, e.g. "?deeplink" alone makes the request
            // uncachable.
            if (uri.queryParameterNames?.contains(DEEPLINK_KEY) == true) return false

            // Ignore pagination calls targeting continuation pages
            val next = uri.getQueryParameter(PAGINATION_PARAM)
            // An empty "next=" is treated as a first page and stays cachable.
            if (!next.isNullOrBlank()) return false

            // Only requests that carry an album id are cachable
            val albumId = uri.getQueryParameter(ID_PARAM)
            !albumId.isNullOrBlank()
        } catch (e: Exception) {
            logger.error("Error parsing URL for Album DP cachability: $url", e)
            false
        }
    }

    @JvmStatic
    fun cacheAlbumDetailResponse(accountId: String?, url: String?, response: String?) {
        // The key includes the endpoint, so the same album id under catalog and library endpoints
        // yields two separate entries.
        val key = keyFor(accountId, url) ?: return
        val resp = response ?: return
        synchronized(lock) { cache[key] = Entry(resp, System.currentTimeMillis()) }
        logger.debug("Cached Album DP response, size: ${resp.length}")
    }

    @JvmStatic
    fun getCachedAlbumDetailResponse(accountId: String?, url: String?): String? {
        val key = keyFor(accountId, url) ?: return null
        // Entries are returned regardless of age; expiry is only reported by
        // isAlbumDetailResponseExpired.
        val hit = synchronized(lock) { cache[key] }
        logger.debug(if (hit != null) "Album DP cache HIT" else "Album DP cache MISS")
        return hit?.response
    }

    @JvmStatic
    fun isAlbumDetailResponseExpired(accountId: String?, url: String?): Boolean {
        val key = keyFor(accountId, url) ?: return true
        val entry = synchronized(lock) { cache[key] } ?: return true
        // Strictly greater than, so an entry aged exactly 300000 ms still counts as fresh.
        return (System.currentTimeMillis() - entry.timestampMs) > DEFAULT_CACHE_DURATION_MS
    }

    @JvmStatic
    fun clearAlbumDetailCache(accountId: String?, url: String?) {
        val key = keyFor(accountId, url) ?: return
        synchronized(lock) { cache.remove(key) }
    }

    /** Clears the entire cache. */
    @JvmStatic
    fun clearAll() {
        synchronized(lock) { cache.clear() }
        logger.debug("Cleared all Album DP cache entries")
    }

    /**
     * Returns the cache key "accountId::endpoint::albumId" built from the URL's last path segment
     * and its `id` query param.
     * Returns null if [accountId] or the URL is blank, the URL isn't parseable, or it has no
     * path segment or `id`.
     */
    private fun keyFor(accountId: String?, url: String?): String? {
        // A blank account id yields no key, so every read is a miss and every write is dropped.
        if (accountId.isNullOrBlank() || url.isNullOrBlank()) return null
        return try {
            val uri = Uri.parse(url)
            val endpoint = uri.pathSegments.lastOrNull() ?: return null
            val albumId = uri.getQueryParameter(ID_PARAM)?.takeIf { it.isNotBlank() } ?: return null
            "$accountId::$endpoint::$albumId"
        } catch (_: Exception) {
            null
        }
    }
}
