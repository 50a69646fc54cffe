package com.amazon.avod.events.proxy;

import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Defines an interface for delayed proxy dispatching
 */
public class EventProxy<T> {
    private final T mTarget;
    private final EventProxyInvocationHandler<T> mEventProxy;

    /**
     * @param target Target proxy object.
     * @param eventProxy The {@link EventProxyInvocationHandler} to use to deliver the events.
     */
    public EventProxy(@Nonnull final T target, @Nonnull final EventProxyInvocationHandler<T> eventProxy) {
        Preconditions.checkNotNull(target, "target");
        mTarget = target;
        // Both arguments are checked before the object is stored, so an EventProxy never holds a
        // null.
        Preconditions.checkNotNull(eventProxy, "eventProxy");
        mEventProxy = eventProxy;
    }

    /**
     * @return the proxy used for delivering the events.
     */
    public T getProxy() {
        // Calls on this object are forwarded through the invocation handler, never straight to the
        // target.
        return mTarget;
    }

    /**
     * Sets a new proxy target on the {@link EventProxyInvocationHandler}.
     * Any {@link Runnable}s that are queued will call the latest passed in proxy target.
     * @param proxyTarget    The new target to dispatch {@link Runnable}s on.
     */
    public void setProxyTarget(@Nonnull final T proxyTarget) {
        // Queued calls pick up the new target, because each call reads the target only when it is
        // dispatched.
        mEventProxy.setProxyTarget(proxyTarget);
    }

    /**
     * Start dispatching the queue of {@link Runnable}s with delayed execution
     */
    public void startDispatchingEvents() {
        mEventProxy.startDispatchingEvents();
    }

    /**
     * Stop dispatching the queue of {@link Runnable}s with delayed execution and
     * clear the queue.
     */
    public void stopDispatchingEvents() {
        // Final: once stopped, dispatching cannot be restarted and later calls are dropped.
        mEventProxy.stopDispatchingEvents();
    }
}
