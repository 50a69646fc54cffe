/*
 * Enumerates hardware acceleration states and turns one into a ReportableString for metrics, with
 * every constant name as the allowed values and UNKNOWN as the fallback.
 */
package com.amazon.avod.media.playback.support;

import com.amazon.avod.metrics.pmet.util.ReportableString;
import com.google.common.base.Preconditions;

import java.util.HashSet;
import java.util.Set;

public enum HardwareAccelerationState {
    ENABLED_USER_TOGGLE,
    DISABLED_USER_TOGGLE,
    DISABLED_FATAL,
    DISABLED_CANARY,
    DISABLED_PERFORMANCE;

    /**
     * Filled once by the static block below from values(), so it holds all five constant names.
     */
    private static final Set<String> ALL_STATES = new HashSet<String>();
    static {
        for (HardwareAccelerationState hardwareAccelerationState : HardwareAccelerationState.values()) {
            ALL_STATES.add(hardwareAccelerationState.name());
        }
    }

    static public ReportableString toReportableString(final HardwareAccelerationState state) {
        // A null state fails here with a NullPointerException before name() is reached.
        Preconditions.checkNotNull(state, "state");

        return new ReportableString(
                state.name(),
                ALL_STATES,
                "UNKNOWN");
    }
}
