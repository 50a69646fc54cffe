/*
 * Closes a playback session when the state machine enters teardown, with the trigger type choosing
 * which steps run. A RESTART trigger first posts a RestartBeginEvent while stream selections are
 * still readable, keeps the data collector alive, and finally fires TEARDOWN_COMPLETE_TRIGGER. A
 * TEARDOWN trigger additionally shuts the event transport, clears the prepared live-cache key for
 * live streams and releases the termination latch. For every trigger, it unregisters the content
 * handlers, closes the engine, ends the content session, releases metrics, resumes paused
 * downloads and lifts the background-download restriction. The whole sequence is timed and logged.
 */
package com.amazon.avod.playback.smoothstream.fsm;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.smoothstream.StreamSelections;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.contentcache.internal.LiveCache;
import com.amazon.avod.media.framework.event.EventDispatcher;
import com.amazon.avod.playback.smoothstream.RestartBeginEvent;
import com.amazon.avod.playback.smoothstream.SmoothStreamingContentEventAdapter;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.userdownload.PauseToken;
import com.amazon.avod.util.DLog;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The state that closes the playback session and releases its resources, either for a full
 * teardown or ahead of a restart.
 */
@Deprecated
public final class TeardownState extends PlayerLifecycleState {

    public TeardownState(@Nonnull final PlayerLifecycleStateMachine stateMachine,
                  @Nonnull final PLSMBasedPlaybackSessionResources playbackSessionResources,
                  @Nonnull final PLSMBasedPlaybackSessionContext playbackSessionContext) {
        // Fixes the state's Type to TEARDOWN.
        super(stateMachine, Type.TEARDOWN, playbackSessionResources, playbackSessionContext);
    }

