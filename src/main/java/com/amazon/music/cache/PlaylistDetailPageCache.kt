package com.amazon.music.cache

import android.net.Uri
import com.amazon.music.utils.isMyLikesPlaylistId
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * In-memory cache for Playlist DP response
 */
internal object PlaylistDetailPageCache {

    // Endpoints that should be cached
    private val CACHABLE_ENDPOINTS = setOf("showCatalogPlaylist", "showLibraryPlaylist")

    // Query parameters to exclude caching
    private const val DEEPLINK_KEY = "deeplink"
    private const val PAGINATION_PARAM = "next"
    private const val ID_PARAM = "id"

    // Configuration
    private const val MAX_ENTRIES = 15
    /**
     * Five minutes: 5 * 60 * 1000 = 300000 ms; entries are kept past this and only reported stale
     * by isPlaylistDetailResponseExpired.
     */
    private const val DEFAULT_CACHE_DURATION_MS = 5L * 60L * 1000L
    
    // Logging
    private val logger: Logger = LoggerFactory.getLogger(PlaylistDetailPageCache::class.java)

    data class Entry(val response: String, val timestampMs: Long)

    // Bounded cache in insertion order; the oldest entry is evicted beyond MAX_ENTRIES
    private val cache = object : LinkedHashMap<String, Entry>(
        MAX_ENTRIES,
        0.75f,
        /* accessOrder = */ false
    ) {
        // Insertion order means a re-put of an existing key keeps its slot, so the 16th distinct
        // key evicts the first one inserted, however recently it was read.
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Entry>): Boolean {
            return size > MAX_ENTRIES
        }
    }

    private val lock = Any()

    @JvmStatic
    fun isCachable(url: String?, clientInformationMap: Map<String, *>?): Boolean {
        if (url.isNullOrBlank()) return false

        try {
            // Parse URL to extract components
            val uri = Uri.parse(url)

            // Extract endpoint from URL path
            val endpoint = uri.pathSegments.lastOrNull()

            // Check if endpoint is in CACHABLE_ENDPOINTS
            if (endpoint !in CACHABLE_ENDPOINTS) return false

            // Check if clientInfoMap contains "deeplink" key
            if (clientInformationMap?.containsKey(DEEPLINK_KEY) == true) return false

            // Check if query parameter "deeplink" is present
            if (uri.queryParameterNames?.contains(DEEPLINK_KEY) == true) return false

            // Check if "next" query param is present (pagination calls are not cachable)
            val nextParam = uri.getQueryParameter(PAGINATION_PARAM)
            // An empty or blank "next" value does not count as pagination.
            if (nextParam != null && nextParam.isNotBlank()) return false

            // Check if "id" query parameter exists and is not empty
            val idParam = uri.getQueryParameter(ID_PARAM)
            if (idParam.isNullOrBlank()) return false

            // Check if id corresponds to the Library "My likes" playlist
            if (endpoint == "showLibraryPlaylist" && isMyLikesPlaylistId(idParam))
                return false

            return true
        } catch (e: Exception) {
            // Any parse failure is logged and treated as not cachable, never rethrown.
            logger.error("Error parsing URL for Playlist DP cachability: $url", e)
            return false
        }
    }

    @JvmStatic
    fun getCachedPlaylistDetailResponse(accountId: String?, url: String?): String? {
        // Lookups never check age; callers pair this with isPlaylistDetailResponseExpired to
        // decide freshness.
        val key = keyFor(accountId, url) ?: return null
        val entry = synchronized(lock) { cache[key] }
        logger.debug(if (entry != null) "Playlist DP cache HIT" else "Playlist DP cache MISS")
        return entry?.response
    }

    @JvmStatic
    fun cachePlaylistDetailResponse(accountId: String?, url: String?, response: String?) {
        // A null response leaves any existing entry untouched.
        if (response == null) return
        val key = keyFor(accountId, url) ?: return
        synchronized(lock) {
            cache[key] = Entry(response, System.currentTimeMillis())
        }
        logger.debug("Cached Playlist DP response, size: ${response.length}")
    }

    @JvmStatic
    fun clearPlaylistDetailCache(accountId: String?, url: String?) {
        val key = keyFor(accountId, url) ?: return
        synchronized(lock) { cache.remove(key) }
    }

    @JvmStatic
    fun clearAll() {
        synchronized(lock) { cache.clear() }
        logger.debug("Cleared all Playlist DP cache entries")
    }

    @JvmStatic
    fun isPlaylistDetailResponseExpired(accountId: String?, url: String?): Boolean {
        // No usable key or no entry both read as expired, so callers fall through to a fetch.
        val key = keyFor(accountId, url) ?: return true

        val entry = synchronized(lock) { cache[key] }
        if (entry == null) return true

        val currentTime = System.currentTimeMillis()
        // Strictly greater: an entry exactly 300000 ms old is still fresh.
        return (currentTime - entry.timestampMs) > DEFAULT_CACHE_DURATION_MS
    }

    private fun keyFor(accountId: String?, url: String?): String? {
        // The key ignores every query parameter except id, so URLs differing only in other params
        // share one entry.
        if (accountId.isNullOrBlank() || url.isNullOrBlank()) return null

        return try {
            val uri = Uri.parse(url)
            // The last path segment is used, so the same id under two endpoints gets two distinct
            // entries.
            val endpoint = uri.pathSegments.lastOrNull() ?: return null
            val id = uri.getQueryParameter(ID_PARAM)?.takeIf { it.isNotBlank() } ?: return null
            "$accountId::$endpoint::$id"
        } catch (e: Exception) {
            null
        }
    }
}
