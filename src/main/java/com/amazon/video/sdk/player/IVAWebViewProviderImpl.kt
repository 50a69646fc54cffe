/*
 * Exposes the wrapped provider's IVA web view, reading it fresh on each access instead of storing
 * it.
 */
package com.amazon.video.sdk.player

import android.webkit.WebView
import com.amazon.video.sdk.player.iva.IVAWebViewProvider

data class IVAWebViewProviderImpl(private val provider: IVAWebViewProvider) : PlayerIVAWebViewProvider {
    override val ivaWebView: WebView?
        get() = provider.ivaWebView
}
