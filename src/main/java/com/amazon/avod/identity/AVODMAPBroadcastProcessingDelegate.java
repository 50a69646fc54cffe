package com.amazon.avod.identity;

import android.os.Bundle;

import com.amazon.avod.util.DLog;

class AVODMAPBroadcastProcessingDelegate {

    /**
     * Process the MAP broadcast received in {@link AVODMAPBroadcastProcessingIntentService}.
     *
     * @param bundle {@code Bundle} from the {@code Intent} received in {@link AVODMAPBroadcastProcessingIntentService}.
     * @param identity {@code Identity} to be updated.
     */
    static void processBroadcast(final Bundle bundle, final Identity identity) {
        // A null bundle or a missing extra leaves the action null, which is only logged.
        String mapBroadcastAction = null;
        if (bundle != null) {
            mapBroadcastAction = bundle.getString("mapBroadcastAction");
        }
        DLog.logf("Processing MAP broadcast in IntentService: %s", mapBroadcastAction);

        // Refreshing before initialisation finishes would race it, so this blocks until
        // initialisation completes, ignoring interrupts.
        identity.waitOnInitializationUninterruptibly();

        // Every broadcast triggers a network refresh whatever its action.
        identity.refreshIdentitySync(Identity.RefreshSource.NETWORK);
    }
}
