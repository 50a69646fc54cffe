/*
 * Draws a gallery template as a vertical, scrolling list inside the app theme. GalleryScreen turns
 * each template widget into a visual or descriptive shoveler row and passes the dispatcher, owner
 * id and background callback through unchanged. A widget of any other type still takes up a list
 * slot but draws nothing.
 */
package com.amazon.music.activity.views.galleryv3

import Remote.GalleryTemplateInterface.v3_0.DescriptiveShovelerElement
import Remote.GalleryTemplateInterface.v3_0.GalleryTemplate
import Remote.GalleryTemplateInterface.v3_0.VisualShovelerElement

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.tv.R

@Composable
fun GalleryScreen(
    template: GalleryTemplate,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    backgroundImageCallback: BackgroundImageCallback?,
) {
    NovaTheme {
        // Keeps the list builder across recompositions and builds a new one only when one of these
        // four inputs changes, such as when a new template instance arrives.
        val content: LazyListScope.() -> Unit = remember(template, methodsDispatcher, ownerId, backgroundImageCallback) {
            {
                // Keys are list positions, not widget identities. Inserting a widget at index 0
                // shifts the key of every row below it.
                itemsIndexed(
                    template.widgets(),
                    key = { index: Int, _ -> index })
                { _, element ->
                    if (element is VisualShovelerElement) {
                        VisualShovelerRow(
                            element,
                            methodsDispatcher,
                            ownerId,
                            backgroundImageCallback
                        )
                    } else if (element is DescriptiveShovelerElement) {
                        DescriptiveShovelerRow(
                            element,
                            methodsDispatcher,
                            ownerId,
                            backgroundImageCallback
                        )
                    }
                }
            }
        }
        // The vertical padding from the dimension resource sits inside the scrolling area, above
        // the first row and below the last one.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(vertical = dimensionResource(id = R.dimen.window_vertical_margin)),
            content = content
        )
    }
}
