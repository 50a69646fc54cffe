package com.amazon.video.sdk.player.iva

import android.webkit.WebView

/**
 * Supplies the WebView that the IVA client renders into.
 */
interface IVAWebViewProvider {
    /**
     * @return [WebView] to use for the IVA client
     */
    val ivaWebView: WebView?
}
