/*
 * Ad plan with nothing in it, used when a title has no ads: every query answers empty, zero, false
 * or null, and one shared instance serves all callers since it holds no state.
 */
package com.amazon.avod.media.ads.internal;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.AdBreak;
import com.amazon.avod.media.ads.AdPlan;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The plan of a playback without ads: no breaks, nothing to play.
 */
public final class EmptyAdPlan implements AdPlan {
    public static final EmptyAdPlan INSTANCE = new EmptyAdPlan();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private EmptyAdPlan() {
    }

    @Override
    public List<AdBreak> getBreaks() {
        return ImmutableList.of();
    }

    @Override
    public TimeSpan getDuration() {
        return TimeSpan.ZERO;
    }

    @Override
    public boolean isDraper() {
        return false;
    }

    @Override
    public String getPauseBehavior() {
        // Null, not an empty string, means no pause behavior.
        return null;
    }

    @Override
    public boolean hasPlayableAds() {
        return false;
    }

    @Override
    public boolean showCountdownTimer() {
        return false;
    }

    @Override
    public boolean isAdPlanContainsIva() {
        return false;
    }
}
