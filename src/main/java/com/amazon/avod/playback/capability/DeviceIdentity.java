package com.amazon.avod.playback.capability;

/**
 * Captures device identification information.
 */
public interface DeviceIdentity {

    /**
     * @return the device manufacturer
     */
    String getManufacturer();

    /**
     * @return the device model number.
     */
    String getModel();

    /**
     * @return the device type ID
     */
    String getDeviceTypeId();

    /**
     * @return whether or not the device is a third party device.
     */
    boolean isThirdParty();

    /**
     * @return whether or not the device is an Amazon device.
     */
    boolean isAmazonDevice();

    /**
     * @return whether or not the device is an Automotive device.
     */
    boolean isAutomotive();

    /**
     * @return whether or not the device is a Kids Edition device.
     */
    boolean isKidsEditionDevice();

    /**
     * Retrieves the device specific identification.
     *
     * @return Returns the identifier of the device.
     */
    String getDeviceId();

    /**
     * @return the version string of the app. Use {@link #getAppMajorVersion()} for the major version number.
     */
    String getAppVersionName();

    /**
     * @return the major version of the app.
     */
    int getAppMajorVersion();

    /**
     * @return The package name of the app.
     */
    String getAppPackageName();

    /**
     * @return a more refined identification of the device.
     */
    String getCanonicalModel();

    /**
     * @return true if initialized, false otherwise.
     */
    boolean isInitialized();

    /**
     * Wait on initialization.
     */
    void waitOnInitialized();
}
