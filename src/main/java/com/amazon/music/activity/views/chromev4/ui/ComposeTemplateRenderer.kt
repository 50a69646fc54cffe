/*
 * Picks the screen for a Compose-backed view binder and draws it, so one composable can host every
 * kind of view. ComposeTemplateRenderer checks the binder's runtime type and feeds that binder's
 * template, method dispatcher, owner id, focus state and background callback into the matching
 * screen. Several branches show a skeleton or LoadingSpinner while their template is still null.
 * Branches backed by a view model pass the whole view model on instead. The gallery branch also
 * gives the binder a coroutine scope and reports scrolling to it, and the event detail branch can
 * fall back to a classic Android view.
 */
package com.amazon.music.activity.views.chromev4.ui

import Remote.AlertTemplateInterface.v1_0.AlertTemplate
import Remote.ArtistDetailTemplateInterface.v1_0.ArtistDetailTemplate
import Remote.DetailTemplateInterface.v3_0.DetailTemplate
import Remote.EventDetailTemplateInterface.v1_0.EventDetailTemplate
import Remote.GalleryTemplateInterface.v3_0.GalleryTemplate
import Remote.MessageTemplateInterface.v1_0.MessageTemplate
import Remote.MessageTemplateInterface.v2_0.MessageTemplate as MessageV2Template
import Remote.SearchTemplateInterface.v2_0.SearchHeaderElement
import Remote.SearchTemplateInterface.v2_0.SearchTemplate
import Remote.SettingsTemplateInterface.v2_0.SettingsTemplate

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.viewinterop.AndroidView

import com.amazon.music.activity.views.ComposeBaseView
import com.amazon.music.activity.views.DefaultComposeView
import com.amazon.music.activity.views.alertv3.AlertComposeView
import com.amazon.music.activity.views.alertv3.AlertScreen
import com.amazon.music.activity.views.alertv3.AlertV1ComposeView
import com.amazon.music.activity.views.alertv4.OverlayAlertComposeView
import com.amazon.music.activity.views.alertv4.OverlayAlertScreen
import com.amazon.music.activity.views.artistdetail.ArtistDetailBaseView
import com.amazon.music.activity.views.artistdetail.ArtistDetailScreen
import com.amazon.music.activity.views.chromev4.ChromeComposeView
import com.amazon.music.activity.views.detailv3.DetailScreen
import com.amazon.music.activity.views.detailv3.DetailType
import com.amazon.music.activity.views.detailv3.DetailViewV3
import com.amazon.music.activity.views.dmsplashv2.SplashComposeView
import com.amazon.music.activity.views.dmsplashv2.ui.SplashScreen
import com.amazon.music.activity.views.eventdetail.EventDetailComposeView
import com.amazon.music.activity.views.eventdetail.EventDetailView
import com.amazon.music.activity.views.eventdetail.LocalEdpContentInset
import com.amazon.music.activity.views.eventdetailv2.EventDetailScreen
import com.amazon.music.activity.views.galleryv3.GalleryBaseView
import com.amazon.music.activity.views.galleryv3.GalleryScreen
import com.amazon.music.activity.views.galleryv3.LocalGalleryScrollReporter
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.activity.views.galleryv3.galleryScrollTargetItem
import com.amazon.music.activity.views.message.MessageComposeView
import com.amazon.music.activity.views.message.MessageScreen
import com.amazon.music.activity.views.message.MessageV2ComposeView
import com.amazon.music.activity.views.message.MessageV2Screen
import com.amazon.music.activity.views.qrredirectv2.QRRedirectComposeView
import com.amazon.music.activity.views.qrredirectv2.ui.QRRedirectScreen
import com.amazon.music.activity.views.search.FindComposeView
import com.amazon.music.activity.views.search.ui.FindScreen
import com.amazon.music.activity.views.searchv2.SearchScreen
import com.amazon.music.activity.views.searchv2.SearchView
import com.amazon.music.activity.views.settings.SettingsComposeView
import com.amazon.music.activity.views.settings.SettingsScreen
import com.amazon.music.activity.views.skeleton.DetailPageSkeleton
import com.amazon.music.activity.views.skeleton.NowPlayingSkeleton
import com.amazon.music.activity.views.skeleton.SearchResultsSkeleton
import com.amazon.music.activity.views.skeleton.SkeletonKind
import com.amazon.music.activity.views.tastecollection.TasteCollectionCompleteView
import com.amazon.music.activity.views.tastecollection.TasteCollectionCompleteScreen
import com.amazon.music.activity.views.tastecollection.TasteCollectionComposeView
import com.amazon.music.activity.views.tastecollection.TasteCollectionScreen
import com.amazon.music.app.WeblabPreferences

