/*
 * An event policy that keeps DefaultEventPolicy's handling, including its retry limit, and also
 * calls the rights manager's release completion listener after each successful response. The
 * factory shares one instance between single and bulk release events, so both kinds notify the
 * same listener.
 */
package com.amazon.avod.userdownload.rights;

import com.amazon.avod.events.DefaultEventPolicy;
import com.amazon.avod.events.Event;
import com.amazon.avod.events.EventPersistance;
import com.amazon.avod.events.EventResponse;
import com.google.common.base.Preconditions;

/**
 * Internal Event policy for release rights events.
 */
class ReleaseRightsPolicy extends DefaultEventPolicy {
    private final RightsManager.ReleaseRightsEventCompletionListener mReleaseListener;

    /**
     * @param releaseListener An instance of {@link RightsManager.ReleaseRightsEventCompletionListener} that will be
     *                        invoked when this event successfully completes.
     */
    public ReleaseRightsPolicy(final RightsManager.ReleaseRightsEventCompletionListener releaseListener,
            final int maxAllowedRetryAttempts) {
        super(maxAllowedRetryAttempts);

        Preconditions.checkNotNull(releaseListener, "releaseListener");
        this.mReleaseListener = releaseListener;
    }

    @Override
    public void onResponse(final EventResponse eventResponse, final Event event, final EventPersistance eventPersistance) {
        // The default handling runs first, so the listener is called only after the response has
        // been processed.
        super.onResponse(eventResponse, event, eventPersistance);

        // Any failure response leaves the listener uncalled.
        if (eventResponse.getResponseCode() == EventResponse.ResponseCode.SUCCESS) {
            this.mReleaseListener.onReleaseRightsEventCompletion();
        }
    }
}
