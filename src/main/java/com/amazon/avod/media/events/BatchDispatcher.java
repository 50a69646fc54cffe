package com.amazon.avod.media.events;

import java.util.Set;

/**
 * Told by the {@link MediaEventDispatcher} when a new batch of media events begins, so that its
 * {@link MediaEventProducer}s add their events to it.
 */
public interface BatchDispatcher {
    /**
     * The producers that are asked for their events on each new batch.
     */
    Set<MediaEventProducer> getMediaEventProducers();

    /** Called once, before the first batch. */
    void initialize();

    /**
     * Called at the start of every batch, after initialize.
     */
    void onNewBatchCreated();
}
