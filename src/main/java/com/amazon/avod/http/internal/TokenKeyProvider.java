package com.amazon.avod.http.internal;

import com.amazon.avod.identity.HouseholdInfo;
import com.amazon.avod.identity.User;
import com.amazon.avod.identity.profiles.Profiles;
import com.amazon.avod.profile.model.ProfileModel;
import com.google.common.base.Optional;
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
     * @return The {@link TokenKey} for the active profile, or the account's key when no profile is
     *         active; null when no user is signed in
     */
    public static TokenKey forCurrentProfile(final HouseholdInfo household) {
        Preconditions.checkNotNull(household, "household");
        
        final Optional<ProfileModel> currentProfile = household.getProfiles().getStatus() == Profiles.Status.AVAILABLE
                ? household.getCurrentProfile()
                : Optional.<ProfileModel>absent();
        final TokenKey accountKey = forCurrentAccount(household);
        if (accountKey == null || !currentProfile.isPresent()) {
            return accountKey;
        }
        return forProfile(accountKey.getAccountDirectedId(), currentProfile.get().getProfileId());
    }

    /**
     * Creates the bearer {@link TokenKey} for the account of the current user
     *
     * @param household The current household from {@code Identity}
     *
     * @return The {@link TokenKey} for the current user's account, or null when no user is signed in
     */
    public static TokenKey forCurrentAccount(final HouseholdInfo household) {
        Preconditions.checkNotNull(household, "household");

        final Optional<User> currentUser = household.getCurrentUser();
        return currentUser.isPresent() ? forAccount(currentUser.get()) : null;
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

    /**
     * Creates the bearer {@link TokenKey} for the given account.
     */
    public static TokenKey forAccount(final String accountDirectedId) {
        return new TokenKey(accountDirectedId, null);
    }

    /**
     * Creates the bearer {@link TokenKey} for a profile of the given account.
     */
    public static TokenKey forProfile(final String accountDirectedId, final String profileDirectedId) {
        return new TokenKey(accountDirectedId, Preconditions.checkNotNull(profileDirectedId, "profileDirectedId"));
    }
}
