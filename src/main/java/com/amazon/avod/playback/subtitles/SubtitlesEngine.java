/*
 * Pulls subtitle samples from a PlaybackSessionProtocol as playback advances, copies each sample's
 * bytes and hands them to registered listeners, or queues them when configured to wait until a
 * listener exists. initialize must run before most public calls; the caller then drives
 * trySubmitSample with the playback time, which either starts the stream, reads and sends a
 * sample, or reads and drops one while a listener callback is still pending. Results of sending
 * reads go to processResultAndRestartIfNeeded, which restarts the stream after repeated
 * WAITING_FOR_IO results. startDownload and stopDownload bracket the stream, and a
 * SubtitlesAggregator collects counts that shutdown posts in an event.
 */
package com.amazon.avod.playback.subtitles;

import com.amazon.avod.content.config.AuxiliaryCardsConfig;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.smoothstream.StreamSelections;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.manifest.StreamType;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.playback.PlaybackSessionProtocol;
import com.amazon.avod.playback.event.playback.SubtitleEngineShutdownEvent;
import com.amazon.avod.playback.player.VideoPlaybackTimeline;
import com.amazon.avod.playback.sampling.SampleHolder;
import com.amazon.avod.playback.sampling.SampleReadResult;
import com.amazon.avod.playback.sampling.SampleType;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;

import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

/**
 * An intermediate layer to get subtitles from the data source, queue the sample, and send
 * to the listener.
 */
public class SubtitlesEngine {
    /**
     * Number of consecutive WAITING_FOR_IO results needed before a stream restart is even
     * considered.
     */
    static final long DROPPED_AND_WAIT_THRESHOLD = 10;
    private static final long INVALID_TIMESTAMP_VALUE = -1;
    /**
     * Minimum milliseconds since the last restart or last non-waiting result before a restart is
     * allowed.
     */
    private static final int mMinRestartIntervalMillis = 2000;
    private final SampleHolder mSampleHolder = new SampleHolder();
    /**
     * Dropped reads use their own holder so they never disturb the holder used for samples that
     * are sent.
     */
    private final SampleHolder mDroppedSampleHolder = new SampleHolder();
    /**
     * Polled under mMutex when draining, but cleared without it by flush, stopDownload and
     * shutdown.
     */
    private final Queue<SubtitleFragment> mByteBufferQueue = new ConcurrentLinkedQueue<SubtitleFragment>();
    final Set<SubtitlesListener> mSubtitlesListenerSet = new HashSet<SubtitlesListener>();
    private final Object mMutex = new Object();
    private final Stopwatch mRestartStopWatch =
            Stopwatch.createStarted(Tickers.androidTicker());
    private final SubtitlesAggregator mSubtitlesAggregator = new SubtitlesAggregator();
    private final boolean mShouldRequestInBandSubtitlesForVOD = AuxiliaryCardsConfig.getInstance().shouldRequestInBandSubtitles();
    private final boolean mShouldQueueFragmentsUntilListenerReady;
    private final boolean mShouldDropSubtitleSampleForVod;
    /**
     * Set in initialize; when false, sendSubtitleFragment never marks a callback as pending, so
     * trySubmitSample never takes the drop path.
     */
    private boolean mIsCallbackCompletionTracked;
    private PlaybackEventTransport mPlaybackEventTransport;
    /**
     * Volatile so that flag and timestamp writes made by one thread are seen by the thread calling
     * trySubmitSample.
     */
    volatile boolean mCallbackComplete = true;
    volatile boolean mShouldStartSubtitleStreamAfterFlushOrRestart = false;
    volatile boolean mIsRunning = false;
    /**
     * The -1 sentinel makes the read condition in trySubmitSample true for any non-negative
     * playback time, so the next call reads at once.
     */
    volatile long mLastRenderedFragmentEndTimestampNanos = INVALID_TIMESTAMP_VALUE;
    volatile boolean mIsSubtitlesEngineInitialized = false;
    long mSubtitleLeadTimeNanos;
    StreamSelections mStreams;
    PlaybackSessionProtocol mSessionProtocol;
    int mWaitIOCount = 0;
    private VideoPlaybackTimeline mVideoPlaybackTimeline;

