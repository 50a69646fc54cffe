package com.amazon.music.activity.views.galleryv3

import Remote.DetailTemplateInterface.v3_0.RowItemElement
import android.content.Context
import android.os.SystemClock
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.amazon.music.performance.ImageGate
import com.amazon.music.performance.ImageLoadSource
import com.amazon.music.performance.ImageRole
import com.amazon.music.performance.LocalImageGate
import com.amazon.music.performance.LocalShovelerGateSearchMode
import com.amazon.music.performance.LocalShovelerImageRole
import com.amazon.music.performance.PerformanceEventHandlerAccessor
import com.amazon.music.performance.PerformanceTracker
import kotlinx.coroutines.flow.first
import java.util.concurrent.atomic.AtomicBoolean

/** Shoveler roles whose gate is a [CappingImageGate]. */
private val CAPPED_SHOVELER_ROLES: Set<ImageRole> = setOf(
    ImageRole.BROWSE_HOME_SHOVELER,
    ImageRole.LIBRARY_LANDING_SHOVELER,
    ImageRole.ARTIST_ABOVE_FOLD_SHOVELER,
    ImageRole.FIND_SHOVELER,
    ImageRole.PODCAST_HOME_SHOVELER,
    ImageRole.PODCAST_CURATED_SHOVELER,
)

/** Builds an [ImageRequest] for [url]; when a [gate] is given and the url is not blank, the first
 *  successful load is reported to the gate (at most once, guarded by [reported]). */
fun buildGatedImageRequest(
    context: Context,
    url: String?,
    gate: ImageGate?,
    reported: AtomicBoolean,
    startTime: Long,
    configure: (ImageRequest.Builder) -> Unit,
): ImageRequest = ImageRequest.Builder(context)
    .data(url)
    .apply {
        // Blank or null urls never load an image, so attaching a listener there would only
        // register a card that can never report; the gate is simply skipped.
        if (url != null && url.isNotBlank() && gate != null) {
            listener(object : ImageRequest.Listener {
                override fun onStart(request: ImageRequest) = Unit
                override fun onCancel(request: ImageRequest) = Unit
                override fun onError(request: ImageRequest, result: ErrorResult) = Unit
                override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                    // Coil may call onSuccess more than once for the same request object (for
                    // example when it is rebuilt or re-executed); the shared flag keeps the gate's
                    // count from being decremented twice for one card.
                    if (reported.compareAndSet(false, true)) {
                        gate.onLoaded(url, result.dataSource.toImageLoadSource(), startTime)
                    }
                }
            })
        }
    }
    .apply(configure)
    .build()

/** Capped roles get a [CappingImageGate]; other roles forward straight to the sinks. */
fun newShovelerImageGate(
    imageRole: ImageRole,
    registerSink: (ImageRole, Int) -> Unit,
    recordSink: (ImageRole, ImageLoadSource, Long, String?) -> Unit,
): ImageGate {
    // Roles outside the capped set report every register and load call straight through, with no
    // capping.
    if (imageRole in CAPPED_SHOVELER_ROLES) {
        return CappingImageGate(imageRole, registerSink, recordSink)
    }
    return object : ImageGate {
        override fun addExpectedCount(count: Int) {
            registerSink(imageRole, count)
        }
        override fun onLoaded(url: String, source: ImageLoadSource, startTimeMs: Long) {
            recordSink(imageRole, source, startTimeMs, url)
        }
    }
}

/**
 * Remember an [ImageGate] that registers cards with [PerformanceEventHandlerAccessor] for the
 * current shoveler image role. Returns the gate plus a state holding the lazy row's top in pixels,
 * which is passed to [countAboveFold].
 */
