package com.amazon.avod.util;

/**
 * Whether this install takes part in a beta programme, and whether that is the internal
 * (employee) beta, which turns on extra diagnostics.
 */
public final class BetaConfig {
    private final boolean mIsBeta;
    private final boolean mIsInternalBeta;

    public BetaConfig(final boolean isBeta, final boolean isInternalBeta) {
        mIsBeta = isBeta;
        mIsInternalBeta = isInternalBeta;
    }

    public boolean isBeta() {
        return mIsBeta;
    }

    public boolean isInternalBeta() {
        return mIsInternalBeta;
    }
}
