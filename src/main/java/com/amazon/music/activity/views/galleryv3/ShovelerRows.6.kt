package com.amazon.music.activity.views.galleryv3

import CoreInterface.v1_0.Method
import MelviVo.v1_0.PlaybackInformation
import Remote.GalleryTemplateInterface.v3_0.BarkerItemElement
import Remote.GalleryTemplateInterface.v3_0.HorizontalItemElement
import Remote.GalleryTemplateInterface.v3_0.HorizontalSeeMoreItemElement
import Remote.GalleryTemplateInterface.v3_0.LandscapeRectangleVerticalItemElement
import Remote.GalleryTemplateInterface.v3_0.SquareVerticalItemElement
import WeldeRio.v1_0.CreateAndBindTemplateMethod
import WeldeRio.v1_0.CreateTemplateMethod
import android.content.Context
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isUnspecified
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.activity.prefetchNowPlayingImages
import com.amazon.music.activity.views.galleryv3.preview.PreviewController
import com.amazon.music.activity.views.skeleton.SkeletonKind
import com.amazon.music.tv.R
import com.amazon.music.utils.ColorRamp
import com.amazon.music.utils.fromHex
import com.amazon.music.utils.fromLeadColorHex
import com.amazon.music.utils.toHexString
import com.amazon.music.utils.withHsvBrightness

/** Start inset of shoveler rows; when unspecified, the focus-ring inset dimension is used. */
val LocalShovelerStartInset: ProvidableCompositionLocal<Dp> = compositionLocalOf { Dp.Unspecified }

/**
 * Returns the artwork of [element] when one of the click [methods] opens the Now Playing
 * screen, so it can be prefetched; null otherwise.
 */
fun nowPlayingArtworkForClick(element: Any?, methods: List<Method>): String? {
    // A click counts as opening Now Playing when any one of its create methods builds a Now
    // Playing template. Methods of other kinds are ignored.
    val opensNowPlaying = methods.any { method ->
        val template = when (method) {
            is CreateTemplateMethod -> method.template()
            is CreateAndBindTemplateMethod -> method.template()
            else -> null
        }
        template != null && SkeletonKind.fromCreateMethods(template) == SkeletonKind.NOW_PLAYING
    }
    if (!opensNowPlaying) return null
    // Landscape items use their background image as the artwork. Any other element type yields
    // null even when Now Playing opens.
    return when (element) {
        is SquareVerticalItemElement -> element.image()
        is HorizontalItemElement -> element.image()
        is LandscapeRectangleVerticalItemElement -> element.backgroundImage()
        else -> null
    }
}

private fun prefetchNowPlayingImagesIfNeeded(context: Context, element: Any?, methods: List<Method>) {
    prefetchNowPlayingImages(context, nowPlayingArtworkForClick(element, methods))
}

@Composable
fun rememberGalleryPreviewController(): PreviewController {
    val context = LocalContext.current
    // Keyed on the context, so a new context creates a new controller. The old controller is
    // disposed through the effect below, because its key changes with it.
    val controller = remember(context) { PreviewController(context) }
    DisposableEffect(controller) {
        onDispose {
            controller.cleanup()
        }
    }
    return controller
}

@Composable
fun rememberShovelerScrollState(
    rowIndex: Int = -1,
    indexMap: MutableMap<Int, Int> = remember { mutableMapOf() },
): ShovelerScrollState {
    // Restore the row's last focused index, if it was recorded.
    val initialIndex = if (rowIndex >= 0) indexMap[rowIndex] ?: 0 else 0
    // The initial index only takes effect on first composition. Later changes to indexMap do not
    // move an existing list.
    val listState = rememberLazyListState(initialIndex)
    val focusedIndexState = remember { mutableIntStateOf(initialIndex) }
    val focusRequester = remember { FocusRequester() }
    val hasFocus = remember { mutableStateOf(false) }

    // Keyed on the focused index, so each focus change cancels any running scroll animation and
    // starts a new one towards the new index.
    LaunchedEffect(focusedIndexState.intValue) {
        animateScrollWithCustomSpec(listState, focusedIndexState.intValue)
    }

    val scrollReporter = LocalGalleryScrollReporter.current
    LaunchedEffect(listState, rowIndex) {
        // Rows without a valid index are never reported, so the reporter only sees non-negative
        // row indices.
        if (rowIndex < 0) return@LaunchedEffect
        // The finally block also runs when the effect is cancelled by a key change or by leaving
        // composition. So a row whose scroll is interrupted is still reported as stopped.
        try {
            snapshotFlow { listState.isScrollInProgress }.collect { isScrolling ->
                scrollReporter(rowIndex, isScrolling)
            }
        } finally {
            // Always report the row as no longer scrolling when collection ends.
            scrollReporter(rowIndex, false)
        }
    }

    // Remembered without keys, so a later change to rowIndex or indexMap does not rebuild the
    // state. The first values are kept.
    return remember {
        ShovelerScrollState(
            listState,
            focusedIndexState,
            focusRequester,
            hasFocus,
            rowIndex,
            indexMap,
            initialIndex,
        )
    }
}

