/*
 * Receives the outcome of a Credential Manager passkey creation and reports it to JavaScript
 * through a Promise. On each path, error or success, it sets the promise result, records an
 * outcome string on the RequestContext3, and then calls complete, in that order.
 */
package com.amazon.identity.auth.device;

import android.os.Build;
import android.util.Log;

import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CreatePublicKeyCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.CreateCredentialException;

import com.amazon.identity.auth.device.framework.webauthn.CredentialManagerError;
import com.amazon.identity.mobi.common.javascript.Promise;

import org.json.JSONObject;

public final class PasskeyRegistrationCallback implements CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> {
    public final RequestContext3 callback;
    public final Promise promise;

    public PasskeyRegistrationCallback(Promise promise, RequestContext3 requestContext) {
        this.promise = promise;
        this.callback = requestContext;
    }

    /**
     * Maps the exception to a passkey enrollment error. The script gets that error's JS result,
     * and the recorded outcome is "Failure:" followed by the error type.
     */
    public void onError(CreateCredentialException exception) {
        Log.e(LogTags.tag("PasskeyJavaScriptBridge"), "onError is called for CreateCredential", exception);
        CredentialManagerError enrollmentError = CredentialManagerError.createPasskeyEnrollmentError(exception);
        this.promise.setResult(enrollmentError.constructJSResult());
        this.callback.recordOutcome("Failure:" + enrollmentError.getErrorType());
        this.callback.complete();
    }

    /**
     * Any exception inside the try, such as a response that is not a
     * CreatePublicKeyCredentialResponse or JSON that fails to parse, falls back to the general
     * Credential Manager error.
     */
    public void onResult(CreateCredentialResponse createCredentialResponse) {
        CredentialManagerError credentialManagerError;
        try {
            LogTags.tag("PasskeyJavaScriptBridge");
            String registrationResponseJson = ((CreatePublicKeyCredentialResponse) createCredentialResponse).getRegistrationResponseJson();
            LogTags.tag("PasskeyJavaScriptBridge");
            "user".equalsIgnoreCase(Build.TYPE);
            JSONObject responseJson = new JSONObject(registrationResponseJson);
            // The registration JSON is passed through unchanged except for an added
            // jsBridgeVersion of 4.
            responseJson.put("jsBridgeVersion", 4);
            this.promise.setResult(responseJson.toString());
            this.callback.recordOutcome("Success");
            this.callback.complete();
        } catch (Exception e) {
            Log.e(LogTags.tag("PasskeyJavaScriptBridge"), "Something went wrong processing CreateCredentialResponse", e);
            credentialManagerError = CredentialManagerError.CREDENTIAL_MANAGER_GENERAL_ERROR;
            this.promise.setResult(credentialManagerError.constructJSResult());
            this.callback.recordOutcome("Failure:" + credentialManagerError.getErrorType());
            this.callback.complete();
        }
    }
}
