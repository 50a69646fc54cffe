package com.amazon.avod.content.smoothstream.manifest.acquisition;

import com.google.common.base.Preconditions;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * <p>
 * Uploads a manifest to multiple ManifestUploaders.
 * </p>
 *
 * <p>
 * Uploads a manifest to multiple manifest uploaders.  Note that uploads are <i>not</i> done in parallel.
 * </p>
 */
public class CompositeManifestUploader implements ManifestUploader {
    /**
     * The list is kept as passed in, not copied, so later changes to it by the caller change which
     * uploaders run.
     */
    private final List<ManifestUploader> mManifestUploaders;

    /**
     * Creates an uploader which invokes upload on a list of other uploaders.
     */
    public CompositeManifestUploader(final @Nonnull List<ManifestUploader> manifestUploaderList) {
        Preconditions.checkNotNull(manifestUploaderList, "manifestUploaderList");
        mManifestUploaders = manifestUploaderList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void upload(@Nonnull final List<PostManifestPayload> payloads) {
        // Uploaders run one after another in list order; an exception from one stops the rest and
        // reaches the caller.
        for (ManifestUploader manifestUploader : mManifestUploaders) {
            manifestUploader.upload(payloads);
        }
    }
}
