/*
 * Drives one audio output through a state machine, pulling data from an AudioDataSource through an
 * AudioBuffer into the AudioTrack held by TrackRef. Each heartbeat runs act() once under the
 * object lock; act does the work for the current State and returns the next one, where IDLE means
 * "no change". The main path picks a format from the output device's supported formats, creates a
 * track and feeds it, and releases it when the device or format changes or writes fail. The
 * recovery path plays native-format silence before retrying, and a repeated failure on one sample
 * format makes the watcher ignore it. activate starts the cycle at MAIN_GAP; deactivate parks it
 * in IDLE, which act never leaves by itself.
 */
package com.amazon.digitalmusicplayback.internal;

import android.content.Context;
import android.media.AudioTrack;

import com.amazon.digitalmusicplayback.AudioFormat;
import com.amazon.digitalmusicplayback.AudioSampleFormat;

import java.util.ArrayList;

/**
 * AudioSink writes audio data from an AudioDataSource into an AudioTrack and manages its entire lifecycle.
 */
class AudioSink {
    /**
     * Sentinel for mRecoveringFromSampleFormat meaning that no recovery is being tracked.
     */
    private static final AudioSampleFormat UNUSED_SAMPLE_FORMAT = AudioSampleFormat.SAMPLEFORMATU8P;

    /**
     * MAIN_* states form the normal playback path and RECOVERY_* the silence-based recovery path.
     * UNRECOVERABLE waits for an output device change. As a return value of act, IDLE means "stay
     * in the current state"; as mState, it is where deactivate leaves the sink.
     */
    public enum State {
        IDLE,
        MAIN_PREPARING_TRACK,
        MAIN_PLAYING,
        MAIN_FINISHING,
        MAIN_RELEASE_IN_PROGRESS,
        MAIN_GAP,
        RECOVERY_BEGIN,
        RECOVERY_TAKEOVER_IN_PROGRESS,
        RECOVERY_PREPARING_TRACK,
        RECOVERY_PLAYING_SILENCE,
        RECOVERY_RELEASE_IN_PROGRESS,
        UNRECOVERABLE,
    }

    /**
     * The counter must exceed this value, so the 201st consecutive failed write triggers a release
     * and re-creation.
     */
    private static final int MAX_CONSECUTIVE_WRITE_ERRORS = 200;
    /**
     * Applied in MAIN_GAP between a release and the next main track on TV and Automotive only.
     */
    private static final long TRACK_SWITCH_GAP_MS_HDMI = 1000;
    /**
     * Minimum time since the last release before recovery creates its silence track.
     */
    private static final long RECOVERY_SWITCH_GAP_MS = 2000;
    /**
     * How long the recovery track keeps receiving silence before it is released.
     */
    private static final long RECOVERY_SILENCE_LENGTH_MS = 1000;
    /**
     * Limit used in three checks: a playing track whose head does not move, a track that accepts
     * no data, and a finishing track that has stopped advancing.
     */
    private static final int NOT_CONSUMING_BUFFER_THRESHOLD_MS = 2000;

    private final LoggingFacade.Logger mLogger;
    private final Context mApplicationContext;
    private final AudioBuffer mAudioBuffer;
    private final AudioDataSource mAudioDataSource;
    private final DriverEventReporter mDriverEventReporter;
    private final OutputDeviceWatcher mOutputDeviceWatcher;
    private final long mTrackSwitchGapMs;
    private AudioFormat mSelectedFormat;
    /**
     * Holds the current AudioTrack, or nothing (isNull) while none exists or a release has
     * completed.
     */
    private TrackRef mTrackRef;
    /**
     * Together with mLastWritePlaybackPosition, this is the progress snapshot: the time and head
     * position of the last accepted write or observed movement, used by the stall checks.
     */
    private long mLastWriteTime;
    private int mLastWritePlaybackPosition;
    private State mState;
    /**
     * Sample format whose failure started the current recovery. It is cleared only when a main
     * track in that same format is created again.
     */
    private AudioSampleFormat mRecoveringFromSampleFormat = UNUSED_SAMPLE_FORMAT;
    private long mRecoveryStartTime;
    private int mConsecutiveWriteErrors;
    /**
     * Text of the last exception thrown by act, used so a repeating exception is reported only
     * once. It is cleared after a MAIN_PLAYING step completes without one.
     */
    private String mPreviousException;
    private float mVolume = 1.0f;
    /**
     * Last stall state sent to the reporter, so only changes are reported.
     */
    private boolean mStalled;

