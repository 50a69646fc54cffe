/*
 * Buffers media samples for a renderer, holding each as a SampleMetadata entry in a lock-free
 * deque along with atomic counters for buffered duration, bytes, last submitted time, codec data
 * and end of stream. submitSample is the producer side: it appends entries and updates the
 * counters. On the consumer side, readSampleData copies the head entry into a caller buffer
 * without removing it, and advance then removes that head and subtracts its duration and bytes, so
 * each read should be followed by one advance. flush resets all shared state, for example before
 * samples from a new position arrive.
 */
package com.amazon.avod.media.playback.source;

import android.media.MediaCodec;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.playback.MediaDefaultConfiguration;
import com.amazon.avod.media.playback.support.RendererBufferTracker;
import com.amazon.avod.media.playback.util.TrackAdapter;
import com.amazon.avod.media.playback.util.TrackAdaptionStatus;
import com.amazon.avod.playback.PlaybackException;
import com.amazon.avod.playback.PlaybackException.PlaybackError;
import com.amazon.avod.playback.renderer.shared.SampleMetadata;
import com.amazon.avod.playback.sampling.SampleCodecData;
import com.amazon.avod.playback.sampling.SampleEncryptionInfo;
import com.amazon.avod.playback.sampling.SampleHolder;
import com.amazon.avod.util.PlayerDLog;

import java.nio.ByteBuffer;
import java.util.Deque;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nonnull;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Provides {@link com.amazon.avod.playback.sampling.SampleHolder} processing functionality and the {@link MediaSource} interface.
 * Submitted samples are kept as SampleMetadata in a ConcurrentLinkedDeque, in the order in which they are submitted.
 * In order to avoid synchronizations, we are using thread safe containers and CAS operations. It means the media source will
 * guarantee consistency only under single producer single consumer model.
 */
public class ConcurrentByteBuffersMediaSourceAdapter implements MediaSource {
    /**
     * Sentinel held by the last submitted time and end-of-stream PTS until a sample is submitted,
     * and again after flush.
     */
    private static final long INVALID_TIME = -1;
    /**
     * Subtracted from the look-ahead size when the constructor derives the buffered-time throttle.
     */
    private static final TimeSpan CONTENT_LOOK_AHEAD_MARGIN = TimeSpan.fromSeconds(1);
    /**
     * One status object is reused by every readSampleData call: writeAdaptedSample fills it, and
     * its error is checked right after each call.
     */
    private final TrackAdaptionStatus mTrackAdaptionStatus = new TrackAdaptionStatus();

    /**
     * The producer appends at the tail; the consumer peeks and polls the head.
     */
    private final Deque<SampleMetadata> mSampleQueue = new ConcurrentLinkedDeque<>();
    /**
     * Sum of entry durations, added in submitSample and subtracted in advance; read as the
     * buffered time in raw mode.
     */
    private final AtomicLong mTotalBufferedDurationNanos = new AtomicLong(0L);
    private final AtomicLong mBufferedBytes = new AtomicLong(0L);

    /**
     * Presentation time of the newest submitted sample in nanoseconds, used by the non-raw
     * buffered-time span.
     */
    private final AtomicLong mLastSubmittedTimeInNanoseconds = new AtomicLong(INVALID_TIME);
    /**
     * New codec data is emitted only when it differs by equals from this value.
     */
    private final AtomicReference<SampleCodecData> mLastSubmittedCodecData = new AtomicReference<>();
    private final boolean mSkipSendingAudioTrackHeaderAsStandaloneSample;
    private final TrackAdapter mTrackAdapter;
    private final RendererBufferTracker mRendererBufferTracker;
    private final long mBufferedTimeThrottleMicros;

    private final AtomicBoolean mHasReadEndOfStream = new AtomicBoolean(false);
    /**
     * Largest presentation time submitted so far, in nanoseconds.
     */
    private final AtomicLong mEndOfStreamPtsNanos = new AtomicLong(INVALID_TIME);
    /**
     * Chooses between a sum of durations and a head-to-last PTS span for buffered time, and
     * changes what getLastSubmittedTimeInNanos returns.
     */
    private final boolean mUseRawBufferedDurationInMediaSource;

