package com.amazon.identity.auth.device;

import android.net.Uri;

/**
 * Names of the device's own identity content provider (the device information provider of ADIP
 * devices): its authority, the base URI its tables hang from and the system feature that says the
 * device has it.
 */
public abstract class AuthProviderContract {
    public static final String AUTHORITY = "com.amazon.identity.auth.device.provider";

    /**
     * The same authority under the content scheme, so BASE_URI.getAuthority() equals AUTHORITY.
     */
    public static final Uri BASE_URI = Uri.parse("content://" + AUTHORITY);

    /** The URI calls go to when they name no table of their own. */
    public static final Uri DEFAULT = BASE_URI;

    /** System feature declared by devices that carry the provider. */
    public static final String FEATURE_KEY = AUTHORITY;
}
