package com.amazon.avod.media.events;

import com.amazon.avod.media.events.model.MediaEvent;

import javax.annotation.Nullable;

/**
 * Reports media events of one kind to the {@link MediaEventQueue} as they happen. Reporters that
 * queue their events themselves and keep no {@link MediaEventContext} (download, crash, feature
 * flag, ad identifier reporters) need only initialize and terminate.
 */
public interface MediaEventReporter {
    /**
     * The defaults do nothing, so reporters that queue their own events and keep no context can
     * leave them alone.
     */
    default void addMediaEvent(MediaEvent mediaEvent, MediaEventContext mediaEventContext) {
    }

    /**
     * Null means this reporter keeps no context.
     */
    @Nullable
    default MediaEventContext getMediaEventContext() {
        return null;
    }

    default void setMediaEventContext(MediaEventContext mediaEventContext) {
    }

    void initialize();

    void terminate();
}
