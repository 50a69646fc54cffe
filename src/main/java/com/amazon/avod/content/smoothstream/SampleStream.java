/*
 * Turns a stream of parsed media fragments into one-sample-at-a-time reads, filling a SampleHolder
 * with each sample's data, timing, codec data and encryption info. readSampleToHolder loads a
 * fragment through advanceFragment when none is held. advanceFragment picks codec data, chooses
 * the starting sample, corrects the fragment's presentation time, and handles any gap or overlap
 * with the previous fragment by adjusting the AV sync offset kept in the shared SampleStreamState.
 * Every public method that touches state synchronizes on one mutex. Seeks and starts record a
 * target offset and clear the previous-fragment timing. A fragment goes back to the parsing buffer
 * pool when it is released, on a seek, or on stop.
 */
package com.amazon.avod.content.smoothstream;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentException.ContentError;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.ContentSessionState;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.downloading.ContentAccessor;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.exceptions.CorruptDataStreamException;
import com.amazon.avod.content.exceptions.StreamSeekOverException;
import com.amazon.avod.content.qahook.PlaybackVideoQualityLogger;
import com.amazon.avod.content.smoothstream.FragmentStream.FragmentWrapper;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.manifest.StreamType;
import com.amazon.avod.core.Framework;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.memory.DirectBuffer;
import com.amazon.avod.media.framework.memory.DoublingGrowableBuffer;
import com.amazon.avod.media.framework.memory.GrowableBuffer;
import com.amazon.avod.media.framework.resources.SurgingResourcePool;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDiagnosticEvent;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.drm.EncryptedBufferRegion;
import com.amazon.avod.playback.sampling.FragmentHeapCheckerInfo;
import com.amazon.avod.playback.sampling.SampleCodecData;
import com.amazon.avod.playback.sampling.SampleEncryptionInfo;
import com.amazon.avod.playback.sampling.SampleHolder;
import com.amazon.avod.playback.sampling.SampleReadResult;
import com.amazon.avod.qos.metadata.QOSEventName;
import com.amazon.avod.qos.reporter.AloysiusDiagnosticsState;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.URLUtils;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.net.URL;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Reads samples from a stream.
 */
class SampleStream {

    /**
     * Sentinel meaning "no value" for the stored times and offsets. It also fills the IV limits in
     * an error message before they are read, and one argument of StreamSeekOverException.
     */
    private static final int UNSET = -1;
    /**
     * Starting capacity of the IV scratch buffer; setSampleEncryptionInfo grows it with
     * ensureCapacity when an IV is longer.
     */
    private static final int INITIALIZATION_VECTOR_DEFAULT_LENGTH = 8;

    // Upper bound on an ad audio fragment's presentation time for the rounding correction.
    private static final int MAX_AD_DURATION_IN_SECONDS = 600;


    private final FragmentStream mFragmentStream;
    private final ContentAccessor mContentAccessor;
    private final StreamIndex mStreamIndex;
    private final FragmentUtils mFragmentUtils;
    private final CodecData mStreamCodecData;
    /**
     * Scratch buffer reused for every encrypted sample; each sample's IV is written into the same
     * backing array from index 0.
     */
    private final GrowableBuffer mIvBuffer;
    /**
     * Any sample whose declared size is above this is rejected with SAMPLE_TOO_LARGE before its
     * data is fetched.
     */
    private final int mMaximumSampleSizeInBytes;
    /**
     * Pool that each fragment is released back into when it is dropped.
     */
    private final SurgingResourcePool<DirectBuffer> mFragmentParsingBufferPool;
    /**
     * Shared state holding the AV sync offset that is added to sample times; gap and overlap
     * handling adjusts it, and audio seeks reset it.
     */
    private final SampleStreamState mSampleStreamState;
    private final PlaybackEventReporter mPlaybackEventReporter;
    private final ContentManagementEventBus mEventBus;
    private final boolean mSkipAudioQualityChangeUpdates;
    private final boolean mIsOffsetForFragmentGapOrOverlapEnabled;
    /**
     * Minimum absolute gap or overlap before the AV sync offset is adjusted for audio in isTnf or
     * multi-period streams.
     */
    private final TimeSpan mFragmentGapOrOverlapThreshold;
    /**
     * Minimum absolute gap or overlap before a mismatch is only reported, for streams that are
     * neither isTnf nor multi-period.
     */
    private final TimeSpan mFragmentGapOrOverlapReportingThreshold;
    private final boolean mIsAdAudioRoundingFixEnabled;
    /**
     * Lets overlapped audio samples be skipped even when the fragment's presentation time offset
     * is zero.
     */
    private final boolean mForceSnipOverlappedFragments;
    private final boolean mAddFragmentUrlToSampleHolder;
    private final boolean mUseFragmentHeapChecker;
    /**
     * Lower-case FourCC codes of audio streams whose samples can start decoding at any sample
     * rather than only at a fragment start.
     */
    private final Set<String> mIndependentlyDecodableAudioStreams;
    private final ContentSessionState mContentSessionState;
    private final boolean mIsMultiPeriodStream;
    /**
     * Guards all mutable fields below; the private helpers check with Thread.holdsLock that the
     * caller holds it.
     */
    private final Object mMutex = new Object();

