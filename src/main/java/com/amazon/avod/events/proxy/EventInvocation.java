package com.amazon.avod.events.proxy;

import android.os.Handler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * One call made on a listener proxy, kept to be replayed on each of the proxy's listeners.
 */
public class EventInvocation {
    private final Method mMethod;
    private final Object[] mArgs;

    public EventInvocation(@Nonnull final Method method, @Nullable final Object[] args) {
        mMethod = method;
        // Null args are kept as null, which Method.invoke accepts for a method without parameters.
        mArgs = args;
    }

    /**
     * Calls the method on the listener: through the handler when one is given, else at once.
     */
    public void invoke(@Nonnull final Object listener, @Nullable final Handler handler) {
        final Runnable call = new Runnable() {
            @Override
            public void run() {
                try {
                    mMethod.invoke(listener, mArgs);
                } catch (final IllegalAccessException e) {
                    // Any exception is rethrown unchecked, because Runnable.run cannot throw a
                    // checked one.
                    throw new RuntimeException(e);
                } catch (final InvocationTargetException e) {
                    // The listener's own exception is passed on, not the reflection wrapper around
                    // it.
                    throw new RuntimeException(e.getCause());
                }
            }
        };
        if (handler == null) {
            // With no handler the call runs now, on this thread, and its exceptions reach the
            // caller.
            call.run();
        } else {
            // A posted call runs later on the handler's thread, and its exceptions are thrown
            // there.
            handler.post(call);
        }
    }
}
