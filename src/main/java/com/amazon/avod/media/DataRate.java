/*
 * Holds one rate as a whole number of bits per second, converted from the caller's DataUnit once
 * in the constructor. Equality, hashing, the accessors and toString all read that single stored
 * value.
 */
package com.amazon.avod.media;

import com.amazon.avod.util.DataUnit;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.util.Arrays;

/**
 * A type safe object used for data rates
 */
public class DataRate {
    private final long mRateBitsPerSecond;

    public DataRate(final long rate, final DataUnit perSecondUnits) {
        // Whatever unit the caller used, only the converted bit count is kept, so 1 kilobit and
        // its equal in bits compare as equal afterwards.
        mRateBitsPerSecond = perSecondUnits.toBits(rate);
    }

    @Override
    public boolean equals(final Object o) {
        if (o == null || !(o instanceof DataRate)) {
            return false;
        }
        final DataRate dr = (DataRate)o;

        // Matches hashCode below, which hashes the same bit count, so equal rates always share a
        // hash.
        return Objects.equal(mRateBitsPerSecond, dr.mRateBitsPerSecond);
    }

    public long getBitsPerSecond() {
        return mRateBitsPerSecond;
    }

    public long getKiloBitsPerSecond() {
        // The cast to long drops any fractional part of the kilobit figure rather than rounding
        // it.
        return (long)DataUnit.BITS.toKiloBits(mRateBitsPerSecond);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{ getBitsPerSecond() });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(getClass().getSimpleName());

        toStringHelper.add("bitsPerSecond", getBitsPerSecond());

        return toStringHelper.toString();
    }
}
