/*
 * Queues incoming media samples as metadata records and hands them, one at a time, to a
 * renderer-side reader, which writes any codec header plus the track-adapted payload into the
 * caller's buffer. submitSample builds each record. For audio it may first queue a standalone
 * codec config record. It then updates the running duration, byte, last-timestamp and
 * end-of-stream state, and registers the fragment chunk with the renderer buffer tracker.
 * readSampleData writes the head record without removing it, so advance must follow to drop it and
 * subtract its totals. One mutex guards the queue and counters, flush resets them all, and dispose
 * drops the queue so hasNext then reports false.
 */
package com.amazon.avod.media.playback.source;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.playback.MediaDefaultConfiguration;
import com.amazon.avod.media.playback.support.RendererBufferTracker;
import com.amazon.avod.media.playback.util.TrackAdapter;
import com.amazon.avod.media.playback.util.TrackAdaptionStatus;
import com.amazon.avod.playback.PlaybackException;
import com.amazon.avod.playback.renderer.shared.SampleMetadata;
import com.amazon.avod.playback.sampling.SampleCodecData;
import com.amazon.avod.playback.sampling.SampleEncryptionInfo;
import com.amazon.avod.playback.sampling.SampleHolder;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.TimeUnit;

/**
 * <code>ByteBuffersMediaSourceAdapter</code> accepts SampleHolder, and caches them internally.
 * When {@link #readSampleData(ByteBuffer)} is invoked, it will get the current sample and
 * write the sample to the given ByteBuffer in the following format:
 *
 * | codec header(if any) | sample data(adapted by the track adapter) |
 * With associated timestamp = provided Timestamp.
 *
 * Codec data is only prepended to VIDEO samples; for AUDIO samples it is queued as a
 * standalone codec config sample, unless that is disabled.
 */
public class ByteBuffersMediaSourceAdapter implements MediaSource {

    /**
     * Marker for timestamps that are not yet set; flush restores it, and any presentation time
     * above -1 replaces it in the end-of-stream maximum.
     */
    private static final long INVALID_TIME = -1L;
    /**
     * Subtracted from the requested look-ahead in the constructor, so a 5 s look-ahead becomes 4 s
     * before it is compared with the configured throttle.
     */
    private static final TimeSpan CONTENT_LOOK_AHEAD_MARGIN = TimeSpan.fromSeconds(1.0);

    /**
     * Guards the queue and every counter below; all mutating methods take it.
     */
    private final Object mMutex = new Object();
    private final TrackAdaptionStatus mTrackAdaptionStatus = new TrackAdaptionStatus();
    /**
     * When true, an audio codec data change produces no standalone config record, and no codec
     * bytes are prepended either, because the prepend size is set only for video.
     */
    private final boolean mSkipSendingAudioTrackHeaderAsStandaloneSample;

    /**
     * The head is the sample currently being read; not final because dispose replaces it with
     * null.
     */
    private Deque<SampleMetadata> mSampleQueue = new ArrayDeque<SampleMetadata>();

    private final TrackAdapter mTrackAdapter;
    private final RendererBufferTracker mRendererBufferTracker;
    /**
     * Time budget in microseconds, returned by getCapacityUs and compared against buffered time in
     * hasCapacityForMoreSamples.
     */
    private final long mBufferedTimeThrottleMicros;
    /**
     * Chooses between summed sample durations and the timestamp span from head to last submitted
     * as the buffered time; it also changes what getLastSubmittedTimeInNanos returns.
     */
    private final boolean mUseRawBufferedDurationInMediaSource;

