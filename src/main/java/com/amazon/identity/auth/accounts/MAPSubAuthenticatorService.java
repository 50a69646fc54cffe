package com.amazon.identity.auth.accounts;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service through which a package serves its sign-in data (its sub-authenticator) to the
 * other packages of the device. Within this app the data is read in-process, so no binder is
 * offered to other packages.
 */
public class MAPSubAuthenticatorService extends Service {
    @Override
    public IBinder onBind(final Intent intent) {
        // Returning null refuses every bind, so no other package gets a binder here.
        return null;
    }
}
