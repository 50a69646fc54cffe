/*
 * Every call of the capturer interface returns at once without touching its arguments. Nothing is
 * kept by capture or captureParsedData, the upload calls send nothing, and shutdown has nothing to
 * release.
 */
package com.amazon.avod.content.smoothstream.manifest.acquisition;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

/**
 * A {@link ManifestCapturerInterface} that keeps and uploads nothing, for sessions whose manifests are not captured.
 */
public class NoOpManifestCapturer implements ManifestCapturerInterface {
    /**
     * The buffer is ignored entirely, so its position and contents stay as the caller passed them.
     */
    @Override
    public void capture(final long eventTimeMillis, final ByteBuffer originalManifest, final String consumptionId,
            final String deviceId, final String baseUrl, final boolean isDAI,
            final Map<String, List<String>> headerFields) {
    }

    @Override
    public void captureParsedData(final boolean isMultiPeriod) {
    }

    @Override
    public void uploadAdManifest() {
    }

    @Override
    public void uploadFromContinuousTimeout() {
    }

    @Override
    public void uploadFromException(final Exception exceptionTriggeringUpload) {
    }

    @Override
    public void shutdown() {
    }
}