    /**
     * Fragment currently being read; null means the next read must advance to a new fragment.
     */
    private Fragment mFragment = null;
    private SmoothStreamingURI mFragmentUri = null;

    /**
     * Codec data attached to every sample; it is replaced only when updateCodecData finds a
     * different value.
     */
    private SampleCodecData mCodecData = null;
    /**
     * Start and duration of the previous fragment, in nanoseconds, used by the rounding and
     * gap/overlap logic. UNSET after a seek or start, so the first fragment is never compared with
     * one from before the jump.
     */
    private long mLastFragmentPresentationTimeInNanoseconds = UNSET;
    private long mLastFragmentDurationInNanoseconds = UNSET;
    /**
     * Index of the next sample to hand out from mFragment; it holds MIN_VALUE until the first
     * fragment is loaded.
     */
    private int mSampleIndex = Integer.MIN_VALUE;

    /**
     * Presentation time of the current fragment after the rounding correction; per-sample offsets
     * are added to it.
     */
    private long mFragmentPresentationTimeInNanoseconds = 0;
    /**
     * Decode time for the next sample; it grows by each handed-out sample's duration.
     */
    private long mSampleDecodeTimeInNanoseconds = 0;
    /**
     * Pending seek or start target. It is consumed only by a fragment whose samples are
     * independently decodable.
     */
    private long mNextFragmentSampleOffsetInNanoseconds = UNSET;
    /**
     * Per-fragment heap-checker info passed with each sample; null when the checker is disabled.
     */
    private FragmentHeapCheckerInfo mFragmentHeapCheckerInfo;


    /**
     * Convenience constructor: builds the FragmentStream, FragmentUtils and IV buffer itself, and
     * reads every flag and threshold from the session config and the playback config singleton.
     */
    public SampleStream(@Nonnull final ContentSessionContext sessionContext,
                        @Nonnull final StreamIndex streamIndex,
                        @Nonnull final Mp4FragmentParser fragmentParser,
                        @Nonnull final ContentAccessor accessor,
                        @Nonnull final CodecData streamCodecData,
                        @Nonnull final ContentManagementEventBus eventBus,
                        @Nonnull final SurgingResourcePool<DirectBuffer> fragmentParsingBufferPool,
                        @Nullable final DrmScheme drmScheme,
                        @Nonnull final SampleStreamState sampleStreamState,
                        final boolean isMultiPeriodStream)
    {
        this(new FragmentStream(sessionContext, streamIndex, fragmentParser, accessor, eventBus,
                        fragmentParsingBufferPool, drmScheme),
                accessor,
                streamIndex,
                new FragmentUtils(),
                streamCodecData,
                new DoublingGrowableBuffer(INITIALIZATION_VECTOR_DEFAULT_LENGTH),
                SmoothStreamingPlaybackConfig.INSTANCE.getMaximumSampleSizeInBytes(),
                fragmentParsingBufferPool,
                sampleStreamState,
                sessionContext.getPlaybackEventReporter(),
                eventBus,
                sessionContext.getConfig().shouldSkipAudioQualityChangeUpdates(),
                sessionContext.getConfig().isOffsetForFragmentGapOrOverlapEnabled(),
                sessionContext.getConfig().getFragmentGapOrOverlapThreshold(),
                sessionContext.getConfig().getFragmentGapOrOverlapReportingThreshold(),
                sessionContext.getConfig().isAdAudioFragmentRoundingFixEnabled(),
                sessionContext.getConfig().forceSnipOverlappedFragments(),
                sessionContext.getConfig().addFragmentUrlToSampleHolder(),
                sessionContext.getConfig().useFragmentHeapChecker(),
                sessionContext.getConfig().getIndependentlyDecodableAudioStreams(),
                sessionContext.getState(),
                isMultiPeriodStream);
    }

