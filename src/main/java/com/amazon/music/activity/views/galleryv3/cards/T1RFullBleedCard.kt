/*
 * Renders a full-bleed gallery card by handing the item's colour, text and image to T1RCardMask
 * and drawing the cropped artwork as the mask's media content. When the item yields a PreviewSpec
 * and a preview controller is present in composition, a TilePreviewOverlay is stacked over the
 * artwork. The overlay reports through onPreviewActiveChanged whether a preview is active. That
 * one flag drives both animations passed to the mask, the chrome alpha and the clip progress. The
 * caller's isFocused reaches only the overlay, since the mask always receives false.
 */
package com.amazon.music.activity.views.galleryv3.cards

import androidx.compose.foundation.clickable
import Remote.GalleryTemplateInterface.v3_0.T1RFullBleedItemElement
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import coil.compose.AsyncImage
import com.amazon.music.activity.views.galleryv3.LocalPreviewController
import com.amazon.music.activity.views.galleryv3.preview.PreviewSpec
import com.amazon.music.activity.views.galleryv3.rememberGatedImageRequest
import com.amazon.music.activity.views.galleryv3.t1r.T1RSlot
import com.amazon.music.tv.R
import com.amazon.music.utils.ColorRamp

@Composable
fun T1RFullBleedCard(
    item: T1RFullBleedItemElement,
    slot: T1RSlot,
    isFocused: Boolean,
    modifier: Modifier = Modifier,
    onColorChanged: ((Color, ColorRamp) -> Unit)? = null,
    onClick: (() -> Unit)? = null
) {
    val previewController = LocalPreviewController.current
    // Recomputed only when the item changes. A null spec means no overlay is ever composed, so
    // previewActive stays false.
    val previewSpec = remember(item) {
        PreviewSpec.from(item.onItemFocused())
    }
    // Keyed on the spec so a new spec starts inactive. Going true fades the chrome to 0 over 100
    // ms with no delay. Going false waits 400 ms, then fades back to 1 over 100 ms.
    val previewActive = remember(previewSpec) { mutableStateOf(false) }
    // Card chrome fades out immediately while the preview shows and fades back in after a delay.
    val chromeAlpha by animateFloatAsState(
        targetValue = if (previewActive.value) 0f else 1f,
        animationSpec = TweenSpec(100, if (previewActive.value) 0 else 400, LinearEasing),
        label = "t1rFullBleedPreviewChromeFade",
    )
    // Runs 0 to 1 when a preview starts and back to 0 when it ends, over 500 ms on the same curve
    // both ways.
    val previewClipProgress by animateFloatAsState(
        targetValue = if (previewActive.value) 1f else 0f,
        animationSpec = tween(
            durationMillis = 500,
            easing = CubicBezierEasing(0.63f, 0f, 0.4f, 1f),
        ),
        label = "t1rFullBleedPreviewShift",
    )
    // Passing the animated values as lambdas defers reading them until the mask invokes them. The
    // click handler is attached only when onClick is non-null.
    T1RCardMask(
        accentHex = item.leadColor(),
        imageUrl = item.colorImage(),
        srcMode = item.image(),
        primaryText = item.primaryText(),
        secondaryText = item.secondaryText(),
        slot = slot,
        modifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier,
        showArtwork = false,
        isFocused = false,
        playAlpha = { chromeAlpha },
        focusFraction = { previewClipProgress },
        onArtworkLoaded = onColorChanged,
    ) { mediaModifier, onArtworkLoaded ->
        FullBleedImage(item.image(), mediaModifier.align(Alignment.BottomCenter), onArtworkLoaded)
        // Both are required. Without either, only the artwork is drawn and the chrome stays fully
        // visible.
        if (previewSpec != null && previewController != null) {
            Box(
                modifier = mediaModifier.align(Alignment.BottomCenter),
                contentAlignment = Alignment.TopStart,
            ) {
                TilePreviewOverlay(
                    isFocused = isFocused,
                    spec = previewSpec,
                    controller = previewController,
                    previewUri = previewSpec.previewUri,
                    cornerRadius = dimensionResource(R.dimen.t1r_card_corner_radius),
                    onPreviewActiveChanged = { previewActive.value = it },
                )
            }
        }
    }
}

/**
 * Calls onArtworkLoaded only on a successful load, so failed loads never report artwork to the
 * mask.
 */
@Composable
private fun FullBleedImage(
    image: String,
    mediaModifier: Modifier,
    onArtworkLoaded: () -> Unit,
) {
    val imageRequest = rememberGatedImageRequest(image)
    AsyncImage(
        model = imageRequest,
        contentDescription = null,
        modifier = mediaModifier,
        onSuccess = { onArtworkLoaded() },
        contentScale = ContentScale.Crop,
    )
}
