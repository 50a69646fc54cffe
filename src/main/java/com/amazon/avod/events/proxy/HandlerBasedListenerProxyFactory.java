package com.amazon.avod.events.proxy;

import android.os.Handler;
import android.os.Looper;

import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import javax.annotation.Nonnull;

/**
 * A factory for creating listener proxy instances that handle events using handlers and/or that handle them on the UI thread.
 */
public class HandlerBasedListenerProxyFactory {

    /**
     * Shared handler on the main looper. Every UI proxy made by this factory posts through it.
     */
    private final Handler mMainThreadHandler;

    public HandlerBasedListenerProxyFactory() {
        // Looper.getMainLooper() can be called from any thread, so the factory can be built off
        // the main thread and still dispatch on it.
        final Looper mainLooper = Looper.getMainLooper();
        mMainThreadHandler = new Handler(mainLooper);
    }

    /**
     * Creates all the listeners you wish but will always dispatch from the main thread.
     *
     * @param listenerInterface The listener's class.  This must be an interface class
     * @return The new Proxy implementation that will call that listener via dispatch methods
     */
    public <T> T createUiProxy(@Nonnull final Class<T> listenerInterface) {
        return createProxy(listenerInterface, mMainThreadHandler);
    }

    /**
     * Creates all the listeners you wish but will always dispatch from the main thread.  You also supply listenerToProxy listener or listeners to call
     * through this listener.
     *
     * @param listenerInterface The listener's class.  This must be an interface class
     * @param listenerToProxy The listener to proxy to via dispatch methods
     * @return The new Proxy implementation that will call that listener via dispatch methods
     */
    public <T> T createUiProxy(@Nonnull final Class<T> listenerInterface, @Nonnull final T listenerToProxy) {
        return createProxy(listenerInterface, listenerToProxy, mMainThreadHandler);
    }

    /**
     * Creates all the listeners you wish but will always dispatch using the handler you supply.   You also supply listenerToProxy listener or listeners
     * to call through this listener.
     *
     * @param listenerInterface The listener's class.  This must be an interface class
     * @param listenerToProxy The listener to proxy to via dispatch methods
     * @param handler The handler dispatch mechanism
     * @return The new Proxy implementation that will dispatch unfiltered events to the provided listener.
     */
    public <T> T createProxy(@Nonnull final Class<T> listenerInterface, @Nonnull final T listenerToProxy, @Nonnull final Handler handler) {
        // The proxy is created first and the target is registered on that same instance. The
        // caller can then add or remove more listeners on the returned object through
        // EventListenerProxy.
        final T listenerProxy = createProxy(listenerInterface, handler);
        EventListenerProxy.addListener(listenerProxy, listenerToProxy);
        return listenerProxy;
    }

    /**
     * Create a new event listener proxy, which can be used to dispatch events on a handler
     */
    @Nonnull
    public static <T> T createProxy(@Nonnull final Class<T> listenerInterface,
                                    @Nonnull final Handler handler) {
        // Both arguments are checked up front so a null fails here, before any reflection runs.
        Preconditions.checkNotNull(listenerInterface);
        Preconditions.checkNotNull(handler);

        // java.lang.reflect.Proxy can only implement interfaces. Checking here gives an error that
        // names the class.
        if (!listenerInterface.isInterface()) {
            throw new IllegalArgumentException("Class must be an interface: " + listenerInterface.getName());
        }

        final ClassLoader classLoader = getClassLoader(listenerInterface);
        final Class<?>[] classInterfaces = new Class[] { listenerInterface };
        // Each proxy gets its own EventListenerProxy, so listeners registered on one proxy never
        // receive calls made on another.
        final InvocationHandler invocationHandler = new EventListenerProxy<>(handler);

        final Object listenerProxyObject = Proxy.newProxyInstance(classLoader, classInterfaces, invocationHandler);
        final Class<?> listenerProxyClass = listenerProxyObject.getClass();
        // Guards the cast below by confirming the returned object belongs to a generated proxy
        // class.
        if (!Proxy.isProxyClass(listenerProxyClass)) {
            throw new IllegalStateException("Failed to create valid proxy for " + listenerInterface.getName());
        }

        final T listenerProxy = listenerInterface.cast(listenerProxyObject);
        return listenerProxy;
    }

    /**
     * Classes from the bootstrap loader report a null class loader. The fallback order is the
     * interface's loader, then the thread's context loader, then the loader of EventListenerProxy.
     * Only if all three are null does proxy creation fail.
     */
    private static ClassLoader getClassLoader(@Nonnull final Class<?> listenerInterface) {
        ClassLoader classLoader = listenerInterface.getClassLoader();
        if (classLoader == null) {
            classLoader = Thread.currentThread().getContextClassLoader();
            PlayerDLog.warnf(
                "Class %s has null classloader, using context classloader",
                sanitizeClassName(listenerInterface.getName()));
        }
        if (classLoader == null) {
            classLoader = EventListenerProxy.class.getClassLoader();
            PlayerDLog.warnf(
                "Context classloader also null, using EventListenerProxy classloader for %s",
                sanitizeClassName(listenerInterface.getName()));
        }
        if (classLoader == null) {
            throw new IllegalStateException("No available classloader for proxy creation");
        }
        return classLoader;
    }

    /**
     * Sanitize class name for logging
     */
    private static String sanitizeClassName(final String className) {
        // A null name logs as the text "null". Control characters in a name are replaced with "_"
        // so each warning stays on one log line.
        if (className == null) {
            return "null";
        }
        // Replace newlines, carriage returns, and tabs
        return className.replaceAll("[\r\n\t]", "_");
    }
}
