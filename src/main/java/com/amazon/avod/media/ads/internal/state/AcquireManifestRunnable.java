/*
 * Adapts a retriever to Runnable: each run calls acquireManifest on the retriever given at
 * construction.
 */
package com.amazon.avod.media.ads.internal.state;

public final class AcquireManifestRunnable implements Runnable {
    public final AsyncAdPlanRetriever retriever;

    public AcquireManifestRunnable(AsyncAdPlanRetriever retriever) {
        this.retriever = retriever;
    }

    @Override
    public final void run() {
        retriever.acquireManifest();
    }
}
