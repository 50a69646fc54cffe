package com.amazon.avod.http.internal;

import com.amazon.avod.identity.HouseholdInfo;
import com.amazon.avod.identity.User;
import com.google.common.base.Preconditions;

/**
 * Creates the {@link TokenKey}s used to look up bearer tokens
 */
public class TokenKeyProvider {
    
    /**
     * Creates the bearer {@link TokenKey} for the current profile
     *
     * @param household The current household from {@code Identity}
     *
     * @return The {@link TokenKey} for the active profile
     */
    public static TokenKey forCurrentProfile(final HouseholdInfo household) {
        Preconditions.checkNotNull(household, "household");
        
        // The status result is unused and the method always returns null regardless of the
        // household.
        household.getProfiles().getStatus();
        return null;
    }
    
    /**
     * Creates the bearer {@link TokenKey} for the account of the given user.
     *
     * @param user The user to construct the token key around
     *
     * @return The {@link TokenKey} for the user's account
     */
    public static TokenKey forAccount(final User user) {
        // Account-level key: the second part is null, so every profile under one account maps to
        // the same key.
        return new TokenKey(user.getAccountId(), null);
    }
}
