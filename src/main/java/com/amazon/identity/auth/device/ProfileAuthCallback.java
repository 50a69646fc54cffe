/*
 * Callback for a profile re-authentication. On success it has the bridge apply its current actor
 * mapping for the stored actor id. On error it logs the message and dispatches a
 * ProfilePickerResultPoster with the error bundle.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;
import android.util.Log;

import com.amazon.identity.auth.device.api.Callback;

public final class ProfileAuthCallback implements Callback {
    public final ProfilePickerJavaScriptBridge holder;
    public final String actorId;

    public ProfileAuthCallback(final ProfilePickerJavaScriptBridge holder, final String actorId) {
        this.holder = holder;
        this.actorId = actorId;
    }

    @Override
    public final void onSuccess(final Bundle bundle) {
        LogTags.tag("ProfilePickerJavaScriptBridge");
        final ProfilePickerJavaScriptBridge holder = this.holder;
        // Passes the bridge's own actorMapping field back into it, together with the actor id this
        // callback was built for.
        holder.applyActorMapping(this.actorId, holder.actorMapping);
    }

    @Override
    public final void onError(final Bundle bundle) {
        final String message = StringUtils2.concat("Re-authentication failed with error: ",
                bundle.getString("com.amazon.dcp.sso.ErrorMessage"));
        Log.e(LogTags.tag("ProfilePickerJavaScriptBridge"), message);
        // Reporting goes through TaskDispatcher rather than calling the bridge directly from this
        // callback.
        TaskDispatcher.dispatch(new ProfilePickerResultPoster(this.holder, bundle));
    }
}
