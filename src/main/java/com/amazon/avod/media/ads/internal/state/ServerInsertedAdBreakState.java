/*
 * Runs an ad break that is stitched into the primary stream. enter schedules each clip's timeline
 * events on the primary player and attaches listeners for interactive clips. It then reports the
 * break start and, when the trigger carries a seek target, seeks into the break while remembering
 * the position the user asked for. exit marks the clips played, detaches those listeners, reports
 * the break end and schedules the seek-over of the break. If enter chaptered, exit also seeks the
 * player back to the remembered position. The chapter flag and resume point written in enter are
 * read in exit, so exit depends on the enter that came before it on the same instance.
 */
package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.fsm.SimpleTrigger;
import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.AdBreak;
import com.amazon.avod.media.ads.AdClip;
import com.amazon.avod.media.ads.internal.AdManagerBasedAdClip;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.events.AloysiusConfig;
import com.amazon.avod.media.playback.VideoPlayer;
import com.amazon.avod.media.playback.monitoring.TimelineMonitor;
import com.amazon.avod.media.playback.reporting.aloysius.PlaybackMediaEventReporters;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggerType;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.config.PlayerLifecycleConfig;
import com.amazon.avod.playback.event.PlaybackContentEvent;
import com.amazon.avod.playback.event.playback.AdChapteringEvent;
import com.amazon.avod.playback.player.actions.SeekAction;
import com.amazon.avod.playback.session.AmazonVideoPlayer;
import com.amazon.avod.playbackclient.config.PlaybackConfig;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.amazon.avod.util.CastUtils;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.Locale;
import java.util.Set;

import javax.annotation.Nonnull;

public class ServerInsertedAdBreakState extends AdBreakState {

    /**
     * When true, exit schedules no seek-over for a break that contains aux clips; the short
     * constructor fills it from the card layout-mode setting.
     */
    private final boolean mShouldTreatAuxAsMainContent;
    /**
     * Seek target if play head position is seeked by user into Ad Break while playing video
     * it is in milliseconds.
     */
    private long mPrimaryResumePointInMillisAfterChapter;
    private boolean mIsAdBreakInProgress = false;

    /**
     * Set only when enter seeks into the break for chaptering, and cleared by exit just before it
     * seeks back; while false, exit resets the seeking-out time to -1 instead.
     */
    private boolean mIsChapteredBreak;

    public ServerInsertedAdBreakState(
            @Nonnull final AdPlaybackStateMachineContext context,
            @Nonnull final PlaybackEventTransport playerEventTransport,
            @Nonnull final PlaybackMediaEventReporters playbackMediaEventReporters,
            @Nonnull final TimelineMonitor timelineMonitor) {
        // Reads every option from its config singleton; the card layout-mode switch is what
        // becomes the aux-as-main-content flag.
        this(context, playerEventTransport, AdsConfig.getInstance(),
                playbackMediaEventReporters,
                timelineMonitor,
                AloysiusConfig.getInstance().shouldUnifyMediaEventReporters(),
                PlaybackConfig.getInstance().shouldSwitchLayoutModeForCard());
    }

