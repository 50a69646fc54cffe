/*
 * Passes the outcome of a queued account-authenticator task on to that task's own callback, after
 * first telling the task that its asynchronous work is done.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.Callback;

public final class AccountAuthenticatorQueueCallback implements Callback {
   public final AccountAuthenticatorTask task;

   public AccountAuthenticatorQueueCallback(AccountAuthenticatorTask task) {
      this.task = task;
   }

   @Override
   public final void onError(Bundle bundle) {
      StringFormatter.format("onError Popping task ", this.task.name, " off AccountAuthenticatorQueue.");
      String tag = LogTags.tag("AccountAuthenticatorQueue");
      // Both onError and onSuccess mark the task complete before calling its callback, and they
      // pass the bundle on unchanged.
      this.task.asyncOperationComplete();
      this.task.callback.onError(bundle);
   }

   @Override
   public final void onSuccess(Bundle bundle) {
      StringFormatter.format("onSuccess Popping task ", this.task.name, " off AccountAuthenticatorQueue.");
      String tag = LogTags.tag("AccountAuthenticatorQueue");
      this.task.asyncOperationComplete();
      this.task.callback.onSuccess(bundle);
   }
}
