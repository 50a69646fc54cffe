package com.amazon.music.activity.views.galleryv3

import CoreInterface.v1_0.Method
import DraroTor.v1_0.LatencyTrackingMethod
import MileVik.v1_0.StartTilePreviewMethod
import Remote.GalleryTemplateInterface.v3_0.CircleVerticalItemElement
import Remote.GalleryTemplateInterface.v3_0.LandscapeRectangleVerticalItemElement
import Remote.GalleryTemplateInterface.v3_0.SmallPortraitRectangleVerticalItemElement
import Remote.GalleryTemplateInterface.v3_0.SquareVerticalItemElement
import Remote.GalleryTemplateInterface.v3_0.VerticalItemElement

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.tv.material3.Text

import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.cards.SmallPortraitRectangleCard
import com.amazon.music.activity.views.galleryv3.cards.SquareVerticalItemCard
import com.amazon.music.activity.views.galleryv3.cards.LandscapeRectangleCard
import com.amazon.music.activity.views.galleryv3.cards.CircleArtistCard
import com.amazon.music.activity.views.galleryv3.cards.explicitGreyed
import com.amazon.music.activity.views.galleryv3.preview.PreviewController
import com.amazon.music.activity.views.galleryv3.preview.PreviewSpec
import com.amazon.music.tv.R
import com.amazon.music.utils.ColorRamp
import com.amazon.music.utils.LocalArtworkPaletteFocusCoordinator
import com.amazon.music.utils.fromHex
import com.amazon.music.utils.fromLeadColorHex
import com.amazon.music.utils.toHexString
import com.amazon.music.utils.withHsvBrightness

/**
 * A null value means no style was provided, and ShovelerPrimaryHeader uses the theme's headline
 * style.
 */
private val LocalShovelerHeaderStyle = compositionLocalOf<TextStyle?> { null }

/**
 * Preview controller consumed by landscape cards in shoveler rows.
 */
private val LocalPreviewController = compositionLocalOf<PreviewController?> { null }

