package com.amazon.avod.playback.player;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionState;
import com.amazon.avod.content.exceptions.StreamSeekOverException;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.support.VideoRenderer;
import com.amazon.avod.playback.AVSyncDebugReporter;
import com.amazon.avod.playback.PlaybackException;
import com.amazon.avod.playback.PlaybackSessionProtocol;
import com.amazon.avod.playback.player.states.PlaybackState;
import com.amazon.avod.playback.sampling.SampleHolder;
import com.amazon.avod.playback.sampling.SampleReadResult;
import com.amazon.avod.playback.sampling.SampleType;
import com.amazon.avod.util.CastUtils;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Responsible for interfacing between the playback protocol and the rendering subsystem. This includes retrieving samples from the stream and submitting
 * them to the renderer(s).
 */
public class RendererSampleReceiver {
    private final VideoRenderer mRenderer;
    /**
     * Set by initialize; submitSample must not run before it or the protocol and state are null.
     */
    private PlaybackSessionProtocol mSessionProtocol;
    private ContentSessionState mSessionState;
    /**
     * A single reused holder; each sample is released after submit so the next read can fill it.
     */
    private final SampleHolder mSampleHolder = new SampleHolder();
    private final AVSyncDebugReporter mAVSyncDebugReporter;
    private final boolean mShouldReportAVSyncInfo;
    private final boolean mShouldRestartOnCorruptFragment;

    /**
     * Only SUCCESS, CONTENT_BUFFERING, NO_SAMPLES_AVAILABLE and RENDERER_BUFFER_FULL are returned
     * by this class.
     */
    public enum ForwardSampleReturnCode {
        SUCCESS,
        CONTENT_BUFFERING,
        NO_SAMPLES_AVAILABLE,
        RENDERER_BUFFER_FULL,
        STREAM_SEEK_OVER_EXCEPTION,
        RENDERER_LOOP_END,
        AUDIO_TRACK_IS_DEAD_ERROR,
        VIDEO_SURFACE_RECREATED
    }

    /**
     * Create a new instance of {@link RendererSampleReceiver}
     *
     * @param renderer Not null. The video renderer to which samples are sent.
     * @param playerConfig AVStat Reporting and corrupt fragment restart flags are read from this {@link PlaybackConfig}.
     * @param AVSyncDebugReporter a reporting class that will be used for doing AV sync debugging.
     */
    public RendererSampleReceiver(@Nonnull final VideoRenderer renderer, @Nonnull final PlaybackConfig playerConfig,
                                  @Nonnull final AVSyncDebugReporter AVSyncDebugReporter) {
        this(renderer,
             AVSyncDebugReporter,
             playerConfig.isAVSyncStatsReportingEnabled(),
             playerConfig.shouldRestartOnCorruptFragment());
    }

    public RendererSampleReceiver(@Nonnull final VideoRenderer renderer,
                                  @Nonnull final AVSyncDebugReporter AVSyncDebugReporter,
                                  final boolean shouldReportAVSyncInfo,
                                  final boolean shouldRestartOnCorruptFragment) {
        Preconditions.checkNotNull(renderer, "renderer");
        mRenderer = renderer;
        mAVSyncDebugReporter = Preconditions.checkNotNull(AVSyncDebugReporter);
        mShouldReportAVSyncInfo = shouldReportAVSyncInfo;
        mShouldRestartOnCorruptFragment = shouldRestartOnCorruptFragment;
    }

    /**
     * Flushes the associated AV sync debug reporter.
     */
    public void flush() {
        mAVSyncDebugReporter.flush();
    }

    /**
     * Initialize the renderer sample receiver with the playback protocol and session state.
     *
     * @param protocol Mandatory. The active playback session's sampled data source.
     * @param state Mandatory. The active playback session's state.
     */
    public void initialize(@Nonnull final PlaybackSessionProtocol protocol, @Nonnull final ContentSessionState state) {
        mSessionProtocol = Preconditions.checkNotNull(protocol, "protocol");
        mSessionState = Preconditions.checkNotNull(state, "state");
    }

    /**
     * Asks the renderer sample receiver to forward a single sample of any type to the renderer.
     *
     * @param currentPlaybackState Mandatory. The current playback state.
     * @return Whether the attempt was successful and, if not, why it failed.
     */
    public ForwardSampleReturnCode submitSample(@Nonnull final PlaybackState currentPlaybackState,
                                                @Nullable final StreamSeekOverException videoSeekOverException,
                                                @Nullable final StreamSeekOverException audioSeekOverException)
            throws MediaException {
        Preconditions.checkNotNull(currentPlaybackState, "state");
        // get the samples using source protocol
        final SampleType nextRequiredSampleType;

        // A pending seek-over on a stream forces reading that stream next, video taking priority
        // over audio, instead of the renderer's choice.
        if (videoSeekOverException != null) {
            nextRequiredSampleType = SampleType.VIDEO_SAMPLE;
        } else if (audioSeekOverException != null) {
            nextRequiredSampleType = SampleType.AUDIO_SAMPLE;
        } else {
            nextRequiredSampleType = mRenderer.getRequiredNextSampleType();
        }

        // A null type from the renderer is treated the same as a full buffer.
        final boolean shouldReturnBufferFull = (nextRequiredSampleType == null || !mRenderer.hasSpaceForMoreSamples(nextRequiredSampleType));

        // Runs before the early return so renderer errors surface even when no sample is read.
        mRenderer.checkRendererError(shouldReturnBufferFull);
        if (shouldReturnBufferFull) {
            return ForwardSampleReturnCode.RENDERER_BUFFER_FULL;
        }

        return readNextSample(nextRequiredSampleType);
    }

