/*
 * Immutable snapshot of one fragment download for the diagnostics views. The time stamp goes to
 * DataPoint, which rejects null, and the bitrate cap and its description must be non-null
 * Optionals, so a missing cap is an absent Optional. The fragment and stream types are stored
 * unchecked and may be null, and every number is stored as given.
 */
package com.amazon.avod.playback.smoothstream.diagnostics;

import com.amazon.avod.content.dash.quality.heuristic.FragmentType;
import com.amazon.avod.content.smoothstream.manifest.StreamType;
import com.amazon.avod.media.TimeSpan;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * A downloaded fragment: its bitrate (and the streaming cap in force with its description), the download rates,
 * how much was buffered natively and in memory when it arrived, its type and stream, and the time to its first
 * byte.
 */
public class DiagnosticDataPoint extends DataPoint {
    private final int mBitrate;
    /**
     * Absent when no cap applied; callers test isPresent before get, since Guava's Optional throws
     * on get when absent.
     */
    private final Optional<Integer> mBitrateCap;
    private final Optional<String> mBitrateCapDescription;
    private final long mDownloadRate;
    private final long mAverageDownloadRate;
    /**
     * Nanoseconds of media buffered natively when the fragment arrived; for example, 2_500_000_000
     * is 2.5 seconds.
     */
    private final long mNativeBufferTimeInNanoseconds;
    /**
     * Uses the same nanosecond unit as the native buffer time, so the two compare directly.
     */
    private final long mInMemoryBufferTimeInNanoseconds;
    private final FragmentType mFragmentType;
    private final StreamType mStreamType;
    /**
     * Time to first byte in nanoseconds; 150_000_000 is 150 ms.
     */
    private final long mLatencyInNanos;

    public DiagnosticDataPoint(@Nonnull final TimeSpan timeStamp,
            final int bitrate,
            @Nonnull final Optional<Integer> bitrateCap,
            @Nonnull final Optional<String> bitrateCapDescription,
            final long downloadRate,
            final long averageDownloadRate,
            final long nativeBufferTimeInNanoseconds,
            final long inMemoryBufferTimeInNanoseconds,
            final FragmentType fragmentType,
            final StreamType streamType,
            final long latencyInNanos) {
        super(timeStamp);
        mBitrate = bitrate;
        mBitrateCap = Preconditions.checkNotNull(bitrateCap, "bitrateCap");
        mBitrateCapDescription = Preconditions.checkNotNull(bitrateCapDescription, "bitrateCapDescription");
        mDownloadRate = downloadRate;
        mAverageDownloadRate = averageDownloadRate;
        mNativeBufferTimeInNanoseconds = nativeBufferTimeInNanoseconds;
        mInMemoryBufferTimeInNanoseconds = inMemoryBufferTimeInNanoseconds;
        mFragmentType = fragmentType;
        mStreamType = streamType;
        mLatencyInNanos = latencyInNanos;
    }

    public int getBitrate() {
        return mBitrate;
    }

    @Nonnull
    public Optional<Integer> getBitrateCap() {
        return mBitrateCap;
    }

    @Nonnull
    public Optional<String> getBitrateCapDescription() {
        return mBitrateCapDescription;
    }

    public long getDownloadRate() {
        return mDownloadRate;
    }

    public long getAverageDownloadRate() {
        return mAverageDownloadRate;
    }

    public long getNativeBufferTimeInNanoseconds() {
        return mNativeBufferTimeInNanoseconds;
    }

    public long getInMemoryBufferTimeInNanoseconds() {
        return mInMemoryBufferTimeInNanoseconds;
    }

    public FragmentType getFragmentType() {
        return mFragmentType;
    }

    public StreamType getStreamType() {
        return mStreamType;
    }

    public long getLatencyInNanos() {
        return mLatencyInNanos;
    }
}
