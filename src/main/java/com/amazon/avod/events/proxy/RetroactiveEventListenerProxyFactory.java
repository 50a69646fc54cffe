package com.amazon.avod.events.proxy;

import com.google.common.base.Preconditions;

import java.lang.reflect.Proxy;

import javax.annotation.Nonnull;

/**
 * Creates listener proxies that keep every event they get until
 * {@link EventListenerProxy#startDispatchingEvents} is called, then replay them, in order, to the
 * listeners added by then (and pass later events on at once), on the calling thread.
 */
public final class RetroactiveEventListenerProxyFactory {
    private RetroactiveEventListenerProxyFactory() {
    }

    @Nonnull
    public static <T> T createProxy(@Nonnull final Class<T> listenerInterface) {
        Preconditions.checkNotNull(listenerInterface, "listenerInterface");
        // java.lang.reflect.Proxy can only implement interfaces.
        Preconditions.checkArgument(listenerInterface.isInterface(), "Class must be an interface: %s",
                listenerInterface.getName());
        // Each proxy gets its own EventListenerProxy, so proxies do not share buffered events or
        // listeners.
        final Object proxy = Proxy.newProxyInstance(listenerInterface.getClassLoader(),
                new Class<?>[] { listenerInterface }, new EventListenerProxy<T>());
        // The cast cannot fail, since the proxy implements the interface.
        return listenerInterface.cast(proxy);
    }
}
