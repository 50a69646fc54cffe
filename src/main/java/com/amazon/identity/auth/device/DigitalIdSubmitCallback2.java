/*
 * Callback for submitting a no-id-found result during a digital-id request. Both outcomes settle
 * the bridge's JavaScript promise through DigitalIdBridge.sendError, record a result on the
 * listener and then complete it. A success passes on the CredentialManagerError given at
 * construction, and a failure passes the code and message from the error bundle.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;
import android.util.Log;

import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.framework.webauthn.CredentialManagerError;

public final class DigitalIdSubmitCallback2 implements Callback {
   public final CredentialManagerError error;
   public final RequestContext3 listener;
   public final DigitalIdBridgeResponder bridge;

   public DigitalIdSubmitCallback2(final DigitalIdBridgeResponder bridge, final CredentialManagerError error, final RequestContext3 listener) {
      this.bridge = bridge;
      this.error = error;
      this.listener = listener;
   }

   @Override
   public final void onSuccess(final Bundle bundle) {
      // The result is recorded and complete() called only after sendError has settled the promise.
      LogTags.getTag("DigitalIdJavaScriptBridge");
      this.bridge.owner.getClass();
      // Even after a successful submit, the page gets the error type and message captured in
      // this.error, and the listener records "Success".
      DigitalIdBridge.sendError(this.bridge.promise, this.bridge.successMetric, this.error.getErrorType(), this.error.getErrorMessage());
      this.listener.recordResult("Success");
      this.listener.complete();
   }

   @Override
   public final void onError(final Bundle bundle) {
      // Missing keys fall back to defaults. A bundle with neither key sends "UNKNOWN_ERROR" and
      // "Unknown error occurred" to the page.
      final String errorCode = bundle.getString("errorCode", "UNKNOWN_ERROR");
      final String errorMessage = bundle.getString("errorMessage", "Unknown error occurred");
      Log.e(LogTags.getTag("DigitalIdJavaScriptBridge"), "Failed to submit NO_ID_FOUND to Panda");
      this.bridge.owner.getClass();
      DigitalIdBridge.sendError(this.bridge.promise, this.bridge.successMetric, errorCode, errorMessage);
      this.listener.recordResult("Failure");
      this.listener.complete();
   }
}
