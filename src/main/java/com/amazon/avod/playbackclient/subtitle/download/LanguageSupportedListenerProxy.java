/*
 * Forwards each report of available subtitle languages to every registered listener, including
 * both the auto-load and the lazy-load sets. Each listener gets the same immutable set instances,
 * so no listener can change what another sees.
 */
package com.amazon.avod.playbackclient.subtitle.download;

import com.amazon.avod.listeners.SetListenerProxy;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleLanguage;
import com.google.common.collect.ImmutableSet;

/**
 * A proxy which delegates to the underlying {@link LanguageSupportedListener}s.
 */
public class LanguageSupportedListenerProxy extends SetListenerProxy<LanguageSupportedListener>
        implements LanguageSupportedListener {
    @Override
    public void onLanguagesAvailable(final ImmutableSet<SubtitleLanguage> supportedAutoLoadLanguages,
            final ImmutableSet<SubtitleLanguage> supportedLazyLoadLanguages) {
        // An exception from one listener ends the loop before the remaining listeners are called.
        for (final LanguageSupportedListener listener : getListeners()) {
            listener.onLanguagesAvailable(supportedAutoLoadLanguages, supportedLazyLoadLanguages);
        }
    }
}
