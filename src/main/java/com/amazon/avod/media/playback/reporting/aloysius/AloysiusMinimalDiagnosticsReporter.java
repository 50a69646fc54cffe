/*
 * Forwards AloysiusDiagnosticEvent instances directly to a MediaEventQueue. It holds no other
 * state, so initialize and terminate do nothing and reporting works whether or not they were
 * called.
 */
package com.amazon.avod.media.playback.reporting.aloysius;

import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.events.MediaEventReporter;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * A specific reporter that pushes {@link AloysiusDiagnosticEvent} instances.
 */
public class AloysiusMinimalDiagnosticsReporter implements MediaEventReporter {

    private final MediaEventQueue mMediaEventQueue;

    public AloysiusMinimalDiagnosticsReporter(@Nonnull final MediaEventQueue mediaEventQueue) {
        mMediaEventQueue = Preconditions.checkNotNull(mediaEventQueue, "mediaEventQueue");
    }

    /**
     * No-op.
     */
    @Override
    public void initialize() {
    }

    /**
     * No null check here; the event goes through the queue's single-argument add, with no context.
     */
    public void reportDiagnosticEvent(@Nonnull final AloysiusDiagnosticEvent mediaEvent) {
        mMediaEventQueue.add(mediaEvent);
    }

    /**
     * No-op.
     */
    @Override
    public void terminate() {
    }

}
