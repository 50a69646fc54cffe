/*
 * Queues each payload on the shared PostManifestService instance under the MANIFESTS stream type,
 * then asks that service to submit all queued records once, after the loop ends.
 */
package com.amazon.avod.content.smoothstream.manifest.acquisition;

import com.amazon.avod.postmanifest.PostManifestService;
import com.amazon.avod.postmanifest.PostManifestServiceClient;

import java.util.List;

public class PostManifestUploader implements ManifestUploader {

    @Override
    public void upload(List<PostManifestPayload> postManifestPayloads) {
        for(final PostManifestPayload manifestPayload : postManifestPayloads) {
            PostManifestService.getInstance().saveRecord(manifestPayload,
                    PostManifestServiceClient.PostManifestStreamType.MANIFESTS);
        }

        PostManifestService.getInstance().submitAllRecords();
    }
}
