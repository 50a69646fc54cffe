package com.amazon.avod.util;

import com.google.common.base.Preconditions;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Whether this install takes part in a beta programme, and whether that is the internal
 * (employee) beta, which turns on extra diagnostics. Playing one of the server's beta titles
 * puts the install in the beta while that title plays.
 */
public final class BetaConfig {
    private final boolean mIsBeta;
    private final boolean mIsInternalBeta;
    private final Set<String> mBetaTitleIds;
    /**
     * Shared with the provider and with every other BetaConfig it handed out, so one update here
     * is seen by all of them.
     */
    private final AtomicBoolean mIsPlayingBetaTitle;

    public BetaConfig(final boolean isBeta, final boolean isInternalBeta,
            @Nonnull final Set<String> betaTitleIds, @Nonnull final AtomicBoolean isPlayingBetaTitle) {
        mIsBeta = isBeta;
        mIsInternalBeta = isInternalBeta;
        mBetaTitleIds = Preconditions.checkNotNull(betaTitleIds, "betaTitleIds");
        mIsPlayingBetaTitle = Preconditions.checkNotNull(isPlayingBetaTitle, "isPlayingBetaTitle");
    }

    public boolean isBeta() {
        // In the beta when the server flag is set or a beta title is playing. The playing flag can
        // add beta status but never remove the server's.
        return mIsBeta || mIsPlayingBetaTitle.get();
    }

    public boolean isInternalBeta() {
        return mIsInternalBeta;
    }

    /**
     * Records the title (VCID) now playing: the install is in the beta while it plays one of the beta titles.
     */
    public void updateBetaStatusBasedOnCurrentlyPlayingVCID(@Nullable final String vcid) {
        // A null VCID or a non-beta title clears the flag. Stopping, or switching to another
        // title, ends the temporary beta status.
        mIsPlayingBetaTitle.set(vcid != null && mBetaTitleIds.contains(vcid));
    }
}
