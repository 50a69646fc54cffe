/*
 * Handles a user seek when ads are stitched into the stream. enter decides whether the seek must
 * first play an earlier ad break, which is chaptering, and fires the next trigger. exit performs
 * the player seek itself unless the trigger is BEGIN_AD_BREAK. The SeekTrigger's target is kept in
 * mSeekTarget and is mapped to a manifest position by the timeline manager, which translates
 * content time into positions that include ads and aux clips. A chaptering decision needs a break
 * from the selector that lies at or before the target. The break must not be excluded by the
 * aux-card settings and must not contain both the source and the target. The target must also sit
 * in another chapter than the playhead, or be zero.
 */
package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.ads.api.AdClipType;
import com.amazon.avod.content.config.AuxiliaryCardsConfig;
import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.fsm.TriggerSource;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.AdBreak;
import com.amazon.avod.media.ads.AdClip;
import com.amazon.avod.media.ads.internal.AdBreakSelector;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.playback.state.StandardPlayerStateType;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggerType;
import com.amazon.avod.media.playback.state.trigger.SeekTrigger;
import com.amazon.avod.metrics.pmet.util.ReportableString;
import com.amazon.avod.playback.player.actions.TimeCodePositionType;
import com.amazon.avod.playback.smoothstream.ServerInsertedManifestTimelineManager;
import com.amazon.avod.playbackclient.config.PlaybackConfig;
import com.amazon.avod.pmet.CardStitchingMetrics;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.amazon.avod.util.CastUtils;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.HashSet;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ServerInsertedSeekState extends AdEnabledPlaybackState {
    private final AdBreakSelector mBreakSelector;
    private final ServerInsertedManifestTimelineManager
            mServerInsertedManifestTimelineManager;
    private final PlaybackPmetMetricReporter mPmetMetricReporter;
    private final boolean mShouldSwitchLayoutModeForCard;
    /**
     * Both aux-card flags are ignored for a seek to zero, so a seek to the start can still chapter
     * into a break made of aux cards.
     */
    private final boolean mShouldIgnoreChapteringForAdBreakWithAllAuxCards;
    private final boolean mShouldIgnoreChapteringForAdBreakWithAtleastOneAuxCard;
    /**
     * Written by enter and read by exit and shouldChapter, so it holds the target of the most
     * recent enter.
     */
    private TimeSpan mSeekTarget;

    /**
     * Reads the PMET reporter and the three feature switches from their singletons.
     */
    public ServerInsertedSeekState(
            @Nonnull final AdPlaybackStateMachineContext context,
            @Nonnull final AdBreakSelector breakSelector,
            @Nonnull final ServerInsertedManifestTimelineManager serverInsertedManifestTimelineManager) {
        this(context, breakSelector, serverInsertedManifestTimelineManager,
                PlaybackPmetMetricReporter.getInstance(),
                PlaybackConfig.getInstance().shouldSwitchLayoutModeForCard(),
                AuxiliaryCardsConfig.getInstance().shouldIgnoreChapteringForAdBreakWithAllAuxCards(),
                AuxiliaryCardsConfig.getInstance().shouldIgnoreChapteringForAdBreakWithAtleastOneAuxCard());
    }

    private ServerInsertedSeekState(
            @Nonnull final AdPlaybackStateMachineContext context,
            @Nonnull final AdBreakSelector breakSelector,
            @Nonnull final ServerInsertedManifestTimelineManager serverInsertedManifestTimelineManager,
            @Nonnull final PlaybackPmetMetricReporter pmetMetricReporter,
            final boolean shouldSwitchLayoutModeForCard,
            final boolean shouldIgnoreChapteringForAdBreakWithAllAuxCards,
            final boolean shouldIgnoreChapteringForAdBreakWithAtleastOneAuxCard) {
        super(StandardPlayerStateType.SEEKING, context);
        mBreakSelector = breakSelector;
        mServerInsertedManifestTimelineManager = serverInsertedManifestTimelineManager;
        mPmetMetricReporter = pmetMetricReporter;
        mShouldSwitchLayoutModeForCard = shouldSwitchLayoutModeForCard;
        mShouldIgnoreChapteringForAdBreakWithAllAuxCards = shouldIgnoreChapteringForAdBreakWithAllAuxCards;
        mShouldIgnoreChapteringForAdBreakWithAtleastOneAuxCard = shouldIgnoreChapteringForAdBreakWithAtleastOneAuxCard;
    }

    @Override
    public void enter(@Nonnull final Trigger<PlayerTriggerType> trigger) {
        final SeekTrigger seekTrigger = CastUtils.castTo(trigger, SeekTrigger.class);
        Preconditions.checkArgument(seekTrigger != null, "Only SeekTrigger triggers are handled.");
        mSeekTarget = seekTrigger.getSeekTarget();
        // Both values come from the video player proxy in milliseconds; the second starts as the
        // elapsed aux duration only.
        TimeSpan playHead = TimeSpan.fromMilliseconds(getContext().getVideoPlayerProxy().getCurrentPosition());
        TimeSpan playHeadWithAux = TimeSpan.fromMilliseconds(getContext().getVideoPlayerProxy().getElapsedAuxDuration());
        /*
        When the layout mode is switched for cards, the elapsed aux duration is added to the play head
        and used as the source position for the chaptering decision.
         */
        if (mShouldSwitchLayoutModeForCard) {
            // For example, a playhead of 300000 ms with 30000 ms of aux already played gives
            // 330000 ms for the chapter check; without the switch, aux time is ignored.
            playHeadWithAux = TimeSpan.add(playHead, playHeadWithAux);
        } else {
            playHeadWithAux = playHead;
        }

        PlayerDLog.logf("ServerInsertedPlaybackSession: SISS.enter with seekTrigger: %s, playHead: %s, playHeadWithAux: %s", mSeekTarget, playHead, playHeadWithAux);
        // The selector gets the playhead without aux time, while the chapter check below may use
        // the aux-adjusted one.
        final AdBreak nextBreak = mBreakSelector.selectPriorBreakIfUnPlayed(getContext().getPlan(), mSeekTarget, playHead);
        if (shouldChapter(nextBreak, playHeadWithAux)) {

            // A seek to zero over a break that starts at zero and holds aux clips jumps to the
            // start of the first aux clip instead of entering the break, and no AdBreakTrigger is
            // fired.
            if (mSeekTarget.equals(TimeSpan.ZERO) && nextBreak.containAuxClips() && nextBreak.getStartTime().equals(TimeSpan.ZERO)) {
                final TimeSpan seekTargetInManifestWithAux = new TimeSpan(
                        mServerInsertedManifestTimelineManager.getFirstAuxClipStartPositionInNanos(mSeekTarget.getTotalNanoSeconds()));
                PlayerDLog.logf("ServerInsertedPlaybackSession: Seeking to beginning of aux clip : %s", seekTargetInManifestWithAux);
                doTrigger(new MonitorTrigger(seekTargetInManifestWithAux, seekTrigger.getTimeCodePositionType()));
                mPmetMetricReporter.reportCardStitchingMetrics(CardStitchingMetrics.CHAPTERING_TO_BEGINNING_OF_AUX);
            } else {
                final TimeSpan seekTargetInManifest = new TimeSpan(
                        mServerInsertedManifestTimelineManager.getPositionIncludingAdsInNanos(mSeekTarget.getTotalNanoSeconds()));
                PlayerDLog.logf("ServerInsertedPlaybackSession: Triggering AdBreak at : %s. Seeking to: %s", nextBreak.getRelativeStartTime(),
                        seekTargetInManifest);
                // The AdBreakTrigger carries the manifest target as its seek target and the
                // playhead as its seek start; ServerInsertedAdBreakState seeks into the break and
                // later back to that target.
                nextBreak.setAdTriggeredTimeStamp(playHead);
                final AdBreakTrigger nextAdBreakTrigger = new AdBreakTrigger(nextBreak, seekTargetInManifest, playHead,
                        TriggerSource.CHAPTERING_DUE_TO_SEEK);
                doTrigger(nextAdBreakTrigger);
                mPmetMetricReporter.reportCardStitchingMetrics(CardStitchingMetrics.CHAPTERING);
            }
        } else {
            PlayerDLog.logf("ServerInsertedPlaybackSession: Seeking to : %s", seekTrigger.getSeekTarget());
            // No chaptering, so the raw content target goes on; exit converts it to a manifest
            // position before seeking.
            doTrigger(new MonitorTrigger(seekTrigger.getSeekTarget(), seekTrigger.getTimeCodePositionType()));
        }
    }

    @Override
    public void exit(@Nonnull final Trigger<PlayerTriggerType> trigger) {
        // On BEGIN_AD_BREAK no seek happens here; any other trigger, including one that is not a
        // MonitorTrigger, seeks the primary player.
        if (trigger.getType() != AdEnabledPlayerTriggerType.BEGIN_AD_BREAK) {
            final MonitorTrigger monitorTrigger = CastUtils.castTo(trigger, MonitorTrigger.class);
            TimeSpan seekTarget;
            // A RELATIVE_WITH_AUX_MAIN target already counts aux time, so it is mapped to a
            // position including ads and aux; any other target is mapped to a position including
            // ads only.
            if (monitorTrigger != null && monitorTrigger.getTimeCodePositionType() == TimeCodePositionType.RELATIVE_WITH_AUX_MAIN) {
                seekTarget = new TimeSpan(
                        mServerInsertedManifestTimelineManager.getPositionIncludingAdsAndAuxFromPositionIncludingAuxInNanos(mSeekTarget.getTotalNanoSeconds()));
            } else {
                seekTarget = new TimeSpan(mServerInsertedManifestTimelineManager.getPositionIncludingAdsInNanos(mSeekTarget.getTotalNanoSeconds()));
            }
            // Reported before the seek, and only when the mapped target is exactly zero.
            reportAdTypeIfStartFromBeginning(seekTarget);
            PlayerDLog.logf("ServerInsertedPlaybackSession: SISS.exit seekTo: %s => manifest position: %s", mSeekTarget, seekTarget);
            getContext().getPrimaryPlayer().seekTo(seekTarget.getTotalMilliseconds());
        } else {
            PlayerDLog.logf("ServerInsertedPlaybackSession: Exiting SSIS.");
        }
    }
    /**
     * Reports a start-from-beginning event with the current ad clip's type, or with a
     * "no_adclip_type" string when no clip is current.
     */
    private void reportAdTypeIfStartFromBeginning (@Nonnull final TimeSpan seekTarget) {
        if (seekTarget.isZero()) {
            final AdClip adClip = getContext().getCurrentAdClip();
            PlayerDLog.logf("StartFromBeginning initiated.");
            if (adClip != null) {
                mPmetMetricReporter.reportStartFromBeginningEvent(AdClipType.Companion.toReportableString(adClip.getAdClipType()));
            } else {
                mPmetMetricReporter.reportStartFromBeginningEvent(
                        new ReportableString("no_adclip_type", new HashSet<>(), "UNKNOWN"));
            }
        }
    }


    /**
     * The checks run in order and the first match returns false: no break, aux-card exclusions,
     * then source and target in the same break.
     */
    private boolean shouldChapter(@Nullable AdBreak destinationAdBreak, @Nonnull TimeSpan playHead) {
        if (destinationAdBreak == null) {
            PlayerDLog.logf("ServerInsertedPlaybackSession: Ignoring chaptering as selected adBreak is null");
            return false;
        }
        if (!mSeekTarget.isZero() && mShouldIgnoreChapteringForAdBreakWithAllAuxCards && destinationAdBreak.areAllAuxClips()) {
            PlayerDLog.logf("ServerInsertedPlaybackSession: Ignoring chaptering as selected adBreak contain all aux clips");
            return false;
        }
        if (!mSeekTarget.isZero() && mShouldIgnoreChapteringForAdBreakWithAtleastOneAuxCard && destinationAdBreak.hasAuxClip()) {
            PlayerDLog.logf("ServerInsertedPlaybackSession: Ignoring chaptering as adBreak has atleast one aux clip");
            return false;
        }
        if (areInSameAdBreak(destinationAdBreak, mSeekTarget)) {
            PlayerDLog.logf("ServerInsertedPlaybackSession: Ignoring chaptering as Source and destination are in same adBreak");
            return false;
        }
        // The target must be at or after the break's relative start. For example, with a break at
        // 600000 ms, seeking from 120000 to 900000 across chapters chapters, while seeking to
        // 500000 does not.
        return mSeekTarget.greaterThanEquals(destinationAdBreak.getRelativeStartTime()) && shouldChapter(mSeekTarget, playHead);
    }

    /**
     * A target of zero chapters even within the same chapter, once the break checks above have
     * passed.
     */
    private boolean shouldChapter(@Nonnull TimeSpan seekTarget, @Nonnull TimeSpan playHeadPosition) {
        // Chapter when the seek target and the play head are in different chapters, or when seeking to the start
        return !mServerInsertedManifestTimelineManager.areInSameChapter(
                seekTarget.getTotalNanoSeconds(), playHeadPosition.getTotalNanoSeconds())
                || seekTarget.isZero();
    }

    /**
     * Compares absolute nanoseconds, with both ends inclusive. For example, with a break at 600 s
     * lasting 60 s, a source of 610 s and a target mapped to 650 s give true, so the seek stays
     * inside the break without chaptering.
     */
    private boolean areInSameAdBreak(@Nonnull AdBreak destinationAdBreak, @Nonnull TimeSpan seekTarget) {
        final long breakStartTimeNanoSeconds = destinationAdBreak.getAbsoluteStartTime().getTotalNanoSeconds();
        final long breakEndTimeNanoSeconds = destinationAdBreak.getDuration().getTotalNanoSeconds() + breakStartTimeNanoSeconds;
        final long sourceTimeNanoSeconds = TimeSpan.fromMilliseconds(
                getContext().getPrimaryPlayer().getCurrentAbsolutePosition()
        ).getTotalNanoSeconds();
        final long seekTargetPositionNanoSeconds = mServerInsertedManifestTimelineManager.getPositionIncludingAdsAndAuxFromPositionIncludingAuxInNanos(seekTarget.getTotalNanoSeconds());
        return (breakStartTimeNanoSeconds <= sourceTimeNanoSeconds && breakStartTimeNanoSeconds <= seekTargetPositionNanoSeconds &&
                breakEndTimeNanoSeconds >= sourceTimeNanoSeconds && breakEndTimeNanoSeconds >= seekTargetPositionNanoSeconds);
    }
}