    /**
     * Wiring constructor. Every object argument is null-checked; the boolean flags and the maximum
     * sample size are stored unchecked.
     */
    public SampleStream(@Nonnull final FragmentStream fragmentStream,
                 @Nonnull final ContentAccessor accessor,
                 @Nonnull final StreamIndex streamIndex,
                 @Nonnull final FragmentUtils fragmentUtils,
                 @Nonnull final CodecData streamCodecData,
                 @Nonnull final GrowableBuffer ivBuffer,
                 final int maximumSampleSizeInBytes,
                 @Nonnull final SurgingResourcePool<DirectBuffer> bufferPool,
                 @Nonnull final SampleStreamState sampleStreamState,
                 @Nonnull final PlaybackEventReporter playbackEventReporter,
                 @Nonnull final ContentManagementEventBus contentManagementEventBus,
                 final boolean skipAudioQualityChangeUpdates,
                 final boolean isOffsetForFragmentGapOrOverlapEnabled,
                 @Nonnull TimeSpan fragmentGapOrOverlapThreshold,
                 @Nonnull TimeSpan fragmentGapOrOverlapReportingThreshold,
                 final boolean isAdAudioRoundingFixEnabled,
                 final boolean forceSnipOverlappedFragments,
                 final boolean addFragmentUrlToSampleHolder,
                 final boolean useFragmentHeapChecker,
                 @Nonnull final Set<String> independentlyDecodableAudioStreams,
                 @Nonnull final ContentSessionState contentSessionState,
                 final boolean isMultiPeriodStream)
    {
        Preconditions.checkNotNull(fragmentStream, "fragmentStream");

        mFragmentStream = fragmentStream;
        mContentAccessor = Preconditions.checkNotNull(accessor, "accessor");
        mStreamIndex = Preconditions.checkNotNull(streamIndex, "streamIndex");
        mFragmentUtils = Preconditions.checkNotNull(fragmentUtils, "fragmentUtils");
        mStreamCodecData = Preconditions.checkNotNull(streamCodecData, "adapter");
        mIvBuffer = Preconditions.checkNotNull(ivBuffer, "ivBuffer");
        mMaximumSampleSizeInBytes = maximumSampleSizeInBytes;
        mFragmentParsingBufferPool = Preconditions.checkNotNull(bufferPool, "bufferPool");
        mSampleStreamState = Preconditions.checkNotNull(sampleStreamState, "sampleStreamState");
        mPlaybackEventReporter = Preconditions.checkNotNull(playbackEventReporter, "playbackEventReporter");
        mEventBus = Preconditions.checkNotNull(contentManagementEventBus, "contentManagementEventBus");
        mSkipAudioQualityChangeUpdates = skipAudioQualityChangeUpdates;
        mIsOffsetForFragmentGapOrOverlapEnabled = isOffsetForFragmentGapOrOverlapEnabled;
        mFragmentGapOrOverlapThreshold = Preconditions.checkNotNull(fragmentGapOrOverlapThreshold, "fragmentGapOrOverlapThreshold");
        mFragmentGapOrOverlapReportingThreshold = Preconditions.checkNotNull(fragmentGapOrOverlapReportingThreshold, "fragmentGapOrOverlapReportingThreshold");
        mIsAdAudioRoundingFixEnabled = isAdAudioRoundingFixEnabled;
        mForceSnipOverlappedFragments = forceSnipOverlappedFragments;
        mAddFragmentUrlToSampleHolder = addFragmentUrlToSampleHolder;
        mUseFragmentHeapChecker = useFragmentHeapChecker;
        mIndependentlyDecodableAudioStreams = Preconditions.checkNotNull(independentlyDecodableAudioStreams, "independentlyDecodableAudioStreams");
        mContentSessionState = Preconditions.checkNotNull(contentSessionState, "contentSessionState");
        mIsMultiPeriodStream = isMultiPeriodStream;
    }

    /**
     * Loads the next fragment and prepares its starting sample and times. It returns null when a
     * fragment is ready, or a result for the caller to pass on when none is. The caller must hold
     * mMutex and have no fragment loaded.
     */
    private SampleReadResult advanceFragment() throws ContentException {
        Preconditions.checkState(Thread.holdsLock(mMutex));

        // A held fragment must first be released, or it would never return to the buffer pool.
        Preconditions.checkState(mFragment == null);

        if (!mFragmentStream.hasNext())  {
            return SampleReadResult.NO_MORE_DATA;
        }
        // A null wrapper means the stream has more fragments but the next one is not downloaded
        // yet.
        final FragmentWrapper wrapper = mFragmentStream.readNext();

        if (wrapper == null) {
            // There is no next fragment ready yet. We will return and try again on next iteration.
            return SampleReadResult.WAITING_FOR_IO;
        }
        // This must run before mFragmentUri is replaced, because updateCodecData reads the
        // previous quality level from it.
        updateCodecData(wrapper);

        mFragment = wrapper.getFragment();
        mFragmentUri = wrapper.getURI();

        if (mUseFragmentHeapChecker) {
            mFragmentHeapCheckerInfo = new FragmentHeapCheckerInfoImpl(mFragmentStream.getSessionContext(), mFragmentUri);
        } else {
            mFragmentHeapCheckerInfo = null;
        }

        // Skip to the sample nearest the requested offset on a fresh seek.
        if (mNextFragmentSampleOffsetInNanoseconds != UNSET && areSamplesInFragmentIndependentlyDecodable(mFragmentUri)) {
            // This runs only for independently decodable audio, where starting mid-fragment is
            // valid; the target is then cleared so later fragments start normally.
            mSampleIndex = mFragmentUtils.getSampleNear(mFragmentUri, mFragment, mNextFragmentSampleOffsetInNanoseconds);
            mNextFragmentSampleOffsetInNanoseconds = UNSET;
        } else {
            // Otherwise decoding starts at sample 0 and any pending target stays recorded.
            mSampleIndex = 0;
        }
        // Rounding runs first because gap/overlap detection compares against the corrected
        // mFragmentPresentationTimeInNanoseconds; gap/overlap handling may then move mSampleIndex
        // forward.
        handleFragmentRounding();
        handleFragmentGapOrOverlap();
        // Adds up the durations of the samples skipped by a seek or a snip, in timescale units.
        // For example, three skipped samples of 1024 ticks at timescale 48000 give 3072 ticks,
        // which is 64 ms.
        long timePassedDueToOverlap = 0;
        for (int i = 0; i < mSampleIndex; i++) {
            timePassedDueToOverlap += mFragment.getSampleDuration(i);
        }
        long overlapOffsetNanos = TimeSpan.nanosecondsFromTimeScale(timePassedDueToOverlap, mFragmentUri.getQualityLevel().getTimeScale());

        final long fragmentPresentationTimeWithOffset =
                mFragmentPresentationTimeInNanoseconds +
                        overlapOffsetNanos;

        // The first handed-out sample's decode time is the fragment time plus the skipped duration
        // plus the current AV sync offset.
        mSampleDecodeTimeInNanoseconds = fragmentPresentationTimeWithOffset + mSampleStreamState.getAvSyncOffsetInNanoseconds();

        // Stores the corrected start rather than the URI's own, so the next fragment's rounding
        // and gap checks chain from it.
        mLastFragmentPresentationTimeInNanoseconds = mFragmentPresentationTimeInNanoseconds;
        mLastFragmentDurationInNanoseconds = mFragmentUtils.getFragmentDurationInNanoseconds(mFragmentUri, mFragment);
        // Null tells readSampleToHolder that a fragment is loaded and it should read a sample.
        return null;
    }

