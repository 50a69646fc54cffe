/*
 * Delivers a success bundle to the auth challenge activity's remote callback and then finishes
 * that activity. The activity is reached through the callback holder's nested activity field.
 */
package com.amazon.identity.auth.device.activity;

import android.os.Bundle;

import com.amazon.identity.auth.device.LogTags;
import com.amazon.identity.auth.device.AuthChallengeCallback;

public final class SuccessCallbackRunnable implements Runnable {
   public final Bundle resultBundle;
   public final AuthChallengeCallback activityHolder;

   public SuccessCallbackRunnable(AuthChallengeCallback activityHolder, Bundle resultBundle) {
      this.activityHolder = activityHolder;
      this.resultBundle = resultBundle;
   }

   @Override
   public final void run() {
      LogTags.tag("AuthChallengeHandleActivity");
      AuthChallengeHandleActivity target = this.activityHolder.activity.activity;
      target.mRemoteCallback.onSuccess(this.resultBundle);
      // The activity is read again through the holder, and it is finished only after onSuccess has
      // returned. This is the same report-then-finish order as the error path.
      target = this.activityHolder.activity.activity;
      target.finish();
   }
}
