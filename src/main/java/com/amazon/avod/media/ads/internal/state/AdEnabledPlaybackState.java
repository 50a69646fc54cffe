/*
 * A player state-machine state that stores its state type and the ad playback context, does
 * nothing on enter or exit, and answers lookups about the content being played. Each lookup reads
 * the playback session context again on every call and keeps no result. The primary content ID
 * comes from the URL vending response, or from the video specification when that response gives
 * none. The per-period content ID and content type come from the same steps: the content session's
 * timeline manager maps the primary player's current position to a period index, and the manifest
 * gives the value for that index. The per-period lookups return null when there is no session, no
 * session context or no manifest.
 */
package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.smoothstream.manifest.ContentType;
import com.amazon.avod.content.smoothstream.manifest.Manifest;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.content.urlvending.ReturnedTitleRendition;
import com.amazon.avod.fsm.StateBase;
import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.playback.state.PlayerStateType;
import com.amazon.avod.media.playback.state.trigger.PlayerTriggerType;
import com.amazon.avod.playback.MultiPeriodTimelineManager;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Base state which tracks data around the ContentSession and AudioVideoUrls service calls. This is
 * used for states similar to prepared, active, etc.
 */
public class AdEnabledPlaybackState extends StateBase<PlayerStateType, PlayerTriggerType> {
    /**
     * Returned by getType, so one class can act as any of several player state types.
     */
    private final PlayerStateType mStateType;
    private final AdPlaybackStateMachineContext mContext;

    public AdEnabledPlaybackState(@Nonnull final PlayerStateType stateType, @Nonnull final AdPlaybackStateMachineContext context) {
        // The context is dereferenced here, before any null check, so a null context fails at this
        // line. Only stateType is checked, on the next line.
        super(context.getStateMachine());
        mStateType = Preconditions.checkNotNull(stateType,"stateType");
        mContext = context;
    }

    /**
     * If the URL vending response or its returned title rendition is null, the ID falls back to
     * the video specification's content ID.
     */
    public String getPrimaryContentId() {
        final AudioVideoUrls audioVideoUrls = getContext().getPlaybackSessionContext().getAudioVideoUrls();
        if (audioVideoUrls != null) {
        final ReturnedTitleRendition returnedTitleRendition = audioVideoUrls.getReturnedTitleRendition();
            if (returnedTitleRendition != null) {
                return returnedTitleRendition.getContentId();
            }
        }
        return getContext().getVideoSpecification().getContentId();
    }

    /**
     * Get the corresponding manifest from ContentSession. Returns null if ContentSession is null or
     * does not have a context.
     */
    private Manifest getManifest() {
        final ContentSession session = getContext().getPlaybackSessionContext().getContentSession();
        // Both the session and its context must be present before the manifest is read; otherwise
        // this returns null.
        return (session != null && session.getContext() != null) ? session.getContext().getManifest() : null;
    }

    private MultiPeriodTimelineManager getMultiPeriodTimelineManager() {
        final ContentSession session = getContext().getPlaybackSessionContext().getContentSession();
        return (session != null) ? session.getMultiPeriodTimelineManager() : null;
    }

    @Override
    public PlayerStateType getType() {
        return mStateType;
    }

    @Override
    public void enter(@Nullable Trigger<PlayerTriggerType> trigger) {
        // Do nothing by default.
    }

    @Override
    public void exit(@Nullable Trigger<PlayerTriggerType> trigger) {
        // Do nothing by default.
    }

    public AdPlaybackStateMachineContext getContext() {
        return mContext;
    }

    @Nullable
    public String getConsumptionId() {
        final ContentSession session = getContext().getPlaybackSessionContext().getContentSession();
        return (session != null) ? session.getConsumptionId() : null;
    }

    /**
     * Returns the content ID for the content for the current period of playback
     */
    @Nullable
    public String getContentIdForCurrentPeriod() {
        final MultiPeriodTimelineManager timelineManager = getMultiPeriodTimelineManager();
        final Manifest manifest = getManifest();

        if (timelineManager != null && manifest != null) {
            // The index comes from the primary player's position, not from an ad player. It is
            // worked out again on every call, so it follows playback as it moves through periods.
            final int currentPeriod = timelineManager.getPeriodIndex(getContext().getPrimaryPlayer().getCurrentPosition());
            return manifest.getContentIdForCurrentPeriod(currentPeriod);
        }

        return null;
    }

    /**
     * Returns the content type for the content for the current period of playback
     */
    @Nullable
    public String getContentTypeForCurrentPeriod() {
        final MultiPeriodTimelineManager timelineManager = getMultiPeriodTimelineManager();
        final Manifest manifest = getManifest();

        if (timelineManager != null && manifest != null) {
            final int currentPeriod = timelineManager.getPeriodIndex(getContext().getPrimaryPlayer().getCurrentPosition());
            return manifest.getContentTypeForCurrentPeriod(currentPeriod);
        }

        return null;
    }

    @Nullable
    public ContentType getContentTypeForCurrentPeriodV2() {
        final MultiPeriodTimelineManager timelineManager = getMultiPeriodTimelineManager();
        final Manifest manifest = getManifest();
        if (timelineManager != null && manifest != null) {
            final int currentPeriod = timelineManager.getPeriodIndex(getContext().getPrimaryPlayer().getCurrentPosition());
            final String contentType = manifest.getContentTypeForCurrentPeriod(currentPeriod);
            // A null type string gives null. Otherwise Enum.valueOf needs the string to match a
            // ContentType constant name exactly and throws IllegalArgumentException if it does
            // not.
            return (contentType == null) ? null : ContentType.valueOf(contentType);
        }
        return null;
    }
}
