/*
 * Handles the result of the update-pin-preference step that has to finish before an actor access
 * token can be fetched. On failure it reports GET_ACTOR_ACCESS_TOKEN_FAILED to the wrapped
 * ResultCallback. On success it posts an ActorTokenTask, which carries this object and the success
 * bundle, to TaskDispatcher.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;
import android.util.Log;

import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;

public final class ActorUpdatePinPreferenceCallback implements Callback {
   public final ResultCallback callback;

   public ActorUpdatePinPreferenceCallback(ResultCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void onError(Bundle errorBundle) {
      String tag = LogTags.tag("ActorUpdatePinPreferenceHelper");
      Log.e(tag, "Cannot get actor access token before completing update pin preference flow");
      String message = "Cannot get actor access token before completing update pin preference flow";
      // The incoming error bundle is dropped. The caller gets a new actor-API error bundle with
      // this fixed message, not the original error details.
      Bundle errorBundleForActorAPI = MAPErrorCallbackHelper.getErrorBundleForActorAPI(MAPError.ActorError.GET_ACTOR_ACCESS_TOKEN_FAILED, message, true);
      this.callback.onError(errorBundleForActorAPI);
   }

   @Override
   public final void onSuccess(Bundle successBundle) {
      // Work goes on outside this call. ActorTokenTask reaches the wrapped callback through the
      // object passed to it.
      TaskDispatcher.post(new ActorTokenTask(this, successBundle));
   }
}
