/*
 * Handles the success of a FIDO API task. A PendingIntent result is forwarded to
 * GetAuthenticatorResultsActivity together with the remote callback. Any other result settles the
 * JavaScript promise with a fixed general error.
 */
package com.amazon.identity.auth.device;

import android.app.PendingIntent;
import android.content.Intent;

import com.amazon.identity.auth.device.activity.GetAuthenticatorResultsActivity;
import com.amazon.identity.auth.device.callback.RemoteCallbackWrapper;
import com.amazon.identity.mobi.common.javascript.Promise;
import com.google.android.gms.tasks.OnSuccessListener;

public final class PendingIntentSuccessListener implements OnSuccessListener<Object> {
    public final RemoteCallbackWrapper callback;
    public final FidoAuthenticator owner;
    public final Promise promise;

    public PendingIntentSuccessListener(FidoAuthenticator fidoAuthenticator, Promise promise, RemoteCallbackWrapper remoteCallbackWrapper) {
        this.owner = fidoAuthenticator;
        this.promise = promise;
        this.callback = remoteCallbackWrapper;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // A null or non-PendingIntent result ends here. In that case the activity is not started
        // and the remote callback is not used.
        if (obj == null || !(obj instanceof PendingIntent)) {
            this.promise.setResultWithError("{\"error\":\"General_Error\",\"errorMessage\":\"An internal MAP error exception occurred\"}", "Exception occurred while calling Fido API");
            return;
        }
        PendingIntent pendingIntent = (PendingIntent) obj;
        Intent intent = new Intent(this.owner.client.context, GetAuthenticatorResultsActivity.class);
        intent.putExtra("requestTypeKey", 0);
        intent.putExtra("pendingIntentKey", pendingIntent);
        intent.putExtra("callbackKey", this.callback);
        // setFlags replaces any flags already on the intent. The activity is then started from the
        // authenticator client's context. Request type 0, the pending intent and the callback
        // travel as extras for the results activity to read.
        intent.setFlags(268435456);
        this.owner.client.context.startActivity(intent);
    }
}
