/*
 * Passes edge-delivery token exchange attempts reported by the download service on to the
 * FragmentDownloadController; DownloadServiceDownloadTracker creates one for each request it
 * submits.
 */
package com.amazon.avod.content.smoothstream.downloading;

import com.amazon.avod.media.downloadservice.EdgeDeliveryTokenAuthListener;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

public class EdgeDeliveryTokenAuthReporter implements EdgeDeliveryTokenAuthListener {

    private final FragmentDownloadController mDownloadController;

    public EdgeDeliveryTokenAuthReporter(@Nonnull final FragmentDownloadController downloadController) {
        // Rejects a null controller at construction, so forwarding never has to check for it.
        Preconditions.checkNotNull(downloadController, "downloadController");
        this.mDownloadController = downloadController;
    }

    @Override
    public void onTokenExchangeAttempt(@Nonnull final String edgeDeliveryTokenCode, @Nonnull final String sent) {
        mDownloadController.onTokenExchangeAttempt(edgeDeliveryTokenCode, sent);
    }
    
}