    /**
     * True only for audio with a quality level whose FourCC, lower-cased under Locale.US, is in
     * the configured set; for example "AACL" is matched as "aacl".
     */
    private boolean areSamplesInFragmentIndependentlyDecodable(SmoothStreamingURI fragmentUri) {
        return fragmentUri.isAudio() &&
                fragmentUri.getQualityLevel() != null &&
                mIndependentlyDecodableAudioStreams.contains(fragmentUri.getQualityLevel().getFourCC().toLowerCase(Locale.US));
    }

    /**
     * Prefers codec data known for the URI's quality level, falls back to data built from the
     * wrapper's init fragment, and returns null when neither exists.
     */
    private SampleCodecData getFragmentCodecData(final FragmentWrapper wrapper) {
        final SmoothStreamingURI uri = wrapper.getURI();
        final SampleCodecData qualityCodecData = mStreamCodecData.getSampleCodecData(uri.getQualityLevel());
        if (qualityCodecData != null) {
            return qualityCodecData;
        }

        final Fragment initFragment = wrapper.getInitFragment();
        if (initFragment != null) {
            final SampleCodecData fragmentCodecData = mStreamCodecData.getSampleCodecData(uri, initFragment);
            PlayerDLog.devf(
                    "Constructed CodecPrivateData %s from init fragment %s for uri %s",
                    fragmentCodecData,
                    wrapper.getInitURI(), uri);
            return fragmentCodecData;
        } else {
            PlayerDLog.warnf("Unable to determine CodecPrivateData for %s!", uri);
        }

        return null;
    }

    /**
     * Base URL used to resolve a fragment URI into the absolute URL for logs, errors and sample
     * holders.
     */
    private String getManifestUrl() {
        return mContentAccessor.getContentUrlSelector().getCurrentContentUrl().getUrl();
    }

