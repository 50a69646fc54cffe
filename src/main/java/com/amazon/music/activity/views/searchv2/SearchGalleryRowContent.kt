package com.amazon.music.activity.views.searchv2

import Remote.GalleryTemplateInterface.v3_0.DescriptiveShovelerElement
import Remote.GalleryTemplateInterface.v3_0.FeaturedCarouselElement
import Remote.GalleryTemplateInterface.v3_0.FeaturedShovelerElement
import Remote.GalleryTemplateInterface.v3_0.VisualShovelerElement
import Remote.GalleryTemplateInterface.v3_0.WidgetElement
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.DescriptiveShovelerRow
import com.amazon.music.activity.views.galleryv3.FeaturedCarouselRow
import com.amazon.music.activity.views.galleryv3.FeaturedMixItemShovelerRow
import com.amazon.music.activity.views.galleryv3.VisualShovelerRow
import com.amazon.music.utils.InterRowFocusInfra

/**
 * Renders the content for a single gallery row based on the widget type.
 *
 * @property rowFocusRequester Focus requester attached to this row's Box for programmatic focus requests.
 * @property focusedRowIndexState Mutable state updated when this row gains focus (set to [index]).
 * @property index The row index for focus tracking.
 * @property widget The gallery widget element (shoveler or carousel) to render.
 * @property interRowFocusInfra Infrastructure for inter-row focus (resets descriptive row tracking for other rows).
 * @property methodsDispatcher Dispatcher passed to the row composables.
 * @property ownerId Owner identifier passed to the row composables.
 * @property backgroundImageCallback Callback passed to the row composables.
 * @property focusedCardIndexPerRow Map of row index to focused item index within that row (passed to shovelers).
 */
internal class SearchGalleryRowContent(
    private val rowFocusRequester: FocusRequester,
    private val focusedRowIndexState: MutableState<Int>,
    private val index: Int,
    private val widget: WidgetElement,
    private val interRowFocusInfra: InterRowFocusInfra,
    private val methodsDispatcher: MethodsDispatcher,
    private val ownerId: String,
    private val backgroundImageCallback: BackgroundImageCallback?,
    private val focusedCardIndexPerRow: MutableMap<Int, Int>,
) {
    @Composable
    fun Content() {
        Box(
            modifier =
                Modifier
                    .focusRequester(rowFocusRequester)
                    .onFocusChanged { focusState ->
                        if (focusState.hasFocus) {
                            // Tracks the row through hasFocus, which is also true when a child
                            // card holds focus, so the index follows focus moving inside the row.
                            focusedRowIndexState.value = index
                            // Descriptive rows report their own grid position through
                            // updateDescriptiveShovelerFocusTracking; any other row clears that
                            // tracking so a stale descriptive grid row does not affect Up
                            // handling.
                            if (widget !is DescriptiveShovelerElement) {
                                interRowFocusInfra.resetDescriptiveShovelerFocusTracking()
                            }
                        }
                    },
            contentAlignment = Alignment.TopStart,
        ) {
            // Each element type maps to its own row composable; unlisted types still get a
            // focusable Box but draw no content.
            when (widget) {
                is FeaturedShovelerElement ->
                    FeaturedMixItemShovelerRow(
                        widget,
                        methodsDispatcher,
                        ownerId,
                        backgroundImageCallback,
                        index,
                        focusedCardIndexPerRow,
                        false,
                    )

                is VisualShovelerElement ->
                    VisualShovelerRow(
                        widget,
                        methodsDispatcher,
                        ownerId,
                        backgroundImageCallback,
                        index,
                        focusedCardIndexPerRow,
                    )

                is DescriptiveShovelerElement ->
                    DescriptiveShovelerRow(
                        widget,
                        methodsDispatcher,
                        ownerId,
                        backgroundImageCallback,
                        selectedItemIndex = 0,
                        onVisibleRangeChanged = interRowFocusInfra::updateDescriptiveShovelerFocusTracking,
                    )

                is FeaturedCarouselElement ->
                    FeaturedCarouselRow(
                        widget,
                        methodsDispatcher,
                        ownerId,
                        backgroundImageCallback,
                        index,
                        focusedCardIndexPerRow,
                    )

                else -> {
                    // Other widget types render nothing
                }
            }
        }
    }
}
