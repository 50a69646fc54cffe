package com.amazon.avod.playback.session.iva.simid;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * The {@link WebViewClient} of the IVA container web view: a failed load of the container page itself (main frame)
 * is handed to the player JS handler as a FAILED container status, which retries the load and reports the error,
 * the same path the container takes when it reports its own failure.
 */
class IvaWebViewClient extends WebViewClient {
    private final AdClipSimidPlayerJSHandler mPlayerJSHandler;

    IvaWebViewClient(@Nonnull final AdClipSimidPlayerJSHandler playerJSHandler) {
        mPlayerJSHandler = Preconditions.checkNotNull(playerJSHandler, "playerJSHandler");
    }

    @Override
    public void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error) {
        // Failed sub-resources of the page, such as images or scripts, are ignored; only a failed
        // main frame counts as a container load failure.
        if (request == null || !request.isForMainFrame()) {
            return;
        }
        // Without an error object, the code and description go as null. String.valueOf turns a
        // null description into the text "null".
        mPlayerJSHandler.sendContainerStatus(IvaContainerLoadStatus.FAILED.name(),
                error == null ? null : error.getErrorCode(),
                error == null ? null : String.valueOf(error.getDescription()));
    }
}
