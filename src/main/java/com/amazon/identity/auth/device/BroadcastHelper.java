package com.amazon.identity.auth.device;

import android.content.Context;
import android.content.Intent;
import android.os.UserHandle;
import android.util.Log;

/**
 * Sends permission-guarded broadcasts; a failure to send is logged, not thrown.
 */
public abstract class BroadcastHelper {
    /**
     * With a user the broadcast goes to that user only, else to the current one.
     */
    public static void sendBroadcast(final Context context, final Intent intent, final String permission, final UserHandle user) {
        try {
            if (user != null) {
                // Sending to another user needs cross-user rights the caller may lack. The
                // platform then throws, which is caught below.
                context.sendBroadcastAsUser(intent, user, permission);
            } else {
                context.sendBroadcast(intent, permission);
            }
        } catch (RuntimeException e) {
            Log.e(LogTags.tag("BroadcastHelper"), "Could not send broadcast " + intent.getAction(), e);
        }
    }
}
