package com.amazon.avod.media.framework.event;

import javax.annotation.Nonnull;

/**
 * Hands posted events to the handlers registered with it.
 * @param <T> the type of event it carries.
 */
public interface EventDispatcher<T> {
    /**
     * Registers an object whose {@link com.google.common.eventbus.Subscribe} methods receive the events
     * of their parameter's type.
     */
    void registerEventBusHandler(@Nonnull Object handler);

    /**
     * Undoes registerEventBusHandler.
     */
    void unregisterEventBusHandler(@Nonnull Object handler);

    /**
     * Each handler whose subscriber type matches gets it.
     */
    void postEvent(@Nonnull T event);
}
