/*
 * Packages one COR/PFM refresh (the logic, account id and trace) as a Runnable that can be handed
 * to a thread or executor.
 */
package com.amazon.identity.auth.device;

import android.util.Log;

final public class CorPfmRefreshTask implements Runnable {
   public final String accountId;
   public final CorPfmLogic logic;
   public final RequestContext3 trace;

   public CorPfmRefreshTask(CorPfmLogic logic, String accountId, RequestContext3 trace) {
      this.logic = logic;
      this.accountId = accountId;
      this.trace = trace;
   }

   @Override
   public final void run() {
      try {
         this.logic.refresh(this.trace, this.accountId);
      } catch (Exception e) {
         Log.e(LogTags.getTag("CorPfmLogic"), "Exception on refreshing COR/PFM from server side.", e);
         return;
      }
   }
}
