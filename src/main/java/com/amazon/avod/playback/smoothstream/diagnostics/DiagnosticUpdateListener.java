package com.amazon.avod.playback.smoothstream.diagnostics;

import javax.annotation.Nonnull;

/**
 * Told by the {@link DiagnosticDataCollector} it registered with whenever the collected data changes.
 */
public interface DiagnosticUpdateListener {
    /**
     * The listener gets the collector itself and reads only the values it needs.
     */
    void diagnosticDataUpdated(@Nonnull DiagnosticDataCollector collector);
}
