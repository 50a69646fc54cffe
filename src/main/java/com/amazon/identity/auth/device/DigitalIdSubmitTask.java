/*
 * Captures the arguments of one digital-ID submission so it can run later, for example on another
 * thread. run hands the stored workflow ID, attempt ID, response type and item list unchanged to
 * the submitter; the list is kept by reference, so changes made before run are seen.
 */
package com.amazon.identity.auth.device;

import java.util.ArrayList;

public final class DigitalIdSubmitTask implements Runnable {
   public final DigitalIdSubmitter submitter;
   public final String workflowId;
   public final String attemptId;
   public final String responseType;
   public final ArrayList items;

   public DigitalIdSubmitTask(DigitalIdSubmitter submitter, String workflowId, String attemptId, String responseType, ArrayList items) {
      this.submitter = submitter;
      this.workflowId = workflowId;
      this.attemptId = attemptId;
      this.responseType = responseType;
      this.items = items;
   }

   @Override
   public final void run() {
      this.submitter.submit(this.workflowId, this.attemptId, this.responseType, this.items);
   }
}