    public ConcurrentByteBuffersMediaSourceAdapter(
            final boolean skipSendingAudioTrackHeaderAsStandaloneSample,
            final TrackAdapter trackAdapter,
            final RendererBufferTracker rendererBufferTracker,
            final TimeSpan contentBufferLookAheadSize) {
        // Delegates using the shared default configuration instance.
        this(skipSendingAudioTrackHeaderAsStandaloneSample, trackAdapter, rendererBufferTracker, contentBufferLookAheadSize, MediaDefaultConfiguration.getInstance());
    }

    public ConcurrentByteBuffersMediaSourceAdapter(
            final boolean skipSendingAudioTrackHeaderAsStandaloneSample,
            final TrackAdapter trackAdapter,
            final RendererBufferTracker rendererBufferTracker,
            final TimeSpan contentBufferLookAheadSize,
            final MediaDefaultConfiguration config) {
        mSkipSendingAudioTrackHeaderAsStandaloneSample = skipSendingAudioTrackHeaderAsStandaloneSample;
        mTrackAdapter = checkNotNull(trackAdapter, "trackAdapter");
        mRendererBufferTracker = checkNotNull(rendererBufferTracker, "rendererBufferTracker");
        checkNotNull(contentBufferLookAheadSize, "contentBufferLookAheadSize");
        checkNotNull(config, "config");
        // Throttling limit is contentBufferLookAheadSize minus a 1 second margin,
        // capped by the configured buffered time throttle.
        long temp = contentBufferLookAheadSize.getTotalMicroseconds() - CONTENT_LOOK_AHEAD_MARGIN.getTotalMicroseconds();
        // Example: a 30 s look-ahead gives 29,000,000 µs, and with a 20 s configured throttle the
        // limit is 20,000,000 µs. A look-ahead of 1 s or less gives a non-positive temp, so only
        // the configured throttle is used.
        mBufferedTimeThrottleMicros = (temp > 0) ? Math.min(temp, config.getBufferedTimeThrottle().getTotalMicroseconds()) :
                config.getBufferedTimeThrottle().getTotalMicroseconds();
        mUseRawBufferedDurationInMediaSource = config.shouldUseRawBufferedDurationInMediaSource();
    }

    @Nonnull
    private ByteBuffer getSampleByteBuffer(@Nonnull final SampleHolder sample) {
        // When the holder needs backing, its data is copied into a new heap buffer, so the queued
        // sample does not depend on the holder's buffer being reused. The copy covers the data
        // from position 0 up to the source's limit.
        ByteBuffer sampleByteBuffer = sample.getData();
        if (sample.getNeedsBacking()) {
            final ByteBuffer sourceData = sampleByteBuffer;
            // Sized by capacity, but put copies only from position 0 to the source limit, and flip
            // then sets the new limit to the bytes copied.
            sampleByteBuffer = ByteBuffer.allocate(sourceData.capacity());
            sourceData.rewind();
            sampleByteBuffer.put(sourceData);
            sampleByteBuffer.flip();
        }
        // Without backing, the holder's own buffer is returned and queued as is.
        return sampleByteBuffer;
    }

    @Override
    public void advance() {
        // Removes the head that readSampleData last returned; an empty queue only logs and leaves
        // the counters untouched.
        final SampleMetadata sampleMetadata = mSampleQueue.poll();
        if (sampleMetadata == null) {
            PlayerDLog.warnf("MediaSource advance() no-op, empty queue");
            return;
        }

        mTotalBufferedDurationNanos.addAndGet(-sampleMetadata.getDurationNanos());
        mBufferedBytes.addAndGet(-sampleMetadata.getSize());
    }

    @Override
    public void dispose() {
        // Unlike flush, this clears only the queue: counters, end-of-stream state, last codec data
        // and the tracker keep their values.
        mSampleQueue.clear();
    }

