/*
 * Relays a successful Play services task to the receiver held by an SmsRetrievalHelper.
 */
package com.amazon.identity.auth.device.framework;

import com.amazon.identity.auth.device.SmsRetrievalHelper;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Forwards a task success to the {@link MAPSmsReceiver}.
 */
public final class SignatureSuccessListener implements OnSuccessListener {
    public final SmsRetrievalHelper holder;

    public SignatureSuccessListener(SmsRetrievalHelper holder) {
        this.holder = holder;
    }

    /**
     * The task's result object is ignored; only the receiver currently in the holder is notified.
     */
    public final void onSuccess(Object result) {
        MAPSmsReceiver.onRetrieverStarted(holder.receiver);
    }
}