    /**
     * Attempts to read and submit the next sample to the appropriately-typed renderer(s).
     *
     * @param nextRequiredSampleType The sample type to attempt to read.
     * @return Whether the attempt was successful and, if not, why it failed.
     */
    private ForwardSampleReturnCode readNextSample(@Nonnull final SampleType nextRequiredSampleType) throws MediaException {
        final SampleReadResult sampleResult;
        try {
            sampleResult = mSessionProtocol.getNextSample(nextRequiredSampleType, mSampleHolder);
        } catch (final StreamSeekOverException seekEx) {
            throw seekEx;
        } catch (final MediaException contentEx) {
            PlayerDLog.exceptionf(contentEx, "content exception: ");
            boolean shouldThrowExceptionFurther = false;
            if (contentEx instanceof ContentException) {
                // Only ContentException codes are inspected; other media exceptions are reported
                // as buffering.
                switch (((ContentException) contentEx).getErrorCode()) {
                    case VIDEOSTREAM_BOUNDARY_NOT_IN_RANGE:
                        // Re-throw a PeriodView crash as is.
                        PlayerDLog.exceptionf(contentEx, "Re-throwing PeriodView crash: ");
                        throw contentEx;
                    case UNKNOWN_ERROR:
                    case SAMPLE_TOO_LARGE:
                        // Corrupt-looking fragments escalate only for live streams with the
                        // restart flag on; otherwise the read is retried as buffering.
                        if (mShouldRestartOnCorruptFragment && mSessionState.getVideoSpecification().isLiveStream()) {
                            shouldThrowExceptionFurther = true;
                        }
                        break;
                    default:
                        shouldThrowExceptionFurther = false;
                        break;
                }
            }
            if (shouldThrowExceptionFurther) {
                PlayerDLog.exceptionf(contentEx, "Convert content exception to playback exception: ");
                // Reuse CORRUPT_FRAGMENT_ERROR playback exception code. This is only for live streams.
                throw new PlaybackException(PlaybackException.PlaybackError.CORRUPT_FRAGMENT_ERROR, contentEx.getMessage());
            }
            // Swallowed errors map to buffering so the caller simply tries again later.
            return ForwardSampleReturnCode.CONTENT_BUFFERING;
        }

        if (sampleResult == SampleReadResult.NO_MORE_DATA) {
            return ForwardSampleReturnCode.NO_SAMPLES_AVAILABLE;
        } else if (sampleResult == SampleReadResult.WAITING_FOR_IO) {
            return ForwardSampleReturnCode.CONTENT_BUFFERING;
        }

        try {
            // The first audio or video presentation time is passed on only when reporting is on
            // and the type is audio or video.
            if (mShouldReportAVSyncInfo) {
                if (nextRequiredSampleType == SampleType.AUDIO_SAMPLE) {
                    mAVSyncDebugReporter.updateFirstAudioSamplePTS(mSampleHolder.getPresentationTime());
                } else if (nextRequiredSampleType == SampleType.VIDEO_SAMPLE) {
                    mAVSyncDebugReporter.updateFirstVideoSamplePTS(mSampleHolder.getPresentationTime());
                }
            }
            mRenderer.submitSample(mSampleHolder);

            // Token pattern for getting access to the singleton
            QATriggerPlaybackFatal.getInstance();

        } catch (final PlaybackException pe) {
            // Keeps the original error code when it is a PlaybackError, else falls back to the
            // internal fatal code, and appends the fragment URL for diagnosis.
            final PlaybackException.PlaybackError errorCode = MoreObjects.firstNonNull(
                    CastUtils.castTo(pe.getErrorCode(), PlaybackException.PlaybackError.class),
                    PlaybackException.PlaybackError.INTERNAL_FATAL_ERROR);
            throw new PlaybackException(errorCode, String.format(Locale.US, "%s: %s", pe.getMessage(), "FragmentUrl: " + mSampleHolder.getFragmentUrl()),
                    pe, pe.getMediaTimeUs());
        }

        // The fragment is handed back only after its last sample was submitted; an exception above
        // skips both this and the sample release.
        if (mSampleHolder.getIsLastinFragment()) {
            mSessionProtocol.releaseFragment(mSampleHolder.getType(), mSampleHolder);
        }
        mSampleHolder.releaseSample();

        return ForwardSampleReturnCode.SUCCESS;
    }
}