    /**
     * Increased by each main record's duration in submitSample and decreased in advance;
     * standalone audio config records are built with a zero duration argument.
     */
    private long mTotalBufferedDurationNanos = 0;
    private long mBufferedBytes = 0;
    /**
     * Volatile because getLastSubmittedTimeInNanos reads it outside the lock in the default mode.
     */
    private volatile long mLastSubmittedTimeInNanoseconds = INVALID_TIME;
    /**
     * Codec bytes are emitted only when the incoming codec data is not equal to this value.
     */
    private SampleCodecData mLastSubmittedCodecData = null;
    /**
     * Holds the last-in-stream flag of the most recently submitted sample only, so a later
     * submission can turn it back off.
     */
    private boolean mHasReadEndOfStream = false;
    /**
     * Largest presentation time submitted since the last flush, in nanoseconds.
     */
    private long mEndOfStreamPtsNanos = INVALID_TIME;

    public ByteBuffersMediaSourceAdapter(
            final boolean isContentAudioEncryptedWithADTSHeaderFlagSet,
            final TrackAdapter trackAdapter,
            final RendererBufferTracker rendererBufferTracker,
            final TimeSpan bufferThrottleSize) {
        // Uses the shared default configuration instance.
        this(isContentAudioEncryptedWithADTSHeaderFlagSet, trackAdapter, rendererBufferTracker, bufferThrottleSize, MediaDefaultConfiguration.getInstance());
    }

    public ByteBuffersMediaSourceAdapter(
            final boolean isContentAudioEncryptedWithADTSHeaderFlagSet,
            final TrackAdapter trackAdapter,
            final RendererBufferTracker rendererBufferTracker,
            final TimeSpan bufferThrottleSize,
            final MediaDefaultConfiguration configuration) {
        mSkipSendingAudioTrackHeaderAsStandaloneSample = isContentAudioEncryptedWithADTSHeaderFlagSet;
        mTrackAdapter = Preconditions.checkNotNull(trackAdapter, "trackAdapter");
        mRendererBufferTracker = Preconditions.checkNotNull(rendererBufferTracker, "rendererBufferTracker");
        Preconditions.checkNotNull(bufferThrottleSize, "contentBufferLookAheadSize");
        Preconditions.checkNotNull(configuration, "config");
        /*
         * in case buffer look ahead size is less than content look ahead margin, fall back to the
         * configured buffered time throttle.
         */
        final long lookAhead = bufferThrottleSize.getTotalMicroseconds() - CONTENT_LOOK_AHEAD_MARGIN.getTotalMicroseconds();
        // Example: a 10 s throttle gives a look-ahead of 9 s, and with an 8 s configured throttle
        // the minimum, 8 s, wins; a 0.5 s throttle gives a negative look-ahead, so the configured
        // 8 s is used.
        mBufferedTimeThrottleMicros = (lookAhead > 0) ?
                Math.min(lookAhead, configuration.getBufferedTimeThrottle().getTotalMicroseconds()) :
                configuration.getBufferedTimeThrottle().getTotalMicroseconds();
        mUseRawBufferedDurationInMediaSource = configuration.shouldUseRawBufferedDurationInMediaSource();
    }

