package com.amazon.avod.qos.listeners;

import com.amazon.avod.media.framework.event.EventDispatcher;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Base of the QoS listeners: binding registers the listener's {@code @Subscribe} handlers on an event dispatcher,
 * releasing takes them off again.
 */
public abstract class QosEventListenerBase {
    /**
     * Null while unbound. It is read and written only inside this object's synchronized methods.
     */
    private EventDispatcher<?> mEventDispatcher;

    public synchronized void bind(@Nonnull final EventDispatcher<?> eventDispatcher) {
        Preconditions.checkNotNull(eventDispatcher, "eventDispatcher");
        // The dispatcher is kept so release() unregisters from the same dispatcher the handlers
        // went to.
        mEventDispatcher = eventDispatcher;
        eventDispatcher.registerEventBusHandler(this);
    }

    /**
     * Takes the handlers off the dispatcher they were bound to; a listener that is not bound is left as it is.
     */
    public synchronized void release() {
        if (mEventDispatcher != null) {
            mEventDispatcher.unregisterEventBusHandler(this);
            // Cleared so that a second release() does nothing.
            mEventDispatcher = null;
        }
    }
}
