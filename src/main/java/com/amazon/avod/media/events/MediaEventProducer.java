package com.amazon.avod.media.events;

/**
 * A {@link MediaEventReporter} that also produces media events when asked: on each new batch and on
 * each tick of a {@link PeriodicMediaEventScheduler}. The dispatcher hands each producer the current
 * {@link MediaEventContext}.
 */
public interface MediaEventProducer extends MediaEventReporter {
    /**
     * Adds this producer's events; called on each new batch and on each tick.
     */
    void produce();
}
