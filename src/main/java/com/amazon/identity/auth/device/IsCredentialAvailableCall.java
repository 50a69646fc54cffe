/*
 * Answers a JavaScript-bridge query on whether a credential id is marked available in the host's
 * credential store preferences. It reads "credentialId" from the input JSON and resolves the
 * promise with the string "true" or "false". When parsing or the lookup throws, it logs an error
 * metric and resolves with "false".
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.mobi.common.javascript.AsyncJavaScriptCall;
import com.amazon.identity.mobi.common.javascript.Promise;

import org.json.JSONException;
import org.json.JSONObject;

public final class IsCredentialAvailableCall implements AsyncJavaScriptCall {

   public final AuthenticatorContext host;


   public IsCredentialAvailableCall(AuthenticatorContext host) {
      this.host = host;
   }

   @Override
   public final void run(JSONObject input, Promise promise, String callId) {
      try {
         // getString throws JSONException when the key is absent, which sends control to the first
         // catch.
         String credentialId = input.getString("credentialId");
         LogTags.tag("AuthenticatorJavaScriptBridge");
         // An id with no stored entry reads as false through the default argument, and the Boolean
         // is passed to the promise as text.
         promise.setResult(Boolean.valueOf(this.host.credentialStore.prefs.getBoolean(credentialId, false)).toString());
      } catch (JSONException e) {
         LogTags.errorWithMetric("AuthenticatorJavaScriptBridge",
               "Call to isAuthenticatorCredentialAvailable failed because JSONException occurred while parsing input",
               "isAuthenticatorCredentialAvailable:JSONException");
         // Failure resolves the promise with "false" rather than leaving the JavaScript caller
         // waiting.
         promise.setResult(String.valueOf(false));
      } catch (Exception e) {
         LogTags.errorWithMetric("AuthenticatorJavaScriptBridge",
               "Call to isAuthenticatorCredentialAvailable failed because exception was thrown during function call",
               "isAuthenticatorCredentialAvailable:ExceptionOccurred");
         promise.setResult(String.valueOf(false));
      }
   }
}
