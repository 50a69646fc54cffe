/*
 * Gives empty bodies to the six playback state callbacks, so a subclass overrides only the events
 * it needs and any event it leaves alone is dropped silently. The class is abstract, so it cannot
 * be instantiated by itself.
 */
package com.amazon.avod.playbackclient.listeners;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.playback.PlaybackEventContext;
import com.amazon.avod.playback.PlaybackStateEventListener;

/**
 * A {@link PlaybackStateEventListener} that ignores every event: listeners extend it and override the events they
 * handle.
 */
public abstract class BasePlaybackStateEventListener implements PlaybackStateEventListener {
    @Override
    public void onStart(final PlaybackEventContext context) {
    }

    @Override
    public void onPause(final PlaybackEventContext context) {
    }

    @Override
    public void onResume(final PlaybackEventContext context) {
    }

    /**
     * seekLocation is ignored here; a subclass that needs the seek target overrides this method.
     */
    @Override
    public void onSeekStart(final TimeSpan seekLocation, final PlaybackEventContext context) {
    }

    @Override
    public void onSeekEnd(final PlaybackEventContext context) {
    }

    @Override
    public void onStop(final PlaybackEventContext context) {
    }
}
