/*
 * Passes each subtitle data load response to every listener from getListeners, with its language,
 * the loaded collection and the optional start and end times.
 */
package com.amazon.avod.playbackclient.subtitle.download;

import com.amazon.avod.listeners.SetListenerProxy;
import com.amazon.avod.playbackclient.listeners.SubtitleLoadListener;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleCollection;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleLanguage;
import com.google.common.base.Optional;

/**
 * A proxy which delegates to the underlying {@link SubtitleLoadListener}s, in the order they were added.
 */
public class SubtitleLoadListenerProxy extends SetListenerProxy<SubtitleLoadListener> implements SubtitleLoadListener {
    @Override
    public void onDataLoadResponded(final SubtitleLanguage lang, final SubtitleCollection newData,
            final Optional<Long> startTime, final Optional<Long> endTime) {
        // Every listener gets the same arguments, and the Optional times are passed as they came,
        // so absent bounds reach each listener as absent. An exception from one listener stops
        // delivery to the rest.
        for (final SubtitleLoadListener listener : getListeners()) {
            listener.onDataLoadResponded(lang, newData, startTime, endTime);
        }
    }
}