    @Override
    public void enter(final Trigger<PlayerTriggerType> trigger) {
        // A failed cast leaves null, which the check below rejects with IllegalArgumentException
        // before any state is touched.
        final AdBreakTrigger adBreakTrigger = CastUtils.castTo(trigger, AdBreakTrigger.class);
        final PlaybackEventReporter primaryEventReporter = getContext().getPrimaryEventReporter();
        final VideoPlayer primaryPlayer = getContext().getPrimaryPlayer();

        Preconditions.checkArgument(adBreakTrigger != null,
                "only AdBreakTrigger triggers are handled.");

        // make sure we're starting with a clean buffer state
        getContext().getAdBreakBufferContext().reset();

        adBreakTrigger.getBreak().setAdBreakInProgress(true);

        // Stays "Ad" for a break with no clips; otherwise it ends as the content type of the last
        // clip and is the fallback type for legacy content reporting below.
        String adClipType = "Ad";
        // Schedule Ad clips in the current Ad Break
        for (final AdClip adClip : adBreakTrigger.getBreak().getClips()) {
            // Scheduling happens on entry so that each clip's timeline events fire against the
            // primary player's position while the break plays.
            adClip.scheduleTimelineEventsWithPrimaryPlayer(mTimelineMonitor, primaryPlayer, primaryEventReporter, getContext().getOfferType());
            adClipType = adClip.getContentType();

            /*
             * If the current clip is an IVA, then add its listener and unregister it during exit.
             */
            if (adBreakTrigger.getBreak().getIvaClips().contains(adClip))
            {
                AmazonVideoPlayer player = CastUtils.castTo(primaryPlayer, AmazonVideoPlayer.class);
                AdManagerBasedAdClip adMngrAdClip = CastUtils.castTo(adClip, AdManagerBasedAdClip.class);
                // Listeners are added only when the player is an AmazonVideoPlayer with a SIMID
                // handler and the clip is an AdManagerBasedAdClip; exit removes the same two
                // listeners from every IVA clip.
                if (player != null && player.getAdClipSimidCreativeJSHandler() != null && adMngrAdClip != null)
                {
                    player.addListener(adMngrAdClip.getPlaybackSessionBufferEventListener());
                    player.addListener(adMngrAdClip.getPlaybackTimeDataEventListener());
                }
            }
        }
        // With legacy reporting, the current period's content id and type take priority, falling
        // back to the break id and the last clip's type.
        if (!mAdsConfig.useContentReportingV2()) {
            mAloysiusContentReporter.handlePlaybackContentEvent(PlaybackContentEvent.fromLegacy(
                    (getContentIdForCurrentPeriod() != null) ? getContentIdForCurrentPeriod() : adBreakTrigger.getBreak().getId(), getContext(),
                    (getContentTypeForCurrentPeriod() != null) ? getContentTypeForCurrentPeriod() : adClipType));
        }
        // Keep track of the active ad break we are in
        getContext().setCurrentAdBreak(adBreakTrigger.getBreak());
        mAloysiusPlaybackReporter.onBeginAdBreak();

        adBreakTrigger.getBreak().sendAdBreakStart();

        // The payload comes from the parent's constructAdString for this break; exit reports
        // AdBreakEnd with the same builder, so the begin and end metrics describe the break the
        // same way.
        primaryEventReporter.reportMetric("AdEvent", "AdBreakBegin", null, constructAdString(adBreakTrigger.getBreak()), null);

        // check to see if we need to seek to the given position
        if (adBreakTrigger.getSeekTarget() != null) {
            final String adBreakId = adBreakTrigger.getBreak().getId();
            final long destinationMillis;
            // With the black-frame improvements on, the seek lands at the break's absolute start
            // excluding black frames, otherwise at its start time; for example, a break starting
            // at 600000 ms is entered by seeking to 600000.
            if (mAdsConfig.isBlackFramesCxImprovementsEnabled()) {
                destinationMillis = adBreakTrigger.getBreak().getAbsoluteStartTimeExcludingBlackFrames().getTotalMilliseconds();
            } else {
                destinationMillis = adBreakTrigger.getBreak().getStartTime().getTotalMilliseconds();
            }
            final long seekStartMillis = adBreakTrigger.getSeekStartPosition().getTotalMilliseconds();
            // When the trigger comes from ServerInsertedSeekState, this is the user's target
            // already mapped to a manifest position; exit seeks here once the break is done.
            mPrimaryResumePointInMillisAfterChapter = adBreakTrigger.getSeekTarget().getTotalMilliseconds();
            enableChapter();
            PlayerDLog.logf("ServerInsertedPlaybackSession: SIABS.entry seeking to absolutePosition: %s", TimeSpan.fromMilliseconds(destinationMillis));
            // Mark this seek as one into the ad break before seeking the player
            getContext().setSeekingIntoAdBreakTime(destinationMillis);
            primaryPlayer.seekTo(destinationMillis);

            // Sent after the seek is issued, with the break start, the resume point and the
            // playhead at the time of the seek.
            sendChapteringReporting(primaryEventReporter, adBreakId, destinationMillis, seekStartMillis);
        } else {
            // Without a seek target there is no chaptering, so -1 and null clear any
            // seek-into-break markers left by an earlier break.
            getContext().setSeekingIntoAdBreakTime(-1);
            getContext().setSeekingIntoAdBreakAdClip(null);
        }

        // Have a trigger to land on the first AdClip
        doTrigger(new SimpleTrigger<PlayerTriggerType>(AdEnabledPlayerTriggerType.NEXT_AD_CLIP_SERVER_INSERTED, adBreakTrigger.getSource()));

        mIsAdBreakInProgress = true;
    }

