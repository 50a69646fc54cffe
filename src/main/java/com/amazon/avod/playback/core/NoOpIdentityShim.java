package com.amazon.avod.playback.core;

import com.amazon.avod.identity.IdentityShim;
import com.amazon.avod.identity.User;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Provides a no-op implementation which returns placeholder data when requested. It names no signed-in or registered
 * user and shares no licenses, so no download access or license check passes through it.
 */
public final class NoOpIdentityShim implements IdentityShim {

    public static final User USER = new User();

    @Nonnull
    @Override
    public Optional<String> getCurrentUserAccountId() {
        // Fixed placeholder account id, present on every call.
        return Optional.of("xxaivxx");
    }

    @Nonnull
    @Override
    public Optional<User> getCurrentUser() {
        return Optional.absent();
    }

    @Nonnull
    @Override
    public Optional<User> getRegisteredUser(@Nonnull final String accountId) {
        return Optional.absent();
    }

    @Nonnull
    @Override
    public Optional<User> getDevicePrimaryUser() {
        // Always the same shared User instance.
        return Optional.of(USER);
    }

    @Override
    public boolean isChild() {
        return false;
    }

    @Override
    @Nullable
    public String getSharedLicensesSessionContextKey() {
        return null;
    }

    @Nonnull
    @Override
    public ImmutableMap<String, String> getPlaybackSessionContext() {
        // Empty, immutable context; callers cannot add entries to it.
        return ImmutableMap.of();
    }
}
