/*
 * Wraps a single PendingIntent in an immutable holder so it can travel as one object.
 */
package com.amazon.identity.auth.device;

import android.app.PendingIntent;

public final class PendingIntentHolder {
    public final PendingIntent pendingIntent;

    public PendingIntentHolder(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
