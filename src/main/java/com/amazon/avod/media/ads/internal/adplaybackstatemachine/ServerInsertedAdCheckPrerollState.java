/*
 * Decides, on entering this state, whether a server-inserted preroll plays. It asks the inherited
 * break selector for the next ad break in the plan from the video's start time and derives a
 * preroll status from it. It then triggers playback and either moves into that ad break or reports
 * a primary-content event to the Aloysius reporter. The preroll status is reported last on both
 * paths.
 */
package com.amazon.avod.media.ads.internal.adplaybackstatemachine;

import com.amazon.avod.content.smoothstream.manifest.ContentType;
import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.AdBreak;
import com.amazon.avod.media.ads.internal.AdBreakSelector;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.ads.internal.state.AdBreakTrigger;
import com.amazon.avod.media.ads.internal.state.PrerollStatus;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusContentReporter;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggerType;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggers;
import com.amazon.avod.playback.event.PlaybackContentEvent;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * This represents the state that checks for a preroll of Server-Side-Inserted (SSAI) ads.
 * It starts playback and enters the ad break if one is available at the start time.
 */
public class ServerInsertedAdCheckPrerollState extends CheckPrerollState {

    /**
     * Receives the content event only on the path where no preroll ad break is entered.
     */
    private final AloysiusContentReporter mAloysiusContentReporter;
    /**
     * Only its content-reporting V2 flag is read, to pick between the V2 and legacy event shapes.
     */
    private final AdsConfig mAdsConfig;

    public ServerInsertedAdCheckPrerollState(
            @Nonnull final AdPlaybackStateMachineContext context,
            @Nonnull final AdBreakSelector breakSelector,
            @Nonnull final AloysiusContentReporter aloysiusContentReporter,
            @Nonnull final AdsConfig adsConfig) {
        // The superclass provides mBreakSelector, which enter uses to pick the preroll break.
        super(context, breakSelector);

        Preconditions.checkNotNull(aloysiusContentReporter, "aloysiusContentReporter");
        mAloysiusContentReporter = aloysiusContentReporter;

        Preconditions.checkNotNull(adsConfig, "adsConfig");
        mAdsConfig = adsConfig;
    }

    @Override
    public void enter(final Trigger<PlayerTriggerType> trigger) {
        // The same start time drives both break selection and the preroll status check.
        final TimeSpan startTime = getContext().getVideoSpecification().getStartTime();
        final AdBreak ab = mBreakSelector.selectNextBreak(getContext().getPlan(), startTime);
        final PrerollStatus prerollStatus = PrerollStatus.getPrerollStatus(startTime, ab, getContext());

        /*
         * Start playback. If the preroll ad break is available for playback, enter it;
         * otherwise report a content event for the primary content.
         */

        doTrigger(PlayerTriggers.PLAY);
        // PLAY has already been triggered, so entering the ad break always follows the start of
        // playback.
        if (prerollStatus.isAvailableForPlayback()) {
            doTrigger(new AdBreakTrigger(ab));
        } else {
            // In V2 the content id falls back to the primary content id when the current period
            // has none.
            if (mAdsConfig.useContentReportingV2()) {
                final ContentType contentTypeForCurrentPeriodV2 = getContentTypeForCurrentPeriodV2();
                // A null period type and a type missing from the map both yield a null cte, which
                // becomes Feature below.
                PlaybackContentEvent.ContentTypeEnum cte = (contentTypeForCurrentPeriodV2 != null)
                        ? PlaybackContentEvent.MANIFEST_CONTENT_TYPE_TO_ENUM.get(contentTypeForCurrentPeriodV2)
                        : null;

                mAloysiusContentReporter.handlePlaybackContentEvent(
                        new PlaybackContentEvent(
                                (getContentIdForCurrentPeriod() != null) ? getContentIdForCurrentPeriod()
                                        : getPrimaryContentId(),
                                getContext(),
                                (cte == null) ? PlaybackContentEvent.ContentTypeEnum.Feature
                                        : cte));
            } else {
                // The legacy path falls back to the video specification's content id.
                mAloysiusContentReporter.handlePlaybackContentEvent(
                        PlaybackContentEvent.fromLegacy((getContentIdForCurrentPeriod() != null) ? getContentIdForCurrentPeriod()
                                        : getContext().getVideoSpecification().getContentId(),
                                getContext(),
                                (getContentTypeForCurrentPeriod() != null) ? getContentTypeForCurrentPeriod()
                                    : "Feature"));
            }
        }
        // Runs after either branch, so the preroll status is reported whether or not the break was
        // entered.
        reportPrerollStatus(prerollStatus);
    }
}
