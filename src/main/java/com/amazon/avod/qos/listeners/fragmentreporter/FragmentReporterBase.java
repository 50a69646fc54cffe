package com.amazon.avod.qos.listeners.fragmentreporter;

import com.amazon.avod.content.dash.quality.heuristic.HeuristicQosMetrics;
import com.amazon.avod.content.event.ContentEventFragmentDownloaded;

/**
 * Base class for fragment reporters.
 */
public abstract class FragmentReporterBase implements FragmentReporter {

    /**
     * Initializes heuristic QoS metrics from the heuristics of the downloaded fragment.
     *
     * @param contentEventFragmentDownloaded the fragment downloaded event.
     */
    @Override
    public void reportFragment(final ContentEventFragmentDownloaded contentEventFragmentDownloaded) {
        // A new metrics object is created for every fragment, so no values carry over from one
        // fragment's heuristics to the next.
        final HeuristicQosMetrics heuristicQosMetrics = new HeuristicQosMetrics();
        // The initialized metrics are not stored or returned here. Any use of them has to happen
        // in an overriding subclass.
        heuristicQosMetrics.initialize(contentEventFragmentDownloaded.getHeuristics());
    }
}
