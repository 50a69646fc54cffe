/*
 * Sends one language download event to every listener that getListeners returns, passing the
 * subtitle, download time and file unchanged.
 */
package com.amazon.avod.playbackclient.subtitle.download;

import com.amazon.avod.core.Subtitle;
import com.amazon.avod.listeners.SetListenerProxy;

import java.io.File;

import javax.annotation.Nonnull;

/**
 * A proxy which delegates to the underlying {@link LanguageDownloadListener}s.
 */
public class LanguageDownloadListenerProxy extends SetListenerProxy<LanguageDownloadListener>
        implements LanguageDownloadListener {
    @Override
    public void onLanguageDownload(final Subtitle subtitle, final long downloadTime, @Nonnull final File file) {
        // If a listener throws, the loop stops, so the listeners after it miss the event.
        for (final LanguageDownloadListener listener : getListeners()) {
            listener.onLanguageDownload(subtitle, downloadTime, file);
        }
    }
}
