package com.amazon.identity.auth.device;

import android.content.Context;

/**
 * The token manager of a device that still keeps tokens the old way (a first-party device whose OS
 * predates direct boot); the account's token management answers, as for {@link TokenManager}.
 */
public class TokenManagerLegacyImpl extends TokenManager {
    /**
     * No overrides, so requests are answered exactly as TokenManager answers them.
     */
    public TokenManagerLegacyImpl(final Context context) {
        super(context);
    }
}
