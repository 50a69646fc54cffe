/*
 * Answers which device family the app runs on from one shared integer code, where -1 means the
 * code has not been set. Each is-check throws IllegalStateException while the code is -1, so the
 * code must be set before these are asked. Only getDeviceGroupInt returns the raw value, -1
 * included, without throwing.
 */
package com.amazon.avod.device;

public final class DeviceGroup {
    public static final DeviceGroup INSTANCE = new DeviceGroup();
    /**
     * Static, so every reference shares one value; volatile, so a write made on one thread is seen
     * by readers on others.
     */
    private static volatile int mDeviceGroupInt = -1;
    private DeviceGroup() {
    }

    public final boolean isFireTablet() {
        if (((mDeviceGroupInt != -1) ? 1 : 0) == 0) {
            throw new IllegalStateException("mDeviceGroupInt is not set".toString());
        }
        return mDeviceGroupInt == 1;
    }

    public final boolean isFireTv() {
        if (((mDeviceGroupInt != -1) ? 1 : 0) == 0) {
            throw new IllegalStateException("mDeviceGroupInt is not set".toString());
        }
        return mDeviceGroupInt == 0;
    }

    public final boolean isEcho() {
        if (((mDeviceGroupInt != -1) ? 1 : 0) == 0) {
            throw new IllegalStateException("mDeviceGroupInt is not set".toString());
        }
        return mDeviceGroupInt == 2;
    }

    public final boolean isThirdParty() {
        if (((mDeviceGroupInt != -1) ? 1 : 0) == 0) {
            throw new IllegalStateException("mDeviceGroupInt is not set".toString());
        }
        // Code 4 counts as third party as well as Positano, so both checks return true for it.
        return mDeviceGroupInt == 3 || mDeviceGroupInt == 4;
    }

    public final boolean isPositano() {
        if (((mDeviceGroupInt != -1) ? 1 : 0) == 0) {
            throw new IllegalStateException("mDeviceGroupInt is not set".toString());
        }
        return mDeviceGroupInt == 4;
    }

    public final int getDeviceGroupInt() {
        return mDeviceGroupInt;
    }
}
