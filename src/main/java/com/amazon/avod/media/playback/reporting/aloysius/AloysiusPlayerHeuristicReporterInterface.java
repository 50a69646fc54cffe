/*
 * Declares the callback through which heuristic treatment updates reach a heuristic reporter.
 */
package com.amazon.avod.media.playback.reporting.aloysius;

import com.amazon.avod.playback.event.playback.HeuristicTreatmentUpdateEvent;

public interface AloysiusPlayerHeuristicReporterInterface {

    void handleHeuristicTreatmentUpdate(
            final HeuristicTreatmentUpdateEvent treatmentUpdate);


}
