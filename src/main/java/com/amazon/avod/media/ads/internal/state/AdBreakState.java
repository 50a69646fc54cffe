/*
 * Base for the sub-states of an ad break. It holds the event transport, the ads config, the
 * playback and content reporters, the timeline monitor and a flag for unified media event
 * reporters. On exit it closes out the break held in the shared context: it ends the break, marks
 * its clips played, reports an AdBreakEnd metric with a summary from constructAdString, and clears
 * the break. It then posts stop events, takes the video player out of the background and may pause
 * cyclic reporting; subclasses supply enter.
 */
package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.ads.AdBreak;
import com.amazon.avod.media.ads.AdClip;
import com.amazon.avod.media.ads.internal.AdManagerBasedAdClip;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.events.AloysiusConfig;
import com.amazon.avod.media.playback.monitoring.TimelineMonitor;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusContentReporter;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusPlaybackReporter;
import com.amazon.avod.media.playback.reporting.aloysius.PlaybackMediaEventReporters;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggerType;
import com.amazon.avod.playback.event.playback.AdPlaybackCompletedEvent;
import com.amazon.avod.playback.event.playback.AdPlaybackStoppedEvent;
import com.amazon.avod.util.CastUtils;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.Locale;

/**
 * Base state for the sub-states of an ad break.
 */
public abstract class AdBreakState extends AdEnabledPlaybackState {

    /**
     * Maps a clip to its ad ID for joining; a null clip throws IllegalStateException instead of
     * adding a "null" entry, so summarising a break whose clip list holds null fails.
     */
    private static final Function<AdClip, String> mToAdIdIterable =
            new Function<AdClip, String>() {
                @Override
                public String apply(final AdClip adClip) {
                    if (adClip == null) {
                        throw new IllegalStateException("adClipId is NULL");
                    }
                    return (adClip.getAdId());
                }
            };

    protected final PlaybackEventTransport mPlaybackEventTransport;
    protected final AdsConfig mAdsConfig;
    protected final AloysiusPlaybackReporter mAloysiusPlaybackReporter;
    protected final AloysiusContentReporter mAloysiusContentReporter;
    protected final TimelineMonitor mTimelineMonitor;
    protected final boolean mShouldUnifyMediaEventReporters;

    public AdBreakState(final AdPlaybackStateMachineContext context,
                        final PlaybackEventTransport playbackEventTransport,
                        final PlaybackMediaEventReporters playbackMediaEventReporters,
                        final TimelineMonitor timelineMonitor) {
        // Reads the AdsConfig singleton and the unify flag from the AloysiusConfig singleton, then
        // delegates to the full constructor.
        this (context,
                playbackEventTransport,
                AdsConfig.getInstance(),
                playbackMediaEventReporters,
                timelineMonitor,
                AloysiusConfig.getInstance().shouldUnifyMediaEventReporters());
    }

    /**
     * Returns null when the break or its ID is null, so exit then reports the metric with a null
     * detail. Example: break "b1" lasting 30 s with clip IDs "a" and "c" yields "AdBreakId: b1,
     * AdBreakDurationInMS: 30000, AdClipIds: a|c", which is also logged.
     */
    public String constructAdString(final AdBreak adBreak) {
        if (adBreak == null || adBreak.getId() == null) {
            return null;
        }
        final String adInformationFormat = "AdBreakId: %s, AdBreakDurationInMS: %d, AdClipIds: %s";
        final String adBreakId = adBreak.getId();
        final long adBreakDurationMs = adBreak.getDuration().getTotalMilliseconds();
        final Joiner idStringJoiner = Joiner.on("|");
        // Lists.transform gives a lazy view, so the ID function runs while the joiner iterates it.
        final String adClipIds = idStringJoiner.join(Lists.transform(adBreak.getClips(), mToAdIdIterable));
        final String adBreakString = String.format(Locale.US, adInformationFormat,
                adBreakId,
                adBreakDurationMs,
                adClipIds);
        PlayerDLog.logf("AdBreakInformation: %s", adBreakString);
        return adBreakString;
    }

    @Override
    public void exit(final Trigger<PlayerTriggerType> trigger) {
        // Releasing resources associated with current ad break
        if (this.getContext().getCurrentAdBreak() != null) {

            this.getContext().getCurrentAdBreak().sendAdBreakEnd();

            // Every clip in the break is marked played while the break is left, not only the clips
            // that reached the player.
            for (final AdClip clip : this.getContext().getCurrentAdBreak().getClips()) {
                CastUtils.castTo(clip, AdManagerBasedAdClip.class).setPlayed(true);
            }
            // The metric is reported before the break is cleared below, because constructAdString
            // reads it through the context.
            this.getContext().getPrimaryEventReporter().reportMetric(
                    "AdEvent", "AdBreakEnd", null,
                    constructAdString(this.getContext().getCurrentAdBreak()), null);

            // Clearing the break makes a repeated exit skip this block, although the events below
            // are still posted each time.
            this.getContext().setCurrentAdBreak(null);
        }

        mPlaybackEventTransport.postEvent(new AdPlaybackStoppedEvent());
        // When per-clip start and stop reporting is suppressed, a single completed event is posted
        // here for the whole break and handed to the playback reporter as well.
        if (mAdsConfig.shouldSuppressAdClipStartStopReporting()) {
            final AdPlaybackCompletedEvent adCompletedEvent = new AdPlaybackCompletedEvent();
            mPlaybackEventTransport.postEvent(adCompletedEvent);
            mAloysiusPlaybackReporter.handlePlaybackCompletedEvent(adCompletedEvent);
        }

        this.getContext().getPrimaryPlayer().getPlaybackExperienceController().setVideoPlayerInBackground(false);

        // Cyclic reporting is paused only when media event reporters are not unified.
        if (!mShouldUnifyMediaEventReporters) {
            getContext().getStateMachine().setCyclicReportingPaused(true);
        }
    }

    public AdBreakState(
        final AdPlaybackStateMachineContext context,
        final PlaybackEventTransport playbackEventTransport,
        final AdsConfig adsConfig,
        final PlaybackMediaEventReporters playbackMediaEventReporters,
        final TimelineMonitor timelineMonitor,
        final boolean shouldUnifyMediaEventReporters) {
        super(AdEnabledPlayerStateType.AD_BREAK, context);

        Preconditions.checkNotNull(playbackEventTransport, "playbackEventTransport");
        mPlaybackEventTransport = playbackEventTransport;

        Preconditions.checkNotNull(adsConfig, "adsConfig");
        mAdsConfig = adsConfig;

        // The reporter bundle itself is not kept; only its playback and content reporters are
        // stored.
        Preconditions.checkNotNull(playbackMediaEventReporters, "playbackMediaEventReporters");
        mAloysiusPlaybackReporter = playbackMediaEventReporters.getPlaybackReporter();
        mAloysiusContentReporter = playbackMediaEventReporters.getContentReporter();

        Preconditions.checkNotNull(timelineMonitor, "timelineMonitor");
        mTimelineMonitor = timelineMonitor;
        mShouldUnifyMediaEventReporters = shouldUnifyMediaEventReporters;
    }

    @Override
    public abstract void enter(final Trigger<PlayerTriggerType> trigger);
}
