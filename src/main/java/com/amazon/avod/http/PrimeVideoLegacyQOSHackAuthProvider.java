package com.amazon.avod.http;

import com.amazon.avod.http.internal.TokenKey;

/**
 * Provides a {@link TokenKey} for the current user.
 */
public interface PrimeVideoLegacyQOSHackAuthProvider {

    /**
     * Returns a <code>TokenKey</code> for the current user.
     *
     * @return the token key.
     */
    @Deprecated
    TokenKey getTokenKeyForCurrentUser();
}
