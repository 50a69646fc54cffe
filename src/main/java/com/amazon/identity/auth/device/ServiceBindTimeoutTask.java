/*
 * Timeout check for a service bind. Under the connection's lock it returns at once if the bind has
 * completed; otherwise it logs the target package and unbinds.
 */
package com.amazon.identity.auth.device;

import android.util.Log;

final public class ServiceBindTimeoutTask implements Runnable {
   public final BaseServiceConnection binder;

   public ServiceBindTimeoutTask(BaseServiceConnection connection) {
      this.binder = connection;
   }

   @Override
   public final void run() {
      synchronized (BaseServiceConnection.getLock(this.binder)) {
         if (BaseServiceConnection.isBound(this.binder)) {
            return;
         }

         String s = "Application timed out trying to bind to " + BaseServiceConnection.getServiceIntent(this.binder).getComponent().getPackageName();
         Log.e(LogTags.getTag("BoundServiceCaller"), s);
         BaseServiceConnection.unbindService(this.binder);
      }

      // serviceTimedOut runs outside the lock and only on the not-bound path, because the bound
      // case has already returned.
      this.binder.serviceTimedOut();
   }
}
