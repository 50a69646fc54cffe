package com.amazon.avod.media.ads.internal;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.AdBreak;
import com.amazon.avod.media.ads.AdPlan;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Picks the ad break a player must play next from its {@link AdPlan}, whose breaks are in time order.
 */
public class AdBreakSelector {

    /**
     * @return the first break not yet played that starts at or after the given time, or null when
     * none is left.
     */
    @Nullable
    public AdBreak selectNextBreak(@Nonnull final AdPlan plan, @Nonnull final TimeSpan time) {
        Preconditions.checkNotNull(plan, "plan");
        Preconditions.checkNotNull(time, "time");
        // Relies on getBreaks being in time order: the first match is the earliest unplayed break
        // at or after the time. A played break at that time is passed over.
        for (final AdBreak adBreak : plan.getBreaks()) {
            if (!adBreak.isPlayed() && adBreak.getStartTime().compareTo(time) >= 0) {
                return adBreak;
            }
        }
        return null;
    }

    /**
     * For a seek: the last break that starts at or before the seek target, when it lies between the
     * player's position and the target (a forward seek passes over it, a backward one lands on its
     * start, as a seek to zero on a pre-roll) and it has not been played yet; else null.
     */
    @Nullable
    public AdBreak selectPriorBreakIfUnPlayed(@Nonnull final AdPlan plan, @Nonnull final TimeSpan seekTarget,
                                              @Nonnull final TimeSpan playerPosition) {
        Preconditions.checkNotNull(plan, "plan");
        Preconditions.checkNotNull(seekTarget, "seekTarget");
        Preconditions.checkNotNull(playerPosition, "playerPosition");
        AdBreak priorBreak = null;
        for (final AdBreak adBreak : plan.getBreaks()) {
            // The breaks are sorted, so the first break after the target ends the search;
            // priorBreak is the last at or before it, played or not.
            if (adBreak.getStartTime().compareTo(seekTarget) > 0) {
                break;
            }
            priorBreak = adBreak;
        }
        // Only that last break is checked: when it is played, an earlier unplayed break is not
        // returned. Example: position 10 min, target 30 min, a break at 20 min is returned; with
        // only a break at 5 min, null.
        if (priorBreak == null || priorBreak.isPlayed()
                || priorBreak.getStartTime().compareTo(TimeSpan.min(seekTarget, playerPosition)) < 0) {
            return null;
        }
        return priorBreak;
    }
}
