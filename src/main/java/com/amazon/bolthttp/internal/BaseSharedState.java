/*
 * Base for per-affinity shared state, holding the dispatcher, the config and a Logger made from
 * that config. Each instance creates its own Logger, and Command.execute copies its dispatcher and
 * logger from here.
 */
package com.amazon.bolthttp.internal;

import com.amazon.bolthttp.BoltConfig;

/**
 * Common {@link Commander.SharedState} implementation.
 */
public abstract class BaseSharedState<T> implements Commander.SharedState<T> {

    public final Dispatcher mDispatcher;

    public final BoltConfig mConfig;

    public final Logger mLogger;

    public BaseSharedState(final Dispatcher dispatcher,
                           final BoltConfig config) {
        mDispatcher = dispatcher;
        mConfig = config;
        mLogger = new Logger(config);
    }
}
