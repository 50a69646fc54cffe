package com.amazon.identity.auth.device;

import android.content.Context;
import android.content.Intent;
import java.util.List;

/**
 * Tells whether an explicit intent names an activity that is installed.
 */
public final class IntentValidator {
    public final boolean canResolve(final Context context, final Intent intent) {
        final List list = context.getPackageManager().queryIntentActivities(intent, 0);
        // With flags 0 any matching activity counts; a null or empty list both mean no match.
        return list != null && !list.isEmpty();
    }
}