/**
 * Reads the binder's state values during composition, so each screen gets whatever the binder
 * holds at that moment. Branches that cast a template without a null check expect it to be present
 * already.
 */
@Composable
fun ComposeTemplateRenderer(binder: ComposeBaseView<*>) {
    // Type checks run top to bottom and the first match wins, so a binder that matched two
    // branches would always get the earlier one; keep that in mind when adding or reordering
    // cases.
    when (binder) {
        is ChromeComposeView -> ChromeScreen(binder.viewModel)
        is GalleryBaseView -> {
            // The scope from rememberCoroutineScope is cancelled when this branch leaves
            // composition, so work the view launches on it cannot outlive the screen.
            val scope = rememberCoroutineScope()
            binder.setCoroutineScope(scope)
        
            // Start the list at the item of the last focused row.
            val listState = remember(binder) {
                // The cast expects templateState to hold a GalleryTemplate already; only its
                // header presence is used, passed on as a boolean.
                val template = binder.templateState.value as GalleryTemplate
                val header = template.header()
                val focus = binder.focusedRowIndex.value as Int
                // A negative focused row index means no row was focused, so the list starts at
                // item 0; for example, a focus of -1 gives 0, while a focus of 2 asks
                // galleryScrollTargetItem for the item of row 2.
                val scrollTarget = if (focus >= 0) galleryScrollTargetItem(focus, header != null) else 0
                LazyListState(firstVisibleItemIndex = scrollTarget)
            }
        
            // Report scroll state to the view while the list is composed.
            LaunchedEffect(listState, binder) {
                // collect suspends until the effect is cancelled, which happens when the branch
                // leaves composition or listState or binder changes, and the finally block then
                // runs once for that cancellation.
                try {
                    // snapshotFlow emits only when isScrollInProgress changes value, so the view
                    // hears one true at the start of a scroll and one false at its end rather than
                    // a call per frame.
                    snapshotFlow { listState.isScrollInProgress }.collect { scrolling ->
                        (binder as GalleryBaseView).setScrolling(Int.MIN_VALUE, scrolling)
                    }
                } finally {
                    // Leaving composition: clear the sticky flag for this view.
                    (binder as GalleryBaseView).setScrolling(Int.MIN_VALUE, false)
                }
            }
        
            // The bound reference is remembered per binder so the CompositionLocal value keeps the
            // same identity across recompositions; a new function object each time would make
            // every reader of LocalGalleryScrollReporter recompose.
            val reportScrolling = remember(binder) { binder::setScrolling }
            CompositionLocalProvider(
                LocalGalleryScrollReporter provides reportScrolling
            ) {
                GalleryScreen(
                    template = binder.templateState.value,
                    methodsDispatcher = binder.methodsDispatcher,
                    ownerId = binder.ownerId,
                    backgroundImageCallback = binder.backgroundImageCallbackState.value,
                )
            }
        }
        is DetailViewV3 -> {
            // A null template shows the detail skeleton; a non-null value must be a DetailTemplate
            // or the cast throws.
            val template = binder.templateState.value as DetailTemplate?
            if (template != null) {
                NovaTheme {
                    DetailScreen(
                        template = template,
                        detailType = binder.detailTypeState.value,
                        additionalItems = binder.additionalItems,
                        videoBadgeItemIds = binder.videoBadgeItemIds,
                        methodsDispatcher = binder.methodsDispatcher,
                        ownerId = binder.ownerId,
                        callbackBackground = binder.backgroundImageCallback,
                        onEndOfList = remember(binder) {
                            {
                                // The lambda is remembered once per binder but reads
                                // endOfListMethods when it runs, so it always dispatches the
                                // current list; when that list is null nothing is dispatched.
                                binder.endOfListMethods?.let {
                                    binder.methodsDispatcher.dispatch(binder.ownerId, it)
                                }
                            }
                        },
                    )
                }
            } else {
                DetailPageSkeleton()
            }
        }
        is ArtistDetailBaseView -> {
            // No null check here, so this branch expects templateState to hold an
            // ArtistDetailTemplate before it is composed.
            val template = binder.templateState.value as ArtistDetailTemplate
            ArtistDetailScreen(
                template = template,
                methodsDispatcher = binder.methodsDispatcher,
                ownerId = binder.ownerId,
                additionalWidgets = binder.orderedAdditionalWidgets(),
                focusedRowIndex = binder.focusedRowIndex,
                focusedCardIndexPerRow = binder.focusedCardIndexPerRow,
                callback = binder.backgroundImageCallbackState.value
            )
        }
        is SearchView -> {
            // The type check is made on templateState itself, and anything that is not a
            // SearchTemplate shows the spinner.
            val template = binder.templateState
            if (template is SearchTemplate) {
                SearchScreen(
                    ownerId = binder.ownerId,
                    template = template,
                    methodsDispatcher = binder.methodsDispatcher,
                    recommendationsState = binder.recommendationsState,
                    backgroundImageCallback = binder.backgroundImageCallbackState.value,
                    selectedTabIndexState = binder.selectedFilterTabIndex,
                    focusedRowIndexState = binder.focusedRowIndex,
                    focusedCardIndexPerRow = binder.focusedCardIndexPerRow
                )
            } else {
                LoadingSpinner()
            }
        }
        is EventDetailComposeView -> {
            // When the template is null the spinner is drawn and the non-local return leaves
            // ComposeTemplateRenderer at once, so nothing below runs for that composition.
            val template = binder.templateState.value as EventDetailTemplate? ?: run {
                LoadingSpinner()
                return
            }
            val context = LocalContext.current
            // Unkeyed remember reads the preference once and keeps it for as long as this branch
            // stays in composition, so a flag change only takes effect after the branch is
            // rebuilt.
            val useCompose = remember {
                WeblabPreferences.isEventDetailComposeEnabled(context)
            }
        
            if (useCompose) {
                EventDetailScreen(
                    template = template,
                    methodsDispatcher = binder.methodsDispatcher,
                    ownerId = binder.ownerId,
                    focusedRowIndex = binder.focusedRowIndex,
                    focusedCardIndexPerRow = binder.focusedCardIndexPerRow,
                )
            } else {
                // Weblab off: render the legacy EventDetailView via AndroidView.
                val density = LocalDensity.current
                // The inset from LocalEdpContentInset is turned into whole pixels for the classic
                // view, for example 12.dp at density 2.0 gives 24 px.
                val contentInsetPx = with(density) {
                    LocalEdpContentInset.current.roundToPx()
                }
                // AndroidView calls its factory only when the node is created. Keying on binder and
                // template gives a new binder or template a fresh node, so a view built for an old
                // binder or template is not kept.
                key(binder, template) {
                    // The background callback and template are read only inside the factory, so
                    // they reach the view when a node is built; a new binder or template builds a
                    // new node through key.
                    AndroidView(
                        factory = remember(binder, contentInsetPx, template) {
                            { ctx ->
                                EventDetailView(binder.ownerId, ctx, binder.methodsDispatcher).apply {
                                    binder.backgroundImageCallbackState.value?.let { bg ->
                                        setBackgroundImageCallback(bg)
                                    }
                                    // Apply the content inset before binding.
                                    applyContentStartInset(contentInsetPx)
                                    bind(template)
                                }
                            }
                        },
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }
        is FindComposeView -> {
            // Remembered per binder, so the starting scroll position is worked out once when the
            // binder first appears and later focus changes do not move it.
            val scrollState = remember(binder) {
                val focus = binder.focusedRowIndex.value as Int
                // The item index for a focused row depends on whether any widget is a
                // GenreSpotlightElement, so this flag picks how the row index is mapped.
                val hasSpotlights = binder.contentWidgetsState.value.any { it is Remote.FindTemplateInterface.v2_0.GenreSpotlightElement }
                val scrollTarget = if (focus < 0) 0
                    else if (hasSpotlights) com.amazon.music.activity.views.search.ui.findScrollTargetItem(focus) else focus
                LazyListState(firstVisibleItemIndex = scrollTarget)
            }
            FindScreen(
                element = binder.searchHeaderState.value,
                methodsDispatcher = binder.methodsDispatcher,
                ownerId = binder.ownerId,
                recommendationsState = binder.recommendationsState,
                widgets = binder.contentWidgetsState.value,
                contentHeader = binder.contentHeaderState.value as String?,
                listState = scrollState,
                focusedRowIndex = binder.focusedRowIndex,
                focusedCardIndexPerRow = binder.focusedCardIndexPerRow,
            )
        }
        is SettingsComposeView -> {
            // A null settings template shows the spinner until one arrives.
            val template = binder.templateState.value as SettingsTemplate?
            if (template != null) {
                SettingsScreen(template, binder.methodsDispatcher, binder.ownerId)
            } else {
                LoadingSpinner()
            }
        }
        is AlertV1ComposeView -> {
            val template = binder.templateState.value as AlertTemplate?
            if (template != null) {
                // A missing button gives null text, which is passed on as is to AlertScreen.
                val title = template.title()
                val subtitle = template.description()
                val positiveText = template.positiveButton()?.text()
                val negativeText = template.negativeButton()?.text()
                // Remembered per binder and template so the click handler keeps its identity
                // across recompositions; if the template has no positive button, a click
                // dispatches an empty list.
                val onPositive = remember(binder, template) {
                    {
                        binder.methodsDispatcher.dispatch(
                            binder.ownerId,
                            template.positiveButton()?.onButtonSelected() ?: emptyList()
                        )
                    }
                }
                // Mirrors onPositive for the negative button, with the same empty-list dispatch
                // when that button is missing.
                val onNegative = remember(binder, template) {
                    {
                        binder.methodsDispatcher.dispatch(
                            binder.ownerId,
                            template.negativeButton()?.onButtonSelected() ?: emptyList()
                        )
                    }
                }
                AlertScreen(
                    title = title,
                    message = subtitle,
                    positiveButtonText = positiveText,
                    negativeButtonText = negativeText,
                    onPositive = onPositive,
                    onNegative = onNegative,
                )
            } else {
                LoadingSpinner()
            }
        }
        is AlertComposeView -> {
            // Fully qualified because the imported alertv3.AlertScreen has the same simple name
            // and serves the template-based alert above.
            com.amazon.music.activity.views.alertv3.ui.AlertScreen(viewModel = binder.viewModel)
        }
        is OverlayAlertComposeView -> {
            OverlayAlertScreen(viewModel = binder.viewModel)
        }
        is QRRedirectComposeView -> {
            QRRedirectScreen(viewModel = binder.viewModel)
        }
        is MessageComposeView -> {
            val template = binder.templateState.value as MessageTemplate?
            if (template != null) {
                MessageScreen(template)
            } else {
                LoadingSpinner()
            }
        }
        is MessageV2ComposeView -> {
            val template = binder.templateState.value as MessageV2Template?
            if (template != null) {
                MessageV2Screen(messageTemplate = template, methodsDispatcher = binder.methodsDispatcher, ownerId = binder.ownerId)
            } else {
                LoadingSpinner()
            }
        }
        is SplashComposeView -> {
            SplashScreen(binder.viewModel)
        }
        is TasteCollectionComposeView -> TasteCollectionScreen(binder)
        is TasteCollectionCompleteView -> TasteCollectionCompleteScreen(binder)
        is DefaultComposeView -> {
            // Each skeleton kind maps to its own placeholder, and NONE falls back to the plain
            // spinner.
            when (binder.skeletonKind) {
                SkeletonKind.DETAIL -> DetailPageSkeleton()
                SkeletonKind.SEARCH -> SearchResultsSkeleton()
                SkeletonKind.NOW_PLAYING -> NowPlayingSkeleton()
                SkeletonKind.NONE -> LoadingSpinner()
            }
        }
        else -> {
            // Unknown ComposeBaseView type: show a spinner
            LoadingSpinner()
        }
    }
}

@Composable
private fun LoadingSpinner() {
    // The box fills all the space it is given and centres an indeterminate Material 3 spinner,
    // since no progress value is passed.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}
