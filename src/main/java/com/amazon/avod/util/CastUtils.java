package com.amazon.avod.util;

import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Casts that do not throw.
 */
public final class CastUtils {
    private CastUtils() {
    }

    /**
     * @return the object as a T, or null when it is null or not a T
     */
    @Nullable
    public static <T> T castTo(@Nullable final Object object, @Nonnull final Class<T> clazz) {
        Preconditions.checkNotNull(clazz, "clazz");
        // isInstance is false for null, so null and a wrong type both give null instead of a
        // ClassCastException.
        return clazz.isInstance(object) ? clazz.cast(object) : null;
    }
}