    public SubtitlesEngine() {
        mShouldQueueFragmentsUntilListenerReady = SmoothStreamingPlaybackConfig.INSTANCE.shouldQueueFragmentsUntilListenerReady();
        mShouldDropSubtitleSampleForVod = SmoothStreamingPlaybackConfig.INSTANCE.shouldDropSubtitleSampleForVod();
    }

    /**
     * Copies the bytes from the original's current position up to its limit into a new buffer of
     * the same capacity, then rewinds the copy to position 0; the original's position ends at its
     * limit, and the copy's limit stays at its full capacity.
     */
    private ByteBuffer cloneByteBuffer(final ByteBuffer original) {
        final ByteBuffer clone = ByteBuffer.allocate(original.capacity());
        clone.rewind();
        clone.put(original);
        clone.rewind();
        return clone;
    }

    private void drainBufferedSamples() {
        synchronized (mMutex) {
            // The size is taken once so that fragments added during this pass wait for the next
            // drain, and the null check ends the loop if the queue was cleared meanwhile.
            final int size = mByteBufferQueue.size();
            for (int i = 0; i < size; i++) {
                final SubtitleFragment subtitleBytes = mByteBufferQueue.poll();
                if (subtitleBytes == null) {
                    break;
                }
                // Each queued fragment is delivered to every registered listener, in queue order.
                for (final SubtitlesListener subtitlesListener : mSubtitlesListenerSet) {
                    subtitlesListener.onRenderSubtitles(
                            subtitleBytes.getByteBuffer(),
                            subtitleBytes.getFragmentStartTimeMillis(),
                            subtitleBytes.getFragmentEndTimeMillis(),
                            subtitleBytes.getAudioVideoOffsetMillis(),
                            subtitleBytes.getSubtitleStream(),
                            subtitleBytes.getPeriodStartTimeMillis(),
                            subtitleBytes.getPresentationTimeOffsetMillis());
                }
                PlayerDLog.devf("SubtitlesEngine: draining the fragment with fragmentStartTimeMs: %s periodStartTimeMs: %s",
                        subtitleBytes.getFragmentStartTimeMillis(), subtitleBytes.getPeriodStartTimeMillis());
            }
        }
    }

    private void restartSubtitlesSessionStream() {
        Preconditions.checkState(mSessionProtocol != null,
                "cannot call restartSubtitlesSessionStream before initialization");
        // Stops and restarts at the current play position, passing null for both the language and
        // the track name.
        mSessionProtocol.stopStream(StreamType.SUBTITLES);
        mSessionProtocol.startStream(StreamType.SUBTITLES, mVideoPlaybackTimeline.getCurrentPlayTimeInNanos(), null, null);
        mWaitIOCount = 0;
        // Restarting the stopwatch means another full interval must pass before the next restart.
        mRestartStopWatch.reset();
        mRestartStopWatch.start();
    }

    private void sendSubtitleFragment(final ByteBuffer byteBuffer,
                                      final long fragmentStartTimeMillis,
                                      final long fragmentEndTimeMillis,
                                      final long audioVideoOffsetMillis,
                                      final StreamIndex subtitleStream,
                                      final long periodStartTimeMillis,
                                      final long presentationTimeOffsetMillis) {
        synchronized (mMutex) {
            // Marks a callback as pending before dispatch; only onCallbackComplete, or a reset
            // path such as flush or registerListener, sets it back to true.
            if (mIsCallbackCompletionTracked) {
                mCallbackComplete = false;
            }
            // Fragments are queued only when queuing is enabled and no listener is registered; if
            // queuing is disabled and the set is empty, the loop simply delivers to no one.
            if (!mShouldQueueFragmentsUntilListenerReady || !mSubtitlesListenerSet.isEmpty()) {
                for (final SubtitlesListener subtitlesListener : mSubtitlesListenerSet) {
                    subtitlesListener.onRenderSubtitles(byteBuffer, fragmentStartTimeMillis, fragmentEndTimeMillis, audioVideoOffsetMillis, subtitleStream,
                            periodStartTimeMillis, presentationTimeOffsetMillis);
                }
            } else {
                mByteBufferQueue.add(new SubtitleFragment(byteBuffer, subtitleStream,
                        fragmentStartTimeMillis, audioVideoOffsetMillis, fragmentEndTimeMillis,
                        periodStartTimeMillis, presentationTimeOffsetMillis));
                PlayerDLog.warnf("SubtitlesEngine: add subtitle fragment to buffer queue (length: %s)", mByteBufferQueue.size());
            }
        }
    }

