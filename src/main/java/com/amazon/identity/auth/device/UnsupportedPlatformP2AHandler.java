/*
 * A P2A transition service that fails every request. handleRequest reports a migration failure
 * through the callback. The metadata and confirmation calls return futures on which onError has
 * already been called. All three use an INTERNAL_ERROR bundle with the message
 * UnsupportedPlatform, and none of them reads its input.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.FetchP2ATransitionMetadataInput;
import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;
import com.amazon.identity.auth.device.api.RecordP2AConfirmationEventInput;

public final class UnsupportedPlatformP2AHandler implements P2ATransitionService {
    @Override // com.amazon.identity.auth.device.P2ATransitionService
    public final void handleRequest(RequestContext3 requestContext3, Bundle bundle2, P2AMigrationCallback2 p2ACallback) {
        // The result marks the failure as happening before an account was added and gives the
        // failure reason PLATFORM_UNSUPPORTED.
        Bundle bundle = new Bundle();
        bundle.putString("transition_status", "MIGRATION_FAILED_BEFORE_ACCOUNT_ADDED");
        bundle.putBundle("error", MAPErrorCallbackHelper.getErrorBundle(MAPError.CommonError.INTERNAL_ERROR, "UnsupportedPlatform"));
        bundle.putString("com.amazon.identity.auth.p2a.failure_reason", "PLATFORM_UNSUPPORTED");
        // The callback runs synchronously on the caller's thread, before handleRequest returns.
        p2ACallback.onAccountMigrationComplete(bundle);
    }

    @Override // com.amazon.identity.auth.device.P2ATransitionService
    public final SyncCallbackFuture fetchP2ATransitionMetadata(FetchP2ATransitionMetadataInput fetchP2ATransitionMetadataInput, SyncCallbackFuture syncCallbackFutureArg) {
        // A new future wraps the caller's future, and onError is called on it before it is
        // returned to the caller.
        SyncCallbackFuture syncCallbackFuture = new SyncCallbackFuture(syncCallbackFutureArg);
        syncCallbackFuture.onError(MAPErrorCallbackHelper.getErrorBundle(MAPError.CommonError.INTERNAL_ERROR, "UnsupportedPlatform"));
        return syncCallbackFuture;
    }

    @Override // com.amazon.identity.auth.device.P2ATransitionService
    public final SyncCallbackFuture recordP2AConfirmationEvent(RecordP2AConfirmationEventInput p2aConfirmationEventInput, SyncCallbackFuture syncCallbackFutureArg) {
        // Gives the same immediate error as fetchP2ATransitionMetadata, through a new future that
        // wraps the caller's future.
        SyncCallbackFuture syncCallbackFuture = new SyncCallbackFuture(syncCallbackFutureArg);
        syncCallbackFuture.onError(MAPErrorCallbackHelper.getErrorBundle(MAPError.CommonError.INTERNAL_ERROR, "UnsupportedPlatform"));
        return syncCallbackFuture;
    }
}
