/*
 * Builds MediaCodec.CryptoInfo descriptors from each sample's encryption metadata so MediaCodec
 * can decrypt it with the held MediaCrypto, and releases the DRM session and crypto object on
 * release. decryptSample delegates to generateCryptoInfo, which turns encrypted region offsets
 * into clear and encrypted byte counts, picks the audio or video key id, and reverses the IV
 * through getInitializationVector. The full constructor binds the instance to a DrmSession and a
 * MediaCrypto. The constructor that takes only key ids leaves both null, so release does nothing
 * and getMediaCrypto returns null.
 */
package com.amazon.avod.media.drm;

import android.media.MediaCodec;
import android.media.MediaCodec.CryptoInfo;
import android.media.MediaCrypto;

import com.amazon.avod.media.framework.error.DrmLicensingException;
import com.amazon.avod.playback.drm.EncryptedBufferRegion;
import com.amazon.avod.playback.renderer.shared.SampleMetadata;
import com.amazon.avod.playback.sampling.SampleEncryptionInfo;
import com.amazon.avod.playback.sampling.SampleType;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.nio.ByteBuffer;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The MediaCryptoSession implementation serves as the adaptor for decrypting DRM'd content using the
 * {@link MediaCrypto} for both video and audio streams.
 */
public class MediaCryptoSession implements DrmCryptoSession {

    /**
     * Size of the IV buffer; an IV shorter than this is padded with zero bytes at the end after
     * reversal.
     */
    private static final int NUM_BYTES_IN_INITIALIZATION_VECTOR = 16;

    private final DrmSession mDrmSession;
    private final byte[] mSessionId;
    private final byte[] mVideoKeyId;
    private final byte[] mAudioKeyId;
    private final MediaCrypto mMediaCrypto;
    /**
     * When true, samples without encryption info still get an unencrypted CryptoInfo instead of
     * null.
     */
    private final boolean mGenerateCryptoInfoForClearSamples;

    public MediaCryptoSession(final @Nonnull DrmSession drmSession,
                              final @Nonnull byte[] sessionId,
                              final @Nonnull byte[] videoKeyId,
                              final @Nullable byte[] audioKeyId,
                              final @Nonnull MediaCrypto mediaCrypto,
                              final boolean generateCryptoInfoForClearSamples) {
        Preconditions.checkNotNull(drmSession, "drmSession");
        mDrmSession = drmSession;

        Preconditions.checkNotNull(sessionId, "sessionId");
        mSessionId = sessionId;

        Preconditions.checkNotNull(videoKeyId, "videoKeyId");
        // Key ids are cloned, so later changes to the caller's arrays do not alter them; the
        // session id is stored as given.
        mVideoKeyId = videoKeyId.clone();

        // The audio key id is optional; when it is absent, audio samples get a null key id.
        if (audioKeyId != null) {
            mAudioKeyId = audioKeyId.clone();
        } else {
            mAudioKeyId = null;
        }

        Preconditions.checkNotNull(mediaCrypto, "mediaCrypto");
        mMediaCrypto = mediaCrypto;

        mGenerateCryptoInfoForClearSamples = generateCryptoInfoForClearSamples;
    }

    /**
     * Holds no DrmSession or MediaCrypto, and samples without encryption info never get a
     * CryptoInfo.
     */
    public MediaCryptoSession(final @Nonnull byte[] videoKeyId,
                              final @Nullable byte[] audioKeyId) {
        mDrmSession = null;
        mSessionId = null;

        Preconditions.checkNotNull(videoKeyId, "videoKeyId");
        mVideoKeyId = videoKeyId.clone();

        if (audioKeyId != null) {
            mAudioKeyId = audioKeyId.clone();
        } else {
            mAudioKeyId = null;
        }
        mMediaCrypto = null;
        mGenerateCryptoInfoForClearSamples = false;
    }

