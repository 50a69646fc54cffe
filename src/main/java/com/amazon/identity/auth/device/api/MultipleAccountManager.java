package com.amazon.identity.auth.device.api;

/**
 * Maps accounts to their uses on the device (a package, the session user, the primary user, a
 * custom key). A mapping is named by its type and value.
 */
public class MultipleAccountManager {

    /** One account mapping: its type (the kind of use) and the value within that type. */
    public abstract static class AccountMappingType {
        private final String mType;
        private final String mValue;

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
}
