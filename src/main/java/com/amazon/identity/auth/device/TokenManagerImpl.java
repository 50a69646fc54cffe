package com.amazon.identity.auth.device;

import android.content.Context;

/**
 * The token manager of a platform maker's own device that passed the device check: the device's
 * own sign-in shares the account's token management, so it answers as {@link TokenManager} does.
 */
public class TokenManagerImpl extends TokenManager {
    /**
     * Adds no behaviour: every call is answered by TokenManager's own methods.
     */
    public TokenManagerImpl(final Context context) {
        super(context);
    }
}