    /*
    * Detects a gap or overlap between the previous fragment's end and the current fragment's start.
    * Outside TNF and multi-period streams it is only reported; within them, for audio, the AV sync
    * offset is adjusted and overlapping independently decodable samples may be skipped.
    * */
    private void handleFragmentGapOrOverlap() {
        // The first fragment after construction, a seek or a start has nothing to compare with and
        // is left alone.
        if (mLastFragmentPresentationTimeInNanoseconds != UNSET) {
            boolean isTnf = mContentAccessor.getContentUrlSelector().getCurrentContentUrl().isTnf();
            boolean isTnfOrMultiPeriod = isTnf || mIsMultiPeriodStream;

            long fragmentPresentationTimeOffsetInNanos = mFragmentUri.getPresentationTimeOffsetInNanos();
            // A positive value is an overlap and a negative value is a gap. For example, previous
            // start 10.0 s, duration 2.0 s and current start 11.9 s give +100 ms of overlap.
            long gapOrOverlapInNanos =
                    mLastFragmentPresentationTimeInNanoseconds + mLastFragmentDurationInNanoseconds -
                    mFragmentPresentationTimeInNanoseconds;

            // For streams that are neither isTnf nor multi-period, a mismatch is only logged,
            // reported as a metric and posted as a diagnostic; timing is not changed.
            if (!isTnfOrMultiPeriod && Math.abs(gapOrOverlapInNanos) >
                    mFragmentGapOrOverlapReportingThreshold.getTotalNanoSeconds()) {
                String message = String.format(
                        Locale.US,
                        "Detected potential AV sync problem " +
                                "absoluteFragmentUrl: %s gapOrOverlapInMs: %d chunkIndex: %d " +
                                "fragmentPresentationTimeInMs: %d lastFragmentPresentationTimeInMs: %d " +
                                "lastFragmentDurationInMs: %d ",
                        mFragmentUri.getAbsoluteUrl(getManifestUrl()),
                        TimeUnit.NANOSECONDS.toMillis(gapOrOverlapInNanos),
                        mFragmentUri.getChunkIndex(),
                        TimeUnit.NANOSECONDS.toMillis(mFragmentPresentationTimeInNanoseconds),
                        TimeUnit.NANOSECONDS.toMillis(mLastFragmentPresentationTimeInNanoseconds),
                        TimeUnit.NANOSECONDS.toMillis(mLastFragmentDurationInNanoseconds));
                PlayerDLog.warnf(message);
                mPlaybackEventReporter.reportMetric(QOSEventName.Information.toString(),
                        "AvSyncProblemFragmentGapOrOverlap", null, message, null);
                mEventBus.postEvent(new AloysiusDiagnosticEvent(
                        "AvSyncProblemFragmentGapOrOverlap",
                        message,
                        AloysiusDiagnosticsState.Discrete));
            }

            // The threshold is checked even if the current title has no presentationTimeOffset.
            if (mIsOffsetForFragmentGapOrOverlapEnabled &&
                    isTnfOrMultiPeriod &&
                    mFragmentUri.isAudio() &&
                    Math.abs(gapOrOverlapInNanos) > mFragmentGapOrOverlapThreshold.getTotalNanoSeconds()) {
                // Samples are skipped only on overlap, only when they are independently decodable,
                // and only when the fragment has a positive presentation time offset or snipping
                // is forced.
                if ((fragmentPresentationTimeOffsetInNanos > 0 || mForceSnipOverlappedFragments) &&
                        gapOrOverlapInNanos > 0 &&
                        areSamplesInFragmentIndependentlyDecodable(mFragmentUri)) {

                    // On overlap, skip the audio samples that start before the previous fragment's end.
                    long currentFragmentEndLimit = mLastFragmentPresentationTimeInNanoseconds + mLastFragmentDurationInNanoseconds;
                    // Jumps to the sample nearest the previous fragment's end so overlapping audio
                    // is not played twice.
                    mSampleIndex = mFragmentUtils.getSampleNear(mFragmentUri, mFragment, currentFragmentEndLimit);
                    long samplePlusFragmentPresentationTime =
                            TimeSpan.nanosecondsFromTimeScale(mFragment.getPresentationTime(mSampleIndex), mFragmentUri.getQualityLevel().getTimeScale()) +
                                    mFragmentPresentationTimeInNanoseconds;
                    // Recomputes the overlap left after skipping. For example, a previous end of
                    // 12.00 s with the chosen sample starting at 12.02 s leaves −20 ms, a small
                    // gap.
                    gapOrOverlapInNanos = currentFragmentEndLimit - samplePlusFragmentPresentationTime;
                }
                // The full or residual mismatch goes into the shared offset, so it shifts every
                // later sample. An unsnipped +100 ms overlap moves a fragment at 11.9 s to 12.0 s.
                mSampleStreamState.adjustAvSyncOffsetByNanoseconds(gapOrOverlapInNanos);
                String message = String.format(
                        Locale.US,
                        "SampleStream handling gap or overlap in audio fragment: " +
                                "fragmentPresentationTimeInMs: %d fragmentPresentationTimeOffsetInMs: %d " +
                                "gapOrOverlapInMs: %d avSyncOffsetInMs: %d " +
                                "skippedAudioSampleCount: %d " +
                                "chunkIndex: %d",
                        TimeUnit.NANOSECONDS.toMillis(mFragmentPresentationTimeInNanoseconds),
                        TimeUnit.NANOSECONDS.toMillis(fragmentPresentationTimeOffsetInNanos),
                        TimeUnit.NANOSECONDS.toMillis(gapOrOverlapInNanos),
                        TimeUnit.NANOSECONDS.toMillis(mSampleStreamState.getAvSyncOffsetInNanoseconds()),
                        mSampleIndex,
                        mFragmentUri.getChunkIndex());
                PlayerDLog.warnf(message);
                mPlaybackEventReporter.reportMetric(QOSEventName.Information.toString(),
                        "FragmentGapOrOverlap", null, message, null);
                mEventBus.postEvent(new AloysiusDiagnosticEvent(
                        "FragmentGapOrOverlap",
                        message,
                        AloysiusDiagnosticsState.Discrete));
            }
        }
    }

    /**
     * When the ad audio rounding fix is enabled, an audio fragment in an isTnf or multi-period
     * stream starts exactly at the previous fragment's end. This applies only if a previous
     * fragment exists and the fragment's own non-zero time is at most 600 s. For example, a
     * previous start of 30.0 s with duration 1.9999 s gives 31.9999 s whatever the URI says.
     */
    private void handleFragmentRounding() {
        // For audio in TNF or multi-period streams, continue from the previous fragment's end.
        if (mIsAdAudioRoundingFixEnabled)
        {
            if(mFragmentUri.isAudio()) {
                boolean isTnf = mContentAccessor.getContentUrlSelector().getCurrentContentUrl().isTnf();
                boolean isTnfOrMultiPeriod = isTnf || mIsMultiPeriodStream;
                if(isTnfOrMultiPeriod) {
                    long fragmentPresentationTime = mFragment.getFragmentPresentationTime();
                    long timeScale = mFragmentUri.getQualityLevel().getTimeScale();
                    if (mLastFragmentPresentationTimeInNanoseconds != UNSET
                            && fragmentPresentationTime != 0
                            && TimeSpan.nanosecondsFromTimeScale(fragmentPresentationTime, timeScale)
                              <= TimeUnit.SECONDS.toNanos(MAX_AD_DURATION_IN_SECONDS)) {
                        mFragmentPresentationTimeInNanoseconds = mLastFragmentPresentationTimeInNanoseconds +
                                                                 mLastFragmentDurationInNanoseconds; // calculated fragment time.
                        return;
                    }
                }
            }
        }
        // Default path: the presentation time comes straight from the fragment URI.
        mFragmentPresentationTimeInNanoseconds = mFragmentUri.getPresentationTimeInNanos();
    }


