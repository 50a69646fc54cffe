package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.media.ads.AdPlan;

import javax.annotation.Nonnull;

/**
 * Listener which will act on updates to the ad plan.
 */
public interface AdPlanUpdateListener {

    /**
     * Called when the ad plan has been updated by new information.
     * 
     * @param adPlan New version of the plan that contains up-to-date information.
     */
    void onPlanUpdated(@Nonnull AdPlan adPlan);

    /**
     * Called when the timeline is updated but a new AdPlan hasn't been made.
     */
    void onTimelineUpdated();
}
