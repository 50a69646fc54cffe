package com.amazon.avod.events.proxy;

import android.os.Handler;

import com.google.common.base.Preconditions;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;

import javax.annotation.Nonnull;

/**
 * This class provides an {@link InvocationHandler} used for proxies.
 * The invocation handler allows for controlled execution of actual method calls. Several criteria can be set
 * to trigger the execution; if the handler knows for certain when it should be safe to execute the proxy method
 * calls, those calls can be executed.
 */
class EventProxyInvocationHandler<T> implements InvocationHandler {
    /**
     * Looked up once, so Object methods called on the proxy are answered locally instead of being
     * queued.
     */
    private static final Method OBJECT_EQUALS;
    private static final Method OBJECT_HASH_CODE;
    private static final Method OBJECT_TO_STRING;
    static {
        try {
            OBJECT_EQUALS = Object.class.getMethod("equals", new Class[] {Object.class});
            OBJECT_HASH_CODE = Object.class.getMethod("hashCode");
            OBJECT_TO_STRING = Object.class.getMethod("toString");
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }
    /**
     * This interface defines the {@link Runnable} execution technique for this event worker
     * (whether Handler or direct call)
     */
    public interface ProxyRunner {
        /**
         * @param runnable This {@link Runnable}'s {@link Runnable#run} method should be called within an
         *                 appropriate place.
         */
        void runForProxy(final Runnable runnable);
    }

    /**
     * When this {@link ProxyRunner} is used to run actions, they will be run as soon as possible.
     */
    public static class NormalProxyRunner implements ProxyRunner {
        @Override
        public void runForProxy(final Runnable runnable) {
            runnable.run();
        }
    }

    /**
     * When this {@link ProxyRunner} is used to run actions, they will be run through the provided {@link Handler}.
     */
    public static class HandlerProxyRunner implements ProxyRunner {
        private final Handler mHandler;

        public HandlerProxyRunner(@Nonnull final Handler handler) {
            mHandler = handler;
        }

        @Override
        public void runForProxy(final Runnable runnable) {
            mHandler.post(runnable);
        }
    }

    /**
     * When the {@link ProxyRunner} is used to run actions, they will be run through the provided {@link ExecutorService}.
     */
    public static class ExecutorServiceProxyRunner implements ProxyRunner {
        private final ExecutorService mExecutorService;

        public ExecutorServiceProxyRunner(@Nonnull final ExecutorService executorService) {
            mExecutorService = executorService;
        }

        /**
         * The runnable is handed over as is; an executor that has been shut down may reject it.
         */
        @Override
        public void runForProxy(final Runnable runnnable) {
            mExecutorService.execute(runnnable);
        }
    }

    // When all clients have registered and set up their listeners properly, this code can trigger the listeners
    private final ConditionalRunnableQueue mConditionalQueue;

    private volatile T mProxyTarget;
    private final ProxyRunner mProxyRunner;
    private volatile boolean mIsDestroyed;

    /**
     * Internal {@link Runnable} implementation for calling a method.
     */
    public class InvokeMethod implements Runnable {

        private final Method mMethod;
        private final Object[] mArgs;
        private final Object mTarget;

        public InvokeMethod(final Method method, final Object[] args, final Object target) {
            mMethod = method;
            mArgs = args;
            mTarget = target;
        }

        @Override
        public void run() {
            // Checked at run time, so calls already posted to a handler or executor become no-ops
            // after stopDispatchingEvents.
            if (mIsDestroyed) {
                return;
            }

            try {
                mMethod.invoke(mTarget, mArgs);
            } catch (IllegalAccessException | IllegalArgumentException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                // The target's own exception is rethrown wrapped, on whichever thread the runner
                // used.
                throw new RuntimeException(e.getCause());
            }
        }
    }

    /**
     * @param proxyTarget Target proxy object.
     * @param proxyRunner This runs the {@link Runnable} actually invoking the method.
     * @param queue The queue to maintain all the {@link Runnable}'s to be run at a later time.
     */
    public EventProxyInvocationHandler(@Nonnull final T proxyTarget,
                     @Nonnull final ProxyRunner proxyRunner,
                     @Nonnull final ConditionalRunnableQueue queue) {
        mProxyTarget = proxyTarget;
        Preconditions.checkNotNull(proxyRunner, "proxyRunner");
        mProxyRunner = proxyRunner;
        Preconditions.checkNotNull(queue, "queue");
        mConditionalQueue = queue;
    }

    @Override
    public Object invoke(final Object proxy, final Method method, final Object[] args) {
        final Class<?> returnType = method.getReturnType();

        if (method.equals(OBJECT_EQUALS)) {
            // Proxy equality is identity, consistent with the identityHashCode below.
            return proxy == args[0];
        } else if (method.equals(OBJECT_HASH_CODE)) {
            return System.identityHashCode(proxy);
        } else if (method.equals(OBJECT_TO_STRING)) {
            return toString();
        }
        // Proxies can't return any values
        Preconditions.checkState(returnType == void.class, "Return type not void");

        final class RunActionRunnable implements Runnable {
            @Override
            public void run() {
                // The target is read when the queue is flushed, not when the call is made, so
                // setProxyTarget still affects calls already queued.
                InvokeMethod invokeMethod = new InvokeMethod(method, args, mProxyTarget);
                mProxyRunner.runForProxy(invokeMethod);
            }
        }

        // Add the event to be run immediately or when the event dispatching starts
        mConditionalQueue.addAction(new RunActionRunnable());
        return null;
    }

    /**
     * Sets a new proxy target on the {@link EventProxyInvocationHandler}.
     * Any {@link Runnable}s that are queued will call the latest passed in proxy target.
     * @param proxyTarget    The new target to dispatch {@link Runnable}s on.
     */
    public void setProxyTarget(@Nonnull final T proxyTarget) {
        Preconditions.checkNotNull(proxyTarget, "proxyTarget");
        mProxyTarget = proxyTarget;
    }

    /**
     * Start dispatching the queue of {@link Runnable}s with delayed execution
     */
    public void startDispatchingEvents() {
        // Fails fast, because queued calls would otherwise be invoked on a null target.
        Preconditions.checkState(mProxyTarget != null, "Proxy target not set but events set to dispatch");
        mConditionalQueue.setConditionMet();
    }

    /**
     * Stop dispatching the queue of {@link Runnable}s with delayed execution and
     * clear the queue.
     */
    public void stopDispatchingEvents() {
        // Set before the queue is cleared, so runnables already handed to a runner see the flag
        // and skip.
        mIsDestroyed = true;
        mConditionalQueue.destroy();
    }
}