    @Override
    public SampleMetadata readSampleData(ByteBuffer sampleData) throws PlaybackException {
        /*
         * The sample stays in the queue here; it is only removed by {@link #advance()}.
         */
        synchronized (mMutex) {
            // element throws when the queue is empty, so callers check hasNext first.
            final SampleMetadata sample = mSampleQueue.element();

            // prepare output byte buffer
            sampleData.clear();

            if (sample.getFragmentHeapCheckerInfo() != null) {
                sample.getFragmentHeapCheckerInfo().verifyFragmentIsPresentInHeap();
            }

            // Non-null for a video record whose codec data changed, or for a standalone audio
            // config record, whose whole payload is these bytes and whose sample buffer is null.
            byte[] codecData = sample.getCodecData();
            if (codecData != null) {
                // put the codec data into the ByteBuffer.
                sampleData.put(codecData);
            }

            final long timestamp = sample.getPresentationTimeUs();
            ByteBuffer byteBuffer = sample.getSampleData();
            if (byteBuffer != null) {
                // Rewinding lets the adapter read from position 0 up to the limit, even if an
                // earlier read attempt moved the position.
                byteBuffer.rewind();
                mTrackAdapter.writeAdaptedSample(byteBuffer, sampleData, byteBuffer.limit(), mTrackAdaptionStatus);
                // The adapter reports failure through this shared status object, which is reused
                // on every read, rather than by throwing.
                if (mTrackAdaptionStatus.getError() != null) {
                    final String information = String.format("Failed to adapt sample @ %d, Error %s, " +
                                    "Diagnostics: %d %d %d %d %d, FragmentUrl: %s",
                            timestamp,
                            mTrackAdaptionStatus.getError().name(),
                            mTrackAdaptionStatus.getFragmentBufferSize(),
                            mTrackAdaptionStatus.getSrcBufferRemaining(),
                            mTrackAdaptionStatus.getDstBufferRemaining(),
                            mTrackAdaptionStatus.getBytesWritten(),
                            mTrackAdaptionStatus.getNALSampleSize(),
                            sample.getFragmentUrl());
                    throw new PlaybackException(mTrackAdaptionStatus.getError(), information);
                }
            }

            // Bytes written, header plus adapted payload, must equal the recorded size; for
            // example, a 20-byte header and a 1000-byte sample give size 1020, so the position
            // must be 1020.
            if (sampleData.position() != sample.getSize()) {
                final String information = "Failed to adapt sample completely, FragmentUrl: "
                        + sample.getFragmentUrl();
                throw new PlaybackException(
                        PlaybackException.PlaybackError.SAMPLE_ADAPTION_FAILURE,
                        information);
            }

            // make sure after read is done, the previous samples hold byteBuffer are gone.
            sample.clearSampledata();
            // Undoes the tracker add from submitSample once a fragment chunk's final sample has
            // been read; standalone audio config records copy the same last-in-fragment flag.
            if(sample.isLastInFragment()) {
                mRendererBufferTracker.remove(sample.getSampleType(), sample.getFragmentChunkIndex());
            }
            // The record is still at the head of the queue; only advance removes it.
            return sample;
        }
    }

    @Override
    public long getCapacityUs() {
        return mBufferedTimeThrottleMicros;
    }

    @Override
    public long getCapacityBytes() {
        // Zero, because this source applies no byte-based capacity.
        return 0;
    }

    @Override
    public long getBufferedBytes() {
        return mBufferedBytes;
    }

    @Override
    public long getBufferedTimeUs() {
        long bufferedTimeUs = 0;
        synchronized (mMutex) {
            // An empty queue reports zero buffered time in both modes.
            if (hasNext()) {
                if (mUseRawBufferedDurationInMediaSource) {
                    bufferedTimeUs = TimeUnit.NANOSECONDS.toMicros(mTotalBufferedDurationNanos);
                } else {
                    // Example: last submitted at 5,000,000,000 ns gives 5,000,000 us, and minus a
                    // head at 3,000,000 us that leaves 2,000,000 us buffered.
                    bufferedTimeUs = TimeUnit.NANOSECONDS.toMicros(mLastSubmittedTimeInNanoseconds)
                            - mSampleQueue.peek().getPresentationTimeUs();
                }
            }
        }
        return bufferedTimeUs;
    }

    @Override
    public boolean hasCapacityForMoreSamples() {
        synchronized (mMutex) {
            // Reaching the budget exactly still counts as having room; the nested lock in
            // getBufferedTimeUs is reentrant.
            return getBufferedTimeUs() <= mBufferedTimeThrottleMicros;
        }
    }

