/*
 * Fans each download callback out to every listener in the set inherited from EventListenerSet.
 * Each of the four methods takes the set from getListeners, locks on it, and calls the same method
 * on each listener in iteration order with the unchanged arguments.
 */
package com.amazon.avod.media.downloadservice;

import com.amazon.avod.media.framework.event.EventListenerSet;

import java.util.Set;

/**
 * An implementation of {@link DownloadListener} that is used to forward callbacks to
 * a set of download service listeners.  The synchronization monitor associated
 * with the set is held while iterating through the underlying listener collection.
 */
public class DownloadListenerSet extends EventListenerSet<DownloadListener>
        implements DownloadListener {
    @Override
    public void onCancel(final DownloadRequest request) {
        final Set<DownloadListener> listeners = getListeners();
        // Holding the set's monitor stops other code that locks the same set from changing it
        // during the loop. Listeners run one after another with the lock held, so a slow listener
        // delays the rest. An exception thrown by one listener ends delivery to the listeners
        // after it.
        synchronized (listeners) {
            for (final DownloadListener listener : listeners) {
                listener.onCancel(request);
            }
        }
    }

    @Override
    public void onDownloadProgress(final DownloadRequest request,
                                   final DownloadStatistics stats,
                                   final long downloadedData) {
        final Set<DownloadListener> listeners = getListeners();
        synchronized (listeners) {
            for (final DownloadListener listener : listeners) {
                listener.onDownloadProgress(request, stats, downloadedData);
            }
        }
    }

    @Override
    public void onFailure(final DownloadRequest request,
                          final Exception exception,
                          final DownloadStatistics stats) {
        final Set<DownloadListener> listeners = getListeners();
        synchronized (listeners) {
            for (final DownloadListener listener : listeners) {
                listener.onFailure(request, exception, stats);
            }
        }
    }

    @Override
    public void onSuccess(final DownloadRequest request, final DownloadStatistics stats) {
        final Set<DownloadListener> listeners = getListeners();
        synchronized (listeners) {
            for (final DownloadListener listener : listeners) {
                listener.onSuccess(request, stats);
            }
        }
    }
}
