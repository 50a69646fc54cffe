// Stand-in: the string helper of an outside logging library, with only the member the download migration calls.
package com.amazon.mls.config.internal.core.util;

public final class Strings {
    private Strings() {
    }

    public static boolean isNotNullOrEmpty(final String value) {
        return value != null && !value.isEmpty();
    }
}
