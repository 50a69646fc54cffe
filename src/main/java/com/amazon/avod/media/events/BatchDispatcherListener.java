/*
 * Fans batch callbacks out to a fixed set of media event producers: initialize forwards to each
 * producer's initialize, and each new batch makes every producer produce, in the set's iteration
 * order.
 */
package com.amazon.avod.media.events;

import com.google.common.base.Preconditions;

import java.util.Set;

/**
 * Responsible for notifying all Aloysius {@link MediaEventProducer}s when a new batch begins
 */
public class BatchDispatcherListener implements BatchDispatcher {
    private final Set<MediaEventProducer> mMediaEventProducers;

    public BatchDispatcherListener(final Set<MediaEventProducer> mediaEventProducers) {
        // A null set fails here at construction; an empty set turns both callbacks into no-ops.
        mMediaEventProducers = Preconditions.checkNotNull(mediaEventProducers, "mediaEventProducers");
    }

    @Override
    public Set<MediaEventProducer> getMediaEventProducers() {
        return mMediaEventProducers;
    }

    @Override
    public void initialize() {
        for (MediaEventProducer mediaEventProducer : mMediaEventProducers) {
            mediaEventProducer.initialize();
        }
    }

    @Override
    public void onNewBatchCreated() {
        for (MediaEventProducer mediaEventProducer : mMediaEventProducers) {
            mediaEventProducer.produce();
        }
    }
}