    public StreamIndex getStreamIndex() {
        return mStreamIndex;
    }

    /**
     * Reads the next available sample in this stream.
     *
     * @param sampleHolder The SampleHolder to fill with the next sample data.
     * @return The result of the reading operation.
     * @throws ContentException If there is a problem reading content.
     */
    @SuppressWarnings("ConstantConditions")
    public SampleReadResult readSampleToHolder(@Nonnull final SampleHolder sampleHolder)
            throws ContentException
    {
        // The whole read runs under the mutex, so a seek or stop cannot release mFragment partway
        // through a read.
        synchronized (mMutex) {
            // advance fragment possible output
            @Nullable final SampleReadResult fragmentAdvanceResult;

            Preconditions.checkNotNull(sampleHolder, "sampleHolder");

            try {
                if (mFragment == null) {
                    fragmentAdvanceResult = advanceFragment();

                    // NO_MORE_DATA or WAITING_FOR_IO is passed straight back to the caller without
                    // touching the holder.
                    if (fragmentAdvanceResult != null) {
                        return fragmentAdvanceResult;
                    }
                }
            } catch (final IndexOutOfBoundsException ex) {
                // Fall of edge of manifest, self-correct instead of playback crash
                // Next seek/restart playback when manifest is updated should be able to recover
                PlayerDLog.warnf("SampleStream: falling of the  edge of manifest causing VIDEOSTREAM_BOUNDARY_NOT_IN_RANGE."
                        + "Self correcting to nearest point within the latest manifest");

                // An index past the manifest's edge becomes a boundary error wrapped in
                // StreamSeekOverException, carrying a fallback point for the caller to seek to.
                final ContentException ce = new ContentException(ContentError.VIDEOSTREAM_BOUNDARY_NOT_IN_RANGE, ex);

                // The stream type comes from the last loaded URI; it defaults to video when there
                // is none.
                final StreamType streamType = mFragmentUri != null && mFragmentUri.isAudio() ? StreamType.AUDIO : StreamType.VIDEO;

                // The fallback point is the current play position resolved against the session's
                // media time window.
                final long nearestFallbackPointInMillis = mContentSessionState.resolveToMediaTimeWindowBoundary(
                        mContentSessionState.getPlayPositionInNanos(), false);

                throw new StreamSeekOverException("Fell out of manifest's edge", ContentError.VIDEOSTREAM_BOUNDARY_NOT_IN_RANGE,
                        ce, streamType, UNSET, nearestFallbackPointInMillis);
            } catch (final IllegalArgumentException ex) {
                // Next seek/restart playback when manifest is updated should be able to recover
                PlayerDLog.warnf("SampleStream readSampleToHolder encountered exception %s", ex.getMessage());
                // An IllegalArgumentException while advancing is treated as the end of data rather
                // than a failure.
                return SampleReadResult.NO_MORE_DATA;
            }

            // The size is read before the data so an oversized sample is rejected without fetching
            // its bytes.
            final long sampleSizeInBytes = mFragment.getSampleSize(mSampleIndex);
            // The absolute URL is built only when the flag is on; a malformed URL becomes null.
            @Nullable final URL absoluteFragmentUrl = mAddFragmentUrlToSampleHolder
                    ? URLUtils.nullWhenMalformed(mFragmentUri.getAbsoluteUrl(getManifestUrl()))
                    : null;

            if (sampleSizeInBytes > mMaximumSampleSizeInBytes) {
                final ContentError contentError = ContentError.SAMPLE_TOO_LARGE;

                final String message = String.format(Locale.US,
                        "Sample %d from fragment %s is too large at %d bytes.", mSampleIndex, absoluteFragmentUrl, sampleSizeInBytes);
                throw new ContentException(contentError, message, null, absoluteFragmentUrl);
            }

            final ByteBuffer sampleData;
            try {
                // Validation errors are rethrown as CorruptDataStreamException carrying the
                // fragment URI and manifest URL.
                sampleData = mFragment.getSampleData(mSampleIndex);
                mStreamCodecData.validateSample(sampleData, sampleSizeInBytes, absoluteFragmentUrl);
            } catch (final ContentException ce) {
                //Catch-wrap-rethrow to transform the exception's type.
                throw new CorruptDataStreamException(ce, mFragmentUri, getManifestUrl());
            }

            // Set or cleared on every sample, because the holder is reused between reads.
            setSampleEncryptionInfo(mFragment, sampleHolder, mSampleIndex, sampleSizeInBytes, mIvBuffer);

            long sampleTimeScale = mFragmentUri.getQualityLevel().getTimeScale();

            // Presentation time is the fragment start plus the sample's offset within the fragment
            // plus the AV sync offset. For example, 12.0 s plus 2048 ticks at 48000 (42.67 ms)
            // plus 100 ms gives 12.14267 s.
            long fragmentPresentationTimeWithOffset =
                    mFragmentPresentationTimeInNanoseconds +
                    TimeSpan.nanosecondsFromTimeScale(
                            mFragment.getPresentationTime(mSampleIndex), sampleTimeScale);
            fragmentPresentationTimeWithOffset += mSampleStreamState.getAvSyncOffsetInNanoseconds();
            // Decode time comes from the running total instead of the sample's presentation
            // offset, and is taken before the total advances.
            final long sampleDecodeTimeInNanoseconds = mSampleDecodeTimeInNanoseconds;
            final long sampleDurationInNanoseconds =
                    TimeSpan.nanosecondsFromTimeScale(
                            mFragment.getSampleDuration(mSampleIndex), sampleTimeScale);
            // A fragment that exposes a direct buffer is flagged as progressive to the holder.
            boolean isProgressive = mFragment.getDirectBuffer() != null;
            sampleHolder.setSample(
                    sampleData,
                    (int) sampleSizeInBytes,
                    sampleDecodeTimeInNanoseconds,
                    fragmentPresentationTimeWithOffset,
                    sampleDurationInNanoseconds,
                    mSampleStreamState.getAvSyncOffsetInNanoseconds(),
                    isLastSampleInStream(mSampleIndex, mFragment, mFragmentUri),
                    isLastSampleInFragment(mSampleIndex, mFragment),
                    mCodecData,
                    mFragmentUri.getQualityLevel() != null ? mFragmentUri.getQualityLevel().getBitrate() : 0,
                    mStreamCodecData.getSampleType(),
                    isProgressive,
                    absoluteFragmentUrl,
                    mFragmentHeapCheckerInfo,
                    mFragmentUri.getChunkIndex());

            // After the last sample the index is not advanced and the fragment stays held. The
            // caller must release it, through releaseFragment, a seek or stop, or the next read
            // returns that same sample again.
            if (!isLastSampleInFragment(mSampleIndex, mFragment)) {
                mSampleIndex++;
                mSampleDecodeTimeInNanoseconds += sampleDurationInNanoseconds;
            }
            return SampleReadResult.SAMPLE_READY;
        }
    }