    public AudioSink(final LoggingFacade loggingFacade, final Context applicationContext,
                     final OutputDeviceWatcher outputDeviceWatcher, final AudioDataSource audioDataSource,
                     final DriverEventReporter driverEventReporter,
                     final PlatformSystemInformation platformSystemInformation) {
        mLogger = loggingFacade.currentSourceFileLog();
        mApplicationContext = applicationContext;
        mAudioBuffer = new AudioBuffer(loggingFacade,
                                       applicationContext,
                                       audioDataSource,
                                       driverEventReporter);
        mAudioDataSource = audioDataSource;
        mDriverEventReporter = driverEventReporter;
        mOutputDeviceWatcher = outputDeviceWatcher;
        // TV and Automotive wait for a short gap between releasing one track and creating the next.
        mTrackSwitchGapMs =
                platformSystemInformation.isRunningOnTV() || platformSystemInformation.isRunningOnAutomotive()
                        ? TRACK_SWITCH_GAP_MS_HDMI : 0;
        // Automotive gets its own sizing rules; all other platforms use the default provider.
        BufferSizeProvider bufferSizeProvider = getBufferSizeProvider(loggingFacade, platformSystemInformation);
        mTrackRef = new TrackRef(loggingFacade,
                                 applicationContext,
                                 outputDeviceWatcher,
                                 driverEventReporter,
                                 platformSystemInformation,
                                 bufferSizeProvider);
    }

    // Get platform specific buffer size provider
    private BufferSizeProvider getBufferSizeProvider(final LoggingFacade loggingFacade,
                                                     final PlatformSystemInformation platformSystemInformation) {
        if (platformSystemInformation.isRunningOnAutomotive()) {
            return new AutomotiveBufferSizeProvider(loggingFacade);
        }

        return new DefaultBufferSizeProvider(loggingFacade);
    }

    /**
     * Reports the stall flag only when it flips, so repeated calls send one event. While stalled,
     * silence is queued and the progress snapshot is reset, so the no-progress timers in
     * MAIN_PLAYING count from this silence write.
     */
    private void onMissingAudioData(final boolean stalled) {
        if (stalled != mStalled) {
            mStalled = stalled;
            mDriverEventReporter.asyncReportStalled(stalled);
        }
        if (stalled) {
            mAudioBuffer.addSilenceToAudioTrack(mTrackRef.get());
            mLastWriteTime = System.currentTimeMillis();
            mLastWritePlaybackPosition = mTrackRef.get().getPlaybackHeadPosition();
        }
    }

    /*
     * Set AudioTrack format to be the next preferred format. Return true if a different format could be
     * selected.
     */
    private boolean selectDifferentAudioFormat() {
        // Lets the data source choose among the formats the output device currently supports. It
        // returns false when the source answers NEEDDIFFERENTFORMAT or picks an invalid format,
        // and in both cases mSelectedFormat keeps its old value. Choosing the same format as the
        // live track still returns true and is only logged as a warning.
        ArrayList<AudioFormat> supportedFormats = mOutputDeviceWatcher.getSupportedFormats();

        SelectAudioDataFormatResult result = mAudioDataSource.selectAudioDataFormat(supportedFormats);

        if (result.getResult() == SelectAudioDataFormatStatus.NEEDDIFFERENTFORMAT) {
            return false;
        }

        if (!AudioFormats.isValid(result.getFormat())) {
            mDriverEventReporter.asyncMetricAndLogProgrammingError(mLogger,
                                                                   "selectDifferentAudioFormat",
                                                                   "Selected invalid format %s",
                                                                   result.getFormat());
            return false;
        }

        mSelectedFormat = result.getFormat();

        if (!mTrackRef.isNull() && AudioFormats.equals(mSelectedFormat, mTrackRef.audioFormat())) {
            mLogger.warning("Selected format remains the same %s", mSelectedFormat);
        } else {
            mLogger.info("Selected %s", mSelectedFormat);
        }

        return true;
    }

