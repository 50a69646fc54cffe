package com.amazon.bolthttp;

import com.amazon.bolthttp.internal.Dispatcher;
import com.amazon.bolthttp.internal.Logger;

/**
 * The client through which requests can be executed.
 */
public final class BoltHttpClient {

    public final Dispatcher mDispatcher;

    /**
     * Each client owns its own dispatcher, and with it its own commanders and OkHttpClient.
     */
    public BoltHttpClient(BoltConfig config) {
        Logger logger = new Logger(config);
        mDispatcher = new Dispatcher(config, logger);
    }
}
