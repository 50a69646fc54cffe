/*
 * Handles a JavaScript request to create a passkey. run checks the caller's origin against the
 * allowed subdomains in the bridge's extras. It then turns the request's publicKey object into a
 * Credential Manager creation request and submits it asynchronously. A CreateCredentialCallback,
 * tied to the page's promise and a trace, handles the result or the error.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;
import android.util.Log;

import androidx.credentials.CreatePublicKeyCredentialRequest;

import com.amazon.identity.auth.device.framework.webauthn.CredentialManagerError;
import com.amazon.identity.mobi.common.javascript.AsyncJavaScriptCall;
import com.amazon.identity.mobi.common.javascript.Promise;
import com.amazon.identity.mobi.common.utils.UrlCommonUtils;

import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

final public class PasskeyCreateCall implements AsyncJavaScriptCall {
   public final PasskeyJavaScriptBridge passkeyContext;

   public PasskeyCreateCall(PasskeyJavaScriptBridge passkeyContext) {
      this.passkeyContext = passkeyContext;
   }

   @Override
   public final void run(JSONObject request, Promise promise, String origin) {
      PasskeyJavaScriptBridge bridge = this.passkeyContext;
      LogTags.getTag("PasskeyJavaScriptBridge");
      RequestContext3 trace = new RequestContext3("PasskeyJavaScriptBridge:createCredential");
      Bundle options = bridge.extras;
      // If createUrl yields null, the check below treats the origin as not allowed.
      URL url = UrlCommonUtils.createUrl(origin);
      // Only origins on the configured subdomains may create credentials.
      if (url == null ? true : !DomainMatcher.matches(url, options.getStringArrayList("com.amazon.identity.passkey.allowed.subdomains"))) {
         // A rejected origin exits before the callback is built, so this method does not touch the
         // promise.
         return;
      }
      CreateCredentialCallback callback = new CreateCredentialCallback(bridge, promise, trace);
      try {
         // A missing or non-object publicKey throws JSONException, which is reported through the
         // callback as ENROLLMENT_REQUEST_JSON_PARSE_FAILED.
         JSONObject publicKey = request.getJSONObject("publicKey");
         CreatePublicKeyCredentialRequest credentialRequest = new CreatePublicKeyCredentialRequest(publicKey.toString());
         // The origin is parsed again for this call. The result arrives later through the
         // callback, so run returns as soon as the request is submitted.
         bridge.credentialManager.createCredentialAsync(credentialRequest, UrlCommonUtils.createUrl(origin), callback);
         return;
      } catch (JSONException e) {
         Log.e(LogTags.getTag("PasskeyJavaScriptBridge"), "Invalid input for CreateCredential", e);
         callback.onError(CredentialManagerError.ENROLLMENT_REQUEST_JSON_PARSE_FAILED);
         return;
      }
   }
}
