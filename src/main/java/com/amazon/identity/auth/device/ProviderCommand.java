package com.amazon.identity.auth.device;

import android.content.ContentProviderClient;
import android.net.Uri;
import android.os.RemoteException;

/**
 * Sends one command (its JSON text: name and parameters) to the central data provider through
 * the provider's call method; the answer is the Bundle the provider returns.
 */
public final class ProviderCommand implements ProviderOperation {
    public static final String METHOD = "executeCommand";

    public final Uri uri;
    public final String command;

    public ProviderCommand(final Uri uri, final String command) {
        this.uri = uri;
        this.command = command;
    }

    @Override
    public final Object perform(final ContentProviderClient client) throws RemoteException {
        // The client is already bound to the URI by ProviderClient. The answer may be null when
        // the provider returns no Bundle.
        return client.call(METHOD, this.command, null);
    }
}
