package com.amazon.avod.content.event;

import com.amazon.avod.media.framework.event.SingleThreadedEventDispatcher;

/**
 * Event bus that carries the content layer's events (fragments, manifests, errors) to playback.
 */
public class ContentManagementEventBus extends SingleThreadedEventDispatcher {
    public ContentManagementEventBus() {
        super("ContentManagementEventBus");
    }
}