    /**
     * Release the current active fragment, if any.
     */
    public void releaseFragment() {
        // Public, lock-taking entry to releaseCurrentFragment, used once a fragment's last sample
        // is read.
        synchronized (mMutex) {
            releaseCurrentFragment();
        }
    }

    /**
     * Seek to the requested time in nanoseconds.
     *
     * @param timeInNanos Absolute time (0-based) in stream.
     */
    public void seekToNanos(final long timeInNanos) {
        // Repositions the fragment stream, records the target for sample-level skipping, and
        // clears previous-fragment timing so no gap is measured across the jump.
        synchronized (mMutex) {
            // Next sample time and duration must be read from new fragment.
            mFragmentStream.seekToNanos(timeInNanos);
            mNextFragmentSampleOffsetInNanoseconds = timeInNanos;
            mLastFragmentPresentationTimeInNanoseconds = UNSET;
            mLastFragmentDurationInNanoseconds = UNSET;
            // upon a seek, reset av offset for only audio
            if (mStreamIndex.isAudio()) {
                // Only an audio stream resets the shared AV sync offset; a video stream keeps it.
                mSampleStreamState.resetAvSyncOffset();
            }

            // The held fragment belongs to the old position, so it is dropped and the next read
            // advances from the new one.
            releaseCurrentFragment();
        }
    }

    /**
     * Start the stream at the requested time in nanoseconds.
     *
     * @param timeInNanos Absolute time (0-based) in stream.
     */
    public void startAtNanos(final long timeInNanos) {
        // Like seekToNanos, but it neither resets the AV sync offset nor releases a held fragment.
        synchronized (mMutex) {
            mFragmentStream.startAtNanos(timeInNanos);
            mNextFragmentSampleOffsetInNanoseconds = timeInNanos;
            mLastFragmentPresentationTimeInNanoseconds = UNSET;
            mLastFragmentDurationInNanoseconds = UNSET;
        }
    }

    /**
     * Stop reading this stream.
     */
    public void stop() {
        // Stops the fragment stream first, then returns any held fragment to the pool.
        synchronized (mMutex) {
            mFragmentStream.stop();
            releaseCurrentFragment();
        }
    }

    /**
     * True only for the last sample of a fragment whose URI is marked last in the stream.
     */
    private static boolean isLastSampleInStream(
            final int sampleIndex,
            @Nullable final Fragment fragment,
            @Nullable final SmoothStreamingURI uri) {
        return isLastSampleInFragment(sampleIndex, fragment) && uri.isLastInStream();
    }

    private static boolean isLastSampleInFragment(
            final int sampleIndex,
            @Nullable final Fragment fragment) {
        // The last sample is the one at index getSampleCount() − 1; for example, index 9 of a
        // 10-sample fragment.
        return sampleIndex == fragment.getSampleCount() - 1;
    }

