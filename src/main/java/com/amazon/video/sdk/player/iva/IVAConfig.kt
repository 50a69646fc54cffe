/*
 * Pairs the WebView provider with the request handler that IVA client configuration needs.
 */
package com.amazon.video.sdk.player.iva

import com.amazon.avod.media.playback.iva.IVAClientRequestHandler

interface IVAConfig {
    val webViewProvider: IVAWebViewProvider
    val requestCallbacks: IVAClientRequestHandler
}
