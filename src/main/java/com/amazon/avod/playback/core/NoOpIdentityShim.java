package com.amazon.avod.playback.core;

import com.amazon.avod.identity.IdentityShim;
import com.amazon.avod.identity.User;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Provides a no-op implementation which returns placeholder data when requested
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
    public Optional<User> getDevicePrimaryUser() {
        // Always the same shared User instance.
        return Optional.of(USER);
    }

    @Override
    public void isChild() {
    }

    @Override
    @Nullable
    public void getSharedLicensesSessionContextKey() {
    }

    @Nonnull
    @Override
    public Map<String, Object> getPlaybackSessionContext() {
        // Empty, immutable context; callers cannot add entries to it.
        return ImmutableMap.of();
    }
}
