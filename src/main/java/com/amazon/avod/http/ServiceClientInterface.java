/*
 * Declares how Bolt requests are sent, as built Requests or as AsyncBuilders, synchronously or
 * asynchronously. An optional response callback can be delivered directly, through a Handler or
 * through an Executor. ServiceClient implements it by delegating each call to one shared client.
 */
package com.amazon.avod.http;

import android.content.Context;
import android.os.Handler;

import com.amazon.bolthttp.Request;
import com.amazon.bolthttp.Response;

import java.util.concurrent.Executor;

/**
 * This is the interface from which all remote service calls are initiated.
 */
public interface ServiceClientInterface {

    /**
     * Execute an async request using Bolt
     */
    <T> void execute(final Request<T> request);

    /**
     * Execute a sync request using Bolt
     */
    <T> Response<T> executeSync(final Request<T> request);

    /**
     * Prepares the implementation to send requests. In ServiceClient, the execute methods may be
     * called only after this has run.
     */
    void initialize(final Context context);

    /**
     * Reports whether initialize has completed, so callers can check before sending a request.
     */
    boolean isInitialized();

    <T> void execute(final Request.AsyncBuilder<T> requestBuilder);

    <T> Response<T> executeSync(final Request.AsyncBuilder<T> requestBuilder);

    <T> void execute(final Request<T> request,
                     final Response.Callback<T> responseCallback);

    <T> void execute(final Request.AsyncBuilder<T> requestBuilder,
                     final Response.Callback<T> responseCallback);

    <T> void execute(final Request<T> request,
                     final Response.Callback<T> responseCallback,
                     final Handler callbackHandler);

    <T> void execute(final Request.AsyncBuilder<T> requestBuilder,
                     final Response.Callback<T> responseCallback,
                     final Handler callbackHandler);

    <T> void execute(final Request<T> request,
                     final Response.Callback<T> responseCallback,
                     final Executor callbackExecutor);

    <T> void execute(final Request.AsyncBuilder<T> requestBuilder,
                            final Response.Callback<T> responseCallback,
                            final Executor callbackExecutor);


}
