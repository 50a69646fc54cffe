/*
 * Pairs an AuthTypeResolver with a Handler for posting to the main looper. The resolver's
 * CallbackDispatcher receives this holder and the auth storage.
 */
package com.amazon.identity.auth.device;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadControllerHolder {
    public final AuthTypeResolver controller;
    public final Handler mainHandler;

    public MainThreadControllerHolder(AppContext appContext, HttpRequest2 httpRequest2, AuthStorage authStorage, RegistrationHelper registrationHelper, DirectedContext directedContext, RequestContext3 requestContext3) {
        Looper mainLooper = Looper.getMainLooper();
        // When no main looper is returned, it falls back to a Handler on the calling thread's
        // looper. The handler is assigned before the controller is built, so the dispatcher, which
        // gets this holder, finds it already set.
        if (mainLooper != null) {
            this.mainHandler = new Handler(mainLooper);
        } else {
            this.mainHandler = new Handler();
        }
        this.controller = new AuthTypeResolver(appContext, httpRequest2, new CallbackDispatcher(this, authStorage), registrationHelper, directedContext, requestContext3);
    }
}
