package com.amazon.avod.content.smoothstream.manifest.acquisition;

import java.util.List;

/** Implementations upload or consume the manifests that we acquire. */
public interface ManifestUploader {

    /**
     * Receives the batch of payloads to send or store.
     */
    void upload(List<PostManifestPayload> uploadManifests);
}
