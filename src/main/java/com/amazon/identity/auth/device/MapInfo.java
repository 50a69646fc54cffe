package com.amazon.identity.auth.device;

/**
 * A package on the device that integrates the sign-in library: its name, the authority of its
 * data provider, and the device type and serial it registers with.
 */
public final class MapInfo {
    public final AppContext context;
    public final String packageName;
    public final String authority;
    public final String deviceType;
    public final String deviceSerial;

    /**
     * Values are stored as given; none is checked for null.
     */
    public MapInfo(final AppContext context, final String packageName, final String authority, final String deviceType, final String deviceSerial) {
        this.context = context;
        this.packageName = packageName;
        this.authority = authority;
        this.deviceType = deviceType;
        this.deviceSerial = deviceSerial;
    }

    /**
     * What a package's manifest and the device data store say: its device type and the device
     * serial, without the package's provider.
     */
    public MapInfo(final String deviceType, final String deviceSerial) {
        // Context, package name and authority stay null with this constructor, so code reading
        // them must handle null.
        this(null, null, null, deviceType, deviceSerial);
    }

    public final String getDeviceType() {
        return this.deviceType;
    }

    public final String getDeviceSerial() {
        return this.deviceSerial;
    }
}
