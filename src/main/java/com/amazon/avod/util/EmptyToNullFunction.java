package com.amazon.avod.util;

import com.google.common.base.Function;
import com.google.common.base.Strings;

import javax.annotation.Nullable;

/**
 * Maps an empty string to null and leaves every other string as it is.
 */
public final class EmptyToNullFunction implements Function<String, String> {
    @Nullable
    @Override
    public String apply(@Nullable final String input) {
        // Null stays null, and a string of spaces is not empty, so it is returned as it is.
        return Strings.emptyToNull(input);
    }
}