    @Override
    public void submitSample(final SampleHolder sample) throws PlaybackException {
        synchronized (mMutex) {
            // Holders carry nanoseconds, while records store microseconds.
            final long sampleTimeNanos = sample.getPresentationTime();
            final long sampleTimeMicroseconds = TimeUnit.NANOSECONDS.toMicros(sampleTimeNanos);
            SampleCodecData sampleCodecData = sample.getCodecData();

            // Either the holder's own buffer or a private copy, depending on the holder's backing
            // flag.
            ByteBuffer byteBuffer = getSampleByteBuffer(sample);

            /*
             * New codec data is handled by sample type: for video samples it is prepended to the
             * sample data, for audio samples it is queued as a standalone codec config sample
             * (unless that is disabled). Other sample types ignore it.
             */
            byte[] codecDataBytes = null;
            int codecDataSizeToPrepend = 0;
            // Repeated identical codec data is sent only once, on the first sample that carries
            // it.
            if (sampleCodecData != null &&
                    !sampleCodecData.equals(mLastSubmittedCodecData)) {
                codecDataBytes = sampleCodecData.getRawBytes();
                switch (sample.getType()) {
                case VIDEO_SAMPLE:
                    // prepend the codec data to the sample as the codec header.
                    codecDataSizeToPrepend = codecDataBytes.length;
                    break;
                case AUDIO_SAMPLE:
                    if (mSkipSendingAudioTrackHeaderAsStandaloneSample) {
                        PlayerDLog.logf("skip sending standalone sample with audio track header");
                    } else {
                        // write the audio codec data as a standalone codec config sample.
                        final SampleMetadata codecDataSample = SampleMetadata.newSampleMetaData(
                                codecDataBytes.length /*size */,
                                sampleTimeMicroseconds,
                                2 /* flags: codec config */,
                                sample.getType(),
                                sample.getBitrate(),
                                codecDataBytes,
                                null,
                                sample.getFragmentUrl(),
                                0,
                                sample.getFragmentHeapCheckerInfo(),
                                sample.getFragmentChunkIndex(),
                                sample.getIsLastinFragment());
                        // Queued before the sample it precedes, so the reader delivers the config
                        // record first.
                        mSampleQueue.add(codecDataSample);
                    }
                    break;
                default:
                    break;
                }

            }

            SampleMetadata sampleMetadata;
            SampleEncryptionInfo sampleEncryptionInfo = sample.getEncryptionInfo();
            // The encryption-aware record is used only when at least one encrypted region exists;
            // otherwise the plain record is built.
            if (sampleEncryptionInfo != null && sampleEncryptionInfo.getEncryptedRegions().length > 0) {
                sampleMetadata = SampleMetadata.newSampleMetaDataWithEncryptionInfo(
                        sample.getSize() + codecDataSizeToPrepend,
                        sampleTimeMicroseconds,
                        0 /* flags */,
                        sample.getType() /* source type */,
                        codecDataSizeToPrepend,
                        sampleEncryptionInfo,
                        sample.getBitrate(),
                        (codecDataSizeToPrepend != 0) ? sampleCodecData.getRawBytes() : null,
                        byteBuffer,
                        sample.getFragmentUrl(),
                        sample.getDuration(),
                        sample.getFragmentHeapCheckerInfo(),
                        sample.getFragmentChunkIndex(),
                        sample.getIsLastinFragment());
            } else {
                sampleMetadata = SampleMetadata.newSampleMetaData(
                        sample.getSize() + codecDataSizeToPrepend,
                        sampleTimeMicroseconds,
                        0 /* flags */,
                        sample.getType() /* source type */,
                        sample.getBitrate(),
                        (codecDataSizeToPrepend != 0) ? sampleCodecData.getRawBytes() : null,
                        byteBuffer,
                        sample.getFragmentUrl(),
                        sample.getDuration(),
                        sample.getFragmentHeapCheckerInfo(),
                        sample.getFragmentChunkIndex(),
                        sample.getIsLastinFragment());
            }
            // Queued after any standalone config record added above.
            mSampleQueue.add(sampleMetadata);

            mTotalBufferedDurationNanos += sampleMetadata.getDurationNanos();
            mBufferedBytes += sampleMetadata.getSize();
            mLastSubmittedTimeInNanoseconds = sample.getPresentationTime();
            // A null here means the next sample carrying codec data is treated as a change and
            // sends its header again.
            mLastSubmittedCodecData = sample.getCodecData();
            mHasReadEndOfStream = sample.getIsLastInStream();
            if (mEndOfStreamPtsNanos < sample.getPresentationTime()) {
                mEndOfStreamPtsNanos = sample.getPresentationTime();
            }

            // Exactly one tracker add per submitted sample; standalone config records add nothing.
            mRendererBufferTracker.add(sample.getType(), sample.getFragmentChunkIndex());
        }
    }