    @Override
    public void flush() {
        // Clearing the last codec data makes the next sample with codec data emit it again.
        // Resetting the end-of-stream PTS to -1 lets a lower PTS after the flush be recorded.
        mSampleQueue.clear();
        mTotalBufferedDurationNanos.set(0L);
        mBufferedBytes.set(0L);
        mHasReadEndOfStream.set(false);
        mEndOfStreamPtsNanos.set(INVALID_TIME);
        mLastSubmittedTimeInNanoseconds.set(INVALID_TIME);
        mLastSubmittedCodecData.set(null);
        // Drops tracker entries for this adapter's sample type, because queued last-in-fragment
        // entries will no longer be read to remove them.
        mRendererBufferTracker.clear(mTrackAdapter.getSampleType());
    }

    @Override
    public long getBufferedBytes() {
        return mBufferedBytes.get();
    }

    @Override
    public long getBufferedTimeUs() {
        if (mUseRawBufferedDurationInMediaSource) {
            // Raw mode: the sum of queued durations, for example 3 samples of 33,333,333 ns give
            // 99,999 µs.
            return TimeUnit.NANOSECONDS.toMicros(mTotalBufferedDurationNanos.get());
        }
        final SampleMetadata sampleMetadata = mSampleQueue.peek();
        if (sampleMetadata == null) {
            return 0L;
        }

        // Span from the head PTS to the last submitted PTS, which leaves out the last sample's own
        // duration. Example: head at 10,000,000 µs and last at 14,000,000,000 ns give 4,000,000
        // µs. An empty queue gives 0.
        return TimeUnit.NANOSECONDS.toMicros(mLastSubmittedTimeInNanoseconds.get()) - sampleMetadata.getPresentationTimeUs();
    }

    @Override
    public long getCapacityBytes() {
        /*
         * We don't have a byte capacity for our media source.
         */
        return 0;
    }

    @Override
    public long getCapacityUs() {
        // Capacity in time is the throttle derived in the constructor.
        return mBufferedTimeThrottleMicros;
    }

    @Override
    public long getEndOfStreamPtsNanos() {
        return mEndOfStreamPtsNanos.get();
    }

    @Override
    public long getLastSubmittedTimeInNanos() {
        if (!mUseRawBufferedDurationInMediaSource) {
            // Non-raw mode returns the stored time, which is -1 before any submission and after
            // flush.
            return mLastSubmittedTimeInNanoseconds.get();
        }
        SampleMetadata metadata = mSampleQueue.peekLast();
        if (metadata == null) {
            return 0;
        }
        // Raw mode uses the tail entry's PTS, or 0 on an empty queue.
        return TimeUnit.MICROSECONDS.toNanos(metadata.getPresentationTimeUs());
    }

    @Override
    public long getSampleTimeUs() {
        SampleMetadata metadata = mSampleQueue.peek();
        if (metadata == null) {
            // On an empty queue this returns 0 after logging, not INVALID_TIME.
            PlayerDLog.warnf("MediaSource getSampleTime() returning 0, empty queue");
            return 0L;
        }

        return metadata.getPresentationTimeUs();
    }

    @Override
    public boolean hasCapacityForMoreSamples() {
        // Inclusive check: buffered time exactly equal to the throttle still accepts more samples.
        return (getBufferedTimeUs() <= mBufferedTimeThrottleMicros);
    }

    @Override
    public boolean hasNext() {
        return !mSampleQueue.isEmpty();
    }

    @Override
    public boolean hasReadEndOfStream() {
        // Reflects only the flag of the most recently submitted sample.
        return mHasReadEndOfStream.get();
    }

