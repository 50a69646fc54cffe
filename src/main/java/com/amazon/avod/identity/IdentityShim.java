package com.amazon.avod.identity;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The player's view of the app's identity: the signed-in users and the session context of the current one. Every
 * getter marked Nonnull must return a value.
 */
public interface IdentityShim {
    @Nonnull
    Optional<String> getCurrentUserAccountId();

    @Nonnull
    Optional<User> getCurrentUser();

    /**
     * @return the registered user with the given account id, absent when no registered user has it
     */
    @Nonnull
    Optional<User> getRegisteredUser(@Nonnull String accountId);

    @Nonnull
    Optional<User> getDevicePrimaryUser();

    @Nonnull
    ImmutableMap<String, String> getPlaybackSessionContext();

    /**
     * @return whether the current user is a child
     */
    boolean isChild();

    /**
     * @return the session context key that names whose licenses are shared, or null when there is none
     */
    @Nullable
    String getSharedLicensesSessionContextKey();
}
