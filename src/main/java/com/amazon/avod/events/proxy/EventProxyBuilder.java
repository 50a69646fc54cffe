package com.amazon.avod.events.proxy;

import android.os.Handler;
import android.os.Looper;

import com.google.common.base.Preconditions;

import java.lang.reflect.Proxy;
import java.util.concurrent.ExecutorService;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Defines a builder for building of the {@link EventProxy} structure.
 */
public class EventProxyBuilder<T> {
    private final Class<T> mClass;
    /**
     * At most one of mHandler and mExecutorService is set, depending on which factory built this
     * builder.
     */
    private Handler mHandler;
    private ExecutorService mExecutorService;
    private boolean mShouldDispatchImmediately;
    @Nullable
    private T mProxyTarget;

    private EventProxyBuilder(@Nonnull final Class<T> clazz) {
        Preconditions.checkNotNull(clazz, "clazz");
        mClass = clazz;
    }

    private EventProxyBuilder(@Nonnull final Class<T> clazz, @Nonnull final Handler handler) {
        Preconditions.checkNotNull(clazz, "clazz");
        mClass = clazz;
        Preconditions.checkNotNull(handler, "handler");
        mHandler = handler;
    }

    private EventProxyBuilder(@Nonnull final Class<T> clazz, @Nonnull final ExecutorService executorService) {
        Preconditions.checkNotNull(clazz, "clazz");
        mClass = clazz;
        Preconditions.checkNotNull(executorService, "executorService");
        mExecutorService = executorService;
    }

    /**
     * @param clazz The class of the type to build
     * @return an builder instance.
     */
    public static <T> EventProxyBuilder<T> create(@Nonnull final Class<T> clazz) {
        return new EventProxyBuilder<>(clazz);
    }

    /**
     * @param clazz The class of the type to build
     * @param handler The handler to use when dispatching the delayed proxy
     * @return an builder instance.
     */
    public static <T> EventProxyBuilder<T> createWithHandler(@Nonnull final Class<T> clazz, @Nonnull final Handler handler) {
        return new EventProxyBuilder<>(clazz, handler);
    }

    /**
     * @param clazz The class of the type to build
     * @param executorService The instance of the {@link ExecutorService} to use when dispatching the delayed proxy
     * @param <T> The proxy type
     * @return an builder instance.
     */
    public static <T> EventProxyBuilder<T> createWithExecutor(@Nonnull final Class<T> clazz,
                                                              @Nonnull final ExecutorService executorService) {
        return new EventProxyBuilder<>(clazz, executorService);
    }

    /**
     * @param clazz The class of the type to build
     * @return an builder instance that attempts to post all events to UI thread.
     */
    public static <T> EventProxyBuilder<T> createUiProxy(@Nonnull final Class<T> clazz) {
        // Everything is posted to the main looper, so listener calls happen on the UI thread.
        return createWithHandler(clazz, new Handler(Looper.getMainLooper()));
    }

     /**
     * Build an event proxy based on settings that have been provided so far.
     *
     * @return a proxy which may have started dispatching events.
     * @throws IllegalStateException if events dispatch immediately and a ProxyTarget is not set.
     */
    public EventProxy<T> build() {
        // With dispatchImmediately and no target, startDispatchingEvents throws
        // IllegalStateException.
        EventProxy<T> worker = createProxy();
        if (mShouldDispatchImmediately) {
            worker.startDispatchingEvents();
        }
        return worker;
    }

    /**
     * By setting this option the built proxy starts dispatching events right away.
     * @return an builder instance that is ready to dispatch requests.
     */
    public EventProxyBuilder<T> dispatchImmediately() {
        mShouldDispatchImmediately = true;
        return this;
    }

    /**
     * Set the proxy target.
     * Only needs to be called once.
     * @param target Proxy target to use when {@link java.lang.reflect.Method#invoke} is called on the
     *              proxy instance.
     */
    public EventProxyBuilder<T> withProxyTarget(@Nonnull final T target) {
        Preconditions.checkNotNull(target, "proxyTarget");
        mProxyTarget = target;
        return this;
    }

    private EventProxy<T> createProxy() {
        // Decide what runner to use
        EventProxyInvocationHandler.ProxyRunner proxyRunner;  // Used to request running a Runnable for the proxy
        // The executor is preferred over the handler; with neither, calls run on the thread that
        // flushes the queue.
        if (mExecutorService != null) {
            proxyRunner = new EventProxyInvocationHandler.ExecutorServiceProxyRunner(mExecutorService);
        } else if (mHandler != null) {
            proxyRunner = new EventProxyInvocationHandler.HandlerProxyRunner(mHandler);
        } else {
            proxyRunner = new EventProxyInvocationHandler.NormalProxyRunner();
        }

        // Create handler
        EventProxyInvocationHandler<T> eventProxy = new EventProxyInvocationHandler<>(
                mProxyTarget,
                proxyRunner,
                new ConditionalRunnableQueue()
        );

        // Create the proxy
        Class<T>[] interfaces = new Class[1];
        interfaces[0] = mClass;
        // Proxy.newProxyInstance accepts only interfaces.
        Preconditions.checkArgument(mClass.isInterface(), "%s is not an interface", mClass);
        // Create a proxy of T
        T clientProxy = mClass.cast(Proxy.newProxyInstance(
                mClass.getClassLoader(),
                        interfaces,
                        eventProxy));

        // Create a builder side proxy of T
        return new EventProxy<>(clientProxy, eventProxy);
    }
}
