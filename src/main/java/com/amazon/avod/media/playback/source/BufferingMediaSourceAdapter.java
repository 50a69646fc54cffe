/*
 * Backs a MediaSource with a circular byte buffer of sample bytes and a FIFO queue of per-sample
 * metadata. Producers call submitSample, which writes codec data when it changes, has the
 * TrackAdapter write the sample bytes, and then appends metadata. Consumers walk the queue with
 * hasNext, getSampleTimeUs, readSampleData and then advance. All mutable state is guarded by one
 * mutex, and the RendererBufferTracker gets an add for each submitted sample and a remove when a
 * last-in-fragment sample is read. flush resets everything for reuse, while dispose drops the
 * buffer and queue for good.
 */
package com.amazon.avod.media.playback.source;

import com.amazon.avod.media.playback.MediaDefaultConfiguration;
import com.amazon.avod.media.playback.support.RendererBufferTracker;
import com.amazon.avod.media.playback.util.CircularByteBuffer;
import com.amazon.avod.media.playback.util.TrackAdapter;
import com.amazon.avod.playback.PlaybackException;
import com.amazon.avod.playback.renderer.shared.SampleMetadata;
import com.amazon.avod.playback.sampling.SampleCodecData;
import com.amazon.avod.playback.sampling.SampleEncryptionInfo;
import com.amazon.avod.playback.sampling.SampleHolder;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.TimeUnit;

/**
 * Provides a {@link MediaSource} implementation using a media sample queue to back a
 * {@link MediaSource}.
 */
public class BufferingMediaSourceAdapter implements MediaSource {

    /**
     * Guards the buffer, queue and all counters; the only read outside it is of the volatile
     * last-submitted time.
     */
    private final Object mMutex = new Object();

    /** {@link MediaSource} will use this byte buffer to store the sample data. */
    private CircularByteBuffer mBuffer;

    /** {@link MediaSource} will use this queue to hold sample meta data. */
    private Deque<SampleMetadata> mSampleQueue = new ArrayDeque<>();

    /** Max bytes that any sample can occupy. */
    private final int mMaxSampleSizeBytes;

    /** Holds the total duration of the samples currently held in the queue. */
    private long mTotalBufferedDurationNanos = 0L;

    /**
     * Volatile because getLastSubmittedTimeInNanos returns it without taking the lock when
     * raw-duration mode is off.
     */
    private volatile long mLastSubmittedTimeInNanoseconds = INVALID_TIME;
    /**
     * Compared with equals against each new sample's codec data, so identical codec data on
     * consecutive samples is written only once.
     */
    private SampleCodecData mLastSubmittedCodecData = null;

    /**
     * Overwritten by every submission, so it reflects only whether the most recent sample was
     * flagged last in stream.
     */
    private boolean mHasReadEndOfStream = false;

    /**
     * Holds the largest presentation time submitted since the last flush; since INVALID_TIME is
     * -1, the first sample always replaces it.
     */
    private long mEndOfStreamPtsNanos = INVALID_TIME;

    /** Used to adapt the data bytes from different formats in the media pipeline. */
    private final TrackAdapter mTrackAdapter;

    /** Used to track renderer buffered duration across different period transitions. */
    private final RendererBufferTracker mRendererBufferTracker;

    private static final long INVALID_TIME = -1;

    /**
     * When true, audio codec data is neither queued as its own sample nor written to the buffer.
     */
    private final boolean mSkipSendingAudioTrackHeaderAsStandaloneSample;

    /**
     * Picks how getBufferedTimeUs and getLastSubmittedTimeInNanos compute their results; it is
     * read once from config.
     */
    private final boolean mUseRawBufferedDurationInMediaSource;

