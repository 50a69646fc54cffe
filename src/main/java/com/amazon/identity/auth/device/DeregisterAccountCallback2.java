/*
 * Callback for a secondary-account deregistration. An error increments the
 * "FailDeregisterSecondaryAccount" counter on the deregistrar's metrics, and a success changes no
 * state here.
 */
package com.amazon.identity.auth.device;

import android.os.Build;
import android.os.Bundle;

import com.amazon.identity.auth.device.api.Callback;

public final class DeregisterAccountCallback2 implements Callback {
   public final SecondaryAccountDeregistrar deregistrar;

   /**
    * Only the deregistrar is kept; the account id is not stored.
    */
   public DeregisterAccountCallback2(SecondaryAccountDeregistrar deregistrar, String accountId) {
      this.deregistrar = deregistrar;
   }

   @Override
   public final void onError(Bundle bundle) {
      bundle.getString("com.amazon.dcp.sso.ErrorMessage");
      LogTags.getTag("DeregisterAccount");
      "user".equalsIgnoreCase(Build.TYPE);
      this.deregistrar.metrics.incrementCounter("FailDeregisterSecondaryAccount");
   }

   @Override
   public final void onSuccess(Bundle bundle) {
      LogTags.getTag("DeregisterAccount");
      "user".equalsIgnoreCase(Build.TYPE);
   }
}
