package com.amazon.avod.content.smoothstream.quality;

import com.amazon.avod.content.dash.quality.heuristic.FragmentType;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.google.common.base.Preconditions;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** 
 * This structure represents the state of the streaming session at a point in time where
 * a bitrate selection is required. Context captured here is relevant to any downstream
 * bitrate selection logic.
 */

public class StreamingBitrateSelectionState {
    /**
     * These fields stay null until set is called; the instance is refilled by set rather than
     * recreated.
     */
    @Nonnull private FragmentType mFragmentType;
    @Nonnull private StreamIndex mStream;
    private int mBandwidth;
    private int mChunkIndex;
    private long mBufferedContentInNanoseconds;
    @Nullable private QualityLevel mPreviousQuality;
    @Nullable private StreamingState mStreamState;
    private int mTryCount;

    /**
     * @return the network bandwidth based on recent estimates
     */
    public int getBandwidth() {
        return mBandwidth;
    }

    /**
     * @return the amount of content, in nanoseconds, that has been buffered for the current stream
     */
    public long getBufferedContentInNanos() {
        return mBufferedContentInNanoseconds;
    }

    /**
     * @return fragment index for the quality level selection request
     */
    public int getChunkIndex() {
        return mChunkIndex;
    }

    /**
     * @return type of fragment for the quality level selection request
     */
    @Nonnull
    public FragmentType getFragmentType() {
        return mFragmentType;
    }

    /**
     * @return the previous quality selected, may be null if this is the first request made for the stream
     */
    @Nullable
    public QualityLevel getPreviousQuality() {
        return mPreviousQuality;
    }

    /**
     * @return the stream index to select a quality level for
     */
    @Nonnull
    public StreamIndex getStream() {
        return mStream;
    }

    /**
     * @return state of the stream at the time of the request, may be null if the state is unknown
     */
    @Nullable
    public StreamingState getStreamingState() {
        return mStreamState;
    }

    /**
     * @return number of attempts made to download the same fragment, currently relevant only if a previous download attempt failed
     */
    public int getTryCount() {
        return mTryCount;
    }

    /**
     * Sets the internal state of this object.
     *
     * @param stream                    stream for which request has been made
     * @param bufferedContentInNanoseconds number of nanoseconds of content that is buffered for the stream
     * @param bandwidth                 bandwidth estimate
     * @param previousQuality           previous quality level returned for the stream, may be null
     * @param chunkIndex                index of the chunk about to be requested for the stream
     * @param tryCount                  indicates the number of attempts made to download the same chunk, currently relevant only if the previous attempt failed
     * @param streamingState            state of the stream at the time of request, may be null if the state is unknown
     * @param fragmentType              type of fragment about to be streamed (BASELINE or UPGRADE)
     *                                 
     */
    public void set(@Nonnull final StreamIndex stream,
                    final long bufferedContentInNanoseconds,
                    final int bandwidth,
                    @Nullable final QualityLevel previousQuality,
                    final int chunkIndex,
                    final int tryCount,
                    @Nullable final StreamingState streamingState,
                    @Nonnull final FragmentType fragmentType) {
        // stream is assigned before fragmentType is checked, so a null fragmentType throws after
        // the earlier fields have already been overwritten.
        Preconditions.checkNotNull(stream, "stream");
        mStream = stream;
        mBufferedContentInNanoseconds = bufferedContentInNanoseconds;
        mBandwidth = bandwidth;
        mPreviousQuality = previousQuality;
        mChunkIndex = chunkIndex;
        mTryCount = tryCount;
        mStreamState = streamingState;
        Preconditions.checkNotNull(fragmentType, "fragmentType");
        mFragmentType = fragmentType;
    }

    /**
     * Variant of {@link #set} for when only the stream, chunk index and fragment type are known, sets
     * everyting else to its default value.
     */
    public void set(@Nonnull final StreamIndex stream,
                    final int chunkIndex,
                    @Nonnull final FragmentType fragmentType) {
        set(stream, 0, 0, null, chunkIndex, 0, null, fragmentType);
    }
}
