package com.amazon.avod.content.event;

import com.amazon.avod.media.framework.event.SingleThreadedEventDispatcher;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.Subscribe;

import javax.annotation.Nonnull;

/**
 * Event bus that carries the content layer's events (fragments, manifests, errors) to playback.
 */
public class ContentManagementEventBus extends SingleThreadedEventDispatcher {
    public ContentManagementEventBus() {
        super("ContentManagementEventBus");
    }

    /**
     * Passes every event posted on this bus on to {@code eventBus} as well, so a content session created on this
     * bus (a prestarted live session taken from the cache) reaches the handlers of the session that takes it over.
     */
    public void registerEventBus(@Nonnull final ContentManagementEventBus eventBus) {
        // The target must be a different bus. Two buses registered on each other would repost
        // every event back and forth without end.
        registerEventBusHandler(new EventForwarder(Preconditions.checkNotNull(eventBus, "eventBus")));
    }

    private static final class EventForwarder {
        private final ContentManagementEventBus mTarget;

        EventForwarder(@Nonnull final ContentManagementEventBus target) {
            mTarget = target;
        }

        @Subscribe
        public void onEvent(@Nonnull final Object event) {
            mTarget.postEvent(event);
        }
    }
}
