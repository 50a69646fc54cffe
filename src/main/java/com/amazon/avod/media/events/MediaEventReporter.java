package com.amazon.avod.media.events;

import com.amazon.avod.media.events.model.MediaEvent;

/**
 * Reports media events of one kind to the {@link MediaEventQueue} as they happen.
 */
public interface MediaEventReporter {
    void addMediaEvent(MediaEvent mediaEvent, MediaEventContext mediaEventContext);

    MediaEventContext getMediaEventContext();

    void setMediaEventContext(MediaEventContext mediaEventContext);

    void initialize();

    void terminate();
}
