/*
 * Keeps compressed responses from the showHomePodcasts endpoint in a bounded store keyed by a
 * SHA-256 hash of the account ID, and coordinates background refreshes against those entries.
 * Stored text is gzip-compressed and Base64-encoded on write and reversed on read; if a read fails
 * to decode, that entry is cleared. A global generation counter, changed only under the class
 * lock, ties each refresh claim, parked response and write to the moment it began. Clearing
 * everything or arming an explicit reload bumps the generation, which makes older refreshes,
 * parked responses and stale writes fail their checks. A refresh claims its slot with
 * tryBeginRefresh, may park its decoded methods with markFreshResponsePending, and releases the
 * slot with finishRefresh; renderPendingResponse later dispatches the parked methods.
 */
package com.amazon.music.cache

import CoreInterface.v1_0.Method
import android.content.Context
import android.net.Uri
import android.util.Base64
import com.amazon.music.MethodsDispatcher
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Bounded client-side cache for Podcast Home responses, keyed by a hash of the account.
 */
class PodcastHomePageCache private constructor(context: Context) : PageCache(
    context,
    PREFS_NAME,
    MAX_ENTRIES,
) {
    /**
     * All state here is static and is guarded by the monitor on the class object; every method
     * that mutates it does so inside that lock.
     */
    companion object {
        private const val ENDPOINT = "showHomePodcasts"
        private const val USER_HASH_PARAM = "userHash"
        private const val DEEPLINK_KEY = "deeplink"
        private val ALLOWED_QUERY_PARAMS = setOf(USER_HASH_PARAM)
        private const val PREFS_NAME = "podcast_home_page_cache"
        private const val CACHE_KEY = "showHomePodcasts_response"
        private const val TIMESTAMP_KEY = "showHomePodcasts_timestamp"
        private const val MAX_ENTRIES = 4

        /**
         * A refresh result held back for later dispatch, tagged with the entry key and generation
         * it was built for so that renderPendingResponse can reject it if either no longer
         * matches.
         */
        data class PendingResponse(
            val cacheKey: String,
            val generation: Long,
            val ownerId: String,
            val methods: List<Method>?,
            val after: List<Method>?,
            val success: List<Method>?,
            val methodsDispatcher: MethodsDispatcher,
        )

        /**
         * Single shared cache; while it is null, every public method returns false or null or does
         * nothing.
         */
        @Volatile
        private var instance: PodcastHomePageCache? = null
        /**
         * Bumped only by advanceRuntimeGenerationLocked; any refresh, parked response or write
         * stamped with an older value is rejected.
         */
        @Volatile
        private var cacheGeneration = 0L
        /**
         * At most one response is parked at a time, and a newer park replaces it.
         */
        @Volatile
        private var pendingResponse: PendingResponse? = null
        /**
         * One-shot flag: the next successful key lookup in getCachedPodcastHomeResponse reads it
         * and clears it.
         */
        @Volatile
        private var bypassNextServe = false

        /**
         * Double-checked creation under the class lock, so concurrent calls build only one
         * instance and later calls keep the first context.
         */
        @JvmStatic
        fun initialize(context: Context) {
            if (instance == null) {
                synchronized(PodcastHomePageCache::class.java) {
                    if (instance == null) {
                        instance = PodcastHomePageCache(context)
                    }
                }
            }
        }

        /**
         * Accepts only URLs whose last path segment is the endpoint and whose query names are
         * exactly userHash, with a non-blank value. For example, ...showHomePodcasts?userHash=ab
         * passes, while adding &x=1 or any deeplink key fails.
         */
        @JvmStatic
        fun isCachable(
            url: String?,
            clientInformationMap: Map<String, *>?,
        ): Boolean {
            if (url.isNullOrBlank() || instance == null) {
                return false
            }
            if (!HomePageCache.isClientSideCachingSupported()) {
                instance?.logger?.debug("CACHING_OFF source=server-flag")
                return false
            }
    
            return try {
                val uri = Uri.parse(url)
                val endpoint = uri.pathSegments.lastOrNull()
                if (endpoint != ENDPOINT ||
                    clientInformationMap?.containsKey(DEEPLINK_KEY) == true ||
                    uri.queryParameterNames?.contains(DEEPLINK_KEY) == true
                ) {
                    return false
                }
                // Comparing the whole set against the allowed set rejects any extra parameter, not
                // just missing ones.
                val queryParmaters = uri.queryParameterNames ?: emptySet()
                val allowedParam = uri.getQueryParameter(USER_HASH_PARAM)

                queryParmaters == ALLOWED_QUERY_PARAMS &&
                    !allowedParam.isNullOrBlank()
            } catch (exception: Exception) {
                instance?.logger?.warn("Unable to evaluate Podcast Home cache URL", exception)
                false
            }
        }

        /**
         * Removes only the entry for this account; a URL that does not yield keys makes this a
         * no-op.
         */
        @JvmStatic
        fun clearPodcastHomeCache(
            accountId: String?,
            url: String?,
        ) {
            val keys = keysFor(accountId, url) ?: return
            instance?.clearCache(keys.first, keys.second)
            instance?.logger?.debug("INVALIDATE scope=entry")
        }

        @JvmStatic
        fun clearPendingResponseOnBackground() {
            discardPendingResponse("backgrounded")
        }

        /**
         * Bumping the generation before wiping entries makes any refresh that is still running
         * fail its later writes and parks.
         */
        @JvmStatic
        fun clearAllCachedPodcastHomeResponses() {
            synchronized(PodcastHomePageCache::class.java) {
                advanceRuntimeGenerationLocked()
                instance?.clearAllEntries()
            }
            instance?.logger?.debug("INVALIDATE scope=all")
        }

        @JvmStatic
        fun currentGeneration(): Long = cacheGeneration

        @JvmStatic
        internal fun hasPendingResponse(): Boolean = pendingResponse != null

        /**
         * Reads the flag under the lock because it is a plain field written by other threads while
         * they hold that lock.
         */
        @JvmStatic
        internal fun isRefreshInFlight(): Boolean = synchronized(PodcastHomePageCache::class.java) {
            instance?.refreshInFlight ?: false
        }

        /**
         * Returns the claimed generation, or null when no instance exists or another refresh
         * already holds the slot. The caller passes that value to finishRefresh,
         * markFreshResponsePending and the generation-checked store.
         */
        @JvmStatic
        fun tryBeginRefresh(): Long? {
            return synchronized(PodcastHomePageCache::class.java) {
                val cache = instance ?: return null
                if (cache.refreshInFlight) {
                    cache.logger.debug("REFRESH_BEGIN slot=busy")
                    return null
                }
                cache.refreshInFlight = true
                cache.refreshGeneration = cacheGeneration
                cache.logger.debug("REFRESH_BEGIN slot=claimed generation={}", cacheGeneration)
                cacheGeneration
            }
        }

        /**
         * Releases the slot only if it was claimed with this generation. Example: a refresh claims
         * generation 0, a clear moves to 1 and a new refresh claims 1; the late finishRefresh(0)
         * is then ignored and leaves the new claim in place.
         */
        @JvmStatic
        fun finishRefresh(refreshGeneration: Long, outcome: String) {
            synchronized(PodcastHomePageCache::class.java) {
                val cache = instance ?: return
                if (!cache.refreshInFlight || cache.refreshGeneration != refreshGeneration) return
                cache.refreshInFlight = false
                cache.logger.debug("REFRESH_DONE outcome={} generation={}", outcome, refreshGeneration)
            }
        }

        /**
         * Keys are built outside the lock, and the generation is checked inside it. A refresh from
         * before a clear or reload returns false and parks nothing.
         */
        @JvmStatic
        fun markFreshResponsePending(
            refreshGeneration: Long,
            accountId: String?,
            url: String?,
            ownerId: String,
            methods: List<Method>?,
            after: List<Method>?,
            success: List<Method>?,
            methodsDispatcher: MethodsDispatcher,
        ): Boolean {
            val keys = keysFor(accountId, url) ?: return false
            val cacheKey = keys.first
            return synchronized(PodcastHomePageCache::class.java) {
                if (refreshGeneration != cacheGeneration) {
                    false
                } else {
                    pendingResponse = PendingResponse(
                        cacheKey = cacheKey,
                        generation = refreshGeneration,
                        ownerId = ownerId,
                        methods = methods,
                        after = after,
                        success = success,
                        methodsDispatcher = methodsDispatcher,
                    )
                    instance?.logger?.debug(
                        "PARK generation={}",
                        refreshGeneration,
                    )
                    true
                }
            }
        }

        /**
         * Serves nothing when the keys cannot be built. After that, an armed bypass is consumed
         * even if an entry exists, so exactly one read after an explicit reload misses.
         */
        @JvmStatic
        fun getCachedPodcastHomeResponse(
            accountId: String?,
            url: String?,
        ): String? {
            val keys = keysFor(accountId, url) ?: return null
            if (consumeBypass()) {
                instance?.logger?.debug("SERVE_MISS reason=bypass-reload")
                return null
            }
    
            val encoded = instance?.getCachedResponse(keys.first)
            if (encoded == null) {
                instance?.logger?.debug("SERVE_MISS reason=absent")
                return null
            }
            // An entry that fails to decompress is removed so later reads do not fail on it again.
            val decoded = decode(encoded) ?: run {
                clearPodcastHomeCache(accountId, url)
                return null
            }
            instance?.logger?.debug("SERVE_HIT bytes={}", decoded.length)
            return decoded
        }

        /**
         * Writes with no generation check.
         */
        @JvmStatic
        fun cachePodcastHomeResponse(
            accountId: String?,
            url: String?,
            response: String?,
        ) {
            cachePodcastHomeResponse(
                accountId = accountId,
                url = url,
                response = response,
                refreshGeneration = null,
            )
        }

        /**
         * Compression runs before taking the lock to keep the critical section short. Returns true
         * only if an instance accepted the write.
         */
        @JvmStatic
        fun cachePodcastHomeResponse(
            accountId: String?,
            url: String?,
            response: String?,
            refreshGeneration: Long?,
        ): Boolean {
            if (response == null) {
                return false
            }
            val keys = keysFor(accountId, url) ?: return false
            val encoded = encode(response) ?: return false
            return synchronized(PodcastHomePageCache::class.java) {
                // A stale refresh (older generation) must not overwrite the cache.
                if (refreshGeneration != null && refreshGeneration != cacheGeneration) {
                    false
                } else {
                    instance?.let { cache ->
                        cache.cacheResponse(keys.first, keys.second, encoded)
                        cache.logger.debug(
                            "STORE bytes={} storedBytes={}",
                            response.length,
                            encoded.length,
                        )
                        true
                    } ?: false
                }
            }
        }

        /**
         * The parked response is taken out before its identity is checked, so a mismatched one is
         * discarded rather than kept for a later trigger.
         */
        @JvmStatic
        fun renderPendingResponse(
            accountId: String?,
            url: String?,
            trigger: String,
        ): Boolean {
            val expectedKey = keysFor(accountId, url)?.first ?: return false
            val pending = synchronized(PodcastHomePageCache::class.java) {
                val candidate = pendingResponse ?: return@synchronized null
                pendingResponse = null
                if (candidate.generation != cacheGeneration || candidate.cacheKey != expectedKey) {
                    instance?.logger?.debug("APPLY_SKIP reason=identity-mismatch trigger={}", trigger)
                    return@synchronized null
                }
                candidate
            } ?: return false

            // Dispatches in the order methods, after, success. If one dispatch throws, the earlier
            // groups have already run and the response is not re-parked.
            return try {
                pending.methods?.let { pending.methodsDispatcher.dispatch(pending.ownerId, it) }
                pending.after?.let { pending.methodsDispatcher.dispatch(pending.ownerId, it) }
                pending.success?.let { pending.methodsDispatcher.dispatch(pending.ownerId, it) }
                instance?.logger?.debug("APPLY trigger={}", trigger)
                true
            } catch (exception: Exception) {
                instance?.logger?.warn("Unable to apply refreshed Podcast Home response", exception)
                false
            }
        }

        /**
         * The generation bump clears the bypass flag, so the flag must be set after
         * advanceRuntimeGenerationLocked or the reload would not bypass the next read.
         */
        @JvmStatic
        fun prepareExplicitReload(): Unit? = synchronized(PodcastHomePageCache::class.java) {
            advanceRuntimeGenerationLocked()
            bypassNextServe = true
            instance?.logger?.debug(
                "BYPASS_ARMED reason=explicit-reload generation={}",
                cacheGeneration,
            )
        }

        // Invalidates any in-flight refresh and parked response; the caller holds the class lock.
        private fun advanceRuntimeGenerationLocked() {
            // Also frees the refresh slot, so a new refresh can claim the new generation while the
            // old one's finishRefresh no longer matches.
            cacheGeneration += 1
            instance?.refreshInFlight = false
            pendingResponse = null
            bypassNextServe = false
        }

        /**
         * Read and reset happen in one locked step, so two concurrent reads cannot both see the
         * bypass.
         */
        private fun consumeBypass(): Boolean = synchronized(PodcastHomePageCache::class.java) {
            val value = bypassNextServe
            bypassNextServe = false
            value
        }

        /**
         * Logs only when something was actually dropped.
         */
        @JvmStatic
        fun discardPendingResponse(reason: String) {
            synchronized(PodcastHomePageCache::class.java) {
                if (pendingResponse != null) {
                    pendingResponse = null
                    instance?.logger?.debug("APPLY_SKIP reason={}", reason)
                }
            }
        }

        private fun encode(value: String): String? {
            return try {
                val output = ByteArrayOutputStream()
                // The use block closes the gzip stream, which writes the trailer; reading output
                // before that would yield a truncated archive.
                GZIPOutputStream(output).use { gzip -> gzip.write(value.toByteArray(Charsets.UTF_8)) }
                Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP)
            } catch (exception: Exception) {
                instance?.logger?.warn("Unable to compress Podcast Home response", exception)
                null
            }
        }

        /**
         * Reverses encode; bad Base64 or a corrupt gzip stream yields null instead of throwing.
         */
        private fun decode(value: String): String? {
            return try {
                GZIPInputStream(ByteArrayInputStream(Base64.decode(value, Base64.NO_WRAP)))
                    .use { it.readBytes().toString(Charsets.UTF_8) }
            } catch (exception: Exception) {
                instance?.logger?.warn("Unable to decode cached Podcast Home response", exception)
                null
            }
        }

        /**
         * Returns null for a blank account, a wrong endpoint or a missing userHash. Both keys
         * depend only on the account hash, not on the userHash value, so one account maps to one
         * entry.
         */
        private fun keysFor(
            accountId: String?,
            url: String?,
        ): Pair<String, String>? {
            if (accountId.isNullOrBlank() || url.isNullOrBlank()) {
                return null
            }
            return try {
                val uri = Uri.parse(url)
                if (uri.pathSegments.lastOrNull() != ENDPOINT) {
                    return null
                }
                val userHash = uri.getQueryParameter(USER_HASH_PARAM)
                if (userHash.isNullOrBlank()) {
                    return null
                }
                // The account ID is hashed so it does not appear in the preference key names.
                val accountHash = hash(accountId)
                val cacheKey = "${CACHE_KEY}_$accountHash"
                val timestampKey = "${TIMESTAMP_KEY}_$accountHash"
                cacheKey to timestampKey
            } catch (exception: Exception) {
                instance?.logger?.warn("Unable to build Podcast Home cache key", exception)
                null
            }
        }

        /**
         * Produces 64 lowercase hex characters from the 32-byte digest. If the digest cannot be
         * created, it falls back to the decimal String hashCode.
         */
        private fun hash(value: String): String {
            return try {
                val digest = MessageDigest.getInstance("SHA-256")
                digest.digest(value.toByteArray(Charsets.UTF_8)).joinToString(separator = "") { byte ->
                    "%02x".format(byte)
                }
            } catch (exception: Exception) {
                instance?.logger?.warn("Unable to hash Podcast Home cache key", exception)
                value.hashCode().toString()
            }
        }
    }

    /**
     * Instance logger, reached through the instance, so static paths log nothing before
     * initialize.
     */
    private val logger: Logger = LoggerFactory.getLogger("PHCache")
    /**
     * True while a refresh holds the slot; written only under the class lock.
     */
    private var refreshInFlight = false
    /**
     * Generation recorded at the last claim, matched by finishRefresh.
     */
    private var refreshGeneration = 0L
}