    @Override
    public SampleMetadata readSampleData(final ByteBuffer sampleData) throws PlaybackException {
        // Peeks rather than polls, so the entry stays at the head until advance removes it.
        final SampleMetadata metadata = mSampleQueue.peek();
        if (metadata == null) {
            PlayerDLog.errorf("MediaSource readSampleData() failed empty queue!");
            throw new PlaybackException("MediaSource readSampleData() failed empty queue!");
        }

        // Resets position to 0 and limit to capacity, so codec data and payload are written from
        // the start and the final position equals the bytes written.
        sampleData.clear();

        if (metadata.getFragmentHeapCheckerInfo() != null) {
            // The fragment's heap presence is checked before any of its data is copied.
            metadata.getFragmentHeapCheckerInfo().verifyFragmentIsPresentInHeap();
        }

        final byte[] metadataCodecData = metadata.getCodecData();
        if (metadataCodecData != null) {
            // Written first: this is the codec data prepended to a video sample, or the whole
            // payload of an audio config entry, which has no sample buffer.
            sampleData.put(metadataCodecData);
        }

        final ByteBuffer metadataSampleData = metadata.getSampleData();
        if (metadataSampleData != null) {
            // Rewinds so the adapter reads the source from 0 up to its limit, even if an earlier
            // read moved its position.
            metadataSampleData.rewind();
            mTrackAdapter.writeAdaptedSample(metadataSampleData, sampleData, metadataSampleData.limit(), mTrackAdaptionStatus);

            // The adapter reports failure through the shared status rather than by throwing, so
            // the error and its diagnostics are turned into a PlaybackException here.
            if (null != mTrackAdaptionStatus.getError()) {
                throw new PlaybackException(mTrackAdaptionStatus.getError(), String.format("Failed to adapt sample @ %d, Error %s, Diagnostics: %d %d %d %d %d, FragmentUrl: %s",
                        metadata.getPresentationTimeUs(),
                        mTrackAdaptionStatus.getError().name(),
                        mTrackAdaptionStatus.getFragmentBufferSize(),
                        mTrackAdaptionStatus.getSrcBufferRemaining(),
                        mTrackAdaptionStatus.getDstBufferRemaining(),
                        mTrackAdaptionStatus.getBytesWritten(),
                        mTrackAdaptionStatus.getNALSampleSize(),
                        metadata.getFragmentUrl()));
            }
        }

        // The bytes written must equal the size recorded at submit time, which is the sample size
        // plus the prepended codec data. For example, 1,000 + 40 requires a position of 1,040.
        if (sampleData.position() != metadata.getSize()) {
            throw new PlaybackException(PlaybackError.SAMPLE_ADAPTION_FAILURE, "Failed to adapt sample completely, FragmentUrl: " + metadata.getFragmentUrl());
        }

        metadata.clearSampledata();
        // Pairs with the add in submitSample: the chunk leaves the tracker only when the last
        // sample of its fragment is read.
        if (metadata.isLastInFragment()) {
            mRendererBufferTracker.remove(metadata.getSampleType(), metadata.getFragmentChunkIndex());
        }
        return metadata;
    }

