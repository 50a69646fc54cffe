/*
 * Ties a tile's video preview to both focus and the host lifecycle. Focus changes and lifecycle
 * events become overlay events, a pure function maps each one to show, hide or nothing, and the
 * result is applied to the controller with the tile's SurfaceView. The surface stays invisible
 * until the controller's onShow fires. Every stop path calls onTileUnfocused with the preview URI
 * as key. Arming needs the surface, so it waits until the AndroidView factory has created it.
 */
package com.amazon.music.activity.views.galleryv3.cards

import android.view.SurfaceView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.amazon.music.activity.views.galleryv3.preview.PreviewController
import com.amazon.music.activity.views.galleryv3.preview.PreviewSpec

/** What the overlay does on [event]: focus (or a resume while focused) arms it, anything else hides it. */
internal fun tilePreviewOverlayAction(event: TilePreviewOverlayEvent, isFocused: Boolean): TilePreviewOverlayAction = when (event) {
    TilePreviewOverlayEvent.FOCUS_GAINED -> TilePreviewOverlayAction.SHOW_AND_ARM
    // A resume re-arms only a tile that still has focus. For example, returning to the app while
    // another tile is focused leaves this one idle.
    TilePreviewOverlayEvent.RESUMED -> if (isFocused) TilePreviewOverlayAction.SHOW_AND_ARM else TilePreviewOverlayAction.NONE
    // Focus loss, pause, stop and disposal all cancel through the same path.
    TilePreviewOverlayEvent.FOCUS_LOST,
    TilePreviewOverlayEvent.PAUSED,
    TilePreviewOverlayEvent.STOPPED,
    TilePreviewOverlayEvent.DISPOSED -> TilePreviewOverlayAction.HIDE_AND_CANCEL
}

/**
 * The tile's video preview: a surface over the artwork that [controller] plays [spec] into while
 * the tile is focused. It shows once the first frame is drawn and reports that through
 * [onPreviewActiveChanged]; losing focus, pausing or leaving the composition stops it.
 */
@Composable
fun TilePreviewOverlay(
    isFocused: Boolean,
    spec: PreviewSpec,
    controller: PreviewController,
    previewUri: String,
    cornerRadius: Dp,
    onPreviewActiveChanged: (Boolean) -> Unit,
) {
    // Keyed on previewUri, so a new URI starts hidden. The surface is not keyed and survives URI
    // changes.
    var showing by remember(previewUri) { mutableStateOf(false) }
    var surface by remember { mutableStateOf<SurfaceView?>(null) }
    // The lifecycle observer and the dispose block are built once per owner and URI. They read
    // focus and the callback through these holders, so they never see stale captured values.
    val latestFocused by rememberUpdatedState(isFocused)
    val latestOnActive by rememberUpdatedState(onPreviewActiveChanged)

    fun handle(event: TilePreviewOverlayEvent) {
        when (tilePreviewOverlayAction(event, latestFocused)) {
            // Arming is skipped while the surface is null. The focus effect below runs again once
            // the factory sets the surface.
            TilePreviewOverlayAction.SHOW_AND_ARM -> surface?.let { view ->
                controller.onTileFocused(
                    key = previewUri,
                    spec = spec,
                    surface = view,
                    onShow = { showing = true; latestOnActive(true) },
                    onEnd = { showing = false; latestOnActive(false) },
                )
            }
            TilePreviewOverlayAction.HIDE_AND_CANCEL -> {
                controller.onTileUnfocused(previewUri)
                // Reports inactive only when the preview was showing, so a pause followed by a
                // stop reports once.
                if (showing) latestOnActive(false)
                showing = false
            }
            TilePreviewOverlayAction.NONE -> {}
        }
    }

    // Keyed on both focus and surface, so the first arm happens when the SurfaceView appears, not
    // only when focus changes.
    LaunchedEffect(isFocused, surface) {
        if (surface != null) handle(if (isFocused) TilePreviewOverlayEvent.FOCUS_GAINED else TilePreviewOverlayEvent.FOCUS_LOST)
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Rebuilt when the owner or URI changes. Disposing the old effect cancels the preview through
    // the handle it captured, which still holds the old URI.
    DisposableEffect(lifecycleOwner, previewUri) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> handle(TilePreviewOverlayEvent.PAUSED)
                Lifecycle.Event.ON_STOP -> handle(TilePreviewOverlayEvent.STOPPED)
                Lifecycle.Event.ON_RESUME -> handle(TilePreviewOverlayEvent.RESUMED)
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            handle(TilePreviewOverlayEvent.DISPOSED)
        }
    }
    // The factory runs once and hands the SurfaceView back through state. Alpha 0 keeps the
    // surface laid out but unseen until a frame is shown.
    AndroidView(
        factory = { context -> SurfaceView(context).also { surface = it } },
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(cornerRadius))
            .alpha(if (showing) 1f else 0f),
    )
}
