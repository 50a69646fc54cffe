package com.amazon.music.activity.views.galleryv3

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

@Composable
fun DescriptiveShovelerRow(
    shoveler: DescriptiveShovelerElement,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    callback: BackgroundImageCallback?,
    selectedItemIndex: Int = -1,
    rowsToPrepend: List<HorizontalItemElement> = emptyList(),
    loadingShovelers: MutableSet<String> = mutableSetOf(),
    loadingState: MutableState<Set<String>> = mutableStateOf(emptySet()),
    listState: LazyListState = androidx.compose.foundation.lazy.rememberLazyListState(),
    onVisibleRangeChanged: ((Int, Int) -> Unit)? = null
) {
    // Keyed on the prepend count, not the list itself, so a changed prepend list of the same size
    // keeps the old combined list.
    val shovelerItems = remember(
        shoveler,
        rowsToPrepend.size
    ) {
        rowsToPrepend + shoveler.items()
    }
    val focusCoordinator = LocalArtworkPaletteFocusCoordinator.current
    val seeMoreItem = shoveler.seeMore()
    // The see-more element, when present, sits at index 0, so every grid index maps straight into
    // this list and allData.
    val allElements: List<Element> = listOfNotNull(seeMoreItem) + shovelerItems
    val isTargeted = loadingState.value.contains(shoveler.primaryHeader())

    // Drops this row's loading marker again after 15 seconds.
    LaunchedEffect(isTargeted) {
        if (isTargeted) {
            delay(15000L)
            loadingState.value = loadingState.value - shoveler.primaryHeader()
        }
    }

    val shovelerData = shovelerItems.map { it.toHorizontalItemData() }
    val allData = listOfNotNull(seeMoreItem?.toHorizontalItemData()) + shovelerData

    val explicitFilterOverride = LocalExplicitFilterOverride.current
    val context = LocalContext.current
    val onItemSelectedHandler: (Int) -> Unit = remember(
        shoveler,
        methodsDispatcher,
        ownerId,
        rowsToPrepend.size,
        context,
        explicitFilterOverride
    ) {
        // An index outside allElements, or an element of another type, dispatches nothing.
        handler@{ index ->
            val element = allElements.getOrNull(index) ?: return@handler
            val rawMethods = when (element) {
                is HorizontalItemElement -> element.onItemSelected()
                is HorizontalSeeMoreItemElement -> element.onItemSelected()
                else -> return@handler
            }
            val methods = when (element) {
                is HorizontalItemElement -> rawMethods.withoutPrewarmWhenGreyed(resolveGreyed(explicitFilterOverride, element.isExplicit(), element.isExplicitDisabled(), element.isDisabled()))
                is HorizontalSeeMoreItemElement -> rawMethods
                else -> return@handler
            }
            // Prefetching runs before dispatch and receives the already-filtered method list.
            prefetchNowPlayingImagesIfNeeded(context, element, methods)
            methodsDispatcher.dispatch(ownerId, methods)
        }
    }

    // selectedItemIndex is a key because the click handler records it for the focus coordinator.
    val onClickHandler: (Int) -> Unit = remember(
        shoveler,
        rowsToPrepend.size,
        callback,
        methodsDispatcher,
        ownerId,
        focusCoordinator,
        selectedItemIndex,
        explicitFilterOverride
    ) {
        { index ->
            callback?.onBackgroundImageReceived(null, -1)
            val methods = when (val element = allElements.getOrNull(index)) {
                is HorizontalItemElement -> {
                    // An item that reports now-playing image methods only clears the focus
                    // snapshots and dispatches nothing on click.
                    val hasThumbnail = element.onNowPlayingImageReceivedMethods().isNotEmpty()
                    if (hasThumbnail) {
                        focusCoordinator.clearSnapshots()
                        null
                    } else {
                        // Other items record this row's image and palette methods before
                        // dispatching, using selectedItemIndex as the row index.
                        focusCoordinator.recordVisibleRow(
                            shovelerId = element.getId(),
                            rowIndex = selectedItemIndex,
                            imageMethods = element.onImageReceivedMethods(),
                            coverColorPaletteMethods = element.onCoverColorPaletteReceivedMethods()
                        )
                        val rawMethods = element.onSelected()
                        rawMethods.withoutPrewarmWhenGreyed(resolveGreyed(explicitFilterOverride, element.isExplicit(), element.isExplicitDisabled(), element.isDisabled()))
                    }
                }
                is HorizontalSeeMoreItemElement -> {
                    focusCoordinator.clearSnapshots()
                    element.onSelected()
                }
                else -> null
            }

            // Only a dispatched selection marks this row as loading; a thumbnail item or an
            // unknown index leaves the loading state untouched.
            if (methods != null) {
                loadingState.value = loadingState.value + shoveler.primaryHeader()
                // Every header in loadingShovelers is removed after this row's header is added, so
                // if that set holds this row's own header, the marker just added is cleared again.
                for (shoveler in loadingShovelers) {
                    loadingState.value = loadingState.value - shoveler
                }
                methodsDispatcher.dispatch(ownerId, methods)
            }
        }
    }
    Column(
        modifier = Modifier.padding(
            bottom = dimensionResource(R.dimen.spacer_large)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val density = LocalDensity.current
        val fontSize = with(density) {
            dimensionResource(R.dimen.nova_shoveler_header_text_size).toSp()
        }
        ShovelerPrimaryHeader(shoveler.primaryHeader(), fontSize)
        DescriptiveShovelerGrid(
            items = allData,
            listState = listState,
            rowsPrependedCount = shovelerItems.size,
            onItemSelected = onItemSelectedHandler,
            onClick = onClickHandler,
            showHourGlass = loadingState.value.contains(shoveler.primaryHeader()),
            onVisibleRangeChanged = onVisibleRangeChanged
        )
    }
}
