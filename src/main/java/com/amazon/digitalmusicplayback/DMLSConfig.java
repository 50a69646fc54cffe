/*
 * Immutable configuration of six identifier strings (customer, device type, device, app version,
 * marketplace, territory) plus a gamma flag. The fields are package-private finals set once by the
 * constructor. equals, hashCode and toString cover all seven, so the six strings must be non-null
 * before instances are compared or hashed.
 */
package com.amazon.digitalmusicplayback;

public final class DMLSConfig {
    final String customerID;
    final String deviceTypeID;
    final String deviceID;
    final String appVersion;
    final String marketplaceID;
    final String territoryID;
    final boolean gamma;

    public DMLSConfig(String customerID, String deviceTypeID, String deviceID, String appVersion, String marketplaceID, String territoryID, boolean gamma) {
        this.customerID = customerID;
        this.deviceTypeID = deviceTypeID;
        this.deviceID = deviceID;
        this.appVersion = appVersion;
        this.marketplaceID = marketplaceID;
        this.territoryID = territoryID;
        this.gamma = gamma;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DMLSConfig)) {
            return false;
        }
        DMLSConfig dMLSConfig = (DMLSConfig) obj;
        // Strings compare with String.equals and gamma compares by value. The instanceof check
        // makes equals(null) false, and a null string field on this side throws
        // NullPointerException.
        return this.customerID.equals(dMLSConfig.customerID) && this.deviceTypeID.equals(dMLSConfig.deviceTypeID) && this.deviceID.equals(dMLSConfig.deviceID) && this.appVersion.equals(dMLSConfig.appVersion) && this.marketplaceID.equals(dMLSConfig.marketplaceID) && this.territoryID.equals(dMLSConfig.territoryID) && this.gamma == dMLSConfig.gamma;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public String getCustomerID() {
        return this.customerID;
    }

    public String getDeviceID() {
        return this.deviceID;
    }

    public String getDeviceTypeID() {
        return this.deviceTypeID;
    }

    public boolean getGamma() {
        return this.gamma;
    }

    public String getMarketplaceID() {
        return this.marketplaceID;
    }

    public String getTerritoryID() {
        return this.territoryID;
    }

    @Override
    public int hashCode() {
        // The six strings are folded with multiplier 31 from seed 527. gamma then adds 1 or 0
        // without another multiply, so two configs differing only in gamma hash exactly 1 apart.
        // Example: if customerID hashed to 10, the first step gives 527 × 31 + 10 = 16347.
        return hash(hash(hash(hash(hash(hash(527, 31, this.customerID), 31, this.deviceTypeID), 31, this.deviceID), 31, this.appVersion), 31, this.marketplaceID), 31, this.territoryID) + (this.gamma ? 1 : 0);
    }

    @Override
    public String toString() {
        // The output includes customerID and deviceID verbatim, so logging it writes those
        // identifiers out.
        StringBuilder sb = new StringBuilder();
        sb.append("DMLSConfig{");
        sb.append("customerID=");
        sb.append(this.customerID);
        sb.append(",");
        sb.append("deviceTypeID=");
        sb.append(this.deviceTypeID);
        sb.append(",");
        sb.append("deviceID=");
        sb.append(this.deviceID);
        sb.append(",");
        sb.append("appVersion=");
        sb.append(this.appVersion);
        sb.append(",");
        sb.append("marketplaceID=");
        sb.append(this.marketplaceID);
        sb.append(",");
        sb.append("territoryID=");
        sb.append(this.territoryID);
        sb.append(",");
        sb.append("gamma=");
        sb.append(this.gamma);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Same single polynomial step as in ClientInfo. A null field throws NullPointerException, and
     * overflow wraps.
     */
    private static int hash(int hash, int multiplier, Object field) {
        return hash * multiplier + field.hashCode();
    }
}