@Composable
fun rememberBrowseHomeShovelerGate(
    listState: LazyListState,
    enabled: Boolean = true,
    countAboveFold: (LazyListLayoutInfo, Int, Int) -> Int,
): Pair<ImageGate?, MutableIntState> {
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    // Screen height in pixels, e.g. 800dp at density 2.75 rounds to 2200px, passed with the row
    // top so countAboveFold can tell which cards start inside the first screen.
    val screenHeightPx = with(density) { configuration.screenHeightDp.dp.roundToPx() }
    // Starts at 0 and is written by the caller once the row is placed; if the count runs before
    // that, cards are measured as if the row sat at the top of the screen.
    val lazyRowTopPx = remember { mutableIntStateOf(0) }
    // True once the count was registered or the role was released.
    val hasRegisteredImageCount = remember { mutableStateOf(false) }

    val role = LocalShovelerImageRole.current
    val searchMode = LocalShovelerGateSearchMode.current

    // Search mode and the podcast home role release the role even without a gate; browse home
    // and library landing also release it when nothing is counted above the fold.
    val releaseOnZero = shouldReleaseOnZero(searchMode, role)
    val releaseWithoutGate = shouldReleaseWithoutGate(searchMode, role)

    val gate = remember(role, enabled) {
        if (!enabled || !PerformanceTracker.isImageTrackingEnabled()) {
            null
        } else {
            newShovelerImageGate(
                role,
                { role, count ->
                    PerformanceEventHandlerAccessor.addExpectedImageCount(role, count)
                },
                { role, source, startTimeMs, url ->
                    PerformanceEventHandlerAccessor.onImageLoadComplete(
                        role,
                        source,
                        startTimeMs,
                        url,
                    )
                },
            )
        }
    }

    // Registers the above-the-fold count once the list has laid out its first items.
    LaunchedEffect(listState, enabled) {
        // No gate means either tracking is off or enabled is false; the role is released only for
        // search mode or podcast home, other roles are left as they are.
        if (gate == null) {
            if (releaseWithoutGate) {
                PerformanceEventHandlerAccessor.releaseRequiredImageRole(role)
            }
            return@LaunchedEffect
        }

        // Wait until the list has laid out at least one item.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo }.first { it.isNotEmpty() }
        // The flag survives recomposition, so a relaunch of this effect after listState or enabled
        // changes does not register the same cards a second time.
        if (hasRegisteredImageCount.value) return@LaunchedEffect

        val expected = countAboveFold(
            listState.layoutInfo,
            screenHeightPx,
            lazyRowTopPx.intValue,
        )
        // A zero count is only turned into a release for roles in releaseOnZero; for other roles
        // nothing happens and the flag stays false, so a later relaunch can still register.
        if (expected > 0) {
            hasRegisteredImageCount.value = true
            gate.addExpectedCount(expected)
        } else if (releaseOnZero) {
            hasRegisteredImageCount.value = true
            PerformanceEventHandlerAccessor.releaseRequiredImageRole(role)
        }
    }
    return gate to lazyRowTopPx
}

/**
 * Every role released without a gate is also released on zero, since this includes
 * shouldReleaseWithoutGate.
 */
fun shouldReleaseOnZero(searchMode: Boolean, imageRole: ImageRole): Boolean =
    shouldReleaseWithoutGate(searchMode, imageRole) ||
        imageRole == ImageRole.BROWSE_HOME_SHOVELER ||
        imageRole == ImageRole.LIBRARY_LANDING_SHOVELER

fun shouldReleaseWithoutGate(searchMode: Boolean, imageRole: ImageRole): Boolean =
    searchMode || imageRole == ImageRole.PODCAST_HOME_SHOVELER

@Composable
fun rememberFindShovelerGate(
    listState: LazyListState,
    countAboveFold: (LazyListLayoutInfo, Int, Int) -> Int,
): Pair<ImageGate?, MutableIntState> {
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    val screenHeightPx = with(density) { configuration.screenHeightDp.dp.roundToPx() }
    val lazyRowTopPx = remember { mutableIntStateOf(0) }
    val hasResolvedCount = remember { mutableStateOf(false) }

    val role = LocalShovelerImageRole.current

    val gate = remember(role) {
        if (!PerformanceTracker.isImageTrackingEnabled()) {
            null
        } else {
            newShovelerImageGate(
                role,
                { role, count ->
                    PerformanceEventHandlerAccessor.addExpectedImageCount(role, count)
                },
                { role, source, startTimeMs, url ->
                    PerformanceEventHandlerAccessor.onImageLoadComplete(
                        role,
                        source,
                        startTimeMs,
                        url,
                    )
                },
            )
        }
    }

    LaunchedEffect(listState) {
        if (gate == null) {
            // Without tracking there is no gate to ever finish the role, so it is released at once
            // rather than left waiting.
            PerformanceEventHandlerAccessor.releaseRequiredImageRole(role)
            return@LaunchedEffect
        }

        snapshotFlow { listState.layoutInfo.visibleItemsInfo }.first { it.isNotEmpty() }
        // Set before counting, so even a zero result marks the count as resolved and a relaunch
        // never releases or registers twice.
        if (hasResolvedCount.value) return@LaunchedEffect
        hasResolvedCount.value = true

        val expected = countAboveFold(
            listState.layoutInfo,
            screenHeightPx,
            lazyRowTopPx.intValue,
        )
        if (expected > 0) {
            gate.addExpectedCount(expected)
        } else {
            // Find always releases on zero, unlike browse home where release depends on role and
            // search mode.
            PerformanceEventHandlerAccessor.releaseRequiredImageRole(role)
        }
    }
    return gate to lazyRowTopPx
}

/** Remembers the [ImageRequest] for [url]; when [useGate] is set and an [ImageGate] is provided,
 *  its first successful load is reported to that gate once. */
