/*
 * Wraps exactly one IVA actionable ad, required to be non-null when constructed, so
 * getActionableAd never returns null; toString prints that ad through Guava's toStringHelper.
 */
package com.amazon.avod.ads.parser.vast;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * The IVA (interactive ad) extension of a VAST ad: its actionable ad.
 */
public class IvaVastExtension {
    private final IvaVastActionableAd mActionableAd;

    public IvaVastExtension(@Nonnull final IvaVastActionableAd actionableAd) {
        // A null ad fails here at construction rather than later where it is used.
        mActionableAd = Preconditions.checkNotNull(actionableAd, "actionableAd");
    }

    @Nonnull
    public IvaVastActionableAd getActionableAd() {
        return mActionableAd;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("actionableAd", mActionableAd).toString();
    }
}
