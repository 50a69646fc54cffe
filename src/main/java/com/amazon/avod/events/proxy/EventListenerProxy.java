package com.amazon.avod.events.proxy;

import android.os.Handler;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * This class allows clients to get a proxy listener instance from which it can listener for arbitrary
 * events represented as a client supplied Java interface. The interface is thread-safe and new
 * interface events added by a string of code can be delivered to a different thread via a client
 * supplied {@link Handler}.
 *
 * This class also frees the client from having to write boilerplate code for new classes which will
 * end up listening for events to many listeners.
 */
public class EventListenerProxy<T> implements InvocationHandler {
    /**
     * Lets the proxy return the default for a primitive return type instead of null, which would
     * throw a NullPointerException when unboxed. char uses the character '0', not the zero value.
     */
    static final Map<Class<?>, Object> mPrimitiveReturnValues = new HashMap<>();

    static {
        mPrimitiveReturnValues.put(boolean.class, false);
        mPrimitiveReturnValues.put(long.class, 0L);
        mPrimitiveReturnValues.put(int.class, 0);
        mPrimitiveReturnValues.put(short.class, (short) 0);
        mPrimitiveReturnValues.put(byte.class, (byte) 0);
        mPrimitiveReturnValues.put(char.class, '0');
        mPrimitiveReturnValues.put(double.class, 0.0);
        mPrimitiveReturnValues.put(float.class, 0.0f);
    }

    private final Handler mHandler;
    // When all clients have registered and set up their listeners properly, this code can trigger the listeners
    private final ConditionalRunnableQueue mConditionalQueue;
    // The actual class which wraps a client's list of listeners
    private final EventListenerList<T> mListenerList = new EventListenerList<>();

    /**
     * @param target The proxy to add the listener to.
     * @param listener The listener to add.
     */
    public static <T> void addListener(final T target, final T listener) {
        // Proxy.getInvocationHandler throws IllegalArgumentException if target is not a proxy;
        // proxies with another kind of handler are ignored.
        final InvocationHandler handler = Proxy.getInvocationHandler(target);
        if (!(handler instanceof EventListenerProxy<?>)) {
            return;
        }

        ((EventListenerProxy<T>) handler).addListener(listener);
    }

    /**
     * @param target The proxy whose listeners are cleared.
     */
    public static <T> void clearListeners(final T target) {
        final InvocationHandler handler = Proxy.getInvocationHandler(target);
        if (!(handler instanceof EventListenerProxy<?>)) {
            return;
        }

        ((EventListenerProxy<T>) handler).clearListeners();
    }

    /**
     * @param target The proxy to remove the listener from.
     * @param listener The listener to remove.
     */
    public static <T> void removeListener(final T target, final T listener) {
        final InvocationHandler handler = Proxy.getInvocationHandler(target);
        if (!(handler instanceof EventListenerProxy<?>)) {
            return;
        }

        ((EventListenerProxy<T>) handler).removeListener(listener);
    }

    /**
     * @param targets A variable number of proxy targets to operate on.
     * @param <T> The common parent of all of the targets.
     */
    public static <T> void startDispatchingEvents(final T... targets) {
        // Targets whose handler is not an EventListenerProxy are skipped, so one mismatched target
        // does not stop the rest.
        for (final T target : targets) {
            final InvocationHandler handler = Proxy.getInvocationHandler(target);
            if (!(handler instanceof EventListenerProxy<?>)) {
                continue;
            }

            ((EventListenerProxy<?>) handler).startDispatchingEvents();
        }
    }

    public EventListenerProxy() {
        this(null);
    }

    /**
     * A null handler is passed on to each EventInvocation unchanged.
     */
    public EventListenerProxy(@Nullable final Handler handler) {
        this(handler, new ConditionalRunnableQueue());
    }

    /**
     * @param handler An Android message handler on which to deliver messages to registered listeners
     * @param queue Internal construct for managing the delivery of events.
     */
    public EventListenerProxy(@Nullable final Handler handler, @Nonnull final ConditionalRunnableQueue queue) {
        mHandler = handler;
        mConditionalQueue = queue;
    }

    /**
     * Arguments are captured now but delivered only after dispatching starts, to whichever
     * listeners are registered at that moment.
     */
    @Override
    public Object invoke(final Object proxy, final Method method, final Object[] args) throws Throwable {
        // Create an event for later invocation
        final EventInvocation invocation = new EventInvocation(method, args);

        // Add the event to the queue, or run it right away once event dispatching has started
        mConditionalQueue.addAction(new Runnable() {
            @Override
            public void run() {
                // Invoke the event on each listener
                mListenerList.invokeOnEach(invocation, mHandler);
            }
        });

        // For now only support simple return types
        Class<?> c = method.getReturnType();
        // Callers always get a default value at once, never a listener's result, since the
        // listeners may not have run yet.
        if (mPrimitiveReturnValues.containsKey(c)) {
            return mPrimitiveReturnValues.get(c);
        } else {
            return null;
        }
    }

    public void addListener(final T listener) {
        mListenerList.add(listener);
    }

    public void clearListeners() {
        mListenerList.clear();
    }

    public void removeListener(final T listener) {
         mListenerList.remove(listener);
    }

    public void startDispatchingEvents() {
        mConditionalQueue.setConditionMet();
    }
}
