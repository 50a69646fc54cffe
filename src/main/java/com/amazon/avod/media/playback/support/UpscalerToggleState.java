package com.amazon.avod.media.playback.support;

import com.amazon.avod.metrics.pmet.util.ReportableString;
import com.google.common.base.Preconditions;

import java.util.HashSet;
import java.util.Set;

/**
 * Defines possible states for renderer upscaler user toggle on the device.
 */
public enum UpscalerToggleState {
    ENABLED_USER_TOGGLE,
    DISABLED_USER_TOGGLE,
    ;
    /**
     * Holds the names of every constant so that ReportableString can check reported values against
     * them; it is filled once, when the class loads.
     */
    private static final Set<String> ALL_STATES = new HashSet<>();

    static {
        for (final UpscalerToggleState state : values()) {
            ALL_STATES.add(state.name());
        }
    }

    /**
     * Converts the given state to a ReportableString.
     */
    public static ReportableString toReportableString(final UpscalerToggleState state) {
        Preconditions.checkNotNull(state, "state");
        // Because the name always comes from a real constant, it is always in ALL_STATES;
        // "UNKNOWN" would be reported only for a value outside that set.
        return new ReportableString(state.name(), ALL_STATES, /* invalidReportingString= */ "UNKNOWN");
    }
}
