package com.amazon.identity.auth.device;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The columns of an account row served by a MAP package's data provider, and the URIs of that
 * provider's tables.
 */
public abstract class AccountColumns {
    /**
     * The list cannot be changed at run time; add, set or remove on it throws
     * UnsupportedOperationException.
     */
    public static final List columns = Collections.unmodifiableList(Arrays.asList(
            "directedId", "display_name", "timestamp_key", "deleted_key"));

    /** content://authority/path, e.g. the "/device_data" table of a package's provider. */
    public static Uri buildUri(final String authority, final String path) {
        // The encoded setters take authority and path as already escaped, so a '%' in them is read
        // as an escape and not encoded again.
        return new Uri.Builder().scheme("content").encodedAuthority(authority).encodedPath(path).build();
    }
}
