package com.amazon.avod.media.drm;

import android.media.MediaCodec;
import android.media.MediaCrypto;

import com.amazon.avod.media.framework.error.DrmLicensingException;
import com.amazon.avod.playback.renderer.shared.SampleMetadata;

import java.nio.ByteBuffer;

import javax.annotation.Nonnull;

/**
 * This interface represents a secure crypto session backed by the DRM system.
 */
public interface DrmCryptoSession {

    /**
     * Returns the {@link MediaCrypto} instance that can be used to operate on MediaCodec devices for
     * playback instances.
     */
    @Nonnull
    MediaCrypto getMediaCrypto();

    /**
     * Generates a MediaCodec.CryptoInfo instance for the given MP4 sample.
     */
    @Nonnull
    MediaCodec.CryptoInfo decryptSample(@Nonnull ByteBuffer encryptedSample, @Nonnull SampleMetadata sampleMetadata)
            throws DrmLicensingException;

    /**
     * Release any session and secure crypto resources associated with this session instance.
     */
    void release();
}
