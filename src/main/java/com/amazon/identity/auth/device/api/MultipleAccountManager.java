package com.amazon.identity.auth.device.api;

/**
 * Maps accounts to their uses on the device (a package, the session user, the primary user, a
 * custom key). A mapping is named by its type and value; two mappings are the same mapping when
 * both agree.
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

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AccountMappingType)) {
                return false;
            }
            AccountMappingType that = (AccountMappingType) other;
            return java.util.Objects.equals(mType, that.mType) && java.util.Objects.equals(mValue, that.mValue);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(mType, mValue);
        }

        @Override
        public String toString() {
            return mType + ":" + mValue;
        }
    }
}
