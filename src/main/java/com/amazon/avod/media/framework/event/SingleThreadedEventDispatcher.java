package com.amazon.avod.media.framework.event;

import com.amazon.avod.threading.ExecutorBuilder;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.AsyncEventBus;
import com.google.common.eventbus.EventBus;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * An event bus that delivers its events on one thread of its own, in the order they were posted.
 * Handlers are objects with {@link com.google.common.eventbus.Subscribe} methods; an event goes to
 * each registered handler whose method takes the event's type.
 */
@SuppressWarnings("rawtypes")
public class SingleThreadedEventDispatcher implements EventDispatcher {
    private final ExecutorService mExecutor;
    private final EventBus mEventBus;

    public SingleThreadedEventDispatcher(@Nonnull final String name) {
        Preconditions.checkNotNull(name, "name");
        // One thread keeps delivery in posting order and may end when idle. After shutdown() the
        // DiscardPolicy drops new events silently instead of throwing.
        mExecutor = ExecutorBuilder.newBuilder(name).withFixedThreadPoolSize(1).allowCoreThreadExpiry()
                .withRejectedExecutionHandler(new ThreadPoolExecutor.DiscardPolicy()).buildTestFriendly();
        // AsyncEventBus hands each event to the executor, so postEvent returns without waiting for
        // the handlers.
        mEventBus = new AsyncEventBus(name, mExecutor);
    }

    @Override
    public void registerEventBusHandler(@Nonnull final Object handler) {
        mEventBus.register(Preconditions.checkNotNull(handler, "handler"));
    }

    @Override
    public void unregisterEventBusHandler(@Nullable final Object handler) {
        // Callers unregister handlers that may never have been registered, or made (a task
        // aborted, a session ended before it began or had its URL selector); nothing to undo then.
        if (handler == null) {
            return;
        }
        // Guava's EventBus throws IllegalArgumentException for a handler that is not registered;
        // that case is ignored.
        try {
            mEventBus.unregister(handler);
        } catch (final IllegalArgumentException notRegistered) {
            return;
        }
    }

    @Override
    public void postEvent(@Nonnull final Object event) {
        // A null event throws here on the caller's thread, not on the delivery thread.
        mEventBus.post(Preconditions.checkNotNull(event, "event"));
    }

    /**
     * Stops the delivery thread once the events posted so far have been delivered; later events are
     * dropped.
     */
    public void shutdown() {
        mExecutor.shutdown();
    }
}