    /**
     * Performs a single step for mState and returns the next state without assigning it; heartbeat
     * does the assignment. Track and device calls made here may throw, and heartbeat catches that.
     */
    private synchronized State act() {
        switch (mState) {
            // An unknown state is reported and playback restarts from track preparation.
            default:
                mDriverEventReporter.asyncMetricAndLogProgrammingError(mLogger, "act", "Unhandled state: %s", mState);
                return State.MAIN_PREPARING_TRACK;

            case MAIN_PREPARING_TRACK:
                // A leftover track is released first, and the flow comes back here through
                // MAIN_RELEASE_IN_PROGRESS and MAIN_GAP.
                if (!mTrackRef.isNull()) {
                    // Should not happen
                    mTrackRef.asyncRelease();
                    return State.MAIN_RELEASE_IN_PROGRESS;
                }
                if (!selectDifferentAudioFormat()) {
                    // Returning IDLE keeps the state at MAIN_PREPARING_TRACK, so the next
                    // heartbeat tries the selection again.
                    return State.IDLE;
                }
                mTrackRef.createWithFormat(mSelectedFormat);
                if (mTrackRef.isNull()) {
                    // A track that cannot be created in the chosen format sends the sink into
                    // recovery.
                    return State.RECOVERY_BEGIN;
                }
                // mVolume may have changed while no track existed, so every new track gets it
                // here.
                mTrackRef.get().setVolume(mVolume);
                // A working track in the sample format that triggered recovery means the recovery
                // succeeded; the sentinel is restored so later failures begin a new recovery.
                if (mRecoveringFromSampleFormat == mTrackRef.audioFormat().getSampleFormat()) {
                    mDriverEventReporter.asyncMetricSuccessfulRecovery(mRecoveringFromSampleFormat);
                    mRecoveringFromSampleFormat = UNUSED_SAMPLE_FORMAT;
                }
                // Starting as stalled makes the first accepted write report the change to
                // not-stalled.
                mStalled = true; // Will be set to false when data is available to write
                mConsecutiveWriteErrors = 0;
                mLastWriteTime = System.currentTimeMillis();
                mLastWritePlaybackPosition = 0;
                return State.MAIN_PLAYING;

            case MAIN_PLAYING:
                // Without a track, go back to preparing one.
                if (mTrackRef.isNull()) {
                    return State.MAIN_PREPARING_TRACK;
                }
                /*
                 * If output device change, transition to MAIN_FINISHING to finish playing already queued data
                 * We check the output format only while AudioTrack is playing.
                 */
                if (mTrackRef.get().getPlayState() == AudioTrack.PLAYSTATE_PLAYING
                        && mOutputDeviceWatcher.hasOutputDeviceChanged()) {
                    mLogger.info("Output device change detected");
                    mOutputDeviceWatcher.resetIgnoredFormats();
                    return State.MAIN_FINISHING;
                }

                // The buffer is refilled only after it has been fully written. Because of the
                // short-circuit, selectDifferentAudioFormat runs only when the fill status is -1,
                // and it updates mSelectedFormat as a side effect.
                if (mAudioBuffer.remaining() == 0) {
                    final long mAudioBufferFillStatus = mAudioBuffer.fillAudioBuffer(
                                                                    mTrackRef.audioFormat(),
                                                                    mTrackRef.androidFormat(),
                                                                    mTrackRef.transferSizeBytes());

                    if (mAudioBufferFillStatus == -1L
                        && selectDifferentAudioFormat()) {
                        /*
                         * Our current buffer ran out of data, but more is available in a different format.
                         * Preserve existing data in the AudioTrack by switching over to release once it stops playing.
                         */
                        if (mTrackRef.get().getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                            return State.MAIN_FINISHING;
                        }

                        mTrackRef.asyncRelease();
                        return State.MAIN_RELEASE_IN_PROGRESS;
                    }

                    // Any other status of 0 or below, including -1 when no new format could be
                    // chosen, queues silence and reports a stall.
                    if (mAudioBufferFillStatus <= 0) {
                        onMissingAudioData(true);
                        return State.IDLE;
                    }
                }
                if (mAudioBuffer.remaining() > 0) {
                    // Saved to detect a write that returns without error but moves nothing out of
                    // the buffer.
                    int remainingBeforeWrite = mAudioBuffer.remaining();
                    // Positive return value means how much was written. 0 means nothing was written
                    int written = mAudioBuffer.writeToAudioTrack(mTrackRef.get());
                    // A dead track cannot be reused; release it and build a new one through
                    // MAIN_GAP.
                    if (written == AudioTrack.ERROR_DEAD_OBJECT) {
                        mLogger.info("Recreating audio track because it is dead");
                        mTrackRef.asyncRelease();
                        return State.MAIN_RELEASE_IN_PROGRESS;
                    }
                    // Other errors: an uninitialized track is recreated immediately, while an
                    // initialized one is retried until the consecutive-error limit is reached.
                    if (written < 0) {
                        if (mTrackRef.get().getState() != AudioTrack.STATE_INITIALIZED) {
                            final String eventMessage = "Recreating AudioTrack because it is no longer initialized";
                            mLogger.error(eventMessage);
                            mDriverEventReporter.asyncMetricNoLongerInitialized(
                                    mTrackRef.audioFormat().getSampleFormat(),
                                    mLastWritePlaybackPosition);
                            mTrackRef.asyncRelease();
                            return State.MAIN_RELEASE_IN_PROGRESS;
                        }
                        ++mConsecutiveWriteErrors;
                        if (mConsecutiveWriteErrors > MAX_CONSECUTIVE_WRITE_ERRORS) {
                            mLogger.error("Recreating AudioTrack after too many consecutive write errors %s > %s",
                                          mConsecutiveWriteErrors,
                                          MAX_CONSECUTIVE_WRITE_ERRORS);
                            mDriverEventReporter.asyncMetricConsecutiveWriteErrors(
                                    mTrackRef.audioFormat().getSampleFormat(),
                                    mLastWritePlaybackPosition);
                            mTrackRef.asyncRelease();
                            return State.MAIN_RELEASE_IN_PROGRESS;
                        }
                        if (written != -100) {
                            mLogger.error("AudioTrack write error: %d", written);
                        }
                        // An error below the limit queues silence and retries on the next
                        // heartbeat.
                        onMissingAudioData(true);
                        return State.IDLE;
                    }
                    // Any non-negative write breaks the run of consecutive errors.
                    mConsecutiveWriteErrors = 0;
                    // Example: head position unchanged since a snapshot taken at t=10000 ms, now
                    // t=12000 ms, so 2000 >= 2000 and recovery begins. If the head has moved
                    // instead, the snapshot is refreshed, which also keeps the next check from
                    // firing.
                    if (mAudioBuffer.remaining() == remainingBeforeWrite) {
                        /*
                         * Nothing was accepted by the AudioTrack. Detect a playing track whose head position
                         * does not advance, and a track that has stopped accepting data altogether.
                         */
                        if (mTrackRef.get().getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                            if (mLastWritePlaybackPosition == mTrackRef.get().getPlaybackHeadPosition()) {
                                long timeSinceLastWrite = System.currentTimeMillis() - mLastWriteTime;
                                if (timeSinceLastWrite >= NOT_CONSUMING_BUFFER_THRESHOLD_MS) {
                                    mLogger.error("AudioTrack consumed data but has not played it for %s ms",
                                                  timeSinceLastWrite);
                                    mDriverEventReporter.asyncMetricNonProgression(
                                            mTrackRef.audioFormat().getSampleFormat(),
                                            timeSinceLastWrite);
                                    return State.RECOVERY_BEGIN;
                                }
                            } else {
                                mLastWriteTime = System.currentTimeMillis();
                                mLastWritePlaybackPosition = mTrackRef.get().getPlaybackHeadPosition();
                            }
                        }
                        // This second check also covers tracks that are not playing. A track that
                        // accepts nothing for 2000 ms is released and recreated on the main path
                        // rather than through recovery.
                        long timeSinceLastWrite = System.currentTimeMillis() - mLastWriteTime;
                        if (timeSinceLastWrite >= NOT_CONSUMING_BUFFER_THRESHOLD_MS) {
                            mLogger.error("AudioTrack has not been accepting data for %s ms", timeSinceLastWrite);
                            mDriverEventReporter.asyncMetricNonConsumption(
                                    mTrackRef.audioFormat().getSampleFormat(),
                                    timeSinceLastWrite);
                            mTrackRef.asyncRelease();
                            return State.MAIN_RELEASE_IN_PROGRESS;
                        }
                        // Nothing accepted yet, so try again on the next heartbeat.
                        return State.IDLE;
                    }
                    // Some data was consumed.
                    if (mTrackRef.get().getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
                        mTrackRef.play();
                        mOutputDeviceWatcher.checkAudioTrack(mTrackRef.get());
                    }
                    // Position is snapshot after playback has been started
                    mLastWriteTime = System.currentTimeMillis();
                    mLastWritePlaybackPosition = mTrackRef.get().getPlaybackHeadPosition();
                    // Data is flowing again, so clear any reported stall.
                    onMissingAudioData(false);
                }
                // A completed step clears the suppression, so the next exception is reported even
                // if it matches the previous one.
                mPreviousException = null;
                return State.IDLE;

            case MAIN_FINISHING:
                // While the head keeps advancing, wait and refresh the snapshot. The track is
                // released once it is gone, no longer playing, or its head has not moved for 2000
                // ms, meaning the queued audio has played out.
                if (!mTrackRef.isNull()
                    && mTrackRef.get().getPlayState() == AudioTrack.PLAYSTATE_PLAYING
                    && mLastWritePlaybackPosition != mTrackRef.get().getPlaybackHeadPosition()) {
                    mLastWriteTime = System.currentTimeMillis();
                    mLastWritePlaybackPosition = mTrackRef.get().getPlaybackHeadPosition();
                    return State.IDLE;
                }
                if (mTrackRef.isNull()
                    || mTrackRef.get().getPlayState() != AudioTrack.PLAYSTATE_PLAYING
                    || System.currentTimeMillis() - mLastWriteTime >= NOT_CONSUMING_BUFFER_THRESHOLD_MS) {
                    mTrackRef.asyncRelease();
                    return State.MAIN_RELEASE_IN_PROGRESS;
                }
                return State.IDLE;

            case MAIN_RELEASE_IN_PROGRESS:
                // Wait until the asynchronous release has cleared the track reference.
                return mTrackRef.isNull() ? State.MAIN_GAP : State.IDLE;

            case MAIN_GAP:
                // Example on TV: released at t=5000 ms, so MAIN_PREPARING_TRACK is entered at the
                // first heartbeat at or after t=6000 ms. With a gap of 0, it is entered on the
                // next heartbeat.
                return (System.currentTimeMillis() - mTrackRef.lastReleaseTime() >= mTrackSwitchGapMs)
                        ? State.MAIN_PREPARING_TRACK : State.IDLE;

            case RECOVERY_BEGIN:
                // Recovery first releases whatever track exists, whether or not it was created.
                mTrackRef.asyncRelease();
                return State.RECOVERY_TAKEOVER_IN_PROGRESS;

            case RECOVERY_TAKEOVER_IN_PROGRESS:
                // Both conditions are needed: the release has finished, and at least 2000 ms have
                // passed since it.
                return (mTrackRef.isNull()
                         && System.currentTimeMillis() - mTrackRef.lastReleaseTime() >= RECOVERY_SWITCH_GAP_MS)
                        ? State.RECOVERY_PREPARING_TRACK : State.IDLE;

            case RECOVERY_PREPARING_TRACK:
                // mRecoveringFromSampleFormat is cleared only on success. A second recovery for
                // the same sample format therefore means the last one failed: that sample format
                // is passed to the watcher as ignored and the failure is reported. Otherwise a new
                // recovery is started for this format.
                if (mRecoveringFromSampleFormat == mSelectedFormat.getSampleFormat()) {
                    mOutputDeviceWatcher.ignoreSampleFormat(mSelectedFormat.getSampleFormat());
                    mDriverEventReporter.asyncMetricFailedRecovery(mSelectedFormat.getSampleFormat());
                } else {
                    mDriverEventReporter.asyncMetricBeginRecovery(mSelectedFormat.getSampleFormat());
                    mRecoveringFromSampleFormat = mSelectedFormat.getSampleFormat();
                }
                // The silence track is created with a newly acquired session id in the native
                // format.
                mTrackRef.acquireAudioSessionId();
                mTrackRef.createWithFormat(AudioFormats.kNativeFormat);
                if (mTrackRef.isNull()) {
                    // Even the native-format track failed; only an output device change leads out
                    // of UNRECOVERABLE.
                    return State.UNRECOVERABLE;
                }
                mAudioBuffer.addSilenceToAudioTrack(mTrackRef.get());
                // If playback cannot start, the whole recovery sequence runs again from the
                // beginning.
                if (!mTrackRef.play()) {
                    return State.RECOVERY_BEGIN;
                }
                mOutputDeviceWatcher.checkAudioTrack(mTrackRef.get());
                // Start of the silence window measured in RECOVERY_PLAYING_SILENCE.
                mRecoveryStartTime = System.currentTimeMillis();
                return State.RECOVERY_PLAYING_SILENCE;

            case RECOVERY_PLAYING_SILENCE:
                // Silence is topped up on each heartbeat until 1000 ms have passed since play
                // started.
                if (System.currentTimeMillis() - mRecoveryStartTime < RECOVERY_SILENCE_LENGTH_MS) {
                    mAudioBuffer.addSilenceToAudioTrack(mTrackRef.get());
                    return State.IDLE;
                }
                mTrackRef.asyncRelease();
                return State.RECOVERY_RELEASE_IN_PROGRESS;

            case RECOVERY_RELEASE_IN_PROGRESS:
                // Once the silence track is gone, the main path picks a format again.
                return mTrackRef.isNull() ? State.MAIN_PREPARING_TRACK : State.IDLE;

            case UNRECOVERABLE:
                /*
                 * If output device change, return to MAIN_PREPARING_TRACK ignoring all failed formats.
                 */
                if (mOutputDeviceWatcher.hasOutputDeviceChanged()) {
                    mLogger.info("Output device change detected, leaving unrecoverable state");
                    mOutputDeviceWatcher.resetIgnoredFormats();
                    return State.MAIN_PREPARING_TRACK;
                }
                return State.IDLE;

            case IDLE:
                return State.IDLE;
        }
    }

