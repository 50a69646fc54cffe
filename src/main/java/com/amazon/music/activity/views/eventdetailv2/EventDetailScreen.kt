/*
 * Shows an event detail page: a full-screen background image, a state-dependent gradient veil and
 * a vertically scrolling list made of a header, one row per gallery widget and a sponsor footer.
 * The widget rows come from the template's inner gallery layout via selectEventWidgets.
 * focusedRowIndex is the shared focus state: -1 means the header, n means widget row n, and it is
 * written by focus listeners and read to scroll the list and to restore focus on re-entry.
 * focusedCardIndexPerRow is passed to every row so card positions within rows are kept across
 * recompositions.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.amazon.music.activity.views.eventdetailv2

import Remote.EventDetailTemplateInterface.v1_0.EventDetailTemplate
import Remote.EventDetailTemplateInterface.v1_0.EventState
import Remote.GalleryTemplateInterface.v3_0.GalleryTemplate
import Remote.GalleryTemplateInterface.v3_0.WidgetElement
import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.LocalBringIntoViewSpec
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.amazon.music.ClientInformationCache
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.eventdetail.LocalEdpContentInset
import com.amazon.music.activity.views.galleryv3.LocalExplicitFilterOverride
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.activity.views.galleryv3.ShovelerWidgetResolver
import com.amazon.music.activity.views.galleryv3.animateScrollWithCustomSpec
import com.amazon.music.activity.views.galleryv3.cards.AsyncImageWithDefaults
import com.amazon.music.activity.views.galleryv3.noScrollBringIntoViewSpec
import com.amazon.music.activity.views.galleryv3.rememberExplicitFilterOverride
import com.amazon.music.tv.R
import com.amazon.music.utils.requestFocusWithRetry
import org.slf4j.LoggerFactory

/**
 * Used only as the logger name for the warning in selectEventWidgets.
 */
private const val LOG_TAG = "EventDetailScreen"

// Gap below the header and below the sponsor footer.
private val HEADER_SPACING_BOTTOM = 20.dp
private val SPONSOR_SPACING_BOTTOM = 48.dp

/** Background veil gradient colors. */
private val VEIL_STANDARD_START = Color(0x59000000)
private val VEIL_STANDARD_END = Color(0xCC000000)
/**
 * The afterglow pair is used only when the event state is AFTERGLOW; every other state gets the
 * standard pair.
 */
private val VEIL_AFTERGLOW_START = Color(0x33000000)
private val VEIL_AFTERGLOW_END = Color(0xB3000000)

