/*
 * Routes commands to one of four commanders keyed by affinity class, and starts the chain of
 * commands for each request. The constructor builds an Overlord and three ExecutorCommanders for
 * network, CPU and disk work. Each gets its own shared state that points back at this dispatcher,
 * so commands can dispatch follow-up commands. initiateRequest fires onExecutionStart on a built
 * request's listeners and dispatches CheckDuplicateRequests, or dispatches
 * ExecuteAsyncRequestBuilder for a builder.
 */
package com.amazon.bolthttp.internal;

import com.amazon.bolthttp.BoltConfig;
import com.amazon.bolthttp.EventListener;
import com.amazon.bolthttp.Request;
import com.amazon.bolthttp.ThreadingModel;
import com.amazon.bolthttp.internal.command.CheckDuplicateRequests;
import com.amazon.bolthttp.internal.command.ExecuteAsyncRequestBuilder;
import com.google.common.base.Preconditions;

import java.util.HashMap;

public final class Dispatcher {

    public final Logger mLogger;

    public final HashMap mCommanders;

    public Dispatcher(final BoltConfig config,
                      final Logger logger) {
        mLogger = logger;
        mCommanders = new HashMap();
        // Each ExecutorCommander pulls its pool from the config's threading model during this
        // constructor, so a missing model or a pool without a PriorityBlockingQueue fails client
        // construction.
        mCommanders.put(Affinity.OverlordAffinity.class,
                new Overlord(new OverlordSharedState(this, config), ThreadingModel.ExecutorType.OVERLORD));

        mCommanders.put(Affinity.NetworkAffinity.class,
                new ExecutorCommander(new NetworkSharedState(this, config), ThreadingModel.ExecutorType.NETWORK));

        mCommanders.put(Affinity.CPUAffinity.class,
                new ExecutorCommander(new CPUSharedState(this, config), ThreadingModel.ExecutorType.CPU));

        mCommanders.put(Affinity.DiskAffinity.class,
                new ExecutorCommander(new DiskSharedState(this, config), ThreadingModel.ExecutorType.DISK));
    }

    public final <T, S extends Commander.SharedState<T>> void dispatch(final Command<T, S> command) {
        final Class<T> affinity = command.mAffinityClass;
        // A command whose affinity class is not one of the four registered keys fails here with
        // IllegalStateException, before any cast or lookup.
        if (!mCommanders.containsKey(affinity)) {
             throw new IllegalStateException("unknown affinity class: " + affinity.getName());
        }

        @SuppressWarnings("unchecked")
        Commander<T, S> commander = (Commander<T, S>) mCommanders.get(affinity);

        mLogger.log(Logger.Type.VERBOSE, "Dispatching %s from thread %s", command,
                Thread.currentThread().getName());

        // For the ExecutorCommanders this only queues the command on a pool, so dispatch can
        // return before the command runs.
        commander.handleCommand(command);
    }

    public final <T> void initiateRequest(final Request<T> request,
                                          final ResponseHandler<T> handler) {
        Preconditions.checkNotNull(request, "request");

        mLogger.log(Logger.Type.DEBUG,"Received %s from thread %s", request,
                Thread.currentThread().getName());
        // Start events fire synchronously on the caller's thread before any command is dispatched,
        // so onExecutionStart always precedes the tracker's completion event.
        for (final EventListener eventListener : request.mEventListenerList) {
            eventListener.onExecutionStart(request);
        }
        dispatch(new CheckDuplicateRequests<T>(request, handler));
    }

    public final <T> void initiateRequest(final Request.AsyncBuilder<T> requestBuilder,
                                          final ResponseHandler<T> handler) {
        Preconditions.checkNotNull(requestBuilder, "requestBuilder");

        mLogger.log(Logger.Type.DEBUG,"Received %s from thread %s", requestBuilder,
                Thread.currentThread().getName());
        // The request's listeners are only reachable once the builder has produced a Request, so
        // no start events fire on this path.
        dispatch(new ExecuteAsyncRequestBuilder<T>(requestBuilder, handler));
    }

}
