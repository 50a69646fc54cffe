/*
 * Adds a new response handler to the shared request-to-handlers map and starts a server fetch only
 * when no live handler for that request existed yet. Presence is checked before the handler is
 * added, so the handler being added never counts as an existing one. Later identical requests just
 * append their handlers to the same list and rely on the fetch already started. Runs with Overlord
 * affinity.
 */
package com.amazon.bolthttp.internal.command;

import com.amazon.bolthttp.Request;
import com.amazon.bolthttp.internal.Affinity;
import com.amazon.bolthttp.internal.Command;
import com.amazon.bolthttp.internal.Logger;
import com.amazon.bolthttp.internal.OverlordSharedState;
import com.amazon.bolthttp.internal.ResponseHandler;
import com.amazon.bolthttp.internal.ResponseHandlerMultimap;
import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

// Registers the response handler for the request and only fetches from the server
// when no identical request is already in flight.
public final class CheckDuplicateRequests<T> extends Command<Affinity.OverlordAffinity, OverlordSharedState> {
    public final Request<T> mRequest;
    public final ResponseHandler<T> mResponseHandler;

    public CheckDuplicateRequests(final Request<T> request, final ResponseHandler<T> responseHandler) {
        super(Affinity.OverlordAffinity.class);
        mRequest = Preconditions.checkNotNull(request, "request");
        mResponseHandler = Preconditions.checkNotNull(responseHandler, "responseHandler");
    }

    @Override
    public final void execute() {
        final ResponseHandlerMultimap responseHandlerMultimap = mSharedState.mResponseHandlerMultimap;
        // Must be read before the handler is added below; read afterwards, it would always see a
        // handler and no fetch would ever start.
        final boolean requestInFlight = responseHandlerMultimap.containsKey(mRequest);
        Preconditions.checkNotNull(mResponseHandler, "value");
        final HashMap<Request<?>, List<ResponseHandler<?>>> map = responseHandlerMultimap.mMap;
        List<ResponseHandler<?>> handlers;
        // An existing list is reused even when empty, so every waiter for an equal request ends up
        // in the same list.
        if (!map.containsKey(mRequest)) {
            handlers = new LinkedList<>();
            map.put(mRequest, handlers);
        } else {
            handlers = map.get(mRequest);
        }
        handlers.add(mResponseHandler);
        if (!requestInFlight) {
            // The first fetch passes no strategy helper, unlike the retry in ProcessResponse,
            // which passes on its existing one.
            dispatch(new FetchFromServer<>(mRequest, null)); // new request
        } else {
            // Successfully de-duped!
            mLogger.log(Logger.Type.DEBUG, "CheckDuplicateRequests: Found duplicate %s", mRequest.mSimpleLogString);
        }
    }

    @Override
    public final String getTraceName() {
        return "CheckDuplicateRequests" + ":" + mRequest.mUrl.getPath();
    }

    @Override
    public final String toString() {
        return "Command" + "[" + "class=" + "CheckDuplicateRequests" + ", " + mRequest.mSimpleLogString + "]";
    }
}
