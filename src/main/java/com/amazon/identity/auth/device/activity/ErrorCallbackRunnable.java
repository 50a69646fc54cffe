/*
 * Reports an auth challenge failure to the activity's remote callback and then finishes that
 * activity. If no error bundle was given, it sends a cancelled-operation error instead.
 */
package com.amazon.identity.auth.device.activity;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.MAPError.CommonError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;

public final class ErrorCallbackRunnable implements Runnable {
   public final AuthChallengeHandleActivity activity;
   public final Bundle errorBundle;

   public ErrorCallbackRunnable(AuthChallengeHandleActivity activity, Bundle errorBundle) {
      this.activity = activity;
      this.errorBundle = errorBundle;
   }

   @Override
   public final void run() {
      // A null bundle is treated as the customer backing out.
      if (this.errorBundle != null) {
         this.activity.mRemoteCallback.onError(this.errorBundle);
      } else {
         this.activity.mRemoteCallback.onError(MAPErrorCallbackHelper.getErrorBundle(CommonError.OPERATION_CANCELLED, "Operation canceled by customer"));
      }

      this.activity.finish();
   }
}
