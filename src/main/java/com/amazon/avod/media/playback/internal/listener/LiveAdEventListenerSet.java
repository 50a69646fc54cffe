/*
 * Fans live ad signals out to every listener held in the inherited set: each callback calls the
 * same method on each registered listener in turn, in the set's iteration order. The start and end
 * payloads are checked for null before any listener is reached.
 */
package com.amazon.avod.media.playback.internal.listener;

import com.amazon.avod.ads.api.live.LiveAdEndInfo;
import com.amazon.avod.ads.api.live.LiveAdStartInfo;
import com.amazon.avod.media.framework.event.EventListenerSet;
import com.amazon.avod.playback.LiveAdEventListener;
import com.google.common.base.Preconditions;

/**
 * An EventListenerSet that aggregates LiveAdEventListener's such that when callbacks are invoked
 * on this class all listeners contained in this set will receive the callback.
 */
public class LiveAdEventListenerSet extends EventListenerSet<LiveAdEventListener>
        implements LiveAdEventListener {

    @Override
    public void onReceiveAisSignal() {
        // No payload and no lock here; each listener is called directly, one after another.
        for (LiveAdEventListener listener : getListeners()) {
            listener.onReceiveAisSignal();
        }
    }

    @Override
    public void onReceiveLiveAdEnd(final LiveAdEndInfo liveAdEndInfo) {
        // A null end info throws NullPointerException before the loop, so it reaches no listener.
        Preconditions.checkNotNull(liveAdEndInfo, "liveAdEndInfo can't be null");
        for (LiveAdEventListener listener : getListeners()) {
            listener.onReceiveLiveAdEnd(liveAdEndInfo);
        }
    }

    @Override
    public void onReceiveLiveAdStart(final LiveAdStartInfo liveAdStartInfo) {
        Preconditions.checkNotNull(liveAdStartInfo, "liveAdStartInfo can't be null");
        for (LiveAdEventListener listener : getListeners()) {
            listener.onReceiveLiveAdStart(liveAdStartInfo);
        }
    }
}
