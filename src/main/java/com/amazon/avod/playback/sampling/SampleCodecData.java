package com.amazon.avod.playback.sampling;

import com.google.common.base.MoreObjects;
import com.google.common.io.BaseEncoding;

import java.util.Arrays;

import javax.annotation.Nonnull;

/**
 * The codec private data that goes to the decoder ahead of a track's samples (for example the
 * AVC parameter sets or the AAC audio specific config). Two instances are equal when they hold
 * the same bytes, which is how the renderers tell that the codec data changed.
 */
public class SampleCodecData {
    /**
     * The arrays are kept without copying. Changing one after construction changes equals and
     * hashCode.
     */
    private final byte[] mRawBytes;
    private final byte[] mSequenceParameterSet;
    private final byte[] mPictureParameterSet;

    /**
     * @param rawBytes the codec data as the decoder receives it
     * @param sequenceParameterSet the sequence parameter set, when it is held apart (else empty)
     * @param pictureParameterSet the picture parameter set, when it is held apart (else empty)
     */
    public SampleCodecData(@Nonnull final byte[] rawBytes, @Nonnull final byte[] sequenceParameterSet,
            @Nonnull final byte[] pictureParameterSet) {
        mRawBytes = rawBytes;
        mSequenceParameterSet = sequenceParameterSet;
        mPictureParameterSet = pictureParameterSet;
    }

    /**
     * @param hexCodecData the manifest's CodecPrivateData, a hex string
     * @throws IllegalArgumentException when the string is not hex
     */
    @Nonnull
    public static SampleCodecData fromHexString(@Nonnull final String hexCodecData) {
        // Guava's base16 decodes only upper-case digits, so "0a1b" becomes "0A1B" first. An
        // odd-length string also throws IllegalArgumentException.
        final byte[] bytes = BaseEncoding.base16().decode(hexCodecData.toUpperCase(java.util.Locale.US));
        // The parameter sets are empty, so this equals a constructed instance only if that one's
        // sets are empty too.
        return new SampleCodecData(bytes, new byte[0], new byte[0]);
    }

    @Nonnull
    public byte[] getRawBytes() {
        return mRawBytes;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SampleCodecData)) {
            return false;
        }
        final SampleCodecData that = (SampleCodecData) other;
        return Arrays.equals(mRawBytes, that.mRawBytes)
                && Arrays.equals(mSequenceParameterSet, that.mSequenceParameterSet)
                && Arrays.equals(mPictureParameterSet, that.mPictureParameterSet);
    }

    @Override
    public int hashCode() {
        // Mixes all three arrays, matching equals.
        return 31 * (31 * Arrays.hashCode(mRawBytes) + Arrays.hashCode(mSequenceParameterSet))
                + Arrays.hashCode(mPictureParameterSet);
    }

    @Override
    public String toString() {
        // Only the raw bytes are printed; the parameter sets are left out.
        return MoreObjects.toStringHelper(this)
                .add("rawBytes", BaseEncoding.base16().encode(mRawBytes))
                .toString();
    }
}
