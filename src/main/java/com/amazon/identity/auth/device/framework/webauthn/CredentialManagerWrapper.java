/*
 * Wraps one CredentialManager bound to an activity and runs passkey creation, passkey or password
 * sign-in, and digital ID requests through it. Every call hands the manager an executor that posts
 * to the main looper, so results and errors reach the callbacks on the main thread whatever thread
 * started the call. A RuntimeException thrown while starting a request is logged and reported as
 * CREDENTIAL_MANAGER_GENERAL_ERROR to the same party that would get the result.
 */
package com.amazon.identity.auth.device.framework.webauthn;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.credentials.CreatePublicKeyCredentialRequest;
import androidx.credentials.Credential;
import androidx.credentials.CredentialManager;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialOption;
import androidx.credentials.DigitalCredential;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.GetDigitalCredentialOption;
import androidx.credentials.GetPublicKeyCredentialOption;
import androidx.credentials.PublicKeyCredential;
import androidx.credentials.exceptions.GetCredentialException;

import com.amazon.identity.auth.device.CreateCredentialCallback;
import com.amazon.identity.auth.device.CredentialCallbackProvider;
import com.amazon.identity.auth.device.CredentialResultCallback;
import com.amazon.identity.auth.device.LogTags;

import java.net.URL;
import java.util.HashMap;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Runs the Credential Manager calls of the passkey and digital ID bridges for one activity (the
 * system's credential UI is shown over it); results come back on the main thread.
 */
public final class CredentialManagerWrapper {
    public final Activity activity;
    public final CredentialManager credentialManager;
    public final Executor mainExecutor;

    public CredentialManagerWrapper(Activity activity) {
        this.activity = activity;
        this.credentialManager = CredentialManager.create(activity);
        // Bound to the main looper rather than the calling thread's, so construction needs no
        // looper on the current thread and every callback lands on the UI thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        this.mainExecutor = new Executor() {
            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        };
    }

    /** Creates a passkey; the origin is the page's, for the log only (the request runs as this app). */
    public final void createCredentialAsync(CreatePublicKeyCredentialRequest request, URL origin, CreateCredentialCallback callback) {
        LogTags.tag("CredentialManagerWrapper");
        try {
            // The activity is the context the system credential UI is shown over. Null stands for
            // no cancellation signal, so a started request cannot be cancelled through this
            // wrapper.
            this.credentialManager.createCredentialAsync(this.activity, request, null, this.mainExecutor, callback.getCallback());
        } catch (RuntimeException e) {
            Log.e(LogTags.tag("CredentialManagerWrapper"), "createCredentialAsync failed for " + origin, e);
            // Only a synchronous failure to start arrives here; failures of the running request
            // come back through the callback on the main executor.
            callback.onError(CredentialManagerError.CREDENTIAL_MANAGER_GENERAL_ERROR);
        }
    }

    /**
     * Gets a passkey or password. When the request asks for a passkey the callback is told so
     * (under the public key credential type), which it reports with a password result.
     */
    public final void getCredentialAsync(GetCredentialRequest request, URL origin, CredentialCallbackProvider provider) {
        LogTags.tag("CredentialManagerWrapper");
        boolean publicKeyRequested = false;
        // The scan does not stop at the first match. Any one public key option among several, such
        // as a password option plus a passkey option, sets the flag.
        for (CredentialOption option : request.getCredentialOptions()) {
            if (option instanceof GetPublicKeyCredentialOption) {
                publicKeyRequested = true;
            }
        }
        CredentialManagerCallback callback;
        if (publicKeyRequested) {
            // The provider receives a map from PublicKeyCredential.TYPE_PUBLIC_KEY_CREDENTIAL to
            // true, which is how the chosen callback learns a passkey was asked for.
            HashMap args = new HashMap();
            args.put(PublicKeyCredential.TYPE_PUBLIC_KEY_CREDENTIAL, Boolean.TRUE);
            callback = provider.getCallbackWithArgs(args);
        } else {
            callback = provider.getCallback();
        }
        try {
            this.credentialManager.getCredentialAsync(this.activity, request, null, this.mainExecutor, callback);
        } catch (RuntimeException e) {
            Log.e(LogTags.tag("CredentialManagerWrapper"), "getCredentialAsync failed for " + origin, e);
            // Here the start failure goes to the provider's reportError rather than to the
            // callback chosen above.
            provider.reportError(CredentialManagerError.CREDENTIAL_MANAGER_GENERAL_ERROR);
        }
    }

    /** Asks the wallet for a digital ID matching the requests (the verifier's request JSON). */
    public final void requestDigitalCredential(JSONObject requests, final CredentialResultCallback resultCallback) {
        // The verifier's JSON is passed through as a string in a single digital credential option;
        // it is not checked here.
        GetCredentialRequest request = new GetCredentialRequest.Builder()
                .addCredentialOption(new GetDigitalCredentialOption(requests.toString()))
                .build();
        CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback =
                new CredentialManagerCallback<GetCredentialResponse, GetCredentialException>() {
                    @Override
                    public void onResult(GetCredentialResponse response) {
                        Credential credential = response.getCredential();
                        // Only a DigitalCredential carries the wallet's JSON. Any other credential
                        // type is logged and answered with the general error rather than handed
                        // on.
                        if (credential instanceof DigitalCredential) {
                            resultCallback.onCredentialReceived(((DigitalCredential) credential).getCredentialJson());
                        } else {
                            Log.e(LogTags.tag("CredentialManagerWrapper"), "Unexpected credential type " + credential.getType());
                            resultCallback.onCredentialError(CredentialManagerError.CREDENTIAL_MANAGER_GENERAL_ERROR);
                        }
                    }

                    @Override
                    public void onError(GetCredentialException e) {
                        Log.e(LogTags.tag("CredentialManagerWrapper"), "Digital credential request failed", e);
                        // Reuses the get mapper, so a cancelled wallet sheet gives USER_CANCELLED
                        // and a missing ID gives NO_CREDENTIAL_AVAILABLE.
                        resultCallback.onCredentialError(CredentialManagerError.createPasskeyAuthenticationError(e));
                    }
                };
        try {
            this.credentialManager.getCredentialAsync(this.activity, request, null, this.mainExecutor, callback);
        } catch (RuntimeException e) {
            Log.e(LogTags.tag("CredentialManagerWrapper"), "Digital credential request failed", e);
            resultCallback.onCredentialError(CredentialManagerError.CREDENTIAL_MANAGER_GENERAL_ERROR);
        }
    }
}
