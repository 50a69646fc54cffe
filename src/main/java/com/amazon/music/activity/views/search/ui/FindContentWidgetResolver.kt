@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.amazon.music.activity.views.search.ui

import Remote.FindTemplateInterface.v2_0.CategoryRowElement
import Remote.FindTemplateInterface.v2_0.FindContentWidgetElement
import Remote.FindTemplateInterface.v2_0.GenreSpotlightElement

import androidx.compose.foundation.gestures.LocalBringIntoViewSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember

import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.defaultBringIntoViewSpec

/**
 * The default focus map is remembered per call site; pass a shared map so focus survives across
 * rows.
 */
@Composable
fun FindContentWidgetResolver(
    widget: FindContentWidgetElement,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    colorIndex: Int = 0,
    rowIndex: Int = -1,
    focusedCardIndexPerRow: MutableMap<Int, Int> = remember { mutableMapOf() },
) {
    // Every rail shares the default bring-into-view behavior, so focus scrolling matches across
    // widget types.
    CompositionLocalProvider(LocalBringIntoViewSpec provides defaultBringIntoViewSpec) {
        // Widget types other than these two render nothing.
        when (widget) {
            is GenreSpotlightElement -> GenreSpotlightRow(
                widget,
                methodsDispatcher,
                ownerId,
                colorIndex,
                rowIndex,
                focusedCardIndexPerRow,
            )

            is CategoryRowElement -> CategoryRow(
                widget,
                methodsDispatcher,
                ownerId,
                rowIndex,
                focusedCardIndexPerRow,
            )
        }
    }
}
