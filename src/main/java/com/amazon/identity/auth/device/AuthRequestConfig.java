package com.amazon.identity.auth.device;

import android.content.Context;

/**
 * What a sign-in token request tells the service about its caller: the app (through its context)
 * and the version of the sign-in library it carries.
 */
public final class AuthRequestConfig {
    public final AppContext appContext;
    public final MapLibraryVersion mapVersionSource;

    public AuthRequestConfig(final Context context) {
        // Both values are taken through getInstance when the config is built and kept from then
        // on.
        this.appContext = AppContext.getInstance(context);
        this.mapVersionSource = MapLibraryVersion.getInstance();
    }
}
