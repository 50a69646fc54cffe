/*
 * Reports a fixed Generic IPC central store failure to an IpcCallback, with error code 500 and a
 * set message.
 */
package com.amazon.identity.auth.device;

import android.net.Uri;
import android.os.Bundle;

public final class GenericIpcErrorTask implements Runnable {
   public final IpcCallback caller;

   public GenericIpcErrorTask(IpcCallback caller) {
      this.caller = caller;
   }

   @Override
   public final void run() {
      IpcCallback caller = this.caller;
      Uri centralStoreUri = GenericIpcUris.centralStoreUri;
      Bundle bundle = new Bundle();
      // The callback gets only these two keys; nothing from the failed call itself goes into the
      // bundle.
      bundle.putInt("ipc_error_code_key", 500);
      bundle.putString("ipc_error_code_message", "Got an error while calling Generic IPC central store.");
      caller.onError(bundle);
   }
}
