package com.amazon.video.sdk.player

import android.webkit.WebView

/**
 * PlayerIVAWebViewProvider
 *
 * Functions to Get the IVA WebView
 */
interface PlayerIVAWebViewProvider {
    /**
     * Get IVA WebView
     */
    val ivaWebView: WebView?
}