    /**
     * Builds the chaptering string once and sends the same text both as an AdEvent metric and as
     * an event on the transport.
     */
    private void sendChapteringReporting(PlaybackEventReporter primaryEventReporter, String adBreakId, long destinationMillis, long seekStartMillis) {
        String chapteringJsonString = constructChapteringJsonString(adBreakId, destinationMillis, mPrimaryResumePointInMillisAfterChapter, seekStartMillis);
        primaryEventReporter.reportMetric("AdEvent", "AdChapteringOccurred", null, chapteringJsonString, null);
        sendAloysiusChapteringReporting(chapteringJsonString);
    }

    /**
     * Wraps the string in an AdChapteringEvent and posts it on the playback event transport.
     */
    private void sendAloysiusChapteringReporting(final String chapteringJsonString) {
        final AdChapteringEvent
                adChapteringEvent = new AdChapteringEvent(chapteringJsonString);
        mPlaybackEventTransport.postEvent(adChapteringEvent);
    }


    @Override
    public void exit(final Trigger<PlayerTriggerType> trigger) {
        // Works from the context's current break rather than the trigger, so a null break skips
        // all per-break cleanup but still ends Aloysius reporting and handles chaptering.
        final AdBreak adBreak = getContext().getCurrentAdBreak();
        final VideoPlayer primaryPlayer = getContext().getPrimaryPlayer();

        // If Ad Break was not null, remove any listeners
        if (adBreak != null) {
            adBreak.sendAdBreakEnd();

            // Cache the set of IVAs as to avoid doing a list query for every ad clip
            final Set<AdClip> ivaClips = adBreak.getIvaClips();

            for (final AdClip adClip : adBreak.getClips()) {
                final AdManagerBasedAdClip adMngrAdClip = CastUtils.castTo(adClip, AdManagerBasedAdClip.class);
                // Every clip is marked played when the break exits, whether or not it finished.
                adMngrAdClip.setPlayed(true);

                // Remove the buffer progress listener on every ad clip from a IVA
                if (ivaClips.contains(adClip)) {
                    primaryPlayer.removeListener(adMngrAdClip.getPlaybackSessionBufferEventListener());
                    primaryPlayer.removeListener(adMngrAdClip.getPlaybackTimeDataEventListener());
                }
            }

            // The AdBreakEnd metric is sent after the listeners are removed but before the current
            // break is cleared from the context.
            getContext().getPrimaryEventReporter().reportMetric("AdEvent", "AdBreakEnd", null, constructAdString(adBreak), null);

            /*
             * When a preroll break ends because there are no more ads to play, notify the playback session
             * that the prerolls were consumed.
             */
            if (PlayerLifecycleConfig.getInstance().shouldTrackRestartForSsai()
                    && adBreak.getAbsoluteStartTime().lessThanEquals(TimeSpan.ZERO)
                    && trigger != null && (trigger.getType() == AdEnabledPlayerTriggerType.NO_MORE_ADS
                    || trigger.getType() == AdEnabledPlayerTriggerType.NO_MORE_ADS_SKIP_TRANSITION)) {
                // Only a break whose absolute start is at or before zero counts as a preroll, only
                // when it ended through NO_MORE_ADS or NO_MORE_ADS_SKIP_TRANSITION, and only with
                // restart tracking enabled.
                getContext().getPlaybackSessionContext().notifyConsumedPrerolls();
            }

            // No longer in an AdBreak
            getContext().setCurrentAdBreak(null);

            // Schedule the seek-over for this ad break if not yet scheduled
            if (mShouldTreatAuxAsMainContent) {
                // With aux treated as main content, a break holding any aux clip gets no seek-over
                // here; otherwise a seek-over keyed on the break start is scheduled unless one
                // already exists.
                if (!adBreak.containAuxClips() && !adBreak.isAdBreakSeekOverScheduled()) {
                    adBreak.scheduleAdBreakSeekOver(adBreak.getStartTime(), getContext().getPrimaryPlayer(), mTimelineMonitor,
                            getContext().getPrimaryEventReporter(),
                            PlaybackPmetMetricReporter.getInstance());
                }
            } else if (!adBreak.isAdBreakSeekOverScheduled()) {
                adBreak.scheduleAdBreakSeekOver(adBreak.getStartTime(), getContext().getPrimaryPlayer(), mTimelineMonitor,
                        getContext().getPrimaryEventReporter(),
                        PlaybackPmetMetricReporter.getInstance());
            }


        }

        mAloysiusPlaybackReporter.onEndAdBreak();

        // The flag is cleared before the seek, and the seeking-out time is recorded first. For
        // example, a user who seeked from 120000 to 900000 over a break at 600000 was taken to
        // 600000 by enter, and is taken to 900000 here.
        if (isChaptered()) {
            resetChapter();
            PlayerDLog.logf("ServerInsertedPlaybackSession: SIABS.exit seekTo: %s", TimeSpan.fromMilliseconds(mPrimaryResumePointInMillisAfterChapter));
            getContext().setSeekingOutAdBreakTime(mPrimaryResumePointInMillisAfterChapter);
            getContext().getPrimaryPlayer().seekToManifestPosition(mPrimaryResumePointInMillisAfterChapter, SeekAction.SeekCause.AD_CHAPTERING);
        } else {
            // Reset the seeking-out time as no chaptering seek is pending
            getContext().setSeekingOutAdBreakTime(-1);
        }

        mIsAdBreakInProgress = false;
    }

