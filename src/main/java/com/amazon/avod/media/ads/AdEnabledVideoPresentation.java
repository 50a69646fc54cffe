package com.amazon.avod.media.ads;

import com.amazon.avod.media.ads.internal.state.AdPlanUpdateListener;
import com.amazon.avod.media.playback.VideoPresentation;

/**
 * Adds ad awareness to a plain presentation: listeners for ad events and plan updates, clip
 * skipping and access to the AdPlan. Adding a listener reports false when it was not added, so
 * callers should not assume a later remove will succeed. The plan returned by getAdPlan can change
 * after an update, so holders of it should listen via addAdPlanUpdateListener.
 */
public interface AdEnabledVideoPresentation extends VideoPresentation {
    /**
     * Allows the Presentation to listen for relevant ad state change events.
     *
     * @param listener listener to add to the group
     * @return {@code true} if a listener was added, {@code false} otherwise.
     */
    boolean addAdEventListener(final AdEnabledVideoEventListener listener);

    /**
     * Removes an {@link AdEnabledVideoEventListener} previously added via
     * {@link AdEnabledVideoPresentation#addAdEventListener}.
     *
     * @param listener listener to remove
     * @return {@code true} if listener was removed; {@code false} otherwise.
     */
    boolean removeAdEventListener(final AdEnabledVideoEventListener listener);

    /**
     * Add a listener which will be notified when the {@link AdPlan} is updated.
     *
     * @param adPlanUpdateListener listener to add
     * @return true if the listener was successfully added
     */
    boolean addAdPlanUpdateListener(AdPlanUpdateListener adPlanUpdateListener);

    /**
     * Removed a listener previously added via a call to addAdPlanUpdateListener().
     *
     * @param adPlanUpdateListener listener to remove
     * @return true if the listener was successfully removed
     */
    boolean removeAdPlanUpdateListener(AdPlanUpdateListener adPlanUpdateListener);

    /**
     * Skips the ad clip currently playing.
     */
    void skipCurrentAdClip();

    /**
     * Returns the Ad Plan object for this Presentation.
     * @return ad plan for this presentation.
     */
    AdPlan getAdPlan();
}
