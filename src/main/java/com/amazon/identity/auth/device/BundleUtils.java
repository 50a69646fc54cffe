/*
 * Static helpers that convert or summarize Bundle contents. They replace enum values with their
 * string form, render entries as text and pull String-valued entries into a map.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

import java.util.HashMap;

public abstract class BundleUtils {
    public static void convertEnumsToStrings(Bundle stringBundle) {
        for (String key : stringBundle.keySet()) {
            Object value = stringBundle.get(key);
            if (value instanceof Enum<?>) {
                // Uses toString, so an enum that overrides it yields that text rather than its
                // name; the key stays the same.
                stringBundle.putString(key, value.toString());
            }
        }
    }

    public static String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        for (String key : bundle.keySet()) {
            sb.append(key);
            sb.append("=");
            sb.append(bundle.get(key));
            // Every entry, including the last, is followed by ", ", so a bundle holding a=1
            // renders as "[a=1, ]" and an empty one as "[]".
            sb.append(", ");
        }
        sb.append("]");
        return sb.toString();
    }

    public static HashMap<String, String> stringEntriesOf(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        HashMap<String, String> stringEntries = new HashMap<String, String>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Entries of any other type, and null values, fail this check and are left out.
            if (value instanceof String) {
                stringEntries.put(key, (String) value);
            }
        }
        return stringEntries;
    }
}
