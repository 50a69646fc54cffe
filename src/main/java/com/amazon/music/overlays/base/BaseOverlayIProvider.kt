package com.amazon.music.overlays.base

import android.view.View

/**
 * Interface for overlay providers.
 */
interface BaseOverlayIProvider {
    /**
     * Shows an overlay view at the specified position.
     *
     * @param overlayView The view to display as an overlay.
     * @param position The position where the overlay should be displayed.
     * @param durationMs How long to show the overlay in milliseconds. If 0 or negative, uses default duration.
     * @param onTimeout Optional callback to invoke when the overlay times out.
     */
    fun showOverlay(overlayView: View, position: OverlayPosition, durationMs: Long, onTimeout: (() -> Unit)? = null)
    
    /**
     * Cleans up resources when the overlay is no longer needed.
     * Should be called when the overlay is no longer needed to prevent memory leaks.
     */
    fun onDestroy()
}
