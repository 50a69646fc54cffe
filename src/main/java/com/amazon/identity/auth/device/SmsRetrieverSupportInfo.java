/*
 * Value object recording whether SMS retrieval is supported and the app hash, with equality and
 * hashing on both fields.
 */
package com.amazon.identity.auth.device;

public final class SmsRetrieverSupportInfo
{
    public final String appHash;
    public final boolean isSupported;
    
    public SmsRetrieverSupportInfo(final boolean isSupported, final String appHash) {
        this.isSupported = isSupported;
        this.appHash = appHash;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmsRetrieverSupportInfo)) {
            return false;
        }
        final SmsRetrieverSupportInfo other = (SmsRetrieverSupportInfo)o;
        if (this.isSupported != other.isSupported) {
            return false;
        }
        final String appHash = this.appHash;
        final String otherAppHash = other.appHash;
        // Two null hashes count as equal; a null hash never equals a non-null one.
        if (appHash == null ? otherAppHash != null : !appHash.equals(otherAppHash)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // A supported entry with a null hash gives (79+59)*59+43 = 8185, and an unsupported one
        // gives (97+59)*59+43 = 9247.
        final int result = (this.isSupported ? 79 : 97) + 59;
        return result * 59 + ((this.appHash == null) ? 43 : this.appHash.hashCode());
    }
    
    @Override
    public final String toString() {
        // The printed labels are mIsSupported and mAppHash, not the field names.
        return StringBuilderUtils.appendAll(new StringBuilder("SmsRetrieverSupportInfo(mIsSupported=").append(this.isSupported).append(", mAppHash="), this.appHash, ")");
    }
}
