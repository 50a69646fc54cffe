package com.amazon.avod.content.smoothstream.manifest.acquisition;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Keeps the recent manifests of a session and uploads them for diagnosis when something goes wrong with them.
 */
public interface ManifestCapturerInterface {
    /**
     * Keeps a downloaded manifest with what it came with.
     */
    void capture(long eventTimeMillis, @Nonnull ByteBuffer originalManifest, @Nullable String consumptionId,
            @Nullable String deviceId, @Nullable String baseUrl, boolean isDAI,
            @Nullable Map<String, List<String>> headerFields);

    /**
     * Notes what the parser made of the last captured manifest.
     */
    void captureParsedData(boolean isMultiPeriod);

    /**
     * The three upload methods differ only in what triggered the upload: an ad manifest, a
     * continuous timeout or an exception.
     */
    void uploadAdManifest();

    void uploadFromContinuousTimeout();

    void uploadFromException(@Nonnull Exception exceptionTriggeringUpload);

    /**
     * Ends capturing for the session.
     */
    void shutdown();
}
