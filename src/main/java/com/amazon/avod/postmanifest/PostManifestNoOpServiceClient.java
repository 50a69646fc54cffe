/*
 * Implements the post-manifest client with methods that do nothing, so saved records are discarded
 * and submitting sends nothing.
 */
package com.amazon.avod.postmanifest;

import com.amazon.avod.content.smoothstream.manifest.acquisition.PostManifestPayload;
import com.amazon.avod.media.events.MediaEventContext;

/**
 * A {@link PostManifestServiceClient} implementation that serves as a no-op
 * service client.
 */
public class PostManifestNoOpServiceClient implements PostManifestServiceClient {
    @Override
    public void saveRecord(final MediaEventContext mediaEventContext, final PostManifestPayload payload, final PostManifestStreamType type) {
    }

    /**
     * This string-payload overload is not part of the client interface and also does nothing.
     */
    public void saveRecord(final String payload, PostManifestStreamType type) {
    }

    @Override
    public void submitAllRecords() {
    }
}
