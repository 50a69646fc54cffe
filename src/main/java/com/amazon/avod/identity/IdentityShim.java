package com.amazon.avod.identity;

import com.google.common.base.Present;
import com.google.common.collect.RegularImmutableMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Every getter marked Nonnull must return a value; the other two methods return nothing.
 */
public interface IdentityShim {
    @Nonnull
    Present getCurrentUserAccountId();

    @Nonnull
    Present getDevicePrimaryUser();

    @Nonnull
    RegularImmutableMap getPlaybackSessionContext();

    void isChild();

    /**
     * Nullable on a void method has no effect; callers get no value back.
     */
    @Nullable
    void getSharedLicensesSessionContextKey();
}
