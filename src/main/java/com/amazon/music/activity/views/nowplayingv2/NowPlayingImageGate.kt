/*
 * Renders now-playing artwork through Coil's AsyncImage and, when image tracking is on, registers
 * each image role once as expected and reports its load completion to the performance handler.
 * Per-role state kept across recompositions (a registration flag, the current non-blank URL and a
 * generation counter) is shared by three helpers. registerExpectedImageOnce adds the count and
 * bumps the generation, and releaseRegisteredImageIfMissing undoes the registration for the
 * background role when its URL goes blank. reportImageLoadIfCurrent drops completions from stale
 * URLs or generations. The load gate is rebuilt for each generation and exposed to the image
 * request through LocalImageGate.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.transition.CrossfadeTransition
import coil.transition.Transition
import com.amazon.music.activity.views.galleryv3.rememberGatedImageRequest
import com.amazon.music.performance.ImageGate
import com.amazon.music.performance.ImageLoadSource
import com.amazon.music.performance.ImageRole
import com.amazon.music.performance.LocalImageGate
import com.amazon.music.performance.PerformanceEventHandlerAccessor
import com.amazon.music.performance.PerformanceTracker
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

/**
 * Image composable for the now-playing surface. Reports per-role image load lifecycle to
 * [PerformanceEventHandlerAccessor] when image tracking is enabled.
 */
@Composable
fun NowPlayingGatedAsyncImage(
    url: String?,
    role: ImageRole,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    alignment: Alignment = Alignment.Center,
    crossfadeMs: Int = 0,
    countExpected: Boolean = true,
) {
    // All three holders are keyed on role, so changing the role starts a fresh flag, URL and
    // generation.
    val registered = remember(role) { AtomicBoolean(false) }
    val activeUrl = remember(role) { AtomicReference<String?>(null) }
    val generation = remember(role) { AtomicLong(0) }
    // Refreshed on every composition so that a late load callback is compared against the URL
    // shown now; a blank URL is stored as null, which matches no load.
    activeUrl.set(url?.takeIf { it.isNotBlank() })
    // A null gate here disables counting, release is skipped by the helpers, and no load gate is
    // built.
    val earlyGate = remember(role) {
        if (PerformanceTracker.isImageTrackingEnabled()) {
            object : ImageGate {
                override fun addExpectedCount(count: Int) {
                    PerformanceEventHandlerAccessor.addExpectedImageCount(role, count)
                }

                override fun onLoaded(url: String, source: ImageLoadSource, startTimeMs: Long) {
                    // This gate only registers the expected count; completion is reported by
                    // the load gate below.
                }
            }
        } else {
            null
        }
    }
    if (countExpected) {
        // The generation rises only when a registration actually happens, which forces a new load
        // gate and a new image request.
        if (registerExpectedImageOnce(url, earlyGate, registered)) generation.incrementAndGet()
    }
    // Only the background role gives back its expected slot when its URL disappears. For example,
    // a URL of "a" registers the slot and moves the generation from 0 to 1; a null URL then
    // releases it, and a later "b" registers again at generation 2.
    if (role == ImageRole.NOW_PLAYING_BACKGROUND) {
        val releaseExpectedImage = remember(role) {
            { PerformanceEventHandlerAccessor.releaseOptionalImageRole(role) }
        }
        releaseRegisteredImageIfMissing(url, registered, releaseExpectedImage)
    }
    val currentGeneration = generation.get()
    // Captures the generation at build time, so a load of "a" started at generation 1 is ignored
    // once "b" is active at generation 2.
    val gate = remember(role, currentGeneration) {
        earlyGate?.let {
            object : ImageGate {
                override fun addExpectedCount(count: Int) = Unit

                override fun onLoaded(url: String, source: ImageLoadSource, startTimeMs: Long) {
                    reportImageLoadIfCurrent(
                        loadedUrl = url,
                        requestGeneration = currentGeneration,
                        activeUrl = activeUrl,
                        activeGeneration = generation,
                    ) {
                        PerformanceEventHandlerAccessor.onImageLoadComplete(role, source, startTimeMs, url)
                    }
                }
            }
        }
    }
    // The gate may be null, in which case no completion is reported.
    CompositionLocalProvider(LocalImageGate provides gate) {
        AsyncImage(
            model = rememberGatedImageRequest(url, currentGeneration) {
                // A transition is set only for a positive duration; otherwise the request keeps
                // its default.
                if (crossfadeMs > 0) {
                    transitionFactory(
                        if (crossfadeMs > 0) CrossfadeTransition.Factory(crossfadeMs) else Transition.Factory.NONE
                    )
                }
            },
            contentDescription = contentDescription,
            modifier = modifier,
            alignment = alignment,
            contentScale = contentScale,
        )
    }
}

internal fun registerExpectedImageOnce(
    url: String?,
    gate: ImageGate?,
    registered: AtomicBoolean,
): Boolean {
    // A missing gate or blank URL never sets the flag, so a later valid URL can still register.
    if (gate == null || url.isNullOrBlank()) return false
    // compareAndSet makes repeated compositions add the count at most once until the flag is
    // cleared.
    if (registered.compareAndSet(false, true)) {
        gate.addExpectedCount(1)
        return true
    }
    return false
}

internal fun releaseRegisteredImageIfMissing(
    url: String?,
    registered: AtomicBoolean,
    releaseExpectedImage: () -> Unit,
) {
    // This only releases when a registration is outstanding, so repeated blank compositions
    // release once.
    if (url.isNullOrBlank() && registered.compareAndSet(true, false)) {
        releaseExpectedImage()
    }
}

internal fun reportImageLoadIfCurrent(
    loadedUrl: String?,
    requestGeneration: Long,
    activeUrl: AtomicReference<String?>,
    activeGeneration: AtomicLong,
    reportImageLoad: () -> Unit,
) {
    val activeRequestUrl = activeUrl.get()
    // All three checks must pass: the URL is non-blank, it equals the active URL, and the gate's
    // generation is still current.
    if (loadedUrl.isNullOrBlank() || loadedUrl != activeRequestUrl || requestGeneration != activeGeneration.get()) return
    reportImageLoad()
}
