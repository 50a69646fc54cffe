package com.amazon.avod.playback.sampling;

import com.amazon.avod.playback.drm.EncryptedBufferRegion;

import java.nio.ByteBuffer;
import java.util.Arrays;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * How one sample is encrypted: its initialization vector and the regions of the sample that are
 * encrypted (offset from the sample's start, length); the bytes between regions are clear.
 * A holder's instance is reused from sample to sample through {@link #initialize}.
 */
public class SampleEncryptionInfo {
    /**
     * The IV length used for clear samples.
     */
    private static final int CLEAR_TEXT_INITIALIZATION_VECTOR_LENGTH_IN_BYTES = 8;

    @Nullable
    private EncryptedBufferRegion[] mEncryptedRegions;
    /**
     * Starts empty, so hasInitializationVector is false until initialize runs.
     */
    private byte[] mInitializationVector = new byte[0];

    public SampleEncryptionInfo() {
    }

    public SampleEncryptionInfo(@Nullable final EncryptedBufferRegion[] encryptedRegions,
            @Nonnull final byte[] initializationVector, final int initializationVectorLength) {
        initialize(encryptedRegions, initializationVector, initializationVectorLength);
    }

    /**
     * Info for a clear sample that must still take the secure path: no IV bytes set and one
     * empty encrypted region after all of its bytes, so every byte counts as clear.
     */
    @Nonnull
    public static SampleEncryptionInfo generateClearTextEncryptionInfo(final int sampleSizeInBytes) {
        // For example, a 4000-byte sample gives a single region of length 0 at offset 4000.
        return new SampleEncryptionInfo(new EncryptedBufferRegion[] {new EncryptedBufferRegion(sampleSizeInBytes, 0)},
                new byte[CLEAR_TEXT_INITIALIZATION_VECTOR_LENGTH_IN_BYTES], CLEAR_TEXT_INITIALIZATION_VECTOR_LENGTH_IN_BYTES);
    }

    /**
     * Takes the first {@code initializationVectorLength} bytes of the given buffer as the IV
     * (copied: the buffer is reused for the next sample).
     */
    public void initialize(@Nullable final EncryptedBufferRegion[] encryptedRegions,
            @Nonnull final byte[] initializationVector, final int initializationVectorLength) {
        mEncryptedRegions = encryptedRegions;
        // Arrays.copyOf pads with zeros when the length exceeds the array and truncates when it is
        // shorter. A negative length throws.
        mInitializationVector = Arrays.copyOf(initializationVector, initializationVectorLength);
    }

    @Nullable
    public EncryptedBufferRegion[] getEncryptedRegions() {
        return mEncryptedRegions;
    }

    public void setEncryptedRegions(@Nullable final EncryptedBufferRegion[] encryptedRegions) {
        // Replaces only the regions; the IV is kept.
        mEncryptedRegions = encryptedRegions;
    }

    @Nonnull
    public byte[] getInitializationVector() {
        return mInitializationVector;
    }

    /**
     * @return a new buffer over the IV, at position 0
     */
    @Nonnull
    public ByteBuffer getInitializationVectorByteBuffer() {
        // The buffer shares the IV array: writes through it change the IV.
        return ByteBuffer.wrap(mInitializationVector);
    }

    public boolean hasInitializationVector() {
        return mInitializationVector.length > 0;
    }
}