    @Override
    public void flush() {
        synchronized (mMutex) {
            mSampleQueue.clear();

            mTotalBufferedDurationNanos = 0;
            mBufferedBytes = 0;
            mHasReadEndOfStream = false;
            mEndOfStreamPtsNanos = INVALID_TIME;

            mLastSubmittedTimeInNanoseconds = INVALID_TIME;
            mLastSubmittedCodecData = null;
            // Clears only the tracker entries for this adapter's sample type.
            mRendererBufferTracker.clear(mTrackAdapter.getSampleType());
        }
    }

    @Override
    public void dispose() {
        synchronized (mMutex) {
            // hasNext then returns false; the other queue accessors expect a live queue.
            mSampleQueue = null;
        }
    }

    @Override
    public boolean hasNext() {
        synchronized (mMutex) {
            return mSampleQueue != null && !mSampleQueue.isEmpty();
        }
    }

    @Override
    public void advance() {
        synchronized (mMutex) {
            // remove throws on an empty queue; the removed record's duration and size leave the
            // running totals.
            final SampleMetadata sample = mSampleQueue.remove();
            mTotalBufferedDurationNanos -= sample.getDurationNanos();
            mBufferedBytes -= sample.getSize();
        }
    }

    @Override
    public long getSampleTimeUs() {
        synchronized (mMutex) {
            // Presentation time of the head record, which is the sample readSampleData would
            // deliver.
            return mSampleQueue.element().getPresentationTimeUs();
        }
    }

    @Override
    public boolean hasReadEndOfStream() {
        synchronized (mMutex) {
            return mHasReadEndOfStream;
        }
    }

    @Override
    public long getLastSubmittedTimeInNanos() {
        // Default mode reads the volatile field without locking; raw mode uses the tail record's
        // microsecond timestamp, so 1,234,567 ns comes back as 1,234,000, and it returns 0 when
        // the queue is empty.
        if (!mUseRawBufferedDurationInMediaSource) {
            return mLastSubmittedTimeInNanoseconds;
        } else {
            synchronized (mMutex) {
                if (hasNext()) {
                    return TimeUnit.MICROSECONDS.toNanos(mSampleQueue.getLast().getPresentationTimeUs());
                } else {
                    return 0;
                }
            }
        }
    }

    @Override
    public long getEndOfStreamPtsNanos() {
        synchronized (mMutex) {
            // Stays at INVALID_TIME until a sample is submitted after construction or flush.
            return mEndOfStreamPtsNanos;
        }
    }

    /**
     * Returns a buffer that stays valid after submitSample returns, copying it when the holder
     * asks for backing.
     */
    private ByteBuffer getSampleByteBuffer(final SampleHolder sample) {
        ByteBuffer sampleByteBuffer = sample.getData();
        // The data is copied when the holder's buffer may be reused by the caller. The copy is
        // allocated at full capacity, but its limit ends at the copied data.
        if (sample.getNeedsBacking()) {
            // copy the sample data into a newly allocated buffer owned by this queue.
            final ByteBuffer newByteBuffer = ByteBuffer.allocate(sampleByteBuffer.capacity());
            // Rewind makes put copy from position 0 to the limit; flip then sets the limit to the
            // copied length and the position back to 0.
            sampleByteBuffer.rewind();
            newByteBuffer.put(sampleByteBuffer);
            ((Buffer) newByteBuffer).flip();
            sampleByteBuffer = newByteBuffer;
        }
        return sampleByteBuffer;
    }
}
