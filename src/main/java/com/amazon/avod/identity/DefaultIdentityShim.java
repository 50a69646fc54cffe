/*
 * Answers identity queries for playback from the household information of an Identity, waiting on
 * that identity's initialization before every read. Each query goes through getHouseholdInfo, so
 * users and the current profile are fetched on each call rather than kept here. The session
 * context and isChild build on getCurrentUser, and missing ids come back as absent or are left out
 * of the map.
 */
package com.amazon.avod.identity;

import com.amazon.avod.profile.model.ProfileModel;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The {@link IdentityShim} over the app's {@link Identity}: the users and the current profile of its household
 * information. The playback session context names the current account and profile under the keys the QoS
 * reporters read ("accountDirectedId", "profileDirectedId").
 */
public class DefaultIdentityShim implements IdentityShim {
    static final String ACCOUNT_ID_KEY = "accountDirectedId";
    static final String PROFILE_ID_KEY = "profileDirectedId";

    private final Identity mIdentity;

    public DefaultIdentityShim(@Nonnull final Identity identity) {
        mIdentity = Preconditions.checkNotNull(identity, "identity");
    }

    @Nonnull
    private HouseholdInfo getHouseholdInfo() {
        // Blocks, ignoring interrupts, until the identity has initialized, so no query reads
        // household data before it is loaded.
        mIdentity.waitOnInitializationUninterruptibly();
        return mIdentity.getHouseholdInfo();
    }

    @Nonnull
    @Override
    public Optional<String> getCurrentUserAccountId() {
        final Optional<User> currentUser = getCurrentUser();
        // A present user whose account id is null still yields absent, because fromNullable maps
        // null to absent.
        return currentUser.isPresent() ? Optional.fromNullable(currentUser.get().getAccountId()) : Optional.<String>absent();
    }

    @Nonnull
    @Override
    public Optional<User> getCurrentUser() {
        return getHouseholdInfo().getCurrentUser();
    }

    @Nonnull
    @Override
    public Optional<User> getRegisteredUser(@Nonnull final String accountId) {
        Preconditions.checkNotNull(accountId, "accountId");
        for (final User user : getHouseholdInfo().getAllRegisteredUsers()) {
            // Calling equals on the argument means a user with a null account id simply does not
            // match; the first match in iteration order wins.
            if (accountId.equals(user.getAccountId())) {
                return Optional.of(user);
            }
        }
        return Optional.absent();
    }

    @Nonnull
    @Override
    public Optional<User> getDevicePrimaryUser() {
        return getHouseholdInfo().getUsers().getDevicePrimaryUser();
    }

    @Nonnull
    @Override
    public ImmutableMap<String, String> getPlaybackSessionContext() {
        final ImmutableMap.Builder<String, String> sessionContext = ImmutableMap.builder();
        final Optional<String> accountId = getCurrentUserAccountId();
        if (accountId.isPresent()) {
            sessionContext.put(ACCOUNT_ID_KEY, accountId.get());
        }
        // Household info is fetched a second time here, so the account id and the profile come
        // from two separate reads.
        final Optional<ProfileModel> profile = getHouseholdInfo().getCurrentProfile();
        // A profile without an id is left out. For example, a signed-in account with no profile
        // gives a one-entry map, and no current user at all gives an empty map.
        if (profile.isPresent() && profile.get().getProfileId() != null) {
            sessionContext.put(PROFILE_ID_KEY, profile.get().getProfileId());
        }
        return sessionContext.build();
    }

    @Override
    public boolean isChild() {
        final Optional<User> currentUser = getCurrentUser();
        // Having no current user counts as not a child.
        return currentUser.isPresent() && currentUser.get().isChild();
    }

    /**
     * Licenses are shared within an account, so the account id names them.
     */
    @Nullable
    @Override
    public String getSharedLicensesSessionContextKey() {
        // Returns the key name under which getPlaybackSessionContext stores the account id, not
        // the id itself.
        return ACCOUNT_ID_KEY;
    }
}