/**
 * True only while the gallery has focus, and never for the second-to-last row (index rowCount -
 * 2). With 5 rows, row 3 is left unpinned.
 */
fun shouldPinRowHeight(index: Int, rowCount: Int, galleryHasFocus: Boolean): Boolean =
    galleryHasFocus && index != rowCount - 2

@Composable
fun shovelerStartInset(): Dp {
    val inset = LocalShovelerStartInset.current
    // An explicitly provided inset of zero is used as is. Only an unspecified inset falls back to
    // the dimension resource.
    return if (inset.isUnspecified) dimensionResource(R.dimen.shoveler_focus_ring_inset) else inset
}

/**
 * Chooses the focus background: paint the derived (or lead-colour based) hex when available,
 * derive it from the artwork when allowed, otherwise retire it.
 */
fun t1rFocusBackground(
    derivedHex: String?,
    leadColor: String?,
    colorImage: String?,
    artworkUrl: String?,
    artworkColorCached: Boolean,
    isBreakout: Boolean = false,
): T1RFocusBackground {
    // A derived hex always wins over the lead colour. A blank lead colour counts as absent. When
    // the lead colour parses neither as a ramp nor as a hex colour, the raw string is painted as
    // given.
    val paintHex = derivedHex ?: leadColor?.takeIf { it.isNotBlank() }?.let { lead ->
        val color = ColorRamp.fromLeadColorHex(lead)?.leadColor
            ?: Color.fromHex(lead)?.withHsvBrightness(0.25f)
        color?.toHexString() ?: lead
    }
    if (paintHex != null) {
        return T1RFocusBackground.Paint(paintHex)
    }
    // Artwork derivation needs all of the following: not a breakout, a cached artwork colour, no
    // colour image, and a non-blank artwork URL. Otherwise the background is retired.
    if (!isBreakout && artworkColorCached && colorImage.isNullOrBlank() && !artworkUrl.isNullOrBlank()) {
        return T1RFocusBackground.DeriveFromArtwork(artworkUrl)
    }
    return T1RFocusBackground.Retire
}

fun HorizontalItemElement.toHorizontalItemData(): HorizontalItemData {
    val information: PlaybackInformation? = playbackInformation()
    return HorizontalItemData(
        image(),
        primaryText(),
        secondaryText(),
        tertiaryText(),
        label(),
        icon(),
        badges(),
        isDisabled(),
        isExplicit(),
        isExplicitDisabled(),
        information?.progressRatio(),
        playbackInformation()?.isComplete() == true,
        itemImage()?.takeIf { it.isNotBlank() },
    )
}

private fun updateBackgroundImage(
    callback: BackgroundImageCallback?,
    backgroundImage: String?,
    shouldBlur: Boolean,
    greyed: Boolean,
    leadColor: String? = null,
) {
    if (callback == null) return
    // The colour is applied before the image, and it is applied even when no image follows.
    if (leadColor != null) {
        callback.updateBackgroundColor(leadColor)
    }
    if (backgroundImage != null) {
        if (shouldBlur) {
            callback.updateBackgroundImageWithBlur(backgroundImage)
        } else {
            callback.updateBackgroundImage(backgroundImage)
        }
        // The grey filter is only updated together with a new image. A null image leaves the
        // previous filter in place.
        callback.updateBackgroundImageFilter(greyed)
    }
}

internal fun updateBarkerBackground(callback: BackgroundImageCallback?, barker: BarkerItemElement) {
    if (callback == null) return
    barker.leadColor()?.let { callback.updateBackgroundColor(it) }
    // Without a background image, only the lead colour is updated. The blur and grey filter are
    // left untouched.
    val backgroundImage = barker.backgroundImage() ?: return
    if (barker.shouldBlurBackgroundImage()) {
        callback.updateBackgroundImageWithBlur(backgroundImage)
    } else {
        callback.updateBackgroundImage(backgroundImage)
    }
}

fun HorizontalSeeMoreItemElement.toHorizontalItemData(): HorizontalItemData =
    HorizontalItemData(icon(), text())
