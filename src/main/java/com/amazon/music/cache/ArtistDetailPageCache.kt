package com.amazon.music.cache

import android.net.Uri
import org.slf4j.LoggerFactory

/**
 * Caches Artist Detail Page (ADP) REST responses, keyed per-account and per-artistId.
 *
 * Only the `showArtistDetailPage` endpoint is cached here.
 *
 * Key format: `"$accountId::$artistId"`
 *
 * Thread-safe via a [synchronized]-guarded [LinkedHashMap] that evicts its oldest entries.
 */
object ArtistDetailPageCache {
    private val logger = LoggerFactory.getLogger(ArtistDetailPageCache::class.java)

    /** Max number of (accountId, artistId) entries to keep. Oldest entries are evicted beyond this. */
    private const val MAX_ENTRIES = 15

    /** TTL after which cached entries are considered expired (ms). */
    private const val DEFAULT_CACHE_DURATION_MS = 300_000L

    /** The endpoint name that qualifies for ADP caching. */
    private const val SHOW_ADP_ENDPOINT = "showArtistDetailPage"

    private const val DEEPLINK_KEY = "deeplink"
    private const val ARTIST_ID_PARAM = "id"

    /** (response, timestamp) tuple */
    data class Entry(val response: String, val timestampMs: Long)

    /**
     * Insertion-ordered (accessOrder false): reads do not refresh an entry's position, so
     * frequently read artists are evicted as soon as 15 newer keys arrive.
     */
    private val cache: MutableMap<String, Entry> = object : LinkedHashMap<String, Entry>(
        MAX_ENTRIES, 0.75f, false
    ) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Entry>): Boolean =
            size > MAX_ENTRIES
    }
    private val lock = Any()

    /**
     * Returns true if the given full URL targets the `showArtistDetailPage` endpoint
     * with an artist id AND has not been tagged as deeplink traffic.
     */
    @JvmStatic
    fun isCachable(url: String?, clientInformationMap: Map<String, Any?>?): Boolean {
        if (url.isNullOrBlank()) return false
        return try {
            val uri = Uri.parse(url)
            // The endpoint is checked here but not in keyFor, so any URL with an id shares keys
            // with this endpoint once passed to cache or get.
            if (uri.pathSegments.lastOrNull() != SHOW_ADP_ENDPOINT) return false
            // Ignore deeplink-tagged traffic
            if (clientInformationMap?.containsKey(DEEPLINK_KEY) == true) return false
            // Presence alone disqualifies; "?deeplink=" with no value is still treated as deeplink
            // traffic.
            if (uri.queryParameterNames?.contains(DEEPLINK_KEY) == true) return false
            // Only requests that carry an artist id in the `id` query param are cachable.
            val artistId = uri.getQueryParameter(ARTIST_ID_PARAM)
            !artistId.isNullOrBlank()
        } catch (e: Exception) {
            logger.error("Error parsing URL for ADP cachability: $url", e)
            false
        }
    }

    /**
     * Stores the ADP response in the cache.
     * Silently ignores null / blank inputs or URLs we can't resolve to an artistId.
     */
    @JvmStatic
    fun cacheArtistDetailResponse(accountId: String?, url: String?, response: String?) {
        val key = keyFor(accountId, url) ?: return
        val resp = response ?: return
        // Writing an existing key replaces the entry and resets its timestamp, restarting the TTL.
        synchronized(lock) { cache[key] = Entry(resp, System.currentTimeMillis()) }
        logger.debug("Cached ADP response, size: ${resp.length}")
    }

    /**
     * Returns a cached ADP response for (accountId, artistId) derived from [url], or null if
     * no entry exists. Call [isArtistDetailResponseExpired] first if expiry should gate the read.
     */
    @JvmStatic
    fun getCachedArtistDetailResponse(accountId: String?, url: String?): String? {
        val key = keyFor(accountId, url) ?: return null
        // Returns stale entries too; the map holds them until eviction or an explicit clear.
        val hit = synchronized(lock) { cache[key] }
        logger.debug(if (hit != null) "ADP cache HIT" else "ADP cache MISS")
        return hit?.response
    }

    /** Returns true if no entry exists for (accountId, artistId) OR if the entry is older than TTL. */
    @JvmStatic
    fun isArtistDetailResponseExpired(accountId: String?, url: String?): Boolean {
        val key = keyFor(accountId, url) ?: return true
        val entry = synchronized(lock) { cache[key] } ?: return true
        // With a 300000 ms TTL, an entry stored at t=1000 is expired from t=301001 onward.
        return (System.currentTimeMillis() - entry.timestampMs) > DEFAULT_CACHE_DURATION_MS
    }

    /** Removes a single (accountId, artistId) entry. */
    @JvmStatic
    fun clearArtistDetailCache(accountId: String?, url: String?) {
        val key = keyFor(accountId, url) ?: return
        synchronized(lock) { cache.remove(key) }
    }

    /** Clears the entire cache. */
    @JvmStatic
    fun clearAll() {
        synchronized(lock) { cache.clear() }
        logger.debug("Cleared all ADP cache entries")
    }

    /**
     * Pulls artistId out of the raw URL.
     * Returns null if the URL isn't a parseable URL or is missing an `id` query param.
     */
    private fun artistIdFromUrl(url: String?): String? {
        if (url.isNullOrBlank()) return null
        return try {
            // Blank ids are mapped to null so "?id=" never produces a key like "acct::".
            Uri.parse(url).getQueryParameter(ARTIST_ID_PARAM)?.takeIf { it.isNotBlank() }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Unlike the album key this omits the endpoint, so two URLs with the same account and id map
     * to one entry whatever their path.
     */
    private fun keyFor(accountId: String?, url: String?): String? {
        if (accountId.isNullOrBlank()) return null
        // Null or blank URLs fall through to artistIdFromUrl, which returns null for them.
        val artistId = artistIdFromUrl(url) ?: return null
        return "$accountId::$artistId"
    }
}