    /**
     * Returns the held fragment's buffers to the pool and clears the reference; with nothing held
     * it only sets the field to null again.
     */
    private void releaseCurrentFragment() {
        Preconditions.checkState(Thread.holdsLock(mMutex));

        if (mFragment != null) {
            mFragment.release(mFragmentParsingBufferPool);
        }
        mFragment = null;
    }

    private void setSampleEncryptionInfo(
            final Fragment fragment,
            final SampleHolder sampleHolder,
            final int sampleIndex,
            final long sampleSize,
            final GrowableBuffer ivBuffer) throws ContentException {
        // A sample without encryption info clears the holder's info, so a clear sample never
        // carries the previous sample's IV.
        final SampleEncryptionInfo encInfo = fragment.getEncryptionInfo(sampleIndex);
        if (encInfo == null) {
            sampleHolder.setEncryptionInfo(null);
            return;
        }
        // Reuses the holder's existing SampleEncryptionInfo object when there is one, instead of
        // allocating one per sample.
        if (sampleHolder.getEncryptionInfo() == null) {
            sampleHolder.setEncryptionInfo(new SampleEncryptionInfo());
        }

        final SampleEncryptionInfo sampleEncInfo = sampleHolder.getEncryptionInfo();
        final ByteBuffer ivSrcBuffer = encInfo.getInitializationVectorByteBuffer();
        // Kept at UNSET until read, so the error message shows −1 if the failure happens before
        // they are captured.
        int ivByteBufferLimit = UNSET;
        int ivByteBufferRemaining = UNSET;
        try {
            ivBuffer.ensureCapacity(ivSrcBuffer.limit());
            ivByteBufferLimit = ivSrcBuffer.limit();
            ivByteBufferRemaining = ivSrcBuffer.remaining();
            // Copies limit() bytes starting at the source's current position. If fewer than
            // limit() bytes remain, get throws BufferUnderflowException, which becomes
            // CANNOT_GET_SAMPLE_ENCRYPTION_INFO with the limit and remaining counts.
            ivSrcBuffer.get(ivBuffer.getBuffer(), 0, ivSrcBuffer.limit());
            sampleEncInfo.initialize(
                    encInfo.getEncryptedRegions(),
                    ivBuffer.getBuffer(),
                    ivSrcBuffer.limit());
        } catch (final BufferUnderflowException e) {
            final String errorMessage = String.format(Locale.US, "ivByteBuffer.limit: %d, ivByteBuffer.remaining: %d", ivByteBufferLimit, ivByteBufferRemaining);
            throw new ContentException(ContentError.CANNOT_GET_SAMPLE_ENCRYPTION_INFO, errorMessage, e);
        }

        // Info without an IV is treated as an unencrypted sample and the holder's info is cleared.
        if (!sampleEncInfo.hasInitializationVector()) {
            sampleHolder.setEncryptionInfo(null);
            return;
        }

        final byte[] iv = sampleEncInfo.getInitializationVector();
        final EncryptedBufferRegion[] encryptedRegions = sampleEncInfo.getEncryptedRegions();

        // An IV without encrypted regions gets a single region spanning the whole sample.
        if (iv != null && iv.length > 0 && (encryptedRegions == null || encryptedRegions.length == 0)) {
            // Its safe to cast sampleSize, since samples by definition would be smallish, and not 7.5 gb in size
            final EncryptedBufferRegion[] encryptedRegionArr = { new EncryptedBufferRegion(0, (int) sampleSize) };
            // An IV with no encrypted regions gets one region covering the whole sample; for a
            // 4096-byte sample that is the region (0, 4096).
            sampleEncInfo.setEncryptedRegions(encryptedRegionArr);
        }
    }

    /**
     * Recomputes the sample codec data when a new fragment arrives. When audio quality-change
     * updates are skipped, a non-init, non-video fragment keeps the old codec data once a quality
     * level has been seen. For example, switching from one audio bitrate to another leaves
     * mCodecData as it was.
     */
    private void updateCodecData(final FragmentWrapper wrapper) {
        final QualityLevel oldQualityLevel = mFragmentUri != null ? mFragmentUri.getQualityLevel() : null;
        final SmoothStreamingURI newUri = wrapper.getURI();

        if (oldQualityLevel != null && !newUri.isInitFragment() && !newUri.isVideo() && mSkipAudioQualityChangeUpdates) {
            return;
        }

        final SampleCodecData newCodecData = getFragmentCodecData(wrapper);
        // Objects.equal treats two nulls as equal, so the codec data is replaced and logged only
        // on a real change.
        if (!Objects.equal(mCodecData, newCodecData)) {
            PlayerDLog.logf(
                    "Fragment codec data changed, isVideo: %b, isInit: %b, oldQuality: %s, newQuality: %s, oldCodecData: %s, newCodecData: %s",
                    (Object)newUri.isVideo(),
                    newUri.isInitFragment(),
                    oldQualityLevel,
                    newUri.getQualityLevel(),
                    mCodecData,
                    newCodecData);

            mCodecData = newCodecData;

            // In debug configurations each codec change also reports the new quality level to the
            // playback quality logger.
            if (Framework.isDebugConfigurationEnabled() && newUri.getQualityLevel() != null) {
                PlaybackVideoQualityLogger.INSTANCE.onPlayback(newUri.getQualityLevel());
            }
        }
    }

}
