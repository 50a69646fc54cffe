/*
 * Holds one sample's timing, flags, type and fragment position, plus optional encryption info,
 * codec data and sample bytes. Every field is fixed except the sample bytes. Callers build it only
 * through the four static factories, which differ in whether they take encryption info and whether
 * they take codec data and sample bytes. The private constructor receives null, and a zero
 * codec-data length, for whatever a factory leaves out. clearSampledata is the one mutator,
 * dropping the reference to the sample bytes.
 */
package com.amazon.avod.playback.renderer.shared;

import com.amazon.avod.playback.sampling.FragmentHeapCheckerInfo;
import com.amazon.avod.playback.sampling.SampleEncryptionInfo;
import com.amazon.avod.playback.sampling.SampleType;

import java.net.URL;
import java.nio.ByteBuffer;

import javax.annotation.Nullable;

/**
 * One sample queued in a media source for the decoder: its size (codec data included), presentation time (us), MediaCodec
 * buffer flags, type, optional encryption info and, for the zero-copy sources, the codec data to prepend and the sample bytes.
 * The buffering source keeps the bytes in its own buffer and passes neither.
 */
public final class SampleMetadata {
    private final int mSize;
    private final long mPresentationTimeUs;
    private final int mFlags;
    private final SampleType mSampleType;
    /**
     * The plain factories derive this from the codecData array, 0 if there is none; the encryption
     * factories take it as given, even when no array is passed.
     */
    private final int mSampleCodecDataLength;
    private final SampleEncryptionInfo mSampleEncryptionInfo;
    private final int mBitrate;
    private final byte[] mCodecData;
    /**
     * The only non-final field, so that clearSampledata can drop the reference; every other value
     * is fixed at construction.
     */
    private ByteBuffer mSampleData;
    private final URL mFragmentUrl;
    private final long mDurationNanos;
    private final FragmentHeapCheckerInfo mFragmentHeapCheckerInfo;
    private final int mFragmentChunkIndex;
    private final boolean mIsLastInFragment;

    /**
     * Private so that every instance comes from a factory below; it only assigns fields and does
     * no validation, so nothing here rejects a negative size or time.
     */
    private SampleMetadata(final int size, final long presentationTimeUs, final int flags, final SampleType sampleType,
            final int sampleCodecDataLength, @Nullable final SampleEncryptionInfo sampleEncryptionInfo, final int bitrate,
            @Nullable final byte[] codecData, @Nullable final ByteBuffer sampleData, final URL fragmentUrl,
            final long durationNanos, @Nullable final FragmentHeapCheckerInfo fragmentHeapCheckerInfo,
            final int fragmentChunkIndex, final boolean isLastInFragment) {
        mSize = size;
        mPresentationTimeUs = presentationTimeUs;
        mFlags = flags;
        mSampleType = sampleType;
        mSampleCodecDataLength = sampleCodecDataLength;
        mSampleEncryptionInfo = sampleEncryptionInfo;
        mBitrate = bitrate;
        mCodecData = codecData;
        mSampleData = sampleData;
        mFragmentUrl = fragmentUrl;
        mDurationNanos = durationNanos;
        mFragmentHeapCheckerInfo = fragmentHeapCheckerInfo;
        mFragmentChunkIndex = fragmentChunkIndex;
        mIsLastInFragment = isLastInFragment;
    }

    /**
     * For samples whose bytes are held elsewhere: no codec data, no sample bytes and no encryption
     * info, so getSampleCodecDataLength returns 0.
     */
    public static SampleMetadata newSampleMetaData(final int size, final long presentationTimeUs, final int flags,
            final SampleType sampleType, final int bitrate, final URL fragmentUrl, final long durationNanos,
            final FragmentHeapCheckerInfo fragmentHeapCheckerInfo, final int fragmentChunkIndex, final boolean isLastInFragment) {
        return new SampleMetadata(size, presentationTimeUs, flags, sampleType, 0, null, bitrate, null, null, fragmentUrl,
                durationNanos, fragmentHeapCheckerInfo, fragmentChunkIndex, isLastInFragment);
    }

