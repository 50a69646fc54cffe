package com.amazon.avod.content.smoothstream.quality.capability;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.config.SmoothStreamingDeviceCapabilityConfig;
import com.amazon.avod.playback.capability.DeviceCapability;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.collect.Range;

import java.util.Locale;

/**
 * Determines appropriate bitrate caps based on device capabilities and current server-provided configuration.
 * <p>
 * This class does NOT apply the bitrate. It only calculates the cap value based on device capability.
 */
public class RuntimeDeviceCapabilityBasedBitrateResolver {
    private static final Range<Integer> VALID_BITRATE_RANGE = Range.closed(1000, Integer.MAX_VALUE);
    private static final Range<Integer> VALID_CORE_FREQUENCY_RANGE = Range.closed(300, 20000);
    public static final int MAX_BITRATE_CAP = Integer.MAX_VALUE;
    private final SmoothStreamingDeviceCapabilityConfig mDeviceCapabilityConfig;

    /**
     * Constructor that takes a {@link SmoothStreamingDeviceCapabilityConfig} to get the live config params from.
     * @param deviceCapabilityConfig An instance of SmoothStreamingDeviceCapabilityConfig 
     */
    public RuntimeDeviceCapabilityBasedBitrateResolver(final SmoothStreamingDeviceCapabilityConfig deviceCapabilityConfig) {
        Preconditions.checkArgument(deviceCapabilityConfig != null);
        mDeviceCapabilityConfig = deviceCapabilityConfig;
    }

    /**
     * Retrieves the config parameters live from the server, and returns the appropriate bitrate cap value.
     * 
     * @param deviceCapability An instance of {@link DeviceCapability} containing all the necessary information about the current device
     * @return The appropriate bitrate cap value based on device capability and server config
     * @throws ContentException which could be thrown as a result of an invalid config
     */
    public int getHighestSustainableBitrate(final DeviceCapability deviceCapability) throws ContentException {
        // Thresholds and bitrates are read fresh on every call so server config changes take
        // effect without rebuilding this resolver.
        Preconditions.checkNotNull(deviceCapability, "deviceCapability");
        
        final int clientDefaultBitrateVal = mDeviceCapabilityConfig.getLowestPlaybackBitrate();        
        final int singleCoreFreqThresholdVal = mDeviceCapabilityConfig.getSingleCoreNominalFrequencyThresholdInMHz();
        final int dualCoreFreqThresholdVal = mDeviceCapabilityConfig.getDualCoreNominalFrequencyThresholdInMHz();        
        final int clientDefaultSinglecoreHighBitrateVal = mDeviceCapabilityConfig.getSingleCoreHighBitrate();        
        final int clientDefaultDualcoreHighBitrateVal = mDeviceCapabilityConfig.getDualCoreHighBitrate();        
        final int clientDefaultSingleCoreLowBitrateVal = mDeviceCapabilityConfig.getSingleCoreLowBitrate();        
        final int clientDefaultDualCoreLowBitrateVal = mDeviceCapabilityConfig.getDualCoreLowBitrate();
        
        // Sanity check for single and dual core frequency threshold values.
        if (!VALID_CORE_FREQUENCY_RANGE.contains(singleCoreFreqThresholdVal)) {
            final String errMsg = String.format(Locale.US, "Invalid single core frequency threshold is specified in the server config %d", singleCoreFreqThresholdVal);
            final ContentException ce = new ContentException(errMsg);
            PlayerDLog.exceptionf(ce);
            throw ce;
        }
        if (!VALID_CORE_FREQUENCY_RANGE.contains(dualCoreFreqThresholdVal)) {
            final String errMsg = String.format(Locale.US, "Invalid dual core frequency threshold is specified in the server config %d", dualCoreFreqThresholdVal);
            final ContentException ce = new ContentException(errMsg);
            PlayerDLog.exceptionf(ce);
            throw ce;
        }
        
        PlayerDLog.devf("Device capabilities returned: %s", deviceCapability.toString());
        PlayerDLog.devf("Single core frequency threshold value: %d", singleCoreFreqThresholdVal);
        PlayerDLog.devf("Dual core frequency threshold value: %d", dualCoreFreqThresholdVal);
        PlayerDLog.devf("Single core low bitrate: %d, high bitrate: %d", clientDefaultSingleCoreLowBitrateVal, clientDefaultSinglecoreHighBitrateVal);
        PlayerDLog.devf("Dual core low bitrate: %d, high bitrate: %d", clientDefaultDualCoreLowBitrateVal, clientDefaultDualcoreHighBitrateVal);

        // Devices with one or two cores, no hardware acceleration and no NEON support fall through
        // to this lowest playback bitrate.
        int highestSustainableBitrate = clientDefaultBitrateVal;
        final int numCores = deviceCapability.getNumberOfCores();
        // Hardware acceleration or more than two cores means no software decoding limit, so the
        // cap becomes Integer.MAX_VALUE.
        if (!deviceCapability.getHardwareAcceleration() && numCores <= 2) {
            if (deviceCapability.getNeonSupport()) {
                final int coreFreq = deviceCapability.getCoreFrequency();
                if (numCores == 1) {
                    // The threshold is inclusive: a 1000 MHz core against a 1000 MHz threshold
                    // gets the high bitrate.
                    if (coreFreq >= singleCoreFreqThresholdVal) {
                        highestSustainableBitrate = clientDefaultSinglecoreHighBitrateVal;
                    }
                    else {
                        highestSustainableBitrate = clientDefaultSingleCoreLowBitrateVal;
                    }
                }
                else {
                    if (coreFreq >= dualCoreFreqThresholdVal) {
                        highestSustainableBitrate = clientDefaultDualcoreHighBitrateVal;
                    }
                    else {
                        highestSustainableBitrate = clientDefaultDualCoreLowBitrateVal;
                    }
                }
            }
        }
        else {
            highestSustainableBitrate = MAX_BITRATE_CAP;
        }

        // Reject a calculated cap that lies outside the valid bitrate range.
        if (!VALID_BITRATE_RANGE.contains(highestSustainableBitrate)) {
            final String errMsg = String.format(Locale.US, "Invalid bitrate is specified in the server config %d", highestSustainableBitrate);
            final ContentException ce = new ContentException(errMsg);
            PlayerDLog.exceptionf(ce);
            throw ce;
        }

        PlayerDLog.logf("The calculated bitrate cap value is %d", highestSustainableBitrate);
        
        return highestSustainableBitrate;
    }

    public int getLowEndDeviceStartingBitrate() {
        return mDeviceCapabilityConfig.getLowEndDeviceStartingBitrate();
    }
    
    public int getLowestPlaybackBitrate() {
        return mDeviceCapabilityConfig.getLowestPlaybackBitrate();
    }

    /**
     * Identifies whether or not this is a low-end device.
     *
     * @throws ContentException Can happen if any of the configurations or device capabilities return invalid values
     */
    public boolean isLowEndDevice(final DeviceCapability deviceCapability) throws ContentException {
        // Runs the full calculation, so it throws the same config exceptions.
        final int capApplied = getHighestSustainableBitrate(deviceCapability);
        return capApplied <= mDeviceCapabilityConfig.getSingleCoreLowBitrate();
    }
}
