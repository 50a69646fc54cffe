package com.amazon.avod.playback.event;

import com.amazon.avod.media.ads.AdPlan;
import com.google.common.base.Preconditions;

/**
 * When an {@link AdPlan} is successfully fetched from the playback context, this event should be
 * generated with the specified plan object.
 */
public class AdPlanFetchedEvent {
    
    private final AdPlan mAdPlan;
    
    /**
     * Creates a new event with the given {@link AdPlan}.
     * 
     * @param adPlan Non-null reference to an ad plan used for the given playback session.
     */
    public AdPlanFetchedEvent(final AdPlan adPlan) {
        // A null plan fails here with NullPointerException, so listeners can rely on getAdPlan
        // never returning null.
        Preconditions.checkNotNull(adPlan, "adPlan");
        
        mAdPlan = adPlan;
    }
    
    /**
     * Gets the associated {@link AdPlan}.
     * 
     * @return Non-null reference to the fetched AdPlan.
     */
    public AdPlan getAdPlan() {
        return mAdPlan;
    }
}
