package com.amazon.avod.media.ads;

import com.amazon.avod.media.TimeSpan;

import java.util.List;

/**
 * The ad breaks of one playback, in time order, with the settings the ad server gave with them.
 */
public interface AdPlan {
    /**
     * @return the ad breaks, sorted by time; the list can't be changed.
     */
    List<AdBreak> getBreaks();

    /**
     * @return the duration of all the ad breaks together.
     */
    TimeSpan getDuration();

    /**
     * @return whether the ads come with content that is not itself ad supported.
     */
    boolean isDraper();

    /**
     * @return how the player is to behave on pause, as the ad server encoded it, or null.
     */
    String getPauseBehavior();

    /**
     * @return whether any ad break holds a clip to play.
     */
    boolean hasPlayableAds();

    boolean showCountdownTimer();

    boolean isAdPlanContainsIva();
}
