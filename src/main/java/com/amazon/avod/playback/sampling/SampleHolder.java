package com.amazon.avod.playback.sampling;

import java.net.URL;
import java.nio.ByteBuffer;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * One sample read from a stream on its way to a renderer: its data and timing, the codec data
 * and encryption info that go with it, and where it came from. The readers reuse one holder:
 * the stream fills it ({@link #setSample}), the renderer consumes it, then it is released.
 */
public class SampleHolder {
    @Nullable
    private ByteBuffer mData;
    /**
     * Set by the caller, separate from the buffer's capacity or limit.
     */
    private int mSize;
    private long mDecodeTimeInNanos;
    private long mPresentationTimeInNanos;
    private long mDurationInNanos;
    private long mAvSyncOffsetInNanos;
    private boolean mIsLastInStream;
    private boolean mIsLastInFragment;
    @Nullable
    private SampleCodecData mCodecData;
    private int mBitrate;
    @Nullable
    private SampleType mType;
    private boolean mNeedsBacking;
    @Nullable
    private URL mFragmentUrl;
    @Nullable
    private FragmentHeapCheckerInfo mFragmentHeapCheckerInfo;
    private int mFragmentChunkIndex;
    /**
     * setSample never sets this and releaseSample never clears it; only setEncryptionInfo changes
     * it.
     */
    @Nullable
    private SampleEncryptionInfo mEncryptionInfo;

    /**
     * @param needsBacking true when the data sits in a buffer that is reused (a progressive
     *                     fragment's direct buffer), so a queued sample must copy it
     */
    public void setSample(@Nonnull final ByteBuffer data, final int size, final long decodeTimeInNanos,
            final long presentationTimeInNanos, final long durationInNanos, final long avSyncOffsetInNanos,
            final boolean isLastInStream, final boolean isLastInFragment, @Nullable final SampleCodecData codecData,
            final int bitrate, @Nonnull final SampleType type, final boolean needsBacking,
            @Nullable final URL fragmentUrl, @Nullable final FragmentHeapCheckerInfo fragmentHeapCheckerInfo,
            final int fragmentChunkIndex) {
        // Overwrites every field except the encryption info.
        mData = data;
        mSize = size;
        mDecodeTimeInNanos = decodeTimeInNanos;
        mPresentationTimeInNanos = presentationTimeInNanos;
        mDurationInNanos = durationInNanos;
        mAvSyncOffsetInNanos = avSyncOffsetInNanos;
        mIsLastInStream = isLastInStream;
        mIsLastInFragment = isLastInFragment;
        mCodecData = codecData;
        mBitrate = bitrate;
        mType = type;
        mNeedsBacking = needsBacking;
        mFragmentUrl = fragmentUrl;
        mFragmentHeapCheckerInfo = fragmentHeapCheckerInfo;
        mFragmentChunkIndex = fragmentChunkIndex;
    }

    /**
     * Drops the sample's data once it has been consumed; the encryption info object stays for
     * reuse by the next sample.
     */
    public void releaseSample() {
        // Only the references are dropped and the size zeroed. Times, flags, bitrate, type and
        // chunk index keep the last sample's values.
        mData = null;
        mSize = 0;
        mCodecData = null;
        mFragmentUrl = null;
        mFragmentHeapCheckerInfo = null;
    }

    @Nullable
    public ByteBuffer getData() {
        return mData;
    }

    public int getSize() {
        return mSize;
    }

    /**
     * This and the other time getters return nanoseconds, not microseconds as in SampleMetadata.
     */
    public long getDecodeTime() {
        return mDecodeTimeInNanos;
    }

    public long getPresentationTime() {
        return mPresentationTimeInNanos;
    }

    public long getDuration() {
        return mDurationInNanos;
    }

    public long getAvSyncOffsetInNanoseconds() {
        return mAvSyncOffsetInNanos;
    }

    public boolean getIsLastInStream() {
        return mIsLastInStream;
    }

    public boolean getIsLastinFragment() {
        return mIsLastInFragment;
    }

    @Nullable
    public SampleCodecData getCodecData() {
        return mCodecData;
    }

    public int getBitrate() {
        return mBitrate;
    }

    @Nullable
    public SampleType getType() {
        return mType;
    }

    public boolean getNeedsBacking() {
        return mNeedsBacking;
    }

    @Nullable
    public URL getFragmentUrl() {
        return mFragmentUrl;
    }

    @Nullable
    public FragmentHeapCheckerInfo getFragmentHeapCheckerInfo() {
        return mFragmentHeapCheckerInfo;
    }

    public int getFragmentChunkIndex() {
        return mFragmentChunkIndex;
    }

    @Nullable
    public SampleEncryptionInfo getEncryptionInfo() {
        return mEncryptionInfo;
    }

    public void setEncryptionInfo(@Nullable final SampleEncryptionInfo encryptionInfo) {
        mEncryptionInfo = encryptionInfo;
    }
}