    /**
     * Generates a {@link CryptoInfo} instance for the given encrypted sample.
     */
    private CryptoInfo generateCryptoInfo(final @Nonnull SampleMetadata sampleMetadata) {
        boolean needsClearCryptoInfo = false;
        SampleEncryptionInfo sampleEncryptionInfo = sampleMetadata.getSampleEncryptionInfo();
        if (sampleEncryptionInfo == null) {
            // Samples without encryption info get a clear-text crypto info only when enabled
            if (mGenerateCryptoInfoForClearSamples) {
                sampleEncryptionInfo = SampleEncryptionInfo.generateClearTextEncryptionInfo(sampleMetadata.getSize());
                needsClearCryptoInfo = true;
            } else {
                return null;
            }
        }

        final EncryptedBufferRegion[] encryptedRegionsArray = sampleEncryptionInfo.getEncryptedRegions();
        if (encryptedRegionsArray != null && encryptedRegionsArray.length > 0) {
            final int numEncryptedRegions = encryptedRegionsArray.length;

            final int[] bytesOfClearData = new int[numEncryptedRegions];
            final int[] bytesOfEncryptedData = new int[numEncryptedRegions];

            final CryptoInfo cryptoInfo = new CryptoInfo();

            // Worked example: codec data length 5 with regions (offset 10, length 100) and (offset
            // 120, length 50) gives clear 15 and encrypted 100, then clear 10 and encrypted 50.
            // Codec data is added only before the first region, and each clear count is measured
            // from the end of the previous region.
            int previousRegionEnd = 0;
            for (int i = 0; i < numEncryptedRegions; i++) {
                bytesOfClearData[i] = (encryptedRegionsArray[i].getOffset() - previousRegionEnd) +
                        ((i == 0) ? sampleMetadata.getSampleCodecDataLength() : 0);
                bytesOfEncryptedData[i] = encryptedRegionsArray[i].getLength();
                previousRegionEnd = encryptedRegionsArray[i].getOffset() +
                        encryptedRegionsArray[i].getLength();
            }

            final byte[] keyId;
            // Any sample type other than audio uses the video key id.
            if (sampleMetadata.getSampleType().equals(SampleType.AUDIO_SAMPLE)) {
                keyId = mAudioKeyId;
            } else {
                keyId = mVideoKeyId;
            }

            // Generated clear-text info uses CRYPTO_MODE_UNENCRYPTED, while real encryption info
            // uses AES-CTR.
            cryptoInfo.set(
                    numEncryptedRegions,
                    bytesOfClearData,
                    bytesOfEncryptedData,
                    keyId,
                    getInitializationVector(sampleEncryptionInfo),
                    needsClearCryptoInfo ? MediaCodec.CRYPTO_MODE_UNENCRYPTED : MediaCodec.CRYPTO_MODE_AES_CTR
            );

            return cryptoInfo;
        }

        // Reached when the encryption info has no regions; null is returned, so the sample gets no
        // CryptoInfo.
        PlayerDLog.warnf("EncryptedRegion[] was null or empty!");
        return null;
    }

    /**
     * Copies the IV bytes in reverse order into a 16-byte array; for example, an 8-byte IV b0..b7
     * becomes b7..b0 followed by eight zero bytes.
     */
    private byte[] getInitializationVector(final @Nonnull SampleEncryptionInfo sampleEncryptionInfo) {
        final byte[] iv = sampleEncryptionInfo.getInitializationVector();
        final byte[] reversedIv = new byte[NUM_BYTES_IN_INITIALIZATION_VECTOR];

        int i = 0;
        while (i < iv.length) {
            reversedIv[i] = iv[iv.length - (i + 1)];
            i++;
        }
        return reversedIv;
    }

    @Override
    public CryptoInfo decryptSample(final @Nonnull ByteBuffer encryptedSample, final @Nonnull SampleMetadata sampleMetadata) {
        Preconditions.checkNotNull(encryptedSample, "sample");
        Preconditions.checkNotNull(sampleMetadata, "sampleMetadata");

        // Only the metadata is used: the sample buffer is null-checked but not read, and the
        // result is null in the cases where generateCryptoInfo returns null.
        final CryptoInfo cryptoInfo = generateCryptoInfo(sampleMetadata);

        return cryptoInfo;
    }

    @Override
    public MediaCrypto getMediaCrypto() {
        return mMediaCrypto;
    }

    @Override
    public void release() {
        if (mDrmSession != null) {
            try {
                // A licensing failure during shutdown is rethrown unchecked as
                // IllegalStateException.
                mDrmSession.shutdownSession(mSessionId, null, true);
            } catch (DrmLicensingException ex) {
                throw new IllegalStateException("Unexpected failure shutting down drm session!", ex);
            }
        }

        // Null only for instances built with the constructor that takes only key ids.
        if (mMediaCrypto != null) {
            mMediaCrypto.release();
        }
    }
}
