package com.amazon.avod.content.smoothstream;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.smoothstream.manifest.PeriodView;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;

/**
 * A stream index that will become aware of pipeline period transitions.
 */
public interface PeriodAwareStreamIndex extends StreamIndex {
    
    /**
     * apply period.
     */
    void applyPeriodView(PeriodView period) throws ContentException;
    
    /**
     * @return period or null if nothing is applied yet.
     */
    public PeriodView getPeriodView();
}
