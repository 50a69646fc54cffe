/*
 * Relays a failed Play services task to the receiver held by an SmsRetrievalHelper, along with the
 * context given at construction and the exception.
 */
package com.amazon.identity.auth.device.framework;

import android.content.Context;

import com.amazon.identity.auth.device.SmsRetrievalHelper;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Forwards a task failure to the {@link MAPSmsReceiver}.
 */
public final class SignatureFailureListener implements OnFailureListener {
    public final SmsRetrievalHelper holder;
    public final Context context;

    public SignatureFailureListener(SmsRetrievalHelper holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    /**
     * The receiver is read from the holder when the failure arrives, not when the listener is
     * built.
     */
    public final void onFailure(Exception exception) {
        MAPSmsReceiver.onRetrieverStartFailure(holder.receiver, context, exception);
    }
}
