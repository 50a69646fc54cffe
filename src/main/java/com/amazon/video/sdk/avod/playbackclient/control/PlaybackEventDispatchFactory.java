package com.amazon.video.sdk.avod.playbackclient.control;

import androidx.annotation.NonNull;

import com.amazon.avod.events.proxy.EventListenerProxy;
import com.amazon.avod.events.proxy.HandlerBasedListenerProxyFactory;
import com.amazon.avod.media.playback.VideoPlayer;
import com.amazon.avod.playback.AudioTrackChangeListener;
import com.amazon.avod.playback.PlaybackAdStateChangeListener;
import com.amazon.avod.playback.PlaybackQualityChangedEventListener;
import com.amazon.avod.playback.PlaybackSessionBufferEventListener;
import com.amazon.avod.playback.PlaybackStateEventListener;
import com.amazon.video.sdk.avod.playbackclient.control.states.PlaybackControllerContext;
import com.amazon.video.sdk.avod.playbackclient.listeners.AudioTrackChangeListenerProxy;
import com.amazon.video.sdk.avod.playbackclient.listeners.PlaybackAdStateChangeListenerProxy;
import com.amazon.video.sdk.avod.playbackclient.listeners.PlaybackQualityChangedEventListenerProxy;
import com.amazon.video.sdk.avod.playbackclient.listeners.PlaybackSessionBufferEventListenerProxy;
import com.amazon.video.sdk.avod.playbackclient.listeners.PlaybackStateEventListenerProxy;
import com.google.common.base.Preconditions;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This factory provides a way to fully instantiate a {@link PlaybackEventDispatch} that dispatches
 * events on the UI thread.
 *
 */
public class PlaybackEventDispatchFactory {
    /**
     * One proxy factory per instance; every UI proxy made by createAndAttachDispatch comes from
     * it.
     */
    @NonNull private final HandlerBasedListenerProxyFactory mProxyFactory;

    /**
     * Constructor
     */
    public PlaybackEventDispatchFactory() {
        mProxyFactory = new HandlerBasedListenerProxyFactory();
    }

    /**
     * Creates a {@link PlaybackEventDispatch} with all of the listeners attached to their appropriate
     * proxies and returns the {@link PlaybackEventDispatch}.
     *
     * Note: This method does not start the dispatching. You must call {@link PlaybackEventDispatch#initialize()}
     * for that. It will only start dispatching once.
     *
     * @param videoPlayer The video player that emits event updates in playback.
     * @param context A Configuration Context for the events.
     * @return The configured {@link PlaybackEventDispatch} instance.
     */
    @NonNull
    public PlaybackEventDispatch createAndAttachDispatch(
            @NonNull final VideoPlayer videoPlayer,
            @NonNull final PlaybackControllerContext context) {
        // Both arguments are checked before any proxy is made or attached, so a null leaves the
        // player and the context unchanged.
        Preconditions.checkNotNull(videoPlayer, "videoPlayer");
        Preconditions.checkNotNull(context, "context");

        // Create a set of listener proxies that will be passed to the appropriate dispatch/result
        // objects.
        final PlaybackSessionBufferEventListenerProxy sessionBufferProxy =
                new PlaybackSessionBufferEventListenerProxy();
        final PlaybackStateEventListenerProxy stateProxy = new PlaybackStateEventListenerProxy();
        final PlaybackQualityChangedEventListenerProxy qualityProxy =
                new PlaybackQualityChangedEventListenerProxy();
        final PlaybackProgressEventListenerProxy progressProxy =
                new PlaybackProgressEventListenerProxy();
        final AudioTrackChangeListenerProxy audioTrackChangeProxy =
                new AudioTrackChangeListenerProxy();
        final PlaybackSpeedScrubResultListenerProxy scrubProxy =
                new PlaybackSpeedScrubResultListenerProxy();
        final PlaybackAdStateChangeListenerProxy adStateProxy =
                new PlaybackAdStateChangeListenerProxy();

        // Only the five player listeners are wrapped in UI proxies; the progress and scrub proxies
        // are handed to the context unwrapped, so they fire on whatever thread calls the context.
        final PlaybackSessionBufferEventListener bufferListenerUiProxy =
                mProxyFactory.createUiProxy(PlaybackSessionBufferEventListener.class, sessionBufferProxy);
        final PlaybackStateEventListener stateListenerUiProxy =
                mProxyFactory.createUiProxy(PlaybackStateEventListener.class, stateProxy);
        final PlaybackQualityChangedEventListener qualityListenerUiProxy =
                mProxyFactory.createUiProxy(PlaybackQualityChangedEventListener.class, qualityProxy);
        final AudioTrackChangeListener audioTrackChangeListenerUiProxy =
                mProxyFactory.createUiProxy(AudioTrackChangeListener.class, audioTrackChangeProxy);
        final PlaybackAdStateChangeListener playbackAdStateChangeListenerUiProxy =
                mProxyFactory.createUiProxy(PlaybackAdStateChangeListener.class, adStateProxy);

        // Attach our buffer listener to get notified of buffering state changes.
        videoPlayer.addListener(bufferListenerUiProxy);
        // Attach our supplied listener to get notified of playback state changes.
        videoPlayer.addListener(stateListenerUiProxy);
        // Attach to the player to get notified of quality reported changes.
        videoPlayer.addListener(qualityListenerUiProxy);
        // Attach to the player to get notified of audio track changes.
        videoPlayer.addListener(audioTrackChangeListenerUiProxy);
        // Attach to the player to get notified of ad state change.
        videoPlayer.addListener(playbackAdStateChangeListenerUiProxy);

        // Attach the proxy so it gets updates on progress changes directly from the controller
        context.setPlaybackProgressEventListener(progressProxy);
        // This replaces any scrub listener the context already held, so each context reports scrub
        // results to the most recent dispatch only.
        context.setPlaybackScrubEventListener(scrubProxy);

        // Runnable to start the dispatch off of proxies created in this method. This
        // runnable will be called only once.
        final Runnable startDispatchRunnable = new Runnable() {
            // Starts dispatch only on the five UI proxies, since progress and scrub events pass
            // through the context without a UI proxy.
            @Override
            public void run() {
                EventListenerProxy.startDispatchingEvents(bufferListenerUiProxy, stateListenerUiProxy,
                        qualityListenerUiProxy, audioTrackChangeListenerUiProxy, playbackAdStateChangeListenerUiProxy);
            }
        };

        // The anonymous subclass gives initialize its one-time start; the base class method does
        // nothing.
        return new PlaybackEventDispatch(sessionBufferProxy, stateProxy, qualityProxy, progressProxy,
                audioTrackChangeProxy, scrubProxy, adStateProxy) {
            // The flag belongs to this one dispatch, so each dispatch created by the factory can
            // start its own proxies once.
            private final AtomicBoolean mInitialized = new AtomicBoolean(false);

            @Override
            public void initialize() {
                // getAndSet is atomic, so when initialize is called twice, even from two threads,
                // only the first call runs the start.
                if (!mInitialized.getAndSet(true)) {
                    startDispatchRunnable.run();
                }
            }
        };
    }
}
