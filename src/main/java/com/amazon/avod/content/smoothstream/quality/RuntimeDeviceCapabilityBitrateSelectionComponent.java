/*
 * Clamps each video candidate to a bitrate cap that is chosen from the device's capabilities when
 * the session is initialized. initialize asks the resolver for the highest sustainable and the
 * minimum playback bitrates, picks a cap, and builds a clamper for the session manifest through
 * the factory. selectQuality then delegates to that clamper, so initialize must run first. If the
 * resolver throws ContentException, the clamper is built with Integer.MAX_VALUE as the cap
 * instead.
 */
package com.amazon.avod.content.smoothstream.quality;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.config.SmoothStreamingDeviceCapabilityConfig;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.VideoQualityLevel;
import com.amazon.avod.content.smoothstream.quality.capability.RuntimeDeviceCapabilityBasedBitrateResolver;
import com.amazon.avod.playback.capability.DeviceCapability;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

/**
 * Component selection strategy that caps the bitrate based on the device capabilities.
 */
public class RuntimeDeviceCapabilityBitrateSelectionComponent implements StreamingBitrateSelectionComponent {
    private final QualityLevelClamperFactory mClamperFactory;
    private final DeviceCapability mDeviceCapability;
    /**
     * Supplies the sustainable, minimum and low-end starting bitrates, and decides whether the
     * device counts as low end.
     */
    private final RuntimeDeviceCapabilityBasedBitrateResolver mBitrateResolver;

    private QualityLevelClamper mClamper;

    /**
     * Uses a resolver backed by the shared device capability config singleton.
     */
    public RuntimeDeviceCapabilityBitrateSelectionComponent(final QualityLevelClamperFactory clamperFactory,
                                                                    final DeviceCapability deviceCapability) {
        this(clamperFactory, deviceCapability,
                new RuntimeDeviceCapabilityBasedBitrateResolver(SmoothStreamingDeviceCapabilityConfig.INSTANCE));
    }

    public RuntimeDeviceCapabilityBitrateSelectionComponent(final QualityLevelClamperFactory clamperFactory,
                                                            final DeviceCapability deviceCapability,
                                                            final RuntimeDeviceCapabilityBasedBitrateResolver bitrateResolver) {
        mClamperFactory = clamperFactory;
        mBitrateResolver = bitrateResolver;
        mDeviceCapability = deviceCapability;
    }

    @Override
    public void initialize(final ContentSessionContext sessionContext) {
        // Assigned on each path that does not throw; the catch block returns early with a clamper
        // of its own.
        final int bitrateCap;

        try {
            final int highestSustainableBitrate = mBitrateResolver.getHighestSustainableBitrate(mDeviceCapability);
            final int lowestBitrate = mBitrateResolver.getLowestPlaybackBitrate();
            PlayerDLog.logf("Calculated highest sustainable bitrate: %d", highestSustainableBitrate);
            PlayerDLog.logf("Minimum required bitrate: %d", lowestBitrate);
            PlayerDLog.logf("Device info: %s", mDeviceCapability.toString());

            // Logged here; the cap below is raised to the minimum when the computed value falls
            // short of it.
            if (highestSustainableBitrate < lowestBitrate) {
                PlayerDLog.errorf("The device is capable of a sustained playback at %d bitrate but the minimum bitrate is specified as %d.", highestSustainableBitrate, lowestBitrate);
                PlayerDLog.errorf("Using the minimum playback bitrate of %d", lowestBitrate);
            }

            // Low-end devices get the reduced starting bitrate only outside streaming sessions;
            // streaming sessions always use the highest sustainable bitrate, but never below the minimum.
            if (!ContentSessionType.isStreamingSession(sessionContext.getSessionType())
                    && mBitrateResolver.isLowEndDevice(mDeviceCapability)) {
                // The low-end starting bitrate is used as is, without being raised to the minimum
                // playback bitrate.
                bitrateCap = mBitrateResolver.getLowEndDeviceStartingBitrate();
                PlayerDLog.logf("The device is a low end device, its starting bitrate: %d", bitrateCap);
            } else {
                // For example, a sustainable bitrate of 1500 with a minimum of 2000 gives a cap of
                // 2000, while a sustainable 5000 gives 5000.
                bitrateCap = Math.max(highestSustainableBitrate, lowestBitrate);
            }
        } catch (final ContentException ex) {
            PlayerDLog.exceptionf(ex, "Failed to calculate the bitrate cap. No cap will be applied.");
            // Integer.MAX_VALUE is passed as the cap, matching the log message that no cap will be
            // applied.
            mClamper = mClamperFactory.newDeviceCapabilityBasedQualityLevelClamper(sessionContext.getManifest(), Integer.MAX_VALUE);
            return;
        }

        mClamper = mClamperFactory.newDeviceCapabilityBasedQualityLevelClamper(sessionContext.getManifest(), bitrateCap);
    }

    @Override
    public QualityLevel selectQuality(final StreamingBitrateSelectionState state, final QualityLevel candidate) {
        // Non-video streams fail with IllegalArgumentException, and the cast below also requires
        // the candidate to be a VideoQualityLevel.
        Preconditions.checkArgument(state.getStream().isVideo(), "Only video streams are supported for now.");
        // Candidates out of range become the clamper's highest or lowest playable level;
        // candidates within range are returned unchanged.
        return mClamper.clampQualityLevel((VideoQualityLevel) candidate);
    }
}