/** Event detail page. */
@Composable
fun EventDetailScreen(
    template: EventDetailTemplate,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    modifier: Modifier = Modifier,
    focusedRowIndex: MutableState<Int> = remember { mutableStateOf(-1) },
    focusedCardIndexPerRow: MutableMap<Int, Int> = remember { mutableMapOf() },
) {
    // Without a header the screen composes nothing, since the metadata, veil and focus targets
    // below all depend on it.
    val header = template.header() ?: return
    val textStyles = rememberEventDetailTextStyles()
    val eventState = header.state()

    // Keyed on header, so the live video metadata is published again only when a different header
    // arrives; missing texts or image are passed as empty strings.
    LaunchedEffect(header) {
        ClientInformationCache.INSTANCE.setLiveVideoMetadata(
            header.primaryText() ?: "",
            header.secondaryText() ?: "",
            header.image() ?: "",
        )
    }

    // The row list is rebuilt only when the template instance changes.
    val layoutRows = rememberEventWidgets(template)
    val itemsListState = rememberLazyListState()

    // Holds one requester per widget row, with the same index as the row, and is recreated
    // whenever the row list changes so the sizes always match.
    val rowFocusRequesters = remember(layoutRows) {
        List(layoutRows.size) { FocusRequester() }
    }
    val headerFocusRequester = remember { FocusRequester() }
    val headerFallbackFocusRequester = remember { FocusRequester() }
    // The header can take focus itself only through its buttons or additional channel buttons.
    val hasHeaderFocusables = remember(header) {
        !header.buttons().isNullOrEmpty() ||
            !header.additionalChannelButtons().isNullOrEmpty()
    }
    // When the header has no buttons, the fallback requester is attached to the header box itself,
    // so initial focus, upward moves from row 0 and list entry always have a target.
    val firstFocusTarget = if (hasHeaderFocusables) headerFocusRequester else headerFallbackFocusRequester

    // Runs once when the screen enters composition: it marks the header as focused and keeps
    // retrying focus until the chosen header target can take it.
    LaunchedEffect(Unit) {
        focusedRowIndex.value = -1
        requestFocusWithRetry { firstFocusTarget }
    }

    // Example: focusedRowIndex 2 scrolls to list index 3, and -1 (header) scrolls to index 0.
    LaunchedEffect(focusedRowIndex.value) {
        // Item 0 is the header, so row n sits at list index n + 1.
        val rowActual = if (focusedRowIndex.value < 0) 0 else focusedRowIndex.value + 1
        itemsListState.animateScrollWithCustomSpec(rowActual)
    }

    NovaTheme {
        Box(modifier = modifier.then(Modifier.fillMaxSize())) {
            AsyncImageWithDefaults(
                header.image(),
                null,
                Modifier.fillMaxSize(),
            )
            val veilBrush = rememberVeilBrush(eventState!!)
            Box(modifier = Modifier.fillMaxSize().background(veilBrush))

            // The list's bring-into-view behaviour comes from the provided spec, while the effect
            // keyed on focusedRowIndex scrolls the list explicitly.
            CompositionLocalProvider(
                LocalBringIntoViewSpec provides noScrollBringIntoViewSpec,
                LocalExplicitFilterOverride provides rememberExplicitFilterOverride(),
            ) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .focusProperties {
                            // When focus enters the list from outside, it goes back to the last
                            // focused row; getOrNull falls back to the header target if that index
                            // no longer exists after the rows change. A failed focus request is
                            // caught and ignored.
                            onEnter = {
                                val targetRequester =
                                    if (focusedRowIndex.value >= 0) {
                                        rowFocusRequesters.getOrNull(focusedRowIndex.value)
                                            ?: firstFocusTarget
                                    } else {
                                        firstFocusTarget
                                    }
                                try {
                                    targetRequester.requestFocus()
                                } catch (e: Exception) { }
                            }
                        }
                        .focusGroup(),
                    state = itemsListState,
                    contentPadding = PaddingValues(
                        start = LocalEdpContentInset.current,
                        top = dimensionResource(R.dimen.edp__margin_top),
                    ),
                ) {
                    // The header is always list item 0, which is why row indices are offset by one
                    // when scrolling.
                    item {
                        EventDetailHeader(
                            header = header,
                            styles = textStyles,
                            ownerId = ownerId,
                            methodsDispatcher = methodsDispatcher,
                            modifier = Modifier
                                .onFocusChanged {
                                    // Focus anywhere inside the header resets the index to -1,
                                    // which scrolls the list back to the top.
                                    if (it.hasFocus) focusedRowIndex.value = -1
                                }
                                .then(
                                    if (!hasHeaderFocusables) {
                                        // Attached only when the header has no buttons, so the
                                        // fallback requester has a focusable node to land on.
                                        Modifier
                                            .focusRequester(headerFallbackFocusRequester)
                                            .focusable()
                                    } else Modifier,
                                )
                                .padding(
                                    start = dimensionResource(R.dimen.edp_margin_start),
                                    bottom = HEADER_SPACING_BOTTOM,
                                ),
                            focusRequester = headerFocusRequester,
                            onCountdownFinished = {
                                methodsDispatcher.dispatch(ownerId, template.onRefresh())
                            },
                        )
                    }

                    // Each row gets the requester with its own index and reports that index when
                    // focus lands anywhere inside it.
                    itemsIndexed(layoutRows) { widgetIndex, widget ->
                        Box(
                            modifier = Modifier
                                .padding(
                                    start = dimensionResource(R.dimen.edp_margin_start),
                                    end = dimensionResource(R.dimen.edp_margin_end),
                                )
                                .focusRequester(rowFocusRequesters[widgetIndex])
                                .focusProperties {
                                    // Moving up from row 0 goes to the header target; otherwise to
                                    // the row above, so up from row 3 goes to row 2.
                                    up = when (widgetIndex) {
                                        0 -> firstFocusTarget
                                        else -> rowFocusRequesters[widgetIndex - 1]
                                    }
                                }
                                .onFocusChanged {
                                    if (it.hasFocus) focusedRowIndex.value = widgetIndex
                                },
                        ) {
                            // The shared per-row card map lets a row restore its previously
                            // focused card when focus returns to it.
                            ShovelerWidgetResolver(
                                hierarchy = widget,
                                methodsDispatcher = methodsDispatcher,
                                currentPageId = ownerId,
                                sheetProvider = null,
                                rowIndex = widgetIndex,
                                focusedCardIndexPerRow = focusedCardIndexPerRow,
                            )
                        }
                    }

                    // The footer is the last list item; it has no focus requester or focus
                    // listener, so focusedRowIndex never points at it.
                    item {
                        EventDetailSponsorFooter(
                            element = template.sponsors(),
                            styles = textStyles,
                            modifier = Modifier.padding(
                                start = dimensionResource(R.dimen.edp_margin_start),
                                bottom = SPONSOR_SPACING_BOTTOM,
                            ),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Caches selectEventWidgets for the given template instance.
 */
@Composable
private fun rememberEventWidgets(template: EventDetailTemplate): List<WidgetElement> =
    remember(template) { selectEventWidgets(template) }

/** Gradient veil drawn over the background image; afterglow events get a lighter one. */
@Composable
private fun rememberVeilBrush(state: EventState): Brush =
    remember(state) {
        // Remembered per state, so the brush changes only when the event state does.
        when (state) {
            EventState.AFTERGLOW -> Brush.verticalGradient(listOf(VEIL_AFTERGLOW_START, VEIL_AFTERGLOW_END))
            else -> Brush.verticalGradient(listOf(VEIL_STANDARD_START, VEIL_STANDARD_END))
        }
    }

/** Resolves inner layout template to a flat list of v3 widgets. */
fun selectEventWidgets(template: EventDetailTemplate): List<WidgetElement> {
    // Only a GalleryTemplate inner layout produces rows; its widget list is used as is, or an
    // empty list if it has none.
    return when (val inner = template.createAndBind()) {
        is GalleryTemplate -> inner.widgets() ?: emptyList()
        null -> emptyList()
        else -> {
            // Any other template type is logged by class name and the page shows only the header
            // and footer.
            LoggerFactory.getLogger(LOG_TAG).warn(
                "createAndBind() returned {}, not a v3_0 GalleryTemplate",
                inner.javaClass.name,
            )
            emptyList()
        }
    }
}
