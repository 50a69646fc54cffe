package com.amazon.music.activity.views.galleryv3

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.amazon.music.activity.views.galleryv3.preview.PreviewController

// Preview controller provided to the gallery's shoveler rows.
val LocalPreviewController = staticCompositionLocalOf<PreviewController> {
    // Runs only when no provider supplies a controller higher in the tree. Because this local is
    // static, reads are not tracked, so providing a different controller recomposes the whole
    // provided content rather than just the readers.
    localPreviewControllerDefault()
}

// Horizontal inset where each row's title begins.
val LocalShovelerStartInset = compositionLocalOf<Dp> { localShovelerStartInsetDefault() }

// Whether shoveler rows keep a pinned height.
val LocalPinRowHeight = compositionLocalOf<Boolean> { localPinRowHeightDefault() }

// Whether shoveler rows use the NPS landscape style.
val LocalNpsLandscapeStyle = compositionLocalOf<Boolean> { localNpsLandscapeStyleDefault() }

// Text style of the shoveler row headers.
val LocalShovelerHeaderStyle = compositionLocalOf<TextStyle> { localShovelerHeaderStyleDefault() }