    public void deregisterListener(final SubtitlesListener subtitlesListener) {
        synchronized (mMutex) {
            mSubtitlesListenerSet.remove(subtitlesListener);
        }
    }

    public void flush(final boolean restart) {
        // Resetting the timestamp makes the next trySubmitSample read immediately; restart=true
        // defers a startStream call to that next trySubmitSample.
        mLastRenderedFragmentEndTimestampNanos = INVALID_TIMESTAMP_VALUE;
        mCallbackComplete = true;
        mWaitIOCount = 0;
        mByteBufferQueue.clear();
        if (restart) {
            mShouldStartSubtitleStreamAfterFlushOrRestart = true;
        }
    }

    public Set<String> getAvailableSubtitleLanguageCodes() {
        Preconditions.checkState(mSessionProtocol != null,
                "cannot call getAvailableSubtitleLanguageCodes before initialization");
        final StreamIndex currentSubtitleStream = mStreams.getDefaultOrCurrentSubtitleStream();
        final List<StreamIndex> subtitleStreamList = mStreams.getSubtitleStreamList();
        final Set<String> subtitleLanguageCodeSet = new HashSet<String>();
        // With in-band requests enabled, languages come from every subtitle stream, lowercased
        // with the US locale and skipping null or empty codes; otherwise only the current stream's
        // language is added, as returned.
        if (mShouldRequestInBandSubtitlesForVOD && subtitleStreamList != null && !subtitleStreamList.isEmpty()) {
            for (final StreamIndex subtitleStream : subtitleStreamList) {
                final String languageCode = subtitleStream.getLanguage();
                if (!Strings.isNullOrEmpty(languageCode)) {
                    subtitleLanguageCodeSet.add(languageCode.toLowerCase(Locale.US));
                }
            }
        } else if (currentSubtitleStream != null) {
            subtitleLanguageCodeSet.add(currentSubtitleStream.getLanguage());
        }
        return subtitleLanguageCodeSet;
    }

    public List<StreamIndex> getAvailableSubtitleStreamIndexList() {
        Preconditions.checkState(mSessionProtocol != null, "cannot call getAvailableSubtitleLanguageCodes before initialization");
        return mStreams.getSubtitleStreamList();
    }

    public void initialize(final PlaybackEventTransport playbackEventTransport,
                           final VideoPlaybackTimeline videoPlaybackTimeline,
                           final PlaybackSessionProtocol protocol,
                           final StreamSelections streams) {
        // The lead time comes from the config as a TimeSpan and is converted to nanoseconds.
        initialize(playbackEventTransport, videoPlaybackTimeline,
                protocol,
                streams,
                SmoothStreamingPlaybackConfig.INSTANCE.getSubtitleLeadTime().getTotalNanoSeconds());
    }

    public boolean isStreamingSubtitlesSupported() {
        Preconditions.checkState(mSessionProtocol != null,
                "cannot call isDashLiveSubtitlesSupported before initialization");
        // An IllegalStateException from the protocol is treated as a call after shutdown and
        // reported as unsupported.
        try {
            return mSessionProtocol.isStreamingSubtitlesSupported();
        } catch (IllegalStateException e) {
            PlayerDLog.warnf("Returning false for streaming subtitles support as called after shutdown");
            return false;
        }
    }