    @Override
    public void submitSample(@Nonnull final SampleHolder sample) {
        // Converting nanoseconds to microseconds truncates any sub-microsecond part.
        final long sampleTimeInMicroseconds = TimeUnit.NANOSECONDS.toMicros(sample.getPresentationTime());
        final SampleCodecData codecData = sample.getCodecData();
        final ByteBuffer sampleByteBuffer = getSampleByteBuffer(sample);

        int codecDataSize = 0;
        SampleMetadata codecDataSampleMetadata = null;
        // Codec data is handled only when it is present and differs from the previous sample's.
        if ((codecData != null) && !codecData.equals(mLastSubmittedCodecData.get())) {
            byte[] codecDataBytes = codecData.getRawBytes();
            switch (sample.getType()) {
                case VIDEO_SAMPLE:
                    // Video codec data is prepended to the sample itself
                    codecDataSize = codecDataBytes.length;
                    break;
                case AUDIO_SAMPLE:
                    // Audio codec data is queued as a standalone codec config sample
                    if (mSkipSendingAudioTrackHeaderAsStandaloneSample) {
                        PlayerDLog.logf("skip sending standalone sample with audio track header");
                        break;
                    }
                    // Config entry flagged BUFFER_FLAG_CODEC_CONFIG that shares the sample's PTS
                    // and carries the codec bytes with no sample buffer. It is queued before the
                    // sample so the consumer reads it first.
                    codecDataSampleMetadata = SampleMetadata.newSampleMetaData(
                            codecDataBytes.length,
                            sampleTimeInMicroseconds,
                            MediaCodec.BUFFER_FLAG_CODEC_CONFIG,
                            sample.getType(),
                            sample.getBitrate(),
                            codecDataBytes,
                            null,
                            sample.getFragmentUrl(),
                            0,
                            sample.getFragmentHeapCheckerInfo(),
                            sample.getFragmentChunkIndex(),
                            sample.getIsLastinFragment()
                    );
                    mSampleQueue.add(codecDataSampleMetadata);
                    break;
                // Codec data of other sample types is ignored.
                default:
                    break;
            }
        }

        int flag = 0;
        final int bytesOverhead = codecDataSize;
        final SampleMetadata sampleMetadata;
        final SampleEncryptionInfo encryptionInfo = sample.getEncryptionInfo();
        // Encryption info is attached only when it has a non-empty array of encrypted regions, and
        // it is passed together with the prepended codec size.
        if (encryptionInfo != null && encryptionInfo.getEncryptedRegions() != null && encryptionInfo.getEncryptedRegions().length > 0) {
            // bytesOverhead is nonzero only for a video sample with changed codec data, so only
            // that case attaches the codec bytes.
            final byte[] codecDataBytes = (bytesOverhead != 0) ? codecData.getRawBytes() : null;
            sampleMetadata = SampleMetadata.newSampleMetaDataWithEncryptionInfo(
                    sample.getSize() + codecDataSize,
                    sampleTimeInMicroseconds,
                    flag,
                    sample.getType(),
                    bytesOverhead,
                    encryptionInfo,
                    sample.getBitrate(),
                    codecDataBytes,
                    sampleByteBuffer,
                    sample.getFragmentUrl(),
                    sample.getDuration(),
                    sample.getFragmentHeapCheckerInfo(),
                    sample.getFragmentChunkIndex(),
                    sample.getIsLastinFragment()
            );
        } else {
            final byte[] codecDataBytes = (bytesOverhead != 0) ? codecData.getRawBytes() : null;
            sampleMetadata = SampleMetadata.newSampleMetaData(
                    sample.getSize() + codecDataSize,
                    sampleTimeInMicroseconds,
                    flag,
                    sample.getType(),
                    sample.getBitrate(),
                    codecDataBytes,
                    sampleByteBuffer,
                    sample.getFragmentUrl(),
                    sample.getDuration(),
                    sample.getFragmentHeapCheckerInfo(),
                    sample.getFragmentChunkIndex(),
                    sample.getIsLastinFragment()
                    );
        }

        mSampleQueue.add(sampleMetadata);
        mTotalBufferedDurationNanos.addAndGet(sampleMetadata.getDurationNanos());
        mBufferedBytes.addAndGet(sampleMetadata.getSize());
        // Counters are updated after the entry is added to the queue.
        mLastSubmittedTimeInNanoseconds.set(sample.getPresentationTime());
        // Stores the sample's codec data even when it is null, so a later non-null value counts as
        // changed.
        mLastSubmittedCodecData.set(sample.getCodecData());
        // Overwritten by each sample, not accumulated.
        mHasReadEndOfStream.set(sample.getIsLastInStream());
        // Keeps the maximum PTS, so an out-of-order earlier sample does not lower it.
        if (mEndOfStreamPtsNanos.get() < sample.getPresentationTime()) {
            mEndOfStreamPtsNanos.set(sample.getPresentationTime());
        }
        // One add per submitted sample, including a sample whose codec data was queued separately.
        mRendererBufferTracker.add(sample.getType(), sample.getFragmentChunkIndex());
    }

}
