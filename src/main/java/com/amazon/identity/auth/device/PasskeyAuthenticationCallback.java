/*
 * Turns the outcome of a Credential Manager get-credential request into the result of a JavaScript
 * promise. onResult builds a JSON response from the returned passkey or password credential, adds
 * a bridge version field and resolves the promise with it. Any exception on that path resolves the
 * promise with a general error instead. onError maps the request's exception to a matching error
 * and resolves the promise with that. On every path the request context gets an outcome string and
 * is then finished.
 */
package com.amazon.identity.auth.device;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.credentials.Credential;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.PasswordCredential;
import androidx.credentials.PublicKeyCredential;
import androidx.credentials.exceptions.GetCredentialException;

import com.amazon.identity.auth.device.framework.webauthn.CredentialManagerError;
import com.amazon.identity.mobi.common.javascript.Promise;
import com.amazon.identity.mobi.common.utils.StringUtils;
import com.amazon.identity.mobi.common.utils.json.JSONUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PasskeyAuthenticationCallback implements CredentialManagerCallback {
    public final RequestContext3 callback;
    public final Promise promise;
    public final boolean publicKeyRequested;

    public PasskeyAuthenticationCallback(Map map, Promise promise2, RequestContext3 requestContext3) {
        this.promise = promise2;
        this.callback = requestContext3;
        // The flag is set only when the map holds Boolean.TRUE under the public-key credential
        // type. A null map, a missing entry or the string "true" all leave it false.
        this.publicKeyRequested = map != null && Boolean.TRUE.equals(map.get(PublicKeyCredential.TYPE_PUBLIC_KEY_CREDENTIAL));
    }

    @Override
    public final void onResult(Object obj) {
        GetCredentialResponse getCredentialResponse = (GetCredentialResponse) obj;
        String responseJson = "";
        try {
            LogTags.getTag("PasskeyJavaScriptBridge");
            Credential credential = getCredentialResponse.getCredential();
            // A credential that is neither a passkey nor a password leaves responseJson empty, so the
            // JSONObject parse below throws and the general error path runs.
            if (credential instanceof PublicKeyCredential) {
                // A passkey's authentication response is already JSON text, so it is used as it
                // is.
                responseJson = ((PublicKeyCredential) credential).getAuthenticationResponseJson();
            } else if (credential instanceof PasswordCredential) {
                PasswordCredential passwordCredential = (PasswordCredential) credential;
                String id = passwordCredential.getId();
                String password = passwordCredential.getPassword();
                boolean z = this.publicKeyRequested;
                // The id and the password must both be non-empty. Otherwise the JSONException
                // below goes to the catch block and the promise gets the general error.
                if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(password)) {
                    StringUtils.encodeToBase64URL(id);
                    StringUtils.encodeToBase64URL(password);
                    String.valueOf(z);
                    responseJson = JSONUtils.serializeObjectToJson(new EmptyHolder3());
                } else {
                    throw new JSONException("Failed to generate JSON response for password credential");
                }
            }
            // If the response has no credential, this call throws a NullPointerException, which
            // also ends in the general error path.
            credential.getType();
            LogTags.getTag("PasskeyJavaScriptBridge");
            LogTags.getTag("PasskeyJavaScriptBridge");
            "user".equalsIgnoreCase(Build.TYPE);
            // The text must parse as a JSON object. Otherwise a JSONException sends control to the
            // catch block.
            JSONObject jSONObject = new JSONObject(responseJson);
            // JSONObject.put replaces any field of the same name already in the response, so the
            // promise always sees version 4.
            jSONObject.put("jsBridgeVersion", 4);
            this.promise.setResult(jSONObject.toString());
            // The outcome is recorded before finish is called, the same order used in both failure
            // paths.
            this.callback.recordOutcome("Success");
            this.callback.finish();
        } catch (Exception e) {
            // This catches any exception thrown in the try block, including one thrown after
            // setResult has already run.
            Log.e(LogTags.getTag("PasskeyJavaScriptBridge"), "Something went wrong processing GetCredentialResponse", e);
            CredentialManagerError credentialManagerError = CredentialManagerError.CREDENTIAL_MANAGER_GENERAL_ERROR;
            this.promise.setResult(credentialManagerError.constructJSResult());
            // The outcome string is "Failure:" followed by the error's type, the same form that
            // onError uses.
            this.callback.recordOutcome("Failure:" + credentialManagerError.getErrorType());
            this.callback.finish();
        }
    }

    @Override // androidx.credentials.CredentialManagerCallback
    public final void onError(Object obj) {
        GetCredentialException getCredentialException = (GetCredentialException) obj;
        Log.e(LogTags.getTag("PasskeyJavaScriptBridge"), "onError is called for GetCredential", getCredentialException);
        // Unlike the fixed general error in onResult, this picks an error that matches the kind of
        // exception the request failed with.
        CredentialManagerError createPasskeyAuthenticationError = CredentialManagerError.createPasskeyAuthenticationError(getCredentialException);
        this.promise.setResult(createPasskeyAuthenticationError.constructJSResult());
        this.callback.recordOutcome("Failure:" + createPasskeyAuthenticationError.getErrorType());
        this.callback.finish();
    }
}
