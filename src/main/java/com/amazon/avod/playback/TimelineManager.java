package com.amazon.avod.playback;

import com.amazon.avod.content.smoothstream.manifest.ContentType;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.AdPlan;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.playback.player.actions.TimeCodePositionType;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Provides access to the timeline across all media types, including: main content, ads, and auxiliary content.
 * <p>
 * PTS and Position are used interchangeably in this class.
 */
public interface TimelineManager {

    /**
     * Notify the timeline manager that an ad plan has been retrieved.
     *
     * @param adPlan The retrieved ad plan.
     */
    void notifyAdPlanRetrievalComplete(@Nonnull final AdPlan adPlan);

    /**
     * Notify the timeline manager that an asset ad plan has been retrieved.
     *
     * @param adPlan The retrieved Asset plan.  Must not be null.
     * @param adPlaybackStateMachineContext The playback state machine context at the time of asset fetch completion
     */
    void notifyAdPlanRetrievalComplete(@Nonnull final AdPlan adPlan,
            @Nonnull final AdPlaybackStateMachineContext adPlaybackStateMachineContext);

    /**
     * @return The content type of the content for the given position.
     */
    @Nonnull
    ContentType getContentType(long positionIncludingAdsAndAuxInNanos);

    /**
     * @return  The position, in nanos, of the start of the first auxiliary content for the given main content position.
     */
    long getFirstAuxClipStartPositionInNanos(long mainContentPositionInNanos);

    /**
     * Convert a player position in nanos to a corresponding off-timeline position in nanos.
     *
     * @param positionIncludingAdsAndAuxInNanos The player position including ads and aux content.
     * @return Returns an off-timeline position in nanos.
     */
    long getPositionExcludingAdsInNanos(long positionIncludingAdsAndAuxInNanos);

    /**
     * Convert an off-timeline position to a position on the player timeline.
     *
     * @return Returns a player position that's on the player timeline.
     */
    long getPositionIncludingAdsInNanos(long positionExcludingAdsInNanos);

    /**
     * Convert a player position to an off-timeline position without specifying position type.
     */
    long getElapsedAuxContentDurationInNanos(long positionIncludingAdsAndAuxInNanos);

    /**
     * Convert a player position and its position type to an off-timeline position.
     */
    long getElapsedAuxContentDurationInNanos(long positionIncludingAdsAndAuxInNanos,
            @Nullable TimeCodePositionType timeCodePositionType);

    /**
     * Convert a player position including auxiliary content to a position including ads and auxiliary content.
     */
    long getPositionIncludingAdsAndAuxFromPositionIncludingAuxInNanos(long positionIncludingAuxInNanos);

    /**
     * @return Returns the total duration of all main content.
     */
    TimeSpan getMainContentDuration();

    /**
     * @return Returns the summed duration of all auxiliary clips on the timeline.
     */
    TimeSpan getAuxContentDuration();
}
