package com.amazon.video.sdk.player

import android.webkit.WebView
import com.amazon.avod.media.playback.iva.IVAClientRequestHandler
import com.amazon.video.sdk.player.iva.IVAConfig
import com.amazon.video.sdk.player.iva.IVAWebViewProvider

/**
 * The default implementation for IVAConfig.
 * When no webViewProvider is given, it uses one that provides a null IVA WebView.
 */
data class IVAConfigData(
    override val requestCallbacks: IVAClientRequestHandler,
    override val webViewProvider: IVAWebViewProvider = object : IVAWebViewProvider {
        /**
         * The default provider always yields null, so callers must handle a missing IVA WebView.
         */
        override val ivaWebView: WebView? = null
    }
) : IVAConfig
