/*
 * Resolves one color for an artwork URL by decoding the image with Coil, taking its dominant color
 * and using the lead color of a ColorRamp built from it. Results go into an LRU cache keyed by
 * artworkAssetIdentity. Concurrent requests for the same key share one Deferred held in an
 * in-flight map. Work runs on a shared IO scope, and a semaphore caps how many extractions decode
 * at once. If the derived extraction URL yields nothing, resolve retries once with the untouched
 * URL, tracked in a second in-flight map.
 */
package com.amazon.music.utils

import android.content.Context
import android.graphics.Bitmap
import android.util.LruCache
import androidx.compose.ui.graphics.Color
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.SuccessResult
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import org.slf4j.LoggerFactory

/**
 * Fallback for deriving a lead color from an album artwork bitmap.
 *
 * - Extracts the dominant color of the artwork and wraps it
 *   in a [ColorRamp] for the lead color.
 */
object ArtworkPaletteFallback {
    private val logger = LoggerFactory.getLogger("ArtworkPaletteFallback")

    /**
     * Maximum number of cached entries. [LruCache] takes care of eviction
     * in least-recently-used order.
     */
    private const val MAX_CACHE_ENTRIES = 100

    /** Maximum number of extractions running at the same time. */
    private const val MAX_CONCURRENT_EXTRACTIONS = 3

    /**
     * SupervisorJob keeps one failed extraction from cancelling the others running in this scope.
     */
    private val extractionScope =
        CoroutineScope(
                SupervisorJob() + Dispatchers.IO,
            )

    internal val cache = LruCache<String, Color>(MAX_CACHE_ENTRIES)
    internal val extractionLimit = Semaphore(MAX_CONCURRENT_EXTRACTIONS)
    /**
     * The primary attempt is keyed by asset identity and the fallback by raw URL, so the two
     * attempts never share a pending result.
     */
    private val identityInFlight = ConcurrentHashMap<String, Deferred<Color?>>()
    private val originalUrlInFlight = ConcurrentHashMap<String, Deferred<Color?>>()

    /**
     * This only reads the cache and never starts an extraction.
     */
    fun peek(artworkUrl: String): Color? = cache.get(artworkAssetIdentity(artworkUrl))

    suspend fun resolve(
        context: Context,
        artworkUrl: String,
        extractSource: suspend (Context, String) -> Color? =
            { selectedContext, selectedUrl ->
                extract(
                    selectedContext,
                    selectedUrl,
                )
            },
        restyle: Boolean = true,
    ): Color? {
        val cacheKey = artworkAssetIdentity(artworkUrl)
        val cached = cache.get(cacheKey)
        if (cached != null) return cached

        val applicationContext = context.applicationContext
        // With restyle off, or when artworkExtractionUrl returns the URL unchanged, the equality
        // check below skips the fallback attempt.
        val derivedArtworkUrl =
            if (restyle) artworkExtractionUrl(artworkUrl) else artworkUrl
        // Only a successful primary extraction writes to the cache. The write happens inside the
        // async block, so every caller sharing that Deferred, and later peek calls, see the color.
        val primary = awaitExtraction(
            getOrStartExtraction(
                context = applicationContext,
                sourceUrl = derivedArtworkUrl,
                inFlightKey = cacheKey,
                inFlight = identityInFlight,
                extractSource = extractSource,
            ) { color ->
                cache.put(cacheKey, color)
            },
        )
        if (primary != null) return primary
        if (derivedArtworkUrl == artworkUrl) {
            logger.warn(ArtworkPaletteExtractionFailedMessage, assetLogId(artworkUrl))
            return null
        }

        // The derived URL yielded no color; retry with the original artwork URL.
        val fallback = awaitExtraction(
            getOrStartExtraction(
                context = applicationContext,
                sourceUrl = artworkUrl,
                inFlightKey = artworkUrl,
                inFlight = originalUrlInFlight,
                extractSource = extractSource,
            ),
        )
        if (fallback == null) {
            logger.warn(
                FallbackArtworkPaletteExtractionFailedMessage,
                assetLogId(artworkUrl),
            )
        }
        return fallback
    }

    private fun getOrStartExtraction(
        context: Context,
        sourceUrl: String,
        inFlightKey: String,
        inFlight: ConcurrentHashMap<String, Deferred<Color?>>,
        extractSource:
            suspend (Context, String) -> Color?,
        onSuccess: (Color) -> Unit = {},
    ): Deferred<Color?> =
        synchronized(inFlight) {
            // Reuse an extraction already running for the same key.
            val pending = inFlight[inFlightKey]
            if (pending != null) return pending

            extractionScope
                .async {
                    // At most three of these bodies run at once, and the rest suspend until a
                    // permit frees up. A null result skips onSuccess.
                    extractionLimit.withPermit {
                        extractSource(context, sourceUrl)?.also(onSuccess)
                    }
                }.also { request ->
                    inFlight[inFlightKey] = request
                    request.invokeOnCompletion { inFlight.remove(inFlightKey, request) }
                }
        }

    /**
     * Cancellation is rethrown so it still propagates to the caller. Any other exception from the
     * shared job becomes null for every awaiting caller.
     */
    private suspend fun awaitExtraction(request: Deferred<Color?>): Color? =
        try {
            request.await()
        } catch (failure: CancellationException) {
            throw failure
        } catch (_: Throwable) {
            // A failed extraction resolves to no color.
            null
        }

    /**
     * A failed load or a missing dominant color both give null.
     */
    private suspend fun extract(
        context: Context,
        url: String,
    ): Color? =
        loadBitmap(context, url)?.let { bitmap ->
            // Wrap the dominant color in a ColorRamp and use its lead color.
            dominantColorOf(bitmap)?.let { ColorRamp.fromDominantColor(it) }?.leadColor
        }

    private suspend fun loadBitmap(
        context: Context,
        url: String,
    ): Bitmap? {
        val request = extractionImageRequest(context, url)
        return try {
            // A non-success result yields null without logging. Only thrown exceptions reach the
            // warning below.
            val result = Coil.imageLoader(context).execute(request)
            (result as? SuccessResult)?.drawable?.toBitmap()
        } catch (failure: CancellationException) {
            throw failure
        } catch (failure: Throwable) {
            logger.warn(ArtworkLoadFailedMessage, assetLogId(url), failure)
            null
        }
    }

    /**
     * The 256 by 256 target keeps decoding cheap. READ_ONLY lets the request reuse Coil's memory
     * cache without adding these bitmaps to it.
     */
    internal fun extractionImageRequest(
        context: Context,
        url: String,
    ): ImageRequest =
        ImageRequest
            .Builder(context)
            .data(url)
            .allowHardware(false)
            // Reading pixels needs a software bitmap, not a hardware config.
            .size(256, 256)
            .memoryCachePolicy(CachePolicy.READ_ONLY)
            .build()

    /**
     * Each message has one {} placeholder, filled with assetLogId of the URL. For the load-failure
     * message, SLF4J appends the exception as a trailing argument.
     */
    private const val ArtworkLoadFailedMessage = "Artwork load failed for asset {}"
    private const val ArtworkPaletteExtractionFailedMessage =
        "Artwork palette extraction failed for asset {}"
    private const val FallbackArtworkPaletteExtractionFailedMessage =
        "Artwork palette extraction failed for asset {}; neither the derived style " +
            "nor the original URL resolved"
}