    private void enableChapter() {
        mIsChapteredBreak = true;
    }

    private boolean isChaptered() {
        return mIsChapteredBreak;
    }

    private void resetChapter() {
        mIsChapteredBreak = false;
    }

    /**
     * Returns null when adBreakId is null, so the metric and event then carry null. Otherwise it
     * returns a Locale.US line such as "AdBreakId: b1, AdBreakStartInMillseconds: 600000,
     * SeekTargetInMilliseconds: 900000, SeekStartPositionInMilliseconds: 120000". The second
     * argument receives the break start position and the third the resume point.
     */
    private String constructChapteringJsonString(final String adBreakId,
                                                 final long seekStartInMillis, final long seekTargetMillis,
                                                 final long seekStartPositionInMillis) {
        String
                chapteringJsonString = null;
        if (adBreakId != null) {
            chapteringJsonString = String.format(Locale.US,
                    "AdBreakId: %s, AdBreakStartInMillseconds: %d, SeekTargetInMilliseconds: %d, SeekStartPositionInMilliseconds: %d",
                    adBreakId,
                    seekStartInMillis,
                    seekTargetMillis,
                    seekStartPositionInMillis
            );
            PlayerDLog.logf("ChapteringInformation: %s", chapteringJsonString);
        }
        return chapteringJsonString;
    }

    /**
     * Takes every dependency and flag explicitly so they can be supplied without the config
     * singletons.
     */
    public ServerInsertedAdBreakState(
            @Nonnull final AdPlaybackStateMachineContext context,
            @Nonnull final PlaybackEventTransport playerEventTransport,
            @Nonnull final AdsConfig adsConfig,
            @Nonnull final PlaybackMediaEventReporters playbackMediaEventReporters,
            @Nonnull final TimelineMonitor timelineMonitor,
            boolean shouldUnifyMediaEventReporters,
            boolean shouldTreatAuxAsMainContent) {
        super(context, playerEventTransport, adsConfig, playbackMediaEventReporters, timelineMonitor, shouldUnifyMediaEventReporters);
        mShouldTreatAuxAsMainContent = shouldTreatAuxAsMainContent;
    }
}
