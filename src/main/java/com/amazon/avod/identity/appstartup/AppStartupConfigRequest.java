package com.amazon.avod.identity.appstartup;

import com.amazon.avod.cache.PrioritizedRequest;
import com.amazon.avod.http.RequestPriority;
import com.amazon.avod.http.internal.TokenKey;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Represents a prioritized request for the app startup config.
 */
public final class AppStartupConfigRequest extends PrioritizedRequest {


    /**
     * Construct an AppStartupConfigRequest with a specific {@link RequestPriority} and {@link TokenKey}.
     *
     * @param priority - {@link RequestPriority} to assign to this {@link AppStartupConfigRequest}
     * @param tokenKey - potentially null {@link TokenKey}
     */
    public AppStartupConfigRequest(@Nonnull final RequestPriority priority, @Nullable final TokenKey tokenKey) {
        super(priority, tokenKey);
    }

    @Override
    @Nonnull
    public PrioritizedRequest recreateWithPriority(@Nonnull final RequestPriority priority) {
        // Only the priority changes; the token key is carried over unchanged, including when it is
        // null.
        return new AppStartupConfigRequest(priority, this.getTokenKeyOrNull());
    }

    @Override
    public String getRequestName() {
        // Fixed name for this request type; every instance reports the same string whatever its
        // priority or token key.
        return "AppStartupConfig";
    }
}
