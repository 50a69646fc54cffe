package com.amazon.identity.auth.device.api;

import android.content.Context;

/**
 * Maps accounts to their uses on the device (a package, the session user, the primary user, a
 * custom key). A mapping is named by its type and value.
 */
public class MultipleAccountManager {

    /** One account mapping: its type (the kind of use) and the value within that type. */
    public abstract static class AccountMappingType {
        private final String mType;
        private final String mValue;

        /**
         * Type and value together name a mapping. The value is kept as given, null included.
         */
        protected AccountMappingType(String type, String value) {
            mType = type;
            mValue = value;
        }

        public String getAccountMappingType() {
            return mType;
        }

        public String getAccountMappingValue() {
            return mValue;
        }
    }

    /** The account a package uses. */
    public static class PackageMappingType extends AccountMappingType {
        public PackageMappingType(String packageName) {
            super("com.amazon.identity.mapping.package", packageName);
        }

        /** Per-package accounts are kept by the library itself, so every platform has them. */
        public static boolean isSupportedOnThisPlatform(Context context) {
            // This is true for any non-null context and false for a null one.
            return context != null;
        }
    }

    /** The account of the package for the current session. */
    public static class SessionPackageMappingType extends AccountMappingType {
        public SessionPackageMappingType(String packageName) {
            super("com.amazon.identity.mapping.session_package", packageName);
        }

        public static SessionPackageMappingType createSessionPackageMappingInstance(Context context) {
            // The value is the caller's own package name.
            return new SessionPackageMappingType(context.getPackageName());
        }
    }

    /** The account of the session user. */
    public static class SessionUserMappingType extends AccountMappingType {
        public SessionUserMappingType() {
            // The value is fixed at "true", so there is only one session-user mapping.
            super("com.amazon.identity.mapping.session_user", "true");
        }
    }

    /** The primary account of an Android user profile (the current one when none is named). */
    public static class PrimaryUserMappingType extends AccountMappingType {
        public PrimaryUserMappingType() {
            // The value is the hash code of this process's user handle, in decimal. A profile id
            // passed to createPrimaryMappingForProfile names the same mapping only when it equals
            // that number.
            this(String.valueOf(android.os.Process.myUserHandle().hashCode()));
        }

        private PrimaryUserMappingType(String profileId) {
            super("com.amazon.identity.mapping.primary_user", profileId);
        }

        public static PrimaryUserMappingType createPrimaryMappingForProfile(int profileId) {
            // For example, profile 10 gives the value "10".
            return new PrimaryUserMappingType(String.valueOf(profileId));
        }
    }

    /** The account an app stored under a key of its own. */
    public static class CustomKeyMappingType extends AccountMappingType {
        public CustomKeyMappingType(String key) {
            super("com.amazon.identity.mapping.custom_key", key);
        }

        /** Custom keys are kept by the library itself, so every platform has them. */
        public static boolean isSupportedOnThisPlatform(Context context) {
            return context != null;
        }
    }
}
