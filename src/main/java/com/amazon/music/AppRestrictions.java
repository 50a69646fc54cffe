/*
 * Decides one purchase permission request per call and answers it by dispatching the method's
 * granted or denied methods to the owner through the dispatcher. The answer comes at once when no
 * approval is needed or none can be had. Otherwise a broadcast receiver, registered before the
 * request is sent, waits for the response that carries this call's random id and then answers.
 */
package com.amazon.music;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.content.RestrictionsManager;

import BelreVia.v1_0.RequestPurchasePermissionMethod;

import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Answers the server's purchase permission requests from the device's app restrictions
 * (res/xml/app_restrictions): without parental control or password protection the purchase is
 * permitted; with either, the device's restrictions provider must approve it, and without a
 * provider, or on any answer but approval, it is denied.
 */
public class AppRestrictions {
    private static final Logger logger = LoggerFactory.getLogger("AppRestrictions");
    private static final String REQUEST_TYPE = RestrictionsManager.REQUEST_TYPE_APPROVAL;

    private final String owner;
    private final MethodsDispatcher dispatcher;

    public AppRestrictions(String owner, MethodsDispatcher dispatcher) {
        this.owner = owner;
        this.dispatcher = dispatcher;
    }

    public void requestPurchasePermission(Context context, RequestPurchasePermissionMethod method) {
        RestrictionsManager manager = (RestrictionsManager) context.getSystemService(Context.RESTRICTIONS_SERVICE);
        // Without the restrictions service, the empty bundle makes both keys read false, so the
        // purchase is permitted.
        Bundle restrictions = manager == null ? new Bundle() : manager.getApplicationRestrictions();
        boolean parentalControl = restrictions.getBoolean(
                context.getString(com.amazon.music.tv.R.string.restriction_parental_control_key), false);
        boolean passwordProtected = restrictions.getBoolean(
                context.getString(com.amazon.music.tv.R.string.restriction_password_protected_key), false);
        if (!parentalControl && !passwordProtected) {
            dispatcher.dispatch(owner, method.onPermissionGranted());
            return;
        }
        if (manager == null || !manager.hasRestrictionsProvider()) {
            logger.info("purchase needs approval and no restrictions provider answers: denied");
            dispatcher.dispatch(owner, method.onPermissionDenied());
            return;
        }
        // Every response arrives on the same broadcast action, so a fresh random id is what ties a
        // response to this request.
        final String requestId = UUID.randomUUID().toString();
        final Context appContext = context.getApplicationContext();
        // The receiver is registered before the request is sent, so a quick response is not
        // missed. It sits on the application context rather than on the caller's.
        appContext.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                Bundle response = intent.getBundleExtra(RestrictionsManager.EXTRA_RESPONSE_BUNDLE);
                // A broadcast without a bundle, or one for another request, is skipped and the
                // receiver stays registered for its own response.
                if (response == null || !requestId.equals(response.getString(RestrictionsManager.REQUEST_KEY_ID))) {
                    return;
                }
                // Unregistering before the dispatch stops further responses from reaching this
                // receiver.
                appContext.unregisterReceiver(this);
                // Any result other than approval, including a missing one, counts as denial.
                boolean approved = response.getInt(RestrictionsManager.RESPONSE_KEY_RESULT)
                        == RestrictionsManager.RESULT_APPROVED;
                dispatcher.dispatch(owner, approved ? method.onPermissionGranted() : method.onPermissionDenied());
            }
        }, new IntentFilter(RestrictionsManager.ACTION_PERMISSION_RESPONSE_RECEIVED), Context.RECEIVER_EXPORTED);
        PersistableBundle request = new PersistableBundle();
        // The id goes both into the request bundle and in as the request id argument below.
        request.putString(RestrictionsManager.REQUEST_KEY_ID, requestId);
        manager.requestPermission(REQUEST_TYPE, requestId, request);
    }
}
