package com.amazon.avod.media.events;

import com.amazon.avod.media.events.clientapi.EventConfig;
import com.amazon.avod.media.events.model.MediaEvent;
import com.amazon.avod.media.events.model.MediaEvent.MediaEventType;

import java.util.List;
import java.util.Map;

/**
 * A queue of media events waiting to be dispatched. Events are handed out in the order they were added.
 */
public interface MediaEventQueue {
    void add(MediaEvent mediaEvent);

    /**
     * Like add(MediaEvent), but with the context of the reporter that produced the event.
     */
    void add(MediaEvent mediaEvent, MediaEventContext context);

    /**
     * @return the events left over from earlier app instances, in sequence order.
     */
    List<PersistentMediaEvent> bootstrap();

    /**
     * @return the number of events removed.
     */
    int clear();

    void deregisterMediaEventQueueListener(MediaEventQueueListener listener);

    String getAppInstanceId();

    /**
     * @return up to {@code count} events of the current app instance, oldest first, without removing them.
     */
    List<PersistentMediaEvent> peek(long count);

    void registerMediaEventQueueListener(MediaEventQueueListener listener);

    /**
     * The sequence ids come from events handed out by peek or bootstrap for that app instance.
     */
    void remove(String appInstanceId, List<Long> sequenceIds);

    void setAppInstanceId(String appInstanceId);

    void setEventConfig(Map<MediaEventType, EventConfig> eventConfig);

    long size();

    long sizeIncludingNullAppInstanceId();

    /**
     * An event as it is kept in the queue.
     */
    interface PersistentMediaEvent {
        String getAppInstanceId();

        MediaEventType getEventType();

        String getPayload();

        /**
         * Together with the app instance id, this is what remove uses to identify an event.
         */
        long getSequence();

        long getTimestamp();
    }
}