@Composable
fun rememberGatedImageRequest(
    url: String?,
    vararg extraKeys: Any?,
    useGate: Boolean = true,
    configure: ImageRequest.Builder.() -> Unit = remember { {} },
): ImageRequest {
    val context = LocalContext.current
    val gate = if (useGate) LocalImageGate.current else null
    // Keyed on gate presence and url so the timing restarts when either changes, but not when only
    // extraKeys change, which would shorten the measured load time.
    val startTime = remember(gate != null, url) { SystemClock.elapsedRealtime() }
    // Keyed on url alone: a new url is a new image and may report again, while rebuilding the
    // request for other keys must not allow a second report for the same url.
    val reported = remember(url) { AtomicBoolean(false) }
    // The spread extraKeys join url and gate presence as cache keys; the gate instance itself is
    // not a key, so swapping one non-null gate for another keeps the old request.
    return remember(url, gate != null, *extraKeys) {
        buildGatedImageRequest(context, url, gate, reported, startTime, configure)
    }
}

/**
 * Gate for a T1R shoveler that registers [cardCount] expected images once.
 * Null when image tracking is disabled.
 */
@Composable
fun rememberT1RImageGate(role: ImageRole, cardCount: Int): ImageGate? {
    // Keyed on role so a new role may register its own count, while a later cardCount change for
    // the same role never registers again.
    val hasRegistered = remember(role) { mutableStateOf(false) }
    val gate = remember(role) {
        if (!PerformanceTracker.isImageTrackingEnabled()) {
            null
        } else {
            object : ImageGate {
                override fun addExpectedCount(count: Int) {
                    PerformanceEventHandlerAccessor.addExpectedImageCount(role, count)
                }
                override fun onLoaded(url: String, source: ImageLoadSource, startTimeMs: Long) {
                    PerformanceEventHandlerAccessor.onImageLoadComplete(
                        role,
                        source,
                        startTimeMs,
                        url,
                    )
                }
            }
        }
    }
    LaunchedEffect(role, cardCount) {
        if (gate == null || hasRegistered.value) return@LaunchedEffect
        // A zero cardCount neither registers nor sets the flag, so the effect registers once cards
        // arrive; the role is never released here.
        if (cardCount > 0) {
            hasRegistered.value = true
            gate.addExpectedCount(cardCount)
        }
    }
    return gate
}

/**
 * Gate for a track list's thumbnails. Once the list has laid out, registers the above-the-fold
 * thumbnail count for [items] (taking [extraGatedImage] into account), or releases [role] when
 * there is nothing to wait for. Null when disabled or image tracking is off.
 */
@Composable
fun rememberTrackThumbnailGate(
    listState: LazyListState,
    items: List<RowItemElement>,
    enabled: Boolean = true,
    role: ImageRole = ImageRole.PLAYLIST_TRACK_THUMBNAIL,
    extraGatedImage: String? = null,
): ImageGate? {
    val hasResolvedCount = remember { mutableStateOf(false) }
    val gate = remember(enabled, role) {
        if (!enabled || !PerformanceTracker.isImageTrackingEnabled()) {
            null
        } else {
            object : ImageGate {
                override fun addExpectedCount(count: Int) {
                    PerformanceEventHandlerAccessor.addExpectedImageCount(role, count)
                }
                override fun onLoaded(url: String, source: ImageLoadSource, startTimeMs: Long) {
                    PerformanceEventHandlerAccessor.onImageLoadComplete(
                        role,
                        source,
                        startTimeMs,
                        url,
                    )
                }
            }
        }
    }
    LaunchedEffect(listState, enabled, role) {
        // A disabled list leaves the role untouched, unlike a missing gate while enabled, which
        // releases it.
        if (!enabled) return@LaunchedEffect
        if (gate == null) {
            PerformanceEventHandlerAccessor.releaseRequiredImageRole(role)
            return@LaunchedEffect
        }
        // With no items the list may never lay out a visible item, so waiting for layout could
        // hang; the header image alone decides the count instead.
        if (items.isEmpty()) {
            val headerOnly = emptyListFeaturedExpectedCount(extraGatedImage)
            if (headerOnly > 0) {
                hasResolvedCount.value = true
                gate.addExpectedCount(headerOnly)
            } else {
                // Nothing to wait for: release the role.
                PerformanceEventHandlerAccessor.releaseRequiredImageRole(role)
            }
            // The empty branch returns without setting the flag on release, so a relaunch with the
            // same items may release the role again.
            return@LaunchedEffect
        }
        // Wait until the list has laid out at least one item.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo }.first { it.isNotEmpty() }
        if (hasResolvedCount.value) return@LaunchedEffect
        hasResolvedCount.value = true
        val expected = countAboveFoldTrackThumbnails(
            listState.layoutInfo,
            items,
            extraGatedImage,
        )
        if (expected > 0) {
            gate.addExpectedCount(expected)
        } else {
            PerformanceEventHandlerAccessor.releaseRequiredImageRole(role)
        }
    }
    return gate
}
