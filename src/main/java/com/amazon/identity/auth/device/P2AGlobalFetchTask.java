/*
 * Runs the P2A global metadata fetch for one directed ID through
 * AccountManagerSession.performGlobalFetch, using the session, input and callback future given at
 * construction. If that call throws a RuntimeException, the exception is logged and the same
 * future receives an INTERNAL_ERROR bundle. A caller waiting on the future therefore gets an error
 * result for that failure.
 */
package com.amazon.identity.auth.device;

import android.util.Log;

import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;
import com.amazon.identity.auth.device.api.RecordP2AConfirmationEventInput;

public final class P2AGlobalFetchTask implements Runnable {
   public final AccountManagerSession migrationLogic;
   public final String directedID;
   public final RecordP2AConfirmationEventInput recordP2AConfirmationEventInput;
   public final SyncCallbackFuture p2aCallbackFuture;

   public P2AGlobalFetchTask(AccountManagerSession migrationLogic, String directedID, RecordP2AConfirmationEventInput recordP2AConfirmationEventInput, SyncCallbackFuture callbackFuture) {
      this.migrationLogic = migrationLogic;
      this.directedID = directedID;
      this.recordP2AConfirmationEventInput = recordP2AConfirmationEventInput;
      this.p2aCallbackFuture = callbackFuture;
   }

   @Override
   public final void run() {
      try {
         // Only RuntimeException is caught. An Error thrown here leaves run without the future
         // being told anything by this task.
         AccountManagerSession.performGlobalFetch(this.migrationLogic, this.directedID, this.recordP2AConfirmationEventInput, this.p2aCallbackFuture);
      } catch (RuntimeException e) {
         String tag = LogTags.tag("AccountMigrationLogic");
         Log.e(tag, "P2A global fetch: unexpected failure", e);
         // The message in the bundle is fixed. The exception's own details go only to the log.
         this.p2aCallbackFuture.onError(MAPErrorCallbackHelper.getErrorBundle(MAPError.CommonError.INTERNAL_ERROR, "Unexpected error during global metadata fetch"));
      }
   }
}