    @Override
    public final void doEnter(@Nonnull final Trigger<Triggers.Type> trigger) {
        Preconditions.checkNotNull(trigger, "exit() must be called with a valid trigger.");

        DLog.logf("Closing playback session.");
        // Uses the Android ticker and spans the whole teardown; it is stopped and logged just
        // before the restart-complete trigger.
        final Stopwatch closeTimer = Stopwatch.createStarted(Tickers.ANDROID_TICKER);

        // Post the restart begin event before the playback engine related resources are released
        if (trigger.getType() == Triggers.Type.RESTART) {
            // Read here, before the engine and content session are shut down further below.
            @Nullable final ContentSession contentSession = mPlaybackSessionContext.getContentSession();
            final String selectedPrimaryAudioStreamLanguage;
            final String selectedAudioStreamFourcc;
            final int selectedAudioBitrate;
            final String urlSetId;
            // While the content session is missing or already restarting, its stream selections are
            // not read, and placeholder values are reported.
            if (contentSession == null || contentSession.isRestarting()) {
                selectedPrimaryAudioStreamLanguage = "unknown";
                selectedAudioStreamFourcc = "unknown";
                selectedAudioBitrate = 0;
                urlSetId = "unknown";
            } else {
                // The language falls back to "unknown" when null; the FourCC and selection params
                // are passed as they are.
                final StreamSelections streamSelections = contentSession.getContext().mStreamSelections;
                final StreamIndex primaryAudioStreamIndex = streamSelections.mPrimaryAudioStreamAndQualityPair.mStreamIndex;
                selectedPrimaryAudioStreamLanguage = MoreObjects.firstNonNull(
                        primaryAudioStreamIndex.getLanguage(), "unknown");
                selectedAudioStreamFourcc = primaryAudioStreamIndex.getFourCC();
                selectedAudioBitrate = streamSelections.mPrimaryAudioStreamAndQualityPair.mAudioQualityLevel.getBitrate();
                urlSetId = streamSelections.mSelectionParams;
            }

            // Requires any trigger of type RESTART to be a Triggers.Restart; in Triggers, only
            // Restart reports that type.
            final Triggers.Restart restartTrigger = ((Triggers.Restart) trigger);
            // Carries both the current spec and the spec being restarted into, along with the
            // audio details and the restart cause.
            mPlaybackSessionResources.getPlaybackEventTransport().postEvent(
                    new RestartBeginEvent(mPlaybackSessionContext.getVideoSpec(),
                            restartTrigger.newSpec,
                            selectedPrimaryAudioStreamLanguage,
                            selectedAudioStreamFourcc,
                            selectedAudioBitrate,
                            urlSetId,
                            restartTrigger.mCause));
        }

        // If the trigger is not a restart trigger, shutdown the data collector
        if (trigger.getType() != Triggers.Type.RESTART) {
            // The data collector and the optional event adapter live through a restart and are
            // stopped for every other trigger type.
            mPlaybackSessionResources.getDataCollector().shutdown();

            if (mPlaybackSessionResources.getSonarEventAdapter() != null) {
                mPlaybackSessionResources.getSonarEventAdapter().terminate();
            }
        }

        // Unregister the content event handlers before the playback engine is closed
        final SmoothStreamingContentEventAdapter contentEventAdapter = mPlaybackSessionResources.getContentEventAdapter();
        // When the dispatcher is null, neither the main adapter nor its manifest-retry adapter is
        // unregistered.
        final EventDispatcher contentEventDispatcher = contentEventAdapter.mContentEventDispatcher;
        if (contentEventDispatcher != null) {
            contentEventDispatcher.unregisterEventBusHandler(contentEventAdapter);
            contentEventAdapter.mContentEventDispatcher.unregisterEventBusHandler(
                    contentEventAdapter.mManifestRetryContentEventAdapter);
        }

        // shutdown the Engine
        if (mPlaybackSessionContext.getPlaybackEngine() != null) {
            // A TearDown trigger may ask to keep the reusable components.
            boolean retainReusableComponents = false;
            // Only a TearDown trigger carries the retain flag; Restart and all other triggers
            // close with false. The second argument tells close whether the spec is a live stream.
            if (trigger instanceof Triggers.TearDown) {
                Triggers.TearDown teardownTrigger = (Triggers.TearDown) trigger;
                retainReusableComponents = teardownTrigger.mShouldRetainReusableComponents;
            }
            mPlaybackSessionContext.getPlaybackEngine().close(retainReusableComponents, mPlaybackSessionContext.getVideoSpec().isLiveStream());
        }

        // Shutdown the content.
        @Nullable final ContentSession contentSession = mPlaybackSessionContext.getContentSession();
        if (contentSession != null) {
            // Passes true for every trigger except RESTART.
            contentSession.end(trigger.getType() != Triggers.Type.RESTART);
        }

        // Reset metrics associated with the current playback session
        mPlaybackSessionResources.getEventReporter().releaseAll();

        // Resume any streams that were paused to play this one.
        final PauseToken pauseToken = mPlaybackSessionContext.getDownloadsPausedToken();
        // Null when no downloads were paused for this session.
        if (pauseToken != null) {
            mPlaybackSessionResources.getDownloadManager().resume(pauseToken);
        }

        // Lift the current policy off background downloads.
        mPlaybackSessionResources.getDownloadService().restrictBackgroundDownloads(false);

        // Only the TEARDOWN type runs these steps. The latch is counted down last, so a thread
        // waiting on it resumes only after the transport is shut and any live-cache key is
        // cleared.
        if (trigger.getType() == Triggers.Type.TEARDOWN) {
            mPlaybackSessionResources.getPlaybackEventTransport().shutdown();
            if (mPlaybackSessionContext.getVideoSpec().isLiveStream()) {
                final LiveCache liveCache = mPlaybackSessionResources.getCacheManager().getLiveCache();
                // Logging the operation and nulling the prepared key happen together under the
                // cache's mutex.
                synchronized (liveCache.mMutex) {
                    liveCache.logLiveCacheOperation("notifyPlaybackTerminated", liveCache.mPreparedKey);
                    liveCache.mPreparedKey = null;
                }
            }
            mPlaybackSessionContext.getTerminationLatch().countDown();
        }

        closeTimer.stop();
        final TimeSpan teardownTime = new TimeSpan(closeTimer);
        DLog.logf(teardownTime, "Closed playback session in %s.");
        // Signal that the teardown for a restart has completed
        if (trigger.getType() == Triggers.Type.RESTART) {
            // Fired last, so the machine moves on only after every resource above has been
            // released.
            doTrigger(Triggers.TEARDOWN_COMPLETE_TRIGGER);
        }
    }
}
