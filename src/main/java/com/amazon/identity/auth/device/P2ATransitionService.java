/*
 * Contract for P2A transition operations: two calls each take an input object and a
 * SyncCallbackFuture and return a SyncCallbackFuture, and handleRequest takes a request context,
 * an options bundle and a migration callback.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.FetchP2ATransitionMetadataInput;
import com.amazon.identity.auth.device.api.RecordP2AConfirmationEventInput;

public interface P2ATransitionService
{
    SyncCallbackFuture fetchP2ATransitionMetadata(final FetchP2ATransitionMetadataInput p0, final SyncCallbackFuture p1);
    
    SyncCallbackFuture recordP2AConfirmationEvent(final RecordP2AConfirmationEventInput p0, final SyncCallbackFuture p1);
    
    void handleRequest(final RequestContext3 p0, final Bundle p1, final P2AMigrationCallback2 p2);
}
