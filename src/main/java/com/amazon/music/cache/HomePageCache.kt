package com.amazon.music.cache

import CoreInterface.v1_0.Method
import android.content.Context
import android.net.Uri
import com.amazon.music.MethodsDispatcher
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Cache implementation for home page (showHome endpoint) responses.
 * Supports account segregation by storing responses under account-specific keys.
 * Built on PageCache.
 */
class HomePageCache private constructor(context: Context) : PageCache(context, "home_page_cache", MAX_ENTRIES) {

    companion object {
        private const val DEEPLINK_KEY = "deeplink"
        private const val HOME_CACHE_KEY = "showHome_response"
        private const val HOME_TIMESTAMP_KEY = "showHome_timestamp"
        private const val MAX_ENTRIES = 10
        private const val DEFAULT_CACHE_DURATION_MS = 5 * 60 * 1000L // 5 minutes

        @Volatile
        private var instance: HomePageCache? = null

        /**
         * Initializes the HomePageCache singleton.
         */
        @JvmStatic
        fun initialize(context: Context) {
            // Double-checked locking: the unsynchronized read skips the lock once set, and the
            // second check inside the lock stops two threads from both creating an instance. The
            // volatile field makes the published instance visible to other threads.
            if (instance == null) {
                synchronized(HomePageCache::class.java) {
                    if (instance == null) {
                        val cache = HomePageCache(context)
                        cache.logger.debug("HomePageCache initialized with context: ${context.javaClass.simpleName}")
                        instance = cache
                    }
                }
            } else {
                // A later call with a different Context is ignored; the first Context passed is
                // the one the cache keeps.
                LoggerFactory.getLogger(HomePageCache::class.java).debug("HomePageCache already initialized, skipping")
            }
        }

        /**
         * Generates an account-specific cache key for the given account ID.
         */
        private fun getAccountSpecificCacheKey(accountId: String): String {
            // Response and timestamp keys share the same hash suffix; both must be built from the
            // same accountId or expiry checks will read the wrong entry.
            return "${HOME_CACHE_KEY}_${hashAccountId(accountId)}"
        }

        /**
         * Generates an account-specific timestamp key for the given account ID.
         */
        private fun getAccountSpecificTimestampKey(accountId: String): String {
            return "${HOME_TIMESTAMP_KEY}_${hashAccountId(accountId)}"
        }

        /**
         * Creates a SHA-256 hash of the account ID for use in cache keys.
         */
        private fun hashAccountId(accountId: String): String {
            // Keys hold a hex digest instead of the raw account ID. SHA-256 gives 32 bytes, so the
            // suffix is always 64 lowercase hex characters, for example "showHome_response_"
            // followed by 64 characters.
            return try {
                val digest = java.security.MessageDigest.getInstance("SHA-256")
                val hashBytes = digest.digest(accountId.toByteArray(StandardCharsets.UTF_8))
                hashBytes.joinToString("") { "%02x".format(it) }
            } catch (e: Exception) {
                instance?.logger?.error("Failed to hash account ID", e)
                // Fallback when hashing throws: the decimal String.hashCode of the ID, which can
                // be negative and can collide between accounts, so two accounts could then share
                // an entry.
                accountId.hashCode().toString()
            }
        }

        /**
         * Marks a home refresh as in flight if none is already; returns whether it was started.
         */
        @JvmStatic
        fun tryBeginHomeRefresh(): Boolean {
            // Check-and-set runs under the class lock so two callers can never both see false and
            // both start a refresh; with no instance it always reports false, so no refresh is
            // marked as started before initialize.
            synchronized(HomePageCache::class.java) {
                return instance?.let {
                    if (it.homeRefreshInFlight) {
                        false
                    } else {
                        it.homeRefreshInFlight = true
                        true
                    }
                } ?: false
            }
        }

        /**
         * Clears the in-flight refresh flag after a dispatch attempt.
         */
        @JvmStatic
        fun clearHomeRefreshInFlight() {
            // The flag is cleared without the lock; the field is volatile, so the write is seen by
            // the next tryBeginHomeRefresh. Clearing when nothing is in flight is harmless.
            instance?.homeRefreshInFlight = false
        }

        /**
         * Returns whether a home refresh is currently in flight.
         */
        @JvmStatic
        fun isHomeRefreshInFlight(): Boolean {
            return instance?.homeRefreshInFlight ?: false
        }

        /**
         * Stores a fresh home response method payload to be rendered later.
         */
        @JvmStatic
        fun markFreshResponsePending(
            ownerId: String,
            methods: List<Method>?,
            after: List<Method>?,
            success: List<Method>?,
            methodsDispatcher: MethodsDispatcher
        ) {
            pendingResponse = PendingResponse(
                ownerId = ownerId,
                methods = methods,
                after = after,
                success = success,
                methodsDispatcher = methodsDispatcher
            )
        }

        /**
         * Dispatches the methods of the pending response, if any, and clears it.
         * Returns true if the pending response was dispatched successfully.
         */
        @JvmStatic
        fun renderPendingResponse(isScrollingOnHomeTab: Boolean): Boolean {
            // Only one pending response is held; a later markFreshResponsePending replaces an
            // earlier one that was never rendered.
            val pending = pendingResponse ?: return false
            val readyPending = pending
            // Dispatch order is fixed: methods, then after, then success. A null list is skipped,
            // not treated as an error.
            try {
                readyPending.methods?.let { methods ->
                    readyPending.methodsDispatcher.dispatch(readyPending.ownerId, methods)
                }
                readyPending.after?.let { after ->
                    readyPending.methodsDispatcher.dispatch(readyPending.ownerId, after)
                }
                readyPending.success?.let { success ->
                    readyPending.methodsDispatcher.dispatch(readyPending.ownerId, success)
                }
                // The pending response is dropped on both success and failure, so a failed
                // dispatch is never retried from here; a throw in an early list also skips the
                // later lists.
                pendingResponse = null
                return true
            } catch (e: Exception) {
                // Returns false whenever a dispatch throws, even if some lists were already
                // dispatched.
                pendingResponse = null
                return false
            }
        }

        /**
         * Clears any pending response when app moves to background.
         */
        @JvmStatic
        fun clearPendingResponseOnBackground() {
            if (pendingResponse != null) {
                pendingResponse = null
            }
        }

        /**
         * Checks if the URL is a showHome endpoint that can be cached and processed.
         * Validates the URL structure and excludes deeplink conditions.
         */
        @JvmStatic
        fun isCachable(url: String?, clientInformationMap: Map<String, *>?): Boolean {
            // Without an instance no URL is cachable, so nothing is cached before initialize.
            if (!isValidInput(url)) {
                return false
            }

            return try {
                // The non-null assertion holds because isValidInput has already rejected null and
                // blank URLs.
                val uri = Uri.parse(url!!)

                if (!isShowHomeEndpoint(uri)) {
                    return false
                }

                if (hasDeeplinkConditions(uri, clientInformationMap)) {
                    return false
                }

                instance?.logger?.debug("URL cachability check: true for " + url +
                                       " (showHome endpoint with no deeplink conditions)")
                true
            } catch (e: Exception) {
                instance?.logger?.error("Error parsing URL for cachability check: " + url, e)
                false
            }
        }

        /**
         * Validates if the input URL is not null or blank and instance exists.
         */
        private fun isValidInput(url: String?): Boolean {
            return !(url.isNullOrBlank() || instance == null).also { isInvalid ->
                if (isInvalid) {
                    instance?.logger?.debug("URL cachability check: false - URL is null/blank or instance not initialized")
                }
            }
        }

        /**
         * Checks if the URI path ends with "showHome" endpoint.
         */
        private fun isShowHomeEndpoint(uri: android.net.Uri): Boolean {
            val lastPathSegment = uri.pathSegments.lastOrNull()
            // Exact, case-sensitive match on the last path segment only, so "/a/showHome" matches
            // but "/showHome/x" and "/showhome" do not.
            val isShowHomeEndpoint = lastPathSegment?.equals("showHome") == true

            if (!isShowHomeEndpoint) {
                instance?.logger?.debug("URL cachability check: false - not a showHome endpoint (last path segment: " + lastPathSegment + ")")
            }

            return isShowHomeEndpoint
        }

        /**
         * Checks if the URI contains deeplink conditions that should exclude caching.
         */
        private fun hasDeeplinkConditions(uri: android.net.Uri, clientInformationMap: Map<String, *>?): Boolean {
            // A deeplink key in the client map excludes caching whatever its value, including
            // null.
            if (clientInformationMap?.containsKey(DEEPLINK_KEY) == true) {
                instance?.logger?.debug("URL cachability check: false - clientInformationMap contains deeplink key")
                return true
            }

            val queryParameterNames = uri.queryParameterNames
            // Only the presence of a "deeplink" query parameter matters; its value, even empty, is
            // not read.
            if (queryParameterNames != null && queryParameterNames.contains(DEEPLINK_KEY)) {
                instance?.logger?.debug("URL cachability check: false - URL query parameters contain deeplink")
                return true
            }

            return false
        }

        /**
         * Gets the configured cache duration in milliseconds.
         */
        @JvmStatic
        fun getCacheDuration(): Long {
            // Before initialize the default of 5 minutes (300000 ms) is reported, not a stored
            // value.
            return instance?.cacheDurationMs ?: DEFAULT_CACHE_DURATION_MS
        }

        /**
         * Checks if client-side caching is supported by the service.
         */
        @JvmStatic
        fun isClientSideCachingSupported(): Boolean {
            // Reports true when no instance exists, matching the field's default.
            return instance?.isClientSideCachingSupported ?: true
        }

        /**
         * Sets the cache duration in milliseconds.
         *
         * @param durationMs The cache duration in milliseconds
         */
        @JvmStatic
        fun setCacheDuration(durationMs: Long) {
            // Setters before initialize are silently dropped; the new instance starts from the
            // defaults.
            instance?.let {
                it.cacheDurationMs = durationMs
                it.logger.debug("Cache duration set to: " + durationMs + "ms")
            }
        }

        /**
         * Sets whether client-side caching is supported by the service.
         *
         * @param supported True if client-side caching is supported
         */
        @JvmStatic
        fun setClientSideCachingSupported(supported: Boolean) {
            instance?.let {
                it.isClientSideCachingSupported = supported
                it.logger.debug("Client-side caching support set to: " + supported)
            }
        }

        /**
         * Retrieves cached home page response for the specified account.
         *
         * @param accountId The account identifier
         * @return The cached response or null if not found
         */
        @JvmStatic
        fun getCachedHomeResponse(accountId: String?): String? {
            // Null or blank IDs never reach the hash, so every stored key has a real account
            // suffix.
            return if (accountId.isNullOrBlank()) {
                instance?.logger?.debug("getCachedHomeResponse operation not performed - accountId is null or blank")
                null
            } else {
                val accountSpecificKey = getAccountSpecificCacheKey(accountId)
                val cachedResponse = instance?.getCachedResponse(accountSpecificKey)
                instance?.logger?.debug(if (cachedResponse != null) {
                    "Cache HIT for home page (key: " + accountSpecificKey + "), size: " + cachedResponse.length
                } else {
                    "Cache MISS for home page (key: " + accountSpecificKey + ")"
                })
                cachedResponse
            }
        }

        /**
         * Checks if the cached response for the specified account has expired.
         *
         * @param accountId The account identifier
         * @return True if cache is expired or doesn't exist
         */
        @JvmStatic
        fun isHomeResponseExpired(accountId: String?): Boolean {
            return if (accountId.isNullOrBlank()) {
                instance?.logger?.debug("isHomeResponseExpired operation not performed - accountId is null or blank, returning true")
                // A missing ID or missing instance counts as expired, so callers treat it as
                // needing a fresh fetch.
                true
            } else {
                val accountSpecificTimestampKey = getAccountSpecificTimestampKey(accountId)
                // The current duration is read at each check, so changing it re-evaluates existing
                // entries too.
                val isExpired = instance?.let { it.isResponseExpired(accountSpecificTimestampKey, it.cacheDurationMs) } ?: true
                instance?.logger?.debug("Cache expiry check (key: " + accountSpecificTimestampKey + "): " + (if (isExpired) "EXPIRED" else "VALID"))
                isExpired
            }
        }

        /**
         * Caches the home page response for a specific account.
         *
         * @param accountId The account identifier
         * @param response The response to cache
         */
        @JvmStatic
        fun cacheHomeResponse(accountId: String?, response: String?) {
            if (accountId.isNullOrBlank()) {
                instance?.logger?.debug("cacheHomeResponse operation not performed - accountId is null or blank")
            } else if (response != null) {
                instance?.let {
                    val accountSpecificKey = getAccountSpecificCacheKey(accountId)
                    val accountSpecificTimestampKey = getAccountSpecificTimestampKey(accountId)

                    it.logger.debug("Caching home page response (key: " + accountSpecificKey + "), size: " + response.length)

                    // Response and timestamp are written together so the expiry check follows the
                    // stored response.
                    it.cacheResponse(accountSpecificKey, accountSpecificTimestampKey, response)
                }
            }
        }

        /**
         * Clears the cached home page response for a specific account.
         *
         * @param accountId The account identifier
         */
        @JvmStatic
        fun clearCache(accountId: String?) {
            if (accountId.isNullOrBlank()) {
                instance?.logger?.debug("clearCache operation not performed - accountId is null or blank")
            } else {
                instance?.let {
                    val accountSpecificKey = getAccountSpecificCacheKey(accountId)
                    val accountSpecificTimestampKey = getAccountSpecificTimestampKey(accountId)

                    it.logger.debug("Clearing home page cache (keys: $accountSpecificKey, $accountSpecificTimestampKey)")

                    it.clearCache(accountSpecificKey, accountSpecificTimestampKey)
                }
            }
        }

        /**
         * Clears all cached home page responses for all accounts.
         * This is useful for global cache invalidation scenarios.
         */
        @JvmStatic
        fun clearAllCachedHomeResponses() {
            instance?.let {
                it.logger.debug("Clearing all home page cache entries (global invalidation)")
                // Clears entries for every account, then the pending response, even when no
                // instance exists.
                it.clearAllEntries()
            }
            // Also clear pending response
            pendingResponse = null
        }

        /**
         * Volatile so a write from one thread is seen by others, but the read-dispatch-clear
         * sequence in renderPendingResponse is not atomic with markFreshResponsePending.
         */
        @Volatile
        private var pendingResponse: PendingResponse? = null

        /**
         * Checks if the URL is a showHomePodcasts endpoint.
         *
         * @param url The URL to check
         * @return true if the URL's last path segment is showHomePodcasts, false otherwise
         */
        @JvmStatic
        fun isShowHomePodcastsUrl(url: String?): Boolean {
            if (url.isNullOrBlank()) {
                return false
            }

            return try {
                val uri = Uri.parse(url)
                // Unlike isCachable, these URL checks do not need an initialized instance.
                isShowHomePodcastsEndpoint(uri)
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Checks if the URL is a showHome endpoint.
         *
         * @param url The URL to check
         * @return true if the URL's last path segment is showHome, false otherwise
         */
        @JvmStatic
        fun isShowHomeUrl(url: String?): Boolean {
            if (url.isNullOrBlank()) {
                return false
            }

            return try {
                val uri = Uri.parse(url)
                isShowHomeEndpoint(uri)
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Checks if the URI path ends with "showHomePodcasts" endpoint.
         */
        private fun isShowHomePodcastsEndpoint(uri: android.net.Uri): Boolean {
            val lastPathSegment = uri.pathSegments.lastOrNull()
            return lastPathSegment?.equals("showHomePodcasts") == true
        }

        data class PendingResponse(
            val ownerId: String,
            val methods: List<Method>?,
            val after: List<Method>?,
            val success: List<Method>?,
            val methodsDispatcher: MethodsDispatcher
        )
    }

    private val logger: Logger = LoggerFactory.getLogger(HomePageCache::class.java)

    @Volatile
    private var cacheDurationMs = DEFAULT_CACHE_DURATION_MS

    @Volatile
    private var isClientSideCachingSupported = true

    /**
     * Guarded for check-and-set by the class lock in tryBeginHomeRefresh.
     */
    @Volatile
    private var homeRefreshInFlight = false
}