    /**
     * Every completed callback counts as one successful submission in the aggregator.
     */
    public void onCallbackComplete() {
        mCallbackComplete = true;
        mSubtitlesAggregator.incrementSuccessfulSubmittedSubtitleCount();
    }

    public void processResultAndRestartIfNeeded(final SampleReadResult result) {
        // Any result other than WAITING_FOR_IO resets both the counter and the stopwatch. On the
        // 10th consecutive waiting result, the stream restarts only if more than 2000 ms have
        // passed; if not, each further waiting result keeps the count at 10 or above and checks
        // the time again.
        if (result != SampleReadResult.WAITING_FOR_IO) {
            mWaitIOCount = 0;
            mRestartStopWatch.reset();
            mRestartStopWatch.start();
        } else if (++mWaitIOCount >= DROPPED_AND_WAIT_THRESHOLD) {
            if (mRestartStopWatch.elapsed(TimeUnit.MILLISECONDS) > mMinRestartIntervalMillis) {
                restartSubtitlesSessionStream();
            }
        }
    }

    public SampleReadResult readSampleToSampleHolder(final SampleHolder sampleHolder, final boolean shouldSend)
            throws MediaException {
        Preconditions.checkNotNull(sampleHolder, "sampleHolder");
        // Hand queued fragments to the listeners before reading a new sample
        if (mShouldQueueFragmentsUntilListenerReady && !mByteBufferQueue.isEmpty() && shouldSend) {
            drainBufferedSamples();
        }
        // The protocol fills the given holder; only SAMPLE_READY leads to use and release of the
        // sample.
        final SampleReadResult result = mSessionProtocol.getNextSample(SampleType.SUBTITLE_SAMPLE, sampleHolder);
        if (result == SampleReadResult.SAMPLE_READY) {
            final long presentationTimeNanos = sampleHolder.getPresentationTime();
            // Updated even when shouldSend is false, so dropped reads also push back the next
            // read. For example, presentation 5,000,000,000 ns plus duration 2,000,000,000 ns
            // gives an end of 7,000,000,000 ns; with a 500 ms lead the next read waits until
            // playback reaches 6,500,000,000 ns.
            mLastRenderedFragmentEndTimestampNanos = presentationTimeNanos + sampleHolder.getDuration();
            if (shouldSend) {
                final StreamIndex currentSubtitleStreamIndex = mStreams.getDefaultOrCurrentSubtitleStream();
                Preconditions.checkNotNull(currentSubtitleStreamIndex,
                        "must have a subtitle stream to render subtitles");
                final long audioVideoOffsetInNanoseconds = sampleHolder.getAvSyncOffsetInNanoseconds();
                // The period start and presentation offset are looked up for this sample's
                // presentation time, since they can differ between periods.
                final long periodStartTimeInMillis = currentSubtitleStreamIndex
                        .getPeriodStartTimeMillis(presentationTimeNanos);
                final long presentationTimeOffsetMillis = currentSubtitleStreamIndex
                        .getPresentationTimeOffsetMillis(presentationTimeNanos);
                final ByteBuffer byteBuffer = mSampleHolder.getData();
                // Returns before the release steps below, leaving the sample and fragment
                // unreleased on this path.
                if (byteBuffer == null) {
                    return result;
                }
                // clone the data out of the sample holder before it is reused
                final ByteBuffer byteBufferCopy = cloneByteBuffer(byteBuffer);

                // TimeUnit.toMillis truncates, so for example 1,999,999 ns becomes 1 ms.
                sendSubtitleFragment(byteBufferCopy,
                        TimeUnit.NANOSECONDS.toMillis(presentationTimeNanos),
                        TimeUnit.NANOSECONDS.toMillis(presentationTimeNanos + sampleHolder.getDuration()),
                        TimeUnit.NANOSECONDS.toMillis(audioVideoOffsetInNanoseconds),
                        currentSubtitleStreamIndex,
                        periodStartTimeInMillis,
                        presentationTimeOffsetMillis);
            }

            // The fragment is released only after its last sample, while releaseSample runs for
            // every ready sample.
            if (sampleHolder.getIsLastinFragment()) {
                mSessionProtocol.releaseFragment(SampleType.SUBTITLE_SAMPLE, sampleHolder);
            }
            sampleHolder.releaseSample();
        }
        return result;
    }

