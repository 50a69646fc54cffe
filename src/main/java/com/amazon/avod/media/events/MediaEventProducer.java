package com.amazon.avod.media.events;

/**
 * Produces media events when asked: on each new batch and on each tick of a {@link PeriodicMediaEventScheduler}.
 */
public interface MediaEventProducer {
    void initialize();

    void produce();

    void terminate();
}
