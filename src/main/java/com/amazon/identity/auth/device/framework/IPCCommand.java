package com.amazon.identity.auth.device.framework;

import android.os.Bundle;

import com.amazon.identity.auth.device.AppContext;
import com.amazon.identity.auth.device.api.Callback;

/**
 * A command run on behalf of a client of the sign-in service: it reads its parameters from the
 * Bundle and answers with a result Bundle, or null when it answers later through the callback.
 */
public interface IPCCommand {
    /**
     * A null return means the answer will come through the callback instead.
     */
    Bundle performIPCAction(AppContext context, Bundle params, Callback callback);
}
