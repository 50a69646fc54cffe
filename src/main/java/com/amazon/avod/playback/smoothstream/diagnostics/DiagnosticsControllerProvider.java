/*
 * Chooses a diagnostics controller for each data collector: a SmoothStreamingDiagnosticsController
 * when the config flag is on, or the shared disabled controller when it is off. The flag is read
 * on each call to newController rather than once at construction, so a changed flag affects
 * controllers made later. The public constructor uses the config singleton, and the package-level
 * one lets another config be passed in.
 */
package com.amazon.avod.playback.smoothstream.diagnostics;

import com.amazon.avod.media.diagnostics.DiagnosticsController;
import com.amazon.avod.media.diagnostics.internal.DisabledDiagnosticsController;
import com.amazon.avod.media.framework.platform.DeviceConfiguration;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Gives a player its diagnostics controller: the smooth streaming overlays over the session's collected data when
 * the diagnostics views are available, else the disabled controller.
 */
public class DiagnosticsControllerProvider {
    private final DeviceConfiguration mDeviceConfiguration;
    private final DiagnosticsConfig mDiagnosticsConfig;

    public DiagnosticsControllerProvider(@Nonnull final DeviceConfiguration deviceConfiguration) {
        this(deviceConfiguration, DiagnosticsConfig.getInstance());
    }

    DiagnosticsControllerProvider(@Nonnull final DeviceConfiguration deviceConfiguration,
            @Nonnull final DiagnosticsConfig diagnosticsConfig) {
        mDeviceConfiguration = Preconditions.checkNotNull(deviceConfiguration, "deviceConfiguration");
        mDiagnosticsConfig = Preconditions.checkNotNull(diagnosticsConfig, "diagnosticsConfig");
    }

    @Nonnull
    public DiagnosticsController newController(@Nonnull final DiagnosticDataCollector dataCollector) {
        Preconditions.checkNotNull(dataCollector, "dataCollector");
        // When the flag is off, every caller gets the same DisabledDiagnosticsController.INSTANCE,
        // and the collector is used only for its null check.
        return mDiagnosticsConfig.isDiagnosticsViewAvailable()
                ? new SmoothStreamingDiagnosticsController(mDeviceConfiguration, dataCollector, mDiagnosticsConfig)
                : DisabledDiagnosticsController.INSTANCE;
    }
}
