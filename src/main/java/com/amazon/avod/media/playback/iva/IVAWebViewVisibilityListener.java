package com.amazon.avod.media.playback.iva;

/**
 * Told when the interactive ad web view that {@link IVAClientRequestHandler} shows or hides
 * actually becomes visible or hidden.
 */
public interface IVAWebViewVisibilityListener {
    /**
     * Called once the web view is actually visible.
     */
    void onWebviewShown();

    void onWebviewHidden();
}
