package com.amazon.avod.content.smoothstream.quality.timeout;

import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.quality.StreamingBitrateSelectionState;

/**
 * Chooses how long the download of a fragment may take before it is given up and retried.
 */
public interface FragmentTimeoutSelector {
    /**
     * @return the timeout of the fragment's download at that quality, in nanoseconds ({@code Long.MAX_VALUE}
     * for none).
     */
    long getFragmentTimeoutDurationInNanos(StreamingBitrateSelectionState selectionState, QualityLevel qualityLevel);
}
