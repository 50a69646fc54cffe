/*
 * Builds the uploader that captured manifests are handed to, choosing its sinks from the capture
 * settings. Enabled sinks are added in a fixed order and wrapped in one composite uploader, and
 * building while external-storage saving is off also calls the writer's clearData.
 */
package com.amazon.avod.content.smoothstream.manifest.acquisition;

import com.amazon.avod.util.BetaConfig;
import com.amazon.avod.util.BetaConfigProvider;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Constructs {@link ManifestUploader}s
 */
public class ManifestUploaderFactory {
    private final ManifestCapturerConfig mConfig;
    private final BetaConfig mBetaConfig;

    /**
     * Uses the shared config and the provider's beta config; the other constructor lets callers
     * pass their own and rejects null for either.
     */
    public ManifestUploaderFactory() {
        this(ManifestCapturerConfig.INSTANCE,
             BetaConfigProvider.getInstance().provideBetaConfig());
    }

    public ManifestUploaderFactory(final ManifestCapturerConfig config,
                                   final BetaConfig betaConfig) {
        mConfig = Preconditions.checkNotNull(config, "manifestCapturerConfig");
        mBetaConfig = Preconditions.checkNotNull(betaConfig, "betaConfig");
    }

    /**
     * Creates a {@link ManifestUploader} based on configuration.
     * @return a manifest uploader dependent upon configuration
     */
    public ManifestUploader createManifestUploader() {
        // Sinks go in the order crashboard, stream post, external storage; with defaults only
        // PostManifestUploader is added, because the Kinesis flag is the only one of the three
        // that defaults to true.
        final List<ManifestUploader> uploaders = new ArrayList<>();
        if (mConfig.isCrashboardsUploadEnabled()) {
            uploaders.add(new CrashboardManifestUploader());
        }

        if (mConfig.isKinesisUploadEnabled()) {
            uploaders.add(new PostManifestUploader());
        }

        // clearData runs on every call made while the flag is off, not just once.
        if (mConfig.isExternalStorageDownloadEnabled()) {
            uploaders.add(new ExternalStorageManifestWriter());
        } else {
            // Clear data if disabled
            ExternalStorageManifestWriter.clearData();
        }

        // A composite is returned even when no sink is enabled, so callers never get null from
        // here.
        return new CompositeManifestUploader(uploaders);
    }
}
