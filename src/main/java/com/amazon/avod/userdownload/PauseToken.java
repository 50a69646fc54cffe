package com.amazon.avod.userdownload;

import com.amazon.avod.userdownload.reporting.PauseCause;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * A reason, held by whoever requested it, for downloads being paused; downloads stay paused while any token is
 * outstanding. Each token is distinct (by its raw token), even for the same cause.
 */
public final class PauseToken {
    private final Object mRawToken;
    private final PauseCause mCause;

    /**
     * Both parts are required; a null for either throws NullPointerException.
     */
    public PauseToken(@Nonnull final Object rawToken, @Nonnull final PauseCause cause) {
        mRawToken = Preconditions.checkNotNull(rawToken, "rawToken");
        mCause = Preconditions.checkNotNull(cause, "cause");
    }

    @Nonnull
    public Object getRawToken() {
        return mRawToken;
    }

    @Nonnull
    public PauseCause getCause() {
        return mCause;
    }

    @Override
    public String toString() {
        // The raw token is shown by its identity hash rather than its own toString, so two tokens
        // for one cause stay apart in logs.
        return MoreObjects.toStringHelper(this)
                .add("cause", mCause)
                .add("token", System.identityHashCode(mRawToken))
                .toString();
    }
}
