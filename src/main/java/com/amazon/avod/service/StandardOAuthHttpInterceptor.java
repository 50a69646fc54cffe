package com.amazon.avod.service;

import com.amazon.avod.http.internal.BearerTokenCache;
import com.amazon.avod.http.internal.TokenKey;
import com.google.common.base.Optional;

import javax.annotation.Nonnull;

/**
 * Standard implementation of {@link OAuthAuthenticatingHttpInterceptor}, preventing the need for clients to define their
 * own one-off classes when they simply want the expected behavior of a standard interceptor.
 */
public class StandardOAuthHttpInterceptor extends OAuthAuthenticatingHttpInterceptor {
    /**
     * Constructor.
     * @param tokenCache The {@link BearerTokenCache} used to retrieve an OAuth token. Cannot be null.
     * @param optionalTokenKey The {@link TokenKey} to use when retrieving a token. Cannot be null.
     */
    public StandardOAuthHttpInterceptor(@Nonnull final BearerTokenCache tokenCache,
                                        @Nonnull final Optional<TokenKey> optionalTokenKey) {
        // Adds no behavior; every rule comes from the base class.
        super(tokenCache, optionalTokenKey);
    }
}
