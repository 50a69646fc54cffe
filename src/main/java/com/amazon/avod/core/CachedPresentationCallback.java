package com.amazon.avod.core;

import com.amazon.avod.playbackclient.presentation.CachedVideoPresentation;
import com.amazon.avod.playbackclient.presentation.PrepareFailedException;

/**
 * If the client implements this interface, the CachedPresentation object will notify it of the progress of its 
 * preparation. 
 */
public interface CachedPresentationCallback {
    /** Notifies the client that the CachedVideoPresentation has been created. */
    void onCachedPresentationCreated(final CachedVideoPresentation presentation);
    /**
     * Notifies the client that the CachedPresentation has encountered an unrecoverable error and will not 
     * continue preparation. 
     */
    void onPresentationError(final PrepareFailedException exception);
}
