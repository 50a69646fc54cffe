package com.amazon.identity.auth.device;

import android.content.Context;

/**
 * Looks up the app's resources by type and name, as the library ships no R class of its own.
 */
public final class ResourceHelper {
    private ResourceHelper() {
    }

    /** The id of the named resource in the app's package, or 0 when there is none. */
    public static int getIdentifier(final Context context, final String type, final String name) {
        // Resources.getIdentifier takes name, type, package, not the order this method takes them
        // in.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