    /**
     * @param bufferCapacity Size of the buffer, in bytes, used to hold sample data.
     * @param maxSampleSize Max bytes that any sample can occupy. Determines whether more samples
     *            can be accepted.
     * @param trackAdapter Adapts the data bytes from different formats in the media pipeline
     * @param rendererBufferTracker used to track renderer side buffer duration.
     */
    public BufferingMediaSourceAdapter(final int bufferCapacity, final int maxSampleSize,
            final boolean skipSendingAudioTrackHeaderAsStandaloneSample, final TrackAdapter trackAdapter,
            final RendererBufferTracker rendererBufferTracker) {
        // Reads the raw-duration setting from the MediaDefaultConfiguration singleton.
        this(bufferCapacity, maxSampleSize, skipSendingAudioTrackHeaderAsStandaloneSample,
                trackAdapter, rendererBufferTracker, MediaDefaultConfiguration.getInstance());
    }

    public BufferingMediaSourceAdapter(final int bufferCapacity, final int maxSampleSize,
                                       final boolean skipSendingAudioTrackHeaderAsStandaloneSample, final TrackAdapter trackAdapter,
                                       final RendererBufferTracker rendererBufferTracker, MediaDefaultConfiguration config) {
        mBuffer = CircularByteBuffer.allocate(bufferCapacity);
        mMaxSampleSizeBytes = maxSampleSize;

        Preconditions.checkNotNull(trackAdapter, "trackAdapter");
        mTrackAdapter = trackAdapter;

        Preconditions.checkNotNull(rendererBufferTracker, "rendererBufferTracker");
        mRendererBufferTracker = rendererBufferTracker;
        mSkipSendingAudioTrackHeaderAsStandaloneSample = skipSendingAudioTrackHeaderAsStandaloneSample;

        Preconditions.checkNotNull(config, "config");
        mUseRawBufferedDurationInMediaSource = config.shouldUseRawBufferedDurationInMediaSource();
    }

    @Override
    public boolean hasNext() {
        synchronized (mMutex) {
            return !mSampleQueue.isEmpty();
        }
    }

    /**
     * Only peeks at the head metadata, and advance removes it, so reads and advances are meant to
     * come in pairs. The queue's element() throws NoSuchElementException when it is empty.
     */
    @Override
    public SampleMetadata readSampleData(final ByteBuffer buffer) {
        synchronized (mMutex) {
            final SampleMetadata metaData = mSampleQueue.element();
            // Clears the caller's buffer so the copied bytes start at position 0, then copies
            // exactly the byte count recorded in the metadata, including any video codec prefix.
            buffer.clear();
            mBuffer.get(buffer, metaData.getSize());

            // The fragment is released from the renderer tracker when its last sample is read, not
            // when it is advanced.
            if (metaData.isLastInFragment()) {
                mRendererBufferTracker.remove(metaData.getSampleType(), metaData.getFragmentChunkIndex());
            }

            return metaData;
        }
    }

    @Override
    public void advance() {
        synchronized (mMutex) {
            SampleMetadata metadata = mSampleQueue.remove();
            // Keeps the raw buffered duration equal to the sum of durations still queued; remove()
            // throws if the queue is empty.
            mTotalBufferedDurationNanos -= metadata.getDurationNanos();
        }
    }

    @Override
    public boolean hasCapacityForMoreSamples() {
        synchronized (mMutex) {
            // Accepts more only while a worst-case sample still fits; for example, 100,000 bytes
            // remaining with a 65,536-byte maximum gives true, and 60,000 gives false.
            return mBuffer.remaining() >= mMaxSampleSizeBytes;
        }
    }

    @Override
    public long getSampleTimeUs() {
        synchronized (mMutex) {
            return mSampleQueue.element().getPresentationTimeUs();
        }
    }

    @Override
    public long getCapacityBytes() {
        return mBuffer.capacity();
    }

    /**
     * Capacity is tracked in bytes only, so this reports 0.
     */
    @Override
    public long getCapacityUs() {
        return 0;
    }

