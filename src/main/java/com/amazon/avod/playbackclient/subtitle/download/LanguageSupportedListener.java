/*
 * Declares one callback that delivers the available subtitle languages as two immutable sets.
 */
package com.amazon.avod.playbackclient.subtitle.download;

import com.amazon.avod.playbackclient.subtitle.internal.SubtitleLanguage;
import com.google.common.collect.ImmutableSet;

/**
 * Listener for subtitle supported events.
 */
public interface LanguageSupportedListener {
    /**
     * The languages are split into an auto-load set and a lazy-load set.
     */
    void onLanguagesAvailable(final ImmutableSet<SubtitleLanguage> supportedAutoLoadLanguages,
                              final ImmutableSet<SubtitleLanguage> supportedLazyLoadLanguages);
}
