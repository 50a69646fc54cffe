package com.amazon.identity.auth.device;

import android.os.Bundle;

/**
 * Builds a bundle of strings from alternating keys and values.
 */
public final class BundleBuilder {
    private BundleBuilder() {
    }

    /** build("a", "1", "b", "2") gives {a=1, b=2}; an odd count of arguments is a mistake. */
    public static Bundle build(final String... keysAndValues) {
        // Checked before anything is put, so i + 1 never runs past the end.
        if (keysAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Keys and values must come in pairs");
        }
        final Bundle bundle = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            // A repeated key keeps its last value. build("a", "1", "a", "2") gives {a=2}.
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return bundle;
    }
}