    @Override
    public void submitSample(final SampleHolder sample) throws PlaybackException {
        synchronized (mMutex) {
            // Nanoseconds are truncated to microseconds, so 2,000,000,500 ns becomes 2,000,000 µs.
            final long presentationTimeUs = TimeUnit.NANOSECONDS.toMicros(sample.getPresentationTime());
            SampleMetadata sampleMetaData = null;
            int codecDataSize = 0;
            long sampleAdaptionRetValue = 0;

            SampleCodecData codecData = sample.getCodecData();
            if (codecData != null && !codecData.equals(mLastSubmittedCodecData)) {
                byte[] codecDataBytes = codecData.getRawBytes();
                switch (sample.getType()) {
                    case VIDEO_SAMPLE:
                        // Video codec bytes go directly ahead of the sample bytes, and
                        // codecDataSize is added to that sample's size so that one read returns
                        // both.
                        codecDataSize = codecDataBytes.length;
                        mBuffer.put(codecDataBytes, 0, codecDataSize);
                        break;
                    case AUDIO_SAMPLE:
                        if (mSkipSendingAudioTrackHeaderAsStandaloneSample) {
                            PlayerDLog.logf("skip sending standalone sample with audio track header");
                            break;
                        }
                        // For audio, the codec data is queued as a standalone sample of its own,
                        // ahead of the sample holding the audio data.
                        sampleMetaData = SampleMetadata.newSampleMetaData(codecDataBytes.length, presentationTimeUs, 2,
                                sample.getType(), sample.getBitrate(), sample.getFragmentUrl(), 0,
                                sample.getFragmentHeapCheckerInfo(), sample.getFragmentChunkIndex(), sample.getIsLastinFragment());
                        mSampleQueue.add(sampleMetaData);
                        mBuffer.put(codecDataBytes, 0, codecDataBytes.length);
                        break;
                }
            }

            // Adaptation puts the sample in the buffer.
            sampleAdaptionRetValue = mTrackAdapter.writeAdaptedSample(sample.getData(), mBuffer, sample.getSize());
            // A return of zero or less aborts with SAMPLE_ADAPTION_FAILURE before this sample's
            // metadata is queued or any tracking state changes.
            if (sampleAdaptionRetValue <= 0) {
                throw new PlaybackException(PlaybackException.PlaybackError.SAMPLE_ADAPTION_FAILURE,
                                            String.format("Failed to adapt sample, bytes copied=%d, FragmentUrl: %s", (int)sampleAdaptionRetValue, sample.getFragmentUrl()));
            }

            SampleEncryptionInfo sampleEncryptionInfo = sample.getEncryptionInfo();

            // Encryption metadata is attached only when at least one encrypted region exists, and
            // the codec prefix length is passed separately from the total size.
            if (sampleEncryptionInfo != null && sampleEncryptionInfo.getEncryptedRegions().length > 0) {
                sampleMetaData = SampleMetadata.newSampleMetaDataWithEncryptionInfo(sample.getSize() + codecDataSize,
                                presentationTimeUs, 0, sample.getType(), codecDataSize, sampleEncryptionInfo, sample.getBitrate(),
                                sample.getFragmentUrl(), sample.getDuration(), sample.getFragmentHeapCheckerInfo(),
                                sample.getFragmentChunkIndex(), sample.getIsLastinFragment());
            } else {
                // The size is the sample's own size plus any video codec prefix, so 4,000 bytes
                // with a 40-byte prefix records 4,040.
                sampleMetaData = SampleMetadata.newSampleMetaData(sample.getSize() + codecDataSize, presentationTimeUs, 0,
                                sample.getType(), sample.getBitrate(), sample.getFragmentUrl(), sample.getDuration(),
                                sample.getFragmentHeapCheckerInfo(), sample.getFragmentChunkIndex(), sample.getIsLastinFragment());
            }

            mSampleQueue.add(sampleMetaData);
            mTotalBufferedDurationNanos += sampleMetaData.getDurationNanos();

            mLastSubmittedTimeInNanoseconds = sample.getPresentationTime();
            // Stores the sample's codec data even when it is null, so the next sample with
            // non-null codec data will write it again.
            mLastSubmittedCodecData = sample.getCodecData();
            mHasReadEndOfStream = sample.getIsLastInStream();

            // Keeps the maximum rather than the latest time, so an out-of-order earlier sample
            // does not lower it.
            if (mEndOfStreamPtsNanos < sample.getPresentationTime()) {
                mEndOfStreamPtsNanos = sample.getPresentationTime();
            }

            mRendererBufferTracker.add(sample.getType(), sample.getFragmentChunkIndex());        }
    }

