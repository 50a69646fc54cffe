package com.amazon.avod.playback;

import com.amazon.avod.playbackclient.subtitle.internal.SubtitleLanguage;
import com.google.common.collect.ImmutableSet;

import javax.annotation.Nonnull;

/**
 * A listener class to be notified when there is a change in the available subtitle languages.
 */
public interface SubtitleLanguagesAvailabilityListener {
    /**
     * Notifies the listener when there is an update to the closed captions or dash
     * subtitle languages available.
     */
    void onSubtitleLanguagesAvailable(
            @Nonnull ImmutableSet<SubtitleLanguage> ccLanguages,
            @Nonnull ImmutableSet<SubtitleLanguage> dashLanguages);
}