    /**
     * The codec-data length comes from the array: a 40-byte codecData gives 40, a null one gives
     * 0; encryption info stays null.
     */
    public static SampleMetadata newSampleMetaData(final int size, final long presentationTimeUs, final int flags,
            final SampleType sampleType, final int bitrate, @Nullable final byte[] codecData, @Nullable final ByteBuffer sampleData,
            final URL fragmentUrl, final long durationNanos, final FragmentHeapCheckerInfo fragmentHeapCheckerInfo,
            final int fragmentChunkIndex, final boolean isLastInFragment) {
        return new SampleMetadata(size, presentationTimeUs, flags, sampleType, codecData == null ? 0 : codecData.length, null,
                bitrate, codecData, sampleData, fragmentUrl, durationNanos, fragmentHeapCheckerInfo, fragmentChunkIndex,
                isLastInFragment);
    }

    /**
     * An encrypted sample without attached bytes: the codec-data length is taken from the caller,
     * while getCodecData and getSampleData return null.
     */
    public static SampleMetadata newSampleMetaDataWithEncryptionInfo(final int size, final long presentationTimeUs,
            final int flags, final SampleType sampleType, final int sampleCodecDataLength,
            final SampleEncryptionInfo sampleEncryptionInfo, final int bitrate, final URL fragmentUrl, final long durationNanos,
            final FragmentHeapCheckerInfo fragmentHeapCheckerInfo, final int fragmentChunkIndex, final boolean isLastInFragment) {
        return new SampleMetadata(size, presentationTimeUs, flags, sampleType, sampleCodecDataLength, sampleEncryptionInfo,
                bitrate, null, null, fragmentUrl, durationNanos, fragmentHeapCheckerInfo, fragmentChunkIndex, isLastInFragment);
    }

    /**
     * An encrypted sample with attached bytes; here sampleCodecDataLength is stored as passed
     * rather than derived from the length of codecData.
     */
    public static SampleMetadata newSampleMetaDataWithEncryptionInfo(final int size, final long presentationTimeUs,
            final int flags, final SampleType sampleType, final int sampleCodecDataLength,
            final SampleEncryptionInfo sampleEncryptionInfo, final int bitrate, @Nullable final byte[] codecData,
            @Nullable final ByteBuffer sampleData, final URL fragmentUrl, final long durationNanos,
            final FragmentHeapCheckerInfo fragmentHeapCheckerInfo, final int fragmentChunkIndex, final boolean isLastInFragment) {
        return new SampleMetadata(size, presentationTimeUs, flags, sampleType, sampleCodecDataLength, sampleEncryptionInfo,
                bitrate, codecData, sampleData, fragmentUrl, durationNanos, fragmentHeapCheckerInfo, fragmentChunkIndex,
                isLastInFragment);
    }

    public int getSize() {
        return mSize;
    }

    public long getPresentationTimeUs() {
        return mPresentationTimeUs;
    }

    public int getFlags() {
        return mFlags;
    }

    public SampleType getSampleType() {
        return mSampleType;
    }

    public int getSampleCodecDataLength() {
        return mSampleCodecDataLength;
    }

    @Nullable
    public SampleEncryptionInfo getSampleEncryptionInfo() {
        return mSampleEncryptionInfo;
    }

    public int getBitrate() {
        return mBitrate;
    }

    @Nullable
    public byte[] getCodecData() {
        // Returns the stored array itself, not a copy, so a change made through it is seen by
        // every holder of this sample.
        return mCodecData;
    }

    @Nullable
    public ByteBuffer getSampleData() {
        // Null when this object was built by a factory without sample bytes, or after
        // clearSampledata has run.
        return mSampleData;
    }

    /** Lets go of the sample's bytes once they are read into the decoder's buffer. */
    public void clearSampledata() {
        // Only this object's reference is dropped, so any other holder of the same ByteBuffer
        // keeps it; getSampleData returns null from then on.
        mSampleData = null;
    }

    public URL getFragmentUrl() {
        return mFragmentUrl;
    }

    public long getDurationNanos() {
        return mDurationNanos;
    }

    @Nullable
    public FragmentHeapCheckerInfo getFragmentHeapCheckerInfo() {
        // Null when the factory was passed null for it; the constructor stores whatever it is
        // given.
        return mFragmentHeapCheckerInfo;
    }

    public int getFragmentChunkIndex() {
        return mFragmentChunkIndex;
    }

    public boolean isLastInFragment() {
        return mIsLastInFragment;
    }
}