@Composable
internal fun ShovelerItem(
    element: VerticalItemElement,
    dispatcher: MethodsDispatcher,
    dispatchId: String,
    callback: BackgroundImageCallback,
    /** Position of the item in its row, passed to the palette coordinator. */
    index: Int,
    modifier: Modifier = Modifier,
    /**
     * Methods dispatched once per row when the item is focused. When any is a
     * [StartTilePreviewMethod], latency-tracking and start-tile-preview methods are left out.
     */
    methods: List<Method> = emptyList(),
    /** Dedupes repeat onItemFocused dispatches per row. */
    prefetched: MutableSet<String> = mutableSetOf<String>(),
    onDispatched: () -> Unit = {},
    /** Forwarded to the square and landscape cards. */
    shovelGlassFocused: Boolean = false,
) {
    val paletteCoordinator = LocalArtworkPaletteFocusCoordinator.current
    // The key changes whenever the method list changes, so a new list for the row can prefetch
    // again.
    val rowPrefetchKey = remember(methods) {
        if (methods.isEmpty()) "" else methods.hashCode().toString()
    }
    val context = LocalContext.current

    val explicitListGreyed = explicitGreyed(element)
    // Index and greyed state are keys because both change which colour path runs and the flag
    // passed to the background update.
    val onCardFocused = remember(element, methods, paletteCoordinator, index, explicitListGreyed) {
        {
            val wireLead = element.leadColor()
            val hasLead = !wireLead.isNullOrBlank()
            // With a wire leadColor, or with no palette coordinator, the colour comes from the
            // wire value. It is darkened through a ColorRamp, or otherwise through HSV brightness
            // 0.25, and falls back to the raw string if neither parse succeeds. It may be null
            // when no colour is available at all.
            val backgroundColor = if (hasLead || paletteCoordinator == null) {
                // A wire leadColor retires any pending palette fallback for this index.
                if (hasLead) paletteCoordinator?.retireFallbackBeforeWrite(index)
                val seedRamp = ColorRamp.fromLeadColorHex(wireLead)
                val derivedLeadColor = seedRamp?.leadColor
                    ?: Color
                        .fromHex(wireLead)
                        ?.withHsvBrightness(0.25f)
                derivedLeadColor?.toHexString() ?: wireLead
            } else {
                // Without a leadColor, the coordinator derives one from the artwork.
                paletteCoordinator?.request(index, element.image())
                // A null colour here leaves the background colour to the coordinator's
                // asynchronous result for this index.
                null
            }
            updateBackgroundImage(
                callback,
                element.backgroundImage(),
                element.shouldBlurBackgroundImage(),
                explicitListGreyed,
                backgroundColor,
            )
            // The prefetch runs at most once per distinct method list in a row: the key is the
            // list's hash, and the shared set only accepts it the first time. An empty method list
            // yields an empty key and never dispatches.
            if (rowPrefetchKey.isNotEmpty() && prefetched.add(rowPrefetchKey)) {
                // Rows carrying a start-tile preview leave latency-tracking and preview methods
                // out of the focus prefetch.
                val preFetchMethods = if (methods.any { it is StartTilePreviewMethod }) {
                    // Filtering can leave nothing to send; the emptiness check below then skips
                    // both the dispatch and onDispatched, even though the key stays recorded.
                    methods.filter { method ->
                        method !is LatencyTrackingMethod
                            && method !is StartTilePreviewMethod
                    }
                } else {
                    methods
                }
                if (preFetchMethods.isNotEmpty()) {
                    dispatcher.dispatch(dispatchId, preFetchMethods)
                    onDispatched()
                }
            }
        }
    }
    val onCardSelected = remember(element, context) {
        {
            // This assumes every non-landscape element has selection actions; a null list throws
            // here.
            val actions = element.onItemSelected()!!
            prefetchNowPlayingImagesIfNeeded(context, element, actions)
            dispatcher.dispatch(dispatchId, actions)
        }
    }
    when (element) {
        is SquareVerticalItemElement -> SquareVerticalItemCard(
            element = element,
            onCardSelected = onCardSelected,
            onCardFocused = onCardFocused,
            modifier = modifier,
            shovelGlassFocused = shovelGlassFocused,
        )
        is SmallPortraitRectangleVerticalItemElement -> SmallPortraitRectangleCard(
            element = element,
            onCardSelected = onCardSelected,
            onCardFocused = onCardFocused,
            modifier = modifier,
        )
        is LandscapeRectangleVerticalItemElement -> {
            val previewController = LocalPreviewController.current
            // The spec is rebuilt only when the element or its greyed state changes, so a greyed
            // item never builds one.
            val previewSpec = remember(element, explicitListGreyed) {
                if (explicitListGreyed) {
                    // Explicit greyed items get no preview.
                    null
                } else {
                    PreviewSpec.from(element.onItemFocused())
                }
            }
            val previewTrackId = previewSpec?.previewUri
            // The click hands the preview off to the controller before dispatching the selection.
            val wrapperOnClick = remember(element, previewController, previewSpec, previewTrackId, context, explicitListGreyed) {
                {
                    // Greyed items skip the preview handoff so that no preview track is passed to
                    // the controller.
                    if (!explicitListGreyed) {
                        if (previewController != null && previewTrackId != null) {
                            previewController.handoffOnClick(previewTrackId)
                        }
                    }
                    // When greyed, the selection actions go through withoutPrewarmWhenGreyed
                    // before they are used for image prefetch and dispatch.
                    val effectiveOnItemSelected = withoutPrewarmWhenGreyed(
                        element.onItemSelected(),
                        explicitListGreyed,
                    )
                    prefetchNowPlayingImagesIfNeeded(context, element, effectiveOnItemSelected)
                    dispatcher.dispatch(dispatchId, effectiveOnItemSelected)
                }
            }
            LandscapeRectangleCard(
                element = element,
                onCardSelected = wrapperOnClick,
                onCardFocused = onCardFocused,
                modifier = modifier,
                shovelGlassFocused = shovelGlassFocused,
                previewSpec = previewSpec,
                previewController = previewController,
            )
        }
        is CircleVerticalItemElement -> CircleArtistCard(
            element = element,
            onCardSelected = onCardSelected,
            onCardFocused = onCardFocused,
            modifier = modifier,
        )
        else -> { /* Nothing to render */ }
    }
}

@Composable
fun ShovelerPrimaryHeader(
    text: String,
    fontSize: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // Blank headers render nothing, so no padding or empty line is reserved.
    if (text.isBlank()) return
    // Falls back to the theme's tvHeadline5 when no header style is provided.
    val style = LocalShovelerHeaderStyle.current ?: NovaTheme.typography.tvHeadline5
    Text(
        text = text,
        style = style,
        color = Color.White,
        fontSize = fontSize,
        maxLines = 1,
        overflow = overflow,
        modifier = Modifier
            .padding(
                start = shovelerStartInset(),
                bottom = dimensionResource(R.dimen.nova_shoveler_header_bottom_gap),
            ),
    )
}
