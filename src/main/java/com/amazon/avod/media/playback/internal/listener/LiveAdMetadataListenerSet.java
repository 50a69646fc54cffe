/*
 * Relays live ad metadata updates and flushes to every listener in the inherited set. Both
 * callbacks lock the set returned by getListeners for the whole loop, so the listeners are called
 * one after another while that monitor is held.
 */
package com.amazon.avod.media.playback.internal.listener;

import com.amazon.avod.ads.api.live.FlushMetadataMessage;
import com.amazon.avod.ads.api.live.LiveAdMetadata;
import com.amazon.avod.media.framework.event.EventListenerSet;
import com.amazon.avod.playback.LiveAdMetadataListener;
import com.google.common.base.Preconditions;

import java.util.Set;

/**
 * A class that aggregates LiveAdMetadataListener's such that when callbacks are
 * invoked on this class all listeners contained in this set will receive the callback.
 */
public class LiveAdMetadataListenerSet extends EventListenerSet<LiveAdMetadataListener>
        implements LiveAdMetadataListener {

    @Override
    public void onFlushLiveAdMetadata(FlushMetadataMessage flushMetadataMessage) {
        // The flush message is forwarded exactly as given, with no null check, to each listener.
        final Set<LiveAdMetadataListener> listeners = getListeners();
        synchronized (listeners) {
            for (LiveAdMetadataListener listener : listeners) {
                listener.onFlushLiveAdMetadata(flushMetadataMessage);
            }
        }
    }

    @Override
    public void onUpdateLiveAdMetadata(LiveAdMetadata liveAdMetadata) {
        // A null update throws NullPointerException here, before the lock is taken or any listener
        // runs.
        Preconditions.checkNotNull(liveAdMetadata, "liveAdMetadata can't be null");
        final Set<LiveAdMetadataListener> listeners = getListeners();
        synchronized (listeners) {
            for (LiveAdMetadataListener listener : listeners) {
                listener.onUpdateLiveAdMetadata(liveAdMetadata);
            }
        }
    }
}
