package com.amazon.avod.media.playback.reporting;

import com.amazon.avod.playback.PlaybackEventReporter;

import javax.annotation.Nullable;

/**
 * Makes event reporters that report outside of a playback session (media system loading, cache
 * eviction, downloads, DRM, ...).
 */
public interface EventReporterFactory {
    /**
     * @param originPage the page or session the reported events come from, if any
     */
    PlaybackEventReporter newStandaloneEventReporter(@Nullable String originPage);
}