    /**
     * When shouldUseRawBufferedDurationInMediaSource is set, returns mTotalBufferedDurationNanos, the buffered
     * duration NOT including the samples that are already read out of the source (advanced). Otherwise returns
     * mLastSubmittedTimeInNanoseconds - mSampleQueue.peek().getPresentationTimeUs().
     */
    @Override
    public long getBufferedTimeUs() {
        // The nested hasNext call takes the same mutex again, which is allowed because Java
        // monitors are reentrant.
        synchronized (mMutex) {
            if (hasNext()) {
                if (mUseRawBufferedDurationInMediaSource) {
                    return TimeUnit.NANOSECONDS.toMicros(mTotalBufferedDurationNanos);
                }
                // Last submitted 10,000,000,000 ns becomes 10,000,000 µs, and minus a head at
                // 8,000,000 µs gives 2,000,000 µs buffered.
                return TimeUnit.NANOSECONDS.toMicros(mLastSubmittedTimeInNanoseconds) - mSampleQueue.peek()
                        .getPresentationTimeUs();
            } else {
                // An empty queue reports 0 in both modes.
                return 0;
            }
        }
    }

    @Override
    public long getBufferedBytes() {
        synchronized (mMutex) {
            // Reports the circular buffer's position as the buffered byte count.
            return mBuffer.position();
        }
    }

    @Override
    public long getLastSubmittedTimeInNanos() {
        if(!mUseRawBufferedDurationInMediaSource) {
            // Returns without the lock and can be INVALID_TIME before any submission or after a
            // flush.
            return mLastSubmittedTimeInNanoseconds;
        }
        synchronized (mMutex) {
            if (hasNext()) {
                // Uses the tail sample's microsecond time, so sub-microsecond precision is lost;
                // for example, 1,234,567 ns comes back as 1,234,000 ns.
                return TimeUnit.MICROSECONDS.toNanos(mSampleQueue.getLast().getPresentationTimeUs());
            } else {
                // Returns 0 on an empty queue, not INVALID_TIME as the other mode does.
                return 0;
            }
        }
    }

    @Override
    public boolean hasReadEndOfStream() {
        synchronized (mMutex) {
            return mHasReadEndOfStream;
        }
    }

    @Override
    public long getEndOfStreamPtsNanos() {
        synchronized (mMutex) {
            return mEndOfStreamPtsNanos;
        }
    }

    @Override
    public void flush() {
        synchronized (mMutex) {
            mSampleQueue.clear();
            mTotalBufferedDurationNanos = 0;

            mBuffer.clear();

            mHasReadEndOfStream = false;
            mEndOfStreamPtsNanos = INVALID_TIME;
            mLastSubmittedTimeInNanoseconds = INVALID_TIME;
            mLastSubmittedCodecData = null;

            // Clears the tracker only for the sample type this adapter's TrackAdapter handles.
            mRendererBufferTracker.clear(mTrackAdapter.getSampleType());
        }
    }

    @Override
    public void dispose() {
        // After this the buffer and queue are null, so any later call that touches them fails, and
        // dispose must be the final call.
        synchronized (mMutex) {
            mBuffer = null;
            mSampleQueue = null;
        }
    }
}