    public void registerListener(final SubtitlesListener subtitlesListener) {
        synchronized (mMutex) {
            mSubtitlesListenerSet.add(subtitlesListener);
            // Resetting the pending flag and the timestamp lets the next trySubmitSample read and
            // send at once to the new listener.
            mCallbackComplete = true;
            mLastRenderedFragmentEndTimestampNanos = INVALID_TIMESTAMP_VALUE;
            PlayerDLog.logf("SubtitlesEngine: listener has been registered");
        }
    }

    public void shutdown() {
        mIsSubtitlesEngineInitialized = false;
        // Clearing the initialized flag makes trySubmitSample a no-op until initialize runs again;
        // the restart flag then makes the first call after that restart the stream.
        mShouldStartSubtitleStreamAfterFlushOrRestart = true;
        mCallbackComplete = true;
        mByteBufferQueue.clear();
        if (mPlaybackEventTransport != null) {
            // The aggregator itself travels in the event, so its counts are read after shutdown.
            mPlaybackEventTransport.postEvent(new SubtitleEngineShutdownEvent(TimeSpan.ZERO, mSubtitlesAggregator));
        }
    }

    public void startDownload(final String languageCode, final String trackName) {
        mSubtitlesAggregator.recordStartTimeInNanos();
        Preconditions.checkState(mSessionProtocol != null, "cannot call startDownload before initialization");
        mSessionProtocol.startStream(StreamType.SUBTITLES, mVideoPlaybackTimeline.getCurrentPlayTimeInNanos(), languageCode, trackName);
        // The stream was just started here, so any pending restart request is cleared.
        mIsRunning = true;
        mCallbackComplete = true;
        mLastRenderedFragmentEndTimestampNanos = INVALID_TIMESTAMP_VALUE;
        mShouldStartSubtitleStreamAfterFlushOrRestart = false;
    }

    public void stopDownload() {
        // A no-op when not running, so the aggregator counts only stops that actually stop a
        // stream.
        if (!mIsRunning) {
            return;
        }
        mSubtitlesAggregator.recordEndTimeInNanos();
        Preconditions.checkState(mSessionProtocol != null, "cannot call stopDownload before initialization");
        mSessionProtocol.stopStream(StreamType.SUBTITLES);
        mIsRunning = false;
        mCallbackComplete = true;
        mByteBufferQueue.clear();
    }

    public void trySubmitSample(final long playbackTimeInNanos) throws MediaException {
        // Samples are read only when the engine is initialized and a download is running.
        if (!mIsSubtitlesEngineInitialized || !mIsRunning) {
            return;
        }
        Preconditions.checkState(mSessionProtocol != null,
                "cannot call trySubmitSample before initialization");

        // restart the subtitle stream after a flush or shutdown
        if (mShouldStartSubtitleStreamAfterFlushOrRestart) {
            // This path only starts the stream and returns; reading waits for the next call.
            mSessionProtocol.startStream(StreamType.SUBTITLES, mVideoPlaybackTimeline.getCurrentPlayTimeInNanos(), null, null);
            mShouldStartSubtitleStreamAfterFlushOrRestart = false;
            return;
        }
        // read the next sample once playback nears the end of the last rendered fragment
        if (playbackTimeInNanos >= mLastRenderedFragmentEndTimestampNanos - mSubtitleLeadTimeNanos) {
            // while the previous callback is still pending, read the sample and drop it
            if (mCallbackComplete) {
                // Only sending reads feed the restart logic, so dropped reads never change the
                // wait counter.
                processResultAndRestartIfNeeded(readSampleToSampleHolder(mSampleHolder, true));
            } else {
                readSampleToSampleHolder(mDroppedSampleHolder, false);
                // The drop is counted whatever the read returned, including when no sample was
                // ready.
                mSubtitlesAggregator.incrementDroppedSubtitleSampleCount();
            }
        }
    }

