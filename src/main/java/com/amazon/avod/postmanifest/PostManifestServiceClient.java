package com.amazon.avod.postmanifest;

import com.amazon.avod.content.smoothstream.manifest.acquisition.PostManifestPayload;
import com.amazon.avod.media.events.MediaEventContext;

/**
 * This interface provides APIs for saving logging data that can then be submitted.
 * Each platform provides its custom client that implements this interface.
 */
public interface PostManifestServiceClient {

    /**
     * The context argument may be null when none has been set on the service.
     */
    void saveRecord(final MediaEventContext mediaEventContext, final PostManifestPayload payload, final PostManifestStreamType type);

    /**
     * Sends whatever records were saved so far; what happens to them afterwards is up to each
     * platform.
     */
    void submitAllRecords();

    /**
     * Tells the client which kind of payload a record carries.
     */
    enum PostManifestStreamType {
        MANIFESTS,
        LOGS
    }
}
