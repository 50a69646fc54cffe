/*
 * Composes a descriptive shoveler as a horizontal lazy row and reacts as focus moves across its
 * items. An image gate built on the caller's list state is provided to the cards and the trailing
 * content. When a horizontal item takes focus, its lead color is turned into a focus color, or the
 * palette coordinator is asked for one. The background is then updated with that color and the
 * item's greyed state. Its focus methods are dispatched under the caller's firedFocusPrimaries
 * set, and the row's primary header is added to the caller's suppressedPrimaries.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.amazon.music.activity.views.galleryv3

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.amazon.music.activity.views.galleryv3.preview.PreviewController
import CoreInterface.v1_0.Element
import Remote.GalleryTemplateInterface.v3_0.DescriptiveShovelerElement
import Remote.GalleryTemplateInterface.v3_0.HorizontalItemElement
import Remote.GalleryTemplateInterface.v3_0.HorizontalSeeMoreItemElement
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.tv.R
import com.amazon.music.utils.LocalArtworkPaletteFocusCoordinator
import kotlinx.coroutines.delay
import CoreInterface.v1_0.Method
import DraroTor.v1_0.LatencyTrackingMethod
import MileVik.v1_0.StartTilePreviewMethod
import Remote.GalleryTemplateInterface.v3_0.CircleVerticalItemElement
import Remote.GalleryTemplateInterface.v3_0.LandscapeRectangleVerticalItemElement
import Remote.GalleryTemplateInterface.v3_0.SmallPortraitRectangleVerticalItemElement
import Remote.GalleryTemplateInterface.v3_0.SquareVerticalItemElement
import Remote.GalleryTemplateInterface.v3_0.VerticalItemElement
import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.tv.material3.Text
import com.amazon.music.activity.views.galleryv3.cards.SmallPortraitRectangleCard
import com.amazon.music.activity.views.galleryv3.cards.SquareVerticalItemCard
import com.amazon.music.activity.views.galleryv3.cards.LandscapeRectangleCard
import com.amazon.music.activity.views.galleryv3.cards.CircleArtistCard
import com.amazon.music.activity.views.galleryv3.cards.explicitGreyed
import com.amazon.music.activity.views.galleryv3.preview.PreviewSpec
import com.amazon.music.utils.ColorRamp
import com.amazon.music.utils.fromHex
import com.amazon.music.utils.fromLeadColorHex
import com.amazon.music.utils.toHexString
import com.amazon.music.utils.withHsvBrightness
import Remote.GalleryTemplateInterface.v3_0.T1RBreakoutItemElement
import Remote.GalleryTemplateInterface.v3_0.T1RShovelerElement
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.amazon.music.activity.views.galleryv3.t1r.rememberT1RCarouselState
import com.amazon.music.utils.ArtworkPaletteFallback
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.dp
import com.amazon.music.performance.LocalImageGate
import com.amazon.music.performance.LocalShovelerGateSearchMode
import Remote.GalleryTemplateInterface.v3_0.TabShovelerWidgetElement
import MelviVo.v1_0.PlaybackInformation
import Remote.GalleryTemplateInterface.v3_0.BarkerItemElement
import WeldeRio.v1_0.CreateAndBindTemplateMethod
import WeldeRio.v1_0.CreateTemplateMethod
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.isUnspecified
import com.amazon.music.activity.prefetchNowPlayingImages
import com.amazon.music.activity.views.skeleton.SkeletonKind
import Remote.GalleryTemplateInterface.v3_0.FeaturedCarouselElement
import Remote.GalleryTemplateInterface.v3_0.FeaturedItemElement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import com.amazon.music.activity.views.galleryv3.cards.FeaturedMixItemCard
import com.amazon.music.activity.views.nowplayingv2.NpsMusicTileCard
import Remote.GalleryTemplateInterface.v3_0.FeaturedShovelerElement
import Remote.GalleryTemplateInterface.v3_0.VisualShovelerElement

// A collection form of the descriptive shoveler row that nothing calls (GalleryScreen and the
// search rows call the form in ShovelerRows.kt). It names helpers that stand nowhere in the tree
// (rememberShovelerGate, Modifier.nestedFocusFixedContentSize, CollectionBarkerCardListItem), so
// this file stays out of the build (build.exclude).

@Composable
internal fun DescriptiveShovelerRow(element: DescriptiveShovelerElement, methodsDispatcher: MethodsDispatcher, ownerId: String, backgroundImageCallback: BackgroundImageCallback, defaultFocusIndex: Int, elements: List<Element>, firedFocusPrimaries: MutableSet<String>, suppressedPrimaries: MutableState<Set<String>>, listState: LazyListState, content: @Composable () -> Unit) {
    // This value is re-read on a 500 ms poll whenever the session storage version moves, so greyed
    // states follow the user's explicit filter while the row is shown.
    val explicitFilterOverride = rememberExplicitFilterOverride()
    val coordinator = LocalArtworkPaletteFocusCoordinator.current
    val gateSearchMode = LocalShovelerGateSearchMode.current
    // The gate is built on the same listState the LazyRow scrolls, so it follows this row's
    // layout.
    val shovelerGate = rememberShovelerGate(
        leadState = listState,
        searchMode = gateSearchMode
    )
    // Its first component is provided as LocalImageGate, so every card and the trailing content
    // read this row's gate.
    CompositionLocalProvider(
        LocalImageGate provides shovelerGate.first
    ) {
        // Each card calls this with its own index. An index outside elements gives null and falls
        // to the last branch.
        val onFocusedIndexChange: (Int) -> Unit = { focusedIndex ->
            val item = elements.getOrNull(focusedIndex)
            val now = coordinator
            if (item is HorizontalItemElement) {
                var focusColorHex = item.leadColor()
                val hasLeadColor = !focusColorHex.isNullOrBlank()
                // Without a lead color the coordinator resolves one from the artwork.
                if (hasLeadColor || now == null) {
                    // This is the same test as hasLeadColor with a coordinator present. Here and
                    // in request, the coordinator is passed defaultFocusIndex, not the focused
                    // index.
                    if (!focusColorHex.isNullOrBlank() && now != null) {
                        now.retireFallbackBeforeWrite(defaultFocusIndex)
                    }
                    val elementColorRamp = ColorRamp.fromLeadColorHex(focusColorHex)
                    // Example: if fromLeadColorHex gives no ramp but the hex parses, the parsed
                    // color is set to HSV brightness 0.25 and turned back into hex. If neither
                    // gives a color, the original string is kept.
                    val resolvedFocusColor =
                        elementColorRamp?.leadColor
                            ?: Color.fromHex(focusColorHex)?.withHsvBrightness(0.25f)
                    focusColorHex = resolvedFocusColor?.let { Color ->
                        Color.toHexString()
                    } ?: focusColorHex
                } else {
                    // This branch is reached only with no lead color and a coordinator present, so
                    // now is non-null. The focus color passed to the background update is null.
                    now.request(defaultFocusIndex, item.image())
                    focusColorHex = null
                }
                // A disabled item is always greyed. An explicit item is greyed under ENABLED and
                // never under DISABLED; under UNKNOWN it follows the server's isExplicitDisabled.
                // Example: isExplicit true and isExplicitDisabled false under UNKNOWN give not
                // greyed.
                updateBackgroundImage(
                    backgroundImageCallback,
                    item.backgroundImage(),
                    item.shouldBlurBackgroundImage(),
                    explicitFilterOverride.resolveGreyed(item.isExplicit(), item.isExplicitDisabled(), item.isDisabled()),
                    focusColorHex
                )
                // The !! makes a null focus method list throw, so each horizontal item must carry
                // a list, which may be empty.
                val onItemFocused = item.onItemFocused()!!
                if (onItemFocused.isNotEmpty()) {
                    // Each focus method list is dispatched only once.
                    val key = onItemFocused.hashCode().toString()
                    // The key is the list's hash code as text. A later list with the same hash as
                    // one already fired is skipped for as long as the caller keeps the set.
                    if (!firedFocusPrimaries.contains(key)) {
                        firedFocusPrimaries.add(key)
                        methodsDispatcher.dispatch(ownerId, onItemFocused)
                        // A new set is assigned rather than the old one changed, so the
                        // MutableState sees a new value and its readers recompose. Adding a header
                        // that is already present gives an equal set.
                        suppressedPrimaries.value = suppressedPrimaries.value + element.primaryHeader()
                    }
                }
            } else {
                // Any other element, or an index with no element, leaves the background unchanged.
                // It only calls retireFallbackBeforeWrite when a coordinator is present.
                now?.retireFallbackBeforeWrite(defaultFocusIndex)
            }
        }
        // Cards sit 4 dp apart with 16 dp side padding. Vertical padding is 8 dp under
        // LocalNpsLandscapeStyle and 12 dp otherwise.
        LazyRow(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(4.dp), state = listState, contentPadding = PaddingValues(horizontal = 16.dp, vertical = if (LocalNpsLandscapeStyle.current) 8.dp else 12.dp), modifier = Modifier.nestedFocusFixedContentSize()) {
            // Items are keyed only by position, and each one gets the same focus callback.
            items(elements.size) { index ->
                CollectionBarkerCardListItem(elements = elements, index = index, methodsDispatcher = methodsDispatcher, ownerId = ownerId, onFocused = onFocusedIndexChange)
            }
        }
        // This is composed inside the provider after the row, so it also reads this row's gate as
        // LocalImageGate.
        content()
    }
}

