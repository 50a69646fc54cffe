/*
 * Receives MAP broadcast intents and passes each one's extras, together with an Identity, to
 * AVODMAPBroadcastProcessingDelegate, which waits for Identity initialization and then refreshes
 * it from the network.
 */
package com.amazon.avod.identity;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import com.google.common.base.Preconditions;

/**
 * {@link IntentService} for handling MAP Broadcasts.
 */
public class AVODMAPBroadcastProcessingIntentService extends IntentService {

    private final Identity mIdentity;

    /**
     * Create the service.
     */
    public AVODMAPBroadcastProcessingIntentService() {
        this(Identity.getInstance());
    }

    //Allows specifying the Identity instance to be updated
    AVODMAPBroadcastProcessingIntentService(final Identity identity) {
        super(AVODMAPBroadcastProcessingIntentService.class.getSimpleName());
        mIdentity = Preconditions.checkNotNull(identity, "identity");
        // With redelivery on, an intent whose handling is cut short by the process dying is
        // delivered again once the service restarts.
        setIntentRedelivery(true);
    }
    
    @Override
    protected void onHandleIntent(final Intent intent) {
        final Bundle bundle;
        if (intent != null) {
            bundle = intent.getExtras();
        } else {
            bundle = null;
        }
        
        AVODMAPBroadcastProcessingDelegate.processBroadcast(bundle, mIdentity);
    }
}