    public void initialize(final PlaybackEventTransport playbackEventTransport,
                    final VideoPlaybackTimeline videoPlaybackTimeline,
                    final PlaybackSessionProtocol protocol,
                    final StreamSelections streams,
                    final long subtitleLeadTimeNanos) {
        Preconditions.checkNotNull(playbackEventTransport, "playbackEventTransport");
        mPlaybackEventTransport = playbackEventTransport;
        Preconditions.checkNotNull(videoPlaybackTimeline, "videoPlaybackTimeline");
        mVideoPlaybackTimeline = videoPlaybackTimeline;
        Preconditions.checkNotNull(protocol, "protocol");
        mSessionProtocol = protocol;
        Preconditions.checkNotNull(streams, "streams");
        mStreams = streams;
        mLastRenderedFragmentEndTimestampNanos = INVALID_TIMESTAMP_VALUE;
        // A zero or negative lead time is clamped to 0, so reads wait until the last fragment's
        // exact end.
        mSubtitleLeadTimeNanos = subtitleLeadTimeNanos <= 0 ? 0 : subtitleLeadTimeNanos;
        // Resetting before initializing means aggregator counts cover only this session.
        mSubtitlesAggregator.reset();
        mSubtitlesAggregator.initialize(mVideoPlaybackTimeline);
        // Callback tracking, and with it sample dropping, applies only when the drop config is on
        // or the stream is live.
        mIsCallbackCompletionTracked = mShouldDropSubtitleSampleForVod || mSessionProtocol.isLiveStreaming();
        mCallbackComplete = true;
        // Set last, so trySubmitSample proceeds only after every field above has been assigned.
        mIsSubtitlesEngineInitialized = true;
    }

    /**
     * Container object for a single subtitle fragment.
     */
    public static class SubtitleFragment {
        private final ByteBuffer mByteBuffer;
        private final StreamIndex mSubtitleStream;
        private final long mFragmentStartTimeMillis;
        private final long mFragmentEndTimeMillis;
        private final long mAudioVideoOffsetMillis;
        private final long mPeriodStartTimeMillis;
        private final long mPresentationTimeOffsetMillis;

        /**
         * The argument order puts the audio/video offset before the end time, unlike the getters;
         * callers must pass them in this order. requireNonNull throws NullPointerException for a
         * null buffer or stream.
         */
        private SubtitleFragment(@Nonnull final ByteBuffer byteBuffer, @Nonnull final StreamIndex subtitleStream,
                                 final long fragmentStartTimeMillis, final long audioVideoOffsetMillis,
                                 final long fragmentEndTimeMillis, final long periodStartTimeMillis,
                                 final long presentationTimeOffsetMillis) {
            mByteBuffer = Objects.requireNonNull(byteBuffer);
            mSubtitleStream = Objects.requireNonNull(subtitleStream);
            mFragmentStartTimeMillis = fragmentStartTimeMillis;
            mFragmentEndTimeMillis = fragmentEndTimeMillis;
            mAudioVideoOffsetMillis = audioVideoOffsetMillis;
            mPeriodStartTimeMillis = periodStartTimeMillis;
            mPresentationTimeOffsetMillis = presentationTimeOffsetMillis;
        }

        public long getAudioVideoOffsetMillis() {
            return mAudioVideoOffsetMillis;
        }

        public ByteBuffer getByteBuffer() {
            return mByteBuffer;
        }

        public long getFragmentEndTimeMillis() {
            return mFragmentEndTimeMillis;
        }

        public long getFragmentStartTimeMillis() {
            return mFragmentStartTimeMillis;
        }

        public long getPeriodStartTimeMillis() {
            return mPeriodStartTimeMillis;
        }

        public long getPresentationTimeOffsetMillis() {
            return mPresentationTimeOffsetMillis;
        }

        public StreamIndex getSubtitleStream() {
            return mSubtitleStream;
        }
    }
}
