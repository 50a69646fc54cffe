package com.amazon.identity.auth.device.api;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The pending result of a MAP call. get throws {@link MAPCallbackErrorException}, which carries the
 * error bundle, when the call failed. get must not be called on the main thread.
 */
public interface MAPFuture<T> extends Future<T> {
    /**
     * These signatures name MAPCallbackErrorException. It extends ExecutionException, so callers
     * that catch ExecutionException still catch it.
     */
    @Override
    T get() throws MAPCallbackErrorException, InterruptedException, ExecutionException;

    @Override
    T get(long timeout, TimeUnit unit)
            throws MAPCallbackErrorException, InterruptedException, ExecutionException, TimeoutException;
}
