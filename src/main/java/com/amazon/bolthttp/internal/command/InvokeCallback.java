/*
 * Runs on the overlord thread: it removes from the shared multimap the list of handlers registered
 * for the response's request, then calls each handler with the same response. Because the list is
 * removed rather than read, a later InvokeCallback for the same request finds nothing and returns.
 * onFailure builds the response for a failed request and marks which component failed.
 */
package com.amazon.bolthttp.internal.command;

import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.bolthttp.BoltException;
import com.amazon.bolthttp.Request;
import com.amazon.bolthttp.Response;
import com.amazon.bolthttp.internal.Affinity;
import com.amazon.bolthttp.internal.Command;
import com.amazon.bolthttp.internal.OverlordSharedState;
import com.amazon.bolthttp.internal.ResponseHandler;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 * Hands a finished response to every handler waiting on its request, and ends the request's time in flight.
 */
public final class InvokeCallback<T> extends Command<Affinity.OverlordAffinity, OverlordSharedState> {
    public final Response<T> mResponse;

    public InvokeCallback(final Response<T> response) {
        super(Affinity.OverlordAffinity.class);
        mResponse = Preconditions.checkNotNull(response, "response");
    }

    /**
     * Wraps the exception in a BoltException naming the component, so a failure reaches the
     * handlers through the same Response path as a success, along with the download statistics.
     */
    public static <T> InvokeCallback<T> onFailure(final Request<T> request,
                                                  final BoltException.Component component,
                                                  final Exception exception,
                                                  final DownloadStatistics downloadStatistics) {
        return new InvokeCallback<>(Response.create(request, new BoltException(component, exception),
                downloadStatistics));
    }

    @Override
    public final void execute() {
        final List<ResponseHandler<?>> handlers =
                mSharedState.mResponseHandlerMultimap.mMap.remove(mResponse.mRequest);
        // Null when no handler is registered under this request, for example after an earlier
        // InvokeCallback has already removed the list.
        if (handlers == null) {
            return;
        }
        for (final ResponseHandler<?> handler : handlers) {
            // The cast is unchecked; it relies on every handler stored under this request
            // accepting Response<T>.
            @SuppressWarnings("unchecked")
            final ResponseHandler<T> typedHandler = (ResponseHandler<T>) handler;
            typedHandler.handleResponse(mResponse);
        }
    }

    @Override
    public final String getTraceName() {
        return "InvokeCallback" + ":" + mResponse.mRequest.mUrl.getPath();
    }

    @Override
    public final String toString() {
        return "Command" + "[" + "class=" + "InvokeCallback" + ", " + mResponse.mRequest.mSimpleLogString + "]";
    }
}
