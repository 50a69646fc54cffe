package com.amazon.avod.servicetypes;

import com.google.common.base.Preconditions;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Facade to allow client code to use ServiceTypes functionality without including the ServiceTypes dependency.
 */
public class ServiceTypesProxy {

    private ServiceTypesProxyDelegate mServiceTypesProxyDelegate;
    /**
     * Every proxy method checks this flag before touching the delegate, so calls made before
     * initialize become no-ops instead of failing.
     */
    private AtomicBoolean mIsInitialized = new AtomicBoolean(false);

    public static ServiceTypesProxy getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Should be called once when the application starts and initializes it with a delegate
     * that actually implements the proxy methods.
     * @param serviceTypesProxyDelegate A delegate that actually implements the proxy methods.
     */
    public synchronized void initialize(final ServiceTypesProxyDelegate serviceTypesProxyDelegate) {
        // getAndSet flips the flag even when this call then fails, so a rejected second call still
        // leaves the first delegate in place.
        final boolean firstInitialization = !mIsInitialized.getAndSet(true);
        // A second call throws IllegalStateException.
        Preconditions.checkState(firstInitialization, "Initialization of %s cannot be invoked more than once", getClass().getSimpleName());
        // The flag is set before the null check, so a null delegate leaves the proxy marked
        // initialized with no delegate, and later calls reach a null mServiceTypesProxyDelegate.
        mServiceTypesProxyDelegate = Preconditions.checkNotNull(serviceTypesProxyDelegate, "serviceTypesProxyDelegate");
    }

    /**
     * Begins the {@code ServiceType} trace named {@code name}.
     *
     * @param name The name of the {@code ServiceType} trace to begin.
     * @return An {@code Object} representing the {@code ServiceTypeTrace}.
     */
    public Object beginTrace(final String name) {
        // If the proxy is not initialized, return null
        if (!mIsInitialized.get()) {
            // Callers must accept a null trace handle; endTrace on an uninitialized proxy ignores
            // it.
            return null;
        }
        return mServiceTypesProxyDelegate.beginTrace(name);
    }

    /**
     * Begins the {@code ServiceType} trace named {@code name} with the given {@code data} object
     * as the {@code ServiceType} trace's data.
     *
     * @param name The name of the {@code ServiceType} trace to begin.
     * @param data The data to associate with the {@code ServiceTypeTrace}.
     * @return An {@code Object} representing the {@code ServiceTypeTrace}.
     */
    public Object beginTrace(final String name, final Object data) {
        // If the proxy is not initialized, return null
        if (!mIsInitialized.get()) {
            return null;
        }

        return mServiceTypesProxyDelegate.beginTrace(name, data);
    }

    /**
     * Begins the {@code ServiceType} trace named {@code name} with the given {@code data} object
     * as the {@code ServiceType} trace's data.
     *
     * @param name The name of the {@code ServiceType} trace to begin.
     * @param data The data to associate with the {@code ServiceTypeTrace}.
     * @param analyticsData The analytics data to associate with the {@code ServiceTypeTrace}.
     * @return An {@code Object} representing the {@code ServiceTypeTrace}.
     */
    public Object beginTrace(final String name, final Object data, final Object analyticsData) {
        // If the proxy is not initialized, return null
        if (!mIsInitialized.get()) {
            return null;
        }

        return mServiceTypesProxyDelegate.beginTrace(name, data, analyticsData);
    }

    /**
     * Ends the {@code ServiceType} trace that's been associated with {@code trace}.
     *
     * @param trace The {@code Object} that represents the {@code ServiceType} trace
     *              that was returned by a previous call to
     *              {@link ServiceTypesProxy#beginTrace(String)}.
     * @see ServiceTypesProxy#beginTrace(String)
     */
    public void endTrace(final Object trace) {
        // If the proxy is not initialized, return without doing anything
        if (!mIsInitialized.get()) {
            return;
        }

        mServiceTypesProxyDelegate.endTrace(trace);
    }

    /**
     * Raises a {@code ServiceType} exception.
     *
     * @param throwable    The exception to raise.
     * @param messageFormat The message format to be associated with the
     *                      {@code ServiceType} exception.
     * @param args         An array of {@code Object}s that can be substituted in
     *                      {@code messageFormat}'s placeholders to create the
     *                      actual message to be associated with the
     *                      {@code ServiceType} exception.
     */
    public void exception(final Throwable throwable, final String messageFormat, final Object... args) {
        // If the proxy is not initialized, return without doing anything
        if (!mIsInitialized.get()) {
            return;
        }

        mServiceTypesProxyDelegate.exception(throwable, messageFormat, args);
    }

    /**
     * The holder class defers creating the instance until getInstance is first called, and class
     * initialization makes that creation thread-safe.
     */
    public static class SingletonHolder {
        static final ServiceTypesProxy INSTANCE = new ServiceTypesProxy();
    }

    /**
     * This is a contract that needs to be implemented to bridge between the proxy class and the actual
     * implementation of the service type api
     */
    public interface ServiceTypesProxyDelegate {

        // Begins the {@code ServiceType} trace named {@code name}.
        Object beginTrace(String name);

        // Begins the {@code ServiceType} trace named {@code name} with the given {@code data} object
        // as the {@code ServiceType} trace's data.
        Object beginTrace(String name, Object data);

        // Begins the {@code ServiceType} trace named {@code name} with the given {@code data} object
        // as the {@code ServiceType} trace's data.
        Object beginTrace(String name, Object data, Object analyticsData);

        // Ends the {@code ServiceType} trace that's been associated with {@code key}.
        void endTrace(Object key);

        // Raises a {@code ServiceType} exception.
        void exception(Throwable throwable, String messageTemplate, Object... address);
    }
}
