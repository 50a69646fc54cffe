package com.amazon.avod.playback.capability;

import com.google.common.base.MoreObjects;

/**
 * What the device's processor offers for software decoding: its number of cores, their frequency in MHz, NEON
 * support, and whether video decoding is hardware accelerated.
 */
public class DeviceCapability {
    /**
     * Values are stored as given; no range is checked, so zero or negative counts pass through.
     */
    private final int mNumberOfCores;
    private final int mCoreFrequency;
    private final boolean mNeonSupport;
    private final boolean mHardwareAcceleration;

    /**
     * Immutable: all fields are final and set only here.
     */
    public DeviceCapability(final int numberOfCores, final int coreFrequency, final boolean neonSupport,
            final boolean hardwareAcceleration) {
        mNumberOfCores = numberOfCores;
        mCoreFrequency = coreFrequency;
        mNeonSupport = neonSupport;
        mHardwareAcceleration = hardwareAcceleration;
    }

    public int getNumberOfCores() {
        return mNumberOfCores;
    }

    /**
     * @return the frequency of a core in MHz.
     */
    public int getCoreFrequency() {
        return mCoreFrequency;
    }

    public boolean getNeonSupport() {
        return mNeonSupport;
    }

    public boolean getHardwareAcceleration() {
        return mHardwareAcceleration;
    }

    @Override
    public String toString() {
        // Lists every field, e.g. DeviceCapability{numberOfCores=4, coreFrequency=1800,
        // neonSupport=true, hardwareAcceleration=false}.
        return MoreObjects.toStringHelper(this)
                .add("numberOfCores", mNumberOfCores)
                .add("coreFrequency", mCoreFrequency)
                .add("neonSupport", mNeonSupport)
                .add("hardwareAcceleration", mHardwareAcceleration)
                .toString();
    }
}
