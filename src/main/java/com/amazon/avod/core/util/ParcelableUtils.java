/*
 * Writes an optional non-negative int to a Parcel as a single int, using -1 to mean absent, and
 * reads it back the same way.
 */
package com.amazon.avod.core.util;

import android.os.Parcel;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * A collection of utility functions for simplifying parcel-related work.
 */
public class ParcelableUtils {

    public static void writeOptionalNonnegativeInt(
            @Nonnull final Parcel parcel,
            @Nonnull final Optional<Integer> value) {
        Preconditions.checkNotNull(parcel, "parcel");
        Preconditions.checkNotNull(value, "value");

        if (value.isPresent()) {
            parcel.writeInt(value.get());
        } else {
            // The -1 marker is why present values must be non-negative: writing Optional.of(-1)
            // would read back as absent.
            parcel.writeInt(-1);
        }
    }

    public static Optional<Integer> readOptionalNonnegativeInt(@Nonnull final Parcel parcel) {
        Preconditions.checkNotNull(parcel, "parcel");
        final int value = parcel.readInt();
        return value == -1 ? Optional.<Integer>absent() : Optional.of(value);
    }

}
