/*
 * Immutable holder for a list of OutputDevice entries, the current device and an exclusiveMode
 * flag; PlaybackListener.outputDeviceAttributesChanged delivers it.
 */
package com.amazon.digitalmusicplayback;

import java.util.ArrayList;

public final class OutputDeviceAttributes {
    public OutputDeviceAttributes(
            ArrayList<OutputDevice> devices,
            OutputDevice currentDevice,
            boolean exclusiveMode) {
        this.devices = devices;
        this.currentDevice = currentDevice;
        this.exclusiveMode = exclusiveMode;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this object's contents;
     * final fixes only the reference.
     */
    public ArrayList<OutputDevice> getDevices() {
        return devices;
    }
    public OutputDevice getCurrentDevice() {
        return currentDevice;
    }
    public boolean getExclusiveMode() {
        return exclusiveMode;
    }

    @Override
    public String toString() {
        return "OutputDeviceAttributes{" +
                "devices=" + this.devices + "," +
                "currentDevice=" + this.currentDevice + "," +
                "exclusiveMode=" + this.exclusiveMode +
                "}";
    }

    final ArrayList<OutputDevice> devices;
    final OutputDevice currentDevice;
    final boolean exclusiveMode;
}
