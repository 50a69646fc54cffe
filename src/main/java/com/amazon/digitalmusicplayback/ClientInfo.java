/*
 * Immutable holder of four client description strings: version ID, OS version, device description
 * and device category. Equality and hashing read all four, so each must be non-null before
 * instances are compared or placed in hash-based collections.
 */
package com.amazon.digitalmusicplayback;

public final class ClientInfo {
    final String versionID;
    final String osVersion;
    final String deviceDescription;
    final String deviceCategory;

    public ClientInfo(String versionID, String osVersion, String deviceDescription, String deviceCategory) {
        this.versionID = versionID;
        this.osVersion = osVersion;
        this.deviceDescription = deviceDescription;
        this.deviceCategory = deviceCategory;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ClientInfo)) {
            return false;
        }
        ClientInfo clientInfo = (ClientInfo) obj;
        // Comparison is case-sensitive. A null field on this side throws NullPointerException,
        // while a null on the other side just yields false.
        return this.versionID.equals(clientInfo.versionID) && this.osVersion.equals(clientInfo.osVersion) && this.deviceDescription.equals(clientInfo.deviceDescription) && this.deviceCategory.equals(clientInfo.deviceCategory);
    }

    public String getDeviceCategory() {
        return this.deviceCategory;
    }

    public String getDeviceDescription() {
        return this.deviceDescription;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    public String getVersionID() {
        return this.versionID;
    }

    @Override
    public int hashCode() {
        // Folds the first three hashes with multiplier 31 from seed 527, then adds
        // deviceCategory's hash without a further multiply. Example: if every field hashed to 0,
        // the result is 527 × 31 × 31 × 31 = 15699857.
        int hash = hash(hash(hash(527, 31, this.versionID), 31, this.osVersion), 31, this.deviceDescription);
        return this.deviceCategory.hashCode() + hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ClientInfo{");
        sb.append("versionID=");
        sb.append(this.versionID);
        sb.append(",");
        sb.append("osVersion=");
        sb.append(this.osVersion);
        sb.append(",");
        sb.append("deviceDescription=");
        sb.append(this.deviceDescription);
        sb.append(",");
        sb.append("deviceCategory=");
        sb.append(this.deviceCategory);
        sb.append("}");
        return sb.toString();
    }

    /**
     * One polynomial step: multiply the running value, then add the field's hash. The field must
     * be non-null, and overflow wraps.
     */
    private static int hash(int hash, int multiplier, Object field) {
        return hash * multiplier + field.hashCode();
    }
}
