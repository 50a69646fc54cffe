package com.amazon.avod.media.ads.internal.adplaybackstatemachine;

import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.AdBreak;
import com.amazon.avod.media.ads.internal.AdBreakSelector;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.ads.internal.state.AdBreakTrigger;
import com.amazon.avod.media.ads.internal.state.AdEnabledPlaybackState;
import com.amazon.avod.media.ads.internal.state.AdEnabledPlayerStateType;
import com.amazon.avod.media.ads.internal.state.PrerollStatus;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggerType;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggers;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

/**
 * Checks for a pre-roll ad break at the desired content start position. If one is
 * available for playback, an ad break trigger is fired; otherwise playback is triggered.
 */
public class CheckPrerollState extends AdEnabledPlaybackState {

    protected final AdBreakSelector mBreakSelector;

    /**
     * @param adPlaybackStateMachineContext AdPlaybackStateMachineContext
     * @param breakSelector                 AdBreakSelector
     */
    public CheckPrerollState(
            final AdPlaybackStateMachineContext adPlaybackStateMachineContext,
            final AdBreakSelector breakSelector) {
        super(AdEnabledPlayerStateType.CHECK_PREROLL, adPlaybackStateMachineContext);
        Preconditions.checkNotNull(breakSelector, "breakSelector");
        mBreakSelector = breakSelector;
    }

    /**
     * Determines if all conditions are met to trigger preroll ads.
     */
    @Override
    public void enter(final Trigger<PlayerTriggerType> trigger) {
        // Pre-roll is judged from the requested content start, so a playback resuming mid-title
        // checks for the break at that position rather than at zero.
        final TimeSpan startTime = getContext().getVideoSpecification().getStartTime();
        // adBreak may be null when no break follows startTime; PrerollStatus receives it as is and
        // decides availability.
        final AdBreak adBreak = mBreakSelector.selectNextBreak(this.getContext().getPlan(),
                startTime);
        final PrerollStatus prerollStatus = PrerollStatus.getPrerollStatus(startTime, adBreak, getContext());

        if (prerollStatus.isAvailableForPlayback()) {
            // An AdBreakTrigger is fired only when the status says the break can play, so adBreak
            // is expected non-null in this branch.
            doTrigger(new AdBreakTrigger(adBreak));
        } else {
            doTrigger(PlayerTriggers.PLAY);
        }
        // Reported after the trigger fires, so the metric goes out even once the machine has moved
        // on to the next state.
        reportPrerollStatus(prerollStatus);
    }

    /**
     * Report and log the preroll status.
     *
     * @param prerollStatus the status to report
     */
    public void reportPrerollStatus(final PrerollStatus prerollStatus) {
        PlayerDLog.logf("CheckPrerollState - Preroll: %s", prerollStatus.getReportingName());

        // The status's reporting name is sent as the metric value under AdEvent/AdPreroll, with no
        // datapoint type or units.
        getContext().getPrimaryEventReporter()
                .reportMetric("AdEvent",
                              "AdPreroll",
                              /* datapointType */ null,
                              prerollStatus.getReportingName(),
                              /* units */ null);
    }
}