    public synchronized void activate() {
        // Gets a new session id and clears recovery tracking. Starting at MAIN_GAP means the first
        // track still respects the switch gap since the last release.
        mTrackRef.acquireAudioSessionId();
        mRecoveringFromSampleFormat = UNUSED_SAMPLE_FORMAT;
        mState = State.MAIN_GAP;
        mLogger.info("activate() -> %s", mState);
    }

    public void deactivate() {
        // The pause runs without holding the lock, so it can happen while a heartbeat is inside
        // act. The release, buffer clear and state change then happen atomically with respect to
        // heartbeats.
        mTrackRef.pause();

        synchronized (this) {
            mTrackRef.asyncRelease();
            // Queued data is dropped, so a later activation does not play stale audio.
            mAudioBuffer.makeAudioBufferEmpty();
            mState = State.IDLE;
            mLogger.info("deactivate() -> %s", mState);
        }
    }

    /**
     * Updates internal state of the sink. Method is synchronized to guarantee atomic state update
     *
     * @return true if internal state was updated and false otherwise
     */
    public synchronized boolean heartbeat() {
        State actResult;
        try {
            // An exception keeps the current state. The first occurrence of a given exception text
            // is logged and reported; an identical repeat only queues silence and marks the sink
            // stalled.
            actResult = act();
        } catch (final Exception ex) {
            final String exceptionString = ex.toString();
            if (!exceptionString.equals(mPreviousException)) { // Don't log/report every repeated exception
                mPreviousException = exceptionString;
                mLogger.error("%s threw %s", mState, ex);
                mDriverEventReporter.asyncMetricUnhandledException(ex, "act");
            } else {
                onMissingAudioData(true);
            }
            actResult = State.IDLE;
        }
        // IDLE means no transition, so the caller is told that nothing changed.
        if (actResult == State.IDLE) {
            return false;
        }
        // A step that returns its own state is reported as an error and ignored.
        if (actResult == mState) {
            mDriverEventReporter.asyncMetricAndLogProgrammingError(mLogger,
                                                                   "heartbeat",
                                                                   "State should never switch to itself: %s",
                                                                   actResult);
            return false;
        }

        if (actResult == State.UNRECOVERABLE) {
            // report the state that we're leaving, i.e. the one that prompted us to become unrecoverable
            mDriverEventReporter.asyncMetricUnrecoverableState(mState.toString());
        }

        mLogger.info("%s", actResult);
        mState = actResult;
        return true;
    }

    /**
     * Adjust the playback volume.
     *
     * @param volume (0.0: silence, 1.0: full volume)
     */
    public synchronized void setVolume(final float volume) {
        // An unchanged value is skipped. Otherwise the value is stored and applied to the live
        // track, and any later track gets it when it is created.
        if (mVolume != volume) {
            mLogger.info("setVolume %s -> %s", mVolume, volume);

            mVolume = volume;

            if (!mTrackRef.isNull()) {
                mTrackRef.get().setVolume(mVolume);
            }
        }
    }

    /**
     * @return The volume level of playback (0.0: silence, 1.0: full volume)
     */
    public synchronized float getVolume() {
        return mVolume;
    }
}
