package com.amazon.avod.playbackclient.listeners;

import com.amazon.avod.playbackclient.subtitle.internal.SubtitleCollection;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleLanguage;
import com.google.common.base.Optional;

/**
 * Receives subtitle data for one language; the start and end times are optional, so a listener
 * must handle absent bounds.
 */
public interface SubtitleLoadListener {
    /**
     * Invoked when a dataload has responded
     * @param lang from which language has been downloaded
     * @param newData the data that has been downloaded
     * @param startTime of the data
     * @param endTime of the data
     */
    void onDataLoadResponded(SubtitleLanguage lang, SubtitleCollection newData,
                             Optional<Long> startTime, Optional<Long> endTime);
}
