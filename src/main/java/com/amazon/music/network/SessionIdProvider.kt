/*
 * Supplies a session id without blocking. The first calls return a locally generated fallback id
 * and start a single chain of background attempts to read the session-id cookie for the current
 * account through the identity cookie API. Once an attempt succeeds, that cookie value is cached
 * and returned from then on. If every attempt fails, the fallback itself is pinned. Callers may
 * therefore see the fallback first and a different id later. The account's country of residence
 * chooses which domain's cookies are read.
 */
package com.amazon.music.network

import android.content.Context
import android.os.Bundle
import com.amazon.identity.auth.device.api.CustomerAttributeStore
import com.amazon.identity.auth.device.api.TokenManagement
import org.slf4j.LoggerFactory
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadLocalRandom
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.function.Supplier

class SessionIdProvider(
    private val context: Context,
    private val accountIdSupplier: Supplier<String>,
) {
    /**
     * Written only by the background thread; volatile so that readers on other threads see the
     * value once it is set.
     */
    @Volatile private var cachedSessionId: String? = null
    /**
     * Created lazily under the instance lock, so all callers share one fallback.
     */
    @Volatile private var fallbackSessionId: String? = null
    /**
     * Ensures only one retry chain is ever scheduled for this instance, even when many callers
     * race past the cached check.
     */
    private val backgroundSessionIdFetchStarted = AtomicBoolean(false)
    /**
     * A single daemon thread keeps attempts in order and does not keep the process alive.
     */
    private val backgroundSessionIdFetchExecutor: ScheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor { runnable ->
            Thread(runnable, "session-id-fetch").apply { isDaemon = true }
        }

    fun getSessionId(): String {
        cachedSessionId?.let { return it }
        fetchSessionIdFromBackground()
        return getOrCreateFallbackSessionId()
    }

    private fun fetchSessionIdFromBackground() {
        if (cachedSessionId != null) return
        // Only the winning caller schedules attempt 1 at once. Later callers do nothing, even
        // after the chain has ended.
        if (backgroundSessionIdFetchStarted.compareAndSet(false, true)) {
            scheduleSessionIdFetchAttempt(0, 1)
        }
    }

    private fun fetchSessionIdFromMap(): String? =
        try {
            val accountId = accountIdSupplier.get()
            // An empty account id yields null, so the retry loop counts it as a failed attempt.
            if (accountId.isEmpty()) null else {
                val amazonDomain = resolveAmazonDomain(accountId)
                val cookies =
                    TokenManagement(context)
                        .getCookies(accountId, amazonDomain, Bundle(), null)
                        .get(MAP_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                parseSessionId(cookies?.getStringArray("com.amazon.identity.auth.device.api.cookiekeys.all"))
            }
        } catch (e: Exception) {
            logger.warn("Failed to read session id from MAP cookies; using fallback", e)
            null
        }

    private fun getOrCreateFallbackSessionId(): String =
        fallbackSessionId ?: synchronized(this) {
            fallbackSessionId ?: run {
                val random = ThreadLocalRandom.current()
                // Zero-padded 3-7-7 digits. For example, draws of 5, 42 and 1234567 give
                // "005-0000042-1234567".
                String.format(
                    Locale.ROOT,
                    "%03d-%07d-%07d",
                    random.nextInt(1000),
                    random.nextInt(10_000_000),
                    random.nextInt(10_000_000),
                ).also { fallbackSessionId = it }
            }
        }

    private fun resolveAmazonDomain(accountId: String): String =
        try {
            val bundle: Bundle? =
                CustomerAttributeStore.getInstance(context)
                    .getAttribute(accountId, "COR", null)
                    .get(MAP_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            domainForCor(CustomerAttributeStore.getValueOrAttributeDefault(bundle))
        } catch (e: Exception) {
            logger.warn("Failed to resolve Amazon domain from COR; defaulting to {}", DEFAULT_AMAZON_DOMAIN, e)
            DEFAULT_AMAZON_DOMAIN
        }

    private fun scheduleSessionIdFetchAttempt(delaySeconds: Long, attempt: Int) {
        // Each attempt schedules the next one from inside the task, so attempts never overlap.
        backgroundSessionIdFetchExecutor.schedule({
            val value =
                try {
                    fetchSessionIdFromMap()
                } catch (e: Exception) {
                    logger.warn("Session-id background fetch attempt $attempt failed", e)
                    null
                }
            if (value != null) {
                cachedSessionId = value
            } else if (attempt < MAX_FETCH_ATTEMPTS) {
                scheduleSessionIdFetchAttempt(FETCH_RETRY_DELAY_SECONDS, attempt + 1)
            } else {
                // Ends the chain. The started flag stays true, so no new fetch is ever scheduled.
                cachedSessionId = getOrCreateFallbackSessionId()
                logger.warn("Session-id background fetch failed after $MAX_FETCH_ATTEMPTS attempts; pinning fallback")
            }
        }, delaySeconds, TimeUnit.SECONDS)
    }

    companion object {
        private val logger = LoggerFactory.getLogger(SessionIdProvider::class.java.simpleName)
        private const val SESSION_ID_COOKIE_PREFIX = "session-id="
        private const val DEFAULT_AMAZON_DOMAIN = "amazon.com"
        private const val MAX_FETCH_ATTEMPTS = 5
        private const val FETCH_RETRY_DELAY_SECONDS = 5L
        private const val MAP_TIMEOUT_SECONDS = 1L

        private val corToAmazonDomain: Map<String, String> =
            buildCorToAmazonDomain()

        private fun buildCorToAmazonDomain(): Map<String, String> =
            mapOf(
                "US" to "amazon.com",
                "CA" to "amazon.ca",
                "MX" to "amazon.com.mx",
                "BR" to "amazon.com.br",
                "GB" to "amazon.co.uk",
                "UK" to "amazon.co.uk",
                "IE" to "amazon.co.uk",
                "DE" to "amazon.de",
                "AT" to "amazon.de",
                "CZ" to "amazon.de",
                "FR" to "amazon.fr",
                "IT" to "amazon.it",
                "ES" to "amazon.es",
                "NL" to "amazon.nl",
                "SE" to "amazon.se",
                "PL" to "amazon.pl",
                "JP" to "amazon.co.jp",
                "IN" to "amazon.in",
                "AU" to "amazon.com.au",
                "BE" to "amazon.com.be",
                "AE" to "amazon.ae",
                "TR" to "amazon.com.tr",
            )

        internal fun domainForCor(countryOfResidence: String?): String =
            countryOfResidence?.trim()?.uppercase(Locale.ROOT)?.let(corToAmazonDomain::get) ?: DEFAULT_AMAZON_DOMAIN

        /**
         * Takes the first cookie that starts with the prefix and cuts it at the first ';'. For
         * example, "session-id=123-456; Path=/" gives "123-456". Null entries are skipped, and no
         * match gives null.
         */
        internal fun parseSessionId(cookies: Array<String?>?): String? {
            for (cookie in cookies.orEmpty()) {
                if (cookie?.startsWith(SESSION_ID_COOKIE_PREFIX) == true) {
                    return cookie.substring(SESSION_ID_COOKIE_PREFIX.length).substringBefore(';').trim()
                }
            }
            return null
        }
    }
}
