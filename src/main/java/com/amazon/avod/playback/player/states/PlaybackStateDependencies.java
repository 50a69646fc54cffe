/*
 * Bundles the fifteen collaborators of one playback's states into a single immutable holder.
 * States given the same holder share the same queue, renderer, timeline, config and reporters. The
 * constructor rejects a null for any argument with a NullPointerException that names it, so every
 * getter returns a non-null value once the object exists. It only stores references and creates or
 * closes none of these objects.
 */
package com.amazon.avod.playback.player.states;

import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.drm.DecryptionContextFactory;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.events.AloysiusMicroTraceReporter;
import com.amazon.avod.media.framework.profiling.MediaProfiler;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusInteractionReporterInterface;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusPlaybackReporterInterface;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusPlayerHeuristicReporterInterface;
import com.amazon.avod.media.playback.support.RendererScheme;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.media.playback.support.VideoRenderer;
import com.amazon.avod.playback.player.PlaybackActionQueue;
import com.amazon.avod.playback.player.PlaybackConfig;
import com.amazon.avod.playback.player.RendererSampleReceiver;
import com.amazon.avod.playback.player.VideoPlaybackTimeline;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * What the states of one playback state machine share: its action queue, renderer, timeline, configuration,
 * reporters and the receiver that forwards samples to the renderer.
 */
public class PlaybackStateDependencies {
    /**
     * PlaybackActionQueue synchronizes each of its own methods, so states may enqueue through this
     * reference from any thread.
     */
    private final PlaybackActionQueue mActionQueue;
    private final VideoRenderer mRenderer;
    private final PlaybackEventTransport mEventTransport;
    private final VideoPlaybackTimeline mTimeline;
    private final MediaProfiler mProfiler;
    private final NetworkConnectionManager mNetworkConnectionManager;
    private final DecryptionContextFactory mDecryptionContextFactory;
    /**
     * This is PlaybackConfig, not PlaybackPerformanceConfig; the latter is reached through its
     * INSTANCE singleton and is not held here.
     */
    private final PlaybackConfig mConfig;
    /**
     * Final, so the scheme is fixed for this holder's lifetime; using a different scheme needs a
     * new holder, while the controller beside it is kept separately.
     */
    private final RendererScheme mRendererScheme;
    private final AloysiusPlaybackReporterInterface mPlaybackReporter;
    private final AloysiusInteractionReporterInterface mInteractionReporter;
    private final AloysiusPlayerHeuristicReporterInterface mHeuristicsReporter;
    private final RendererSchemeController mRendererSchemeController;
    private final AloysiusMicroTraceReporter mAloysiusMicroTraceReporter;
    private final RendererSampleReceiver mDataForwarder;

    /**
     * Each parameter has a distinct type, so the compiler catches swapped arguments; adding a
     * collaborator means a new parameter, field, null check and getter, and updating every call
     * site.
     */
    public PlaybackStateDependencies(
                                      @Nonnull final PlaybackActionQueue actionQueue,
                                      @Nonnull final VideoRenderer renderer,
                                      @Nonnull final PlaybackEventTransport eventTransport,
                                      @Nonnull final VideoPlaybackTimeline timeline,
                                      @Nonnull final MediaProfiler profiler,
                                      @Nonnull final NetworkConnectionManager networkConnectionManager,
                                      @Nonnull final DecryptionContextFactory decryptionContextFactory,
                                      @Nonnull final PlaybackConfig config,
                                      @Nonnull final RendererScheme rendererScheme,
                                      @Nonnull final AloysiusPlaybackReporterInterface playbackReporter,
                                      @Nonnull final AloysiusInteractionReporterInterface interactionReporter,
                                      @Nonnull final AloysiusPlayerHeuristicReporterInterface heuristicsReporter,
                                      @Nonnull final RendererSchemeController rendererSchemeController,
                                      @Nonnull final AloysiusMicroTraceReporter aloysiusMicroTraceReporter,
                                      @Nonnull final RendererSampleReceiver dataForwarder) {
        // The checks run in parameter order, so when several arguments are null the exception
        // names the first one; because the constructor throws, no partly filled holder is ever
        // returned.
        mActionQueue = Preconditions.checkNotNull(actionQueue, "actionQueue");
        mRenderer = Preconditions.checkNotNull(renderer, "renderer");
        mEventTransport = Preconditions.checkNotNull(eventTransport, "eventTransport");
        mTimeline = Preconditions.checkNotNull(timeline, "timeline");
        mProfiler = Preconditions.checkNotNull(profiler, "profiler");
        mNetworkConnectionManager = Preconditions.checkNotNull(networkConnectionManager, "networkConnectionManager");
        mDecryptionContextFactory = Preconditions.checkNotNull(decryptionContextFactory, "decryptionContextFactory");
        mConfig = Preconditions.checkNotNull(config, "config");
        mRendererScheme = Preconditions.checkNotNull(rendererScheme, "rendererScheme");
        mPlaybackReporter = Preconditions.checkNotNull(playbackReporter, "playbackReporter");
        mInteractionReporter = Preconditions.checkNotNull(interactionReporter, "interactionReporter");
        mHeuristicsReporter = Preconditions.checkNotNull(heuristicsReporter, "heuristicsReporter");
        mRendererSchemeController = Preconditions.checkNotNull(rendererSchemeController, "rendererSchemeController");
        mAloysiusMicroTraceReporter = Preconditions.checkNotNull(aloysiusMicroTraceReporter, "aloysiusMicroTraceReporter");
        mDataForwarder = Preconditions.checkNotNull(dataForwarder, "dataForwarder");
    }

    /**
     * The getters return the stored references themselves, not copies, so any state change made
     * through one is seen by every state sharing this holder.
     */
    @Nonnull
    public PlaybackActionQueue getActionQueue() {
        return mActionQueue;
    }

    @Nonnull
    public VideoRenderer getRenderer() {
        return mRenderer;
    }

    @Nonnull
    public PlaybackEventTransport getEventTransport() {
        return mEventTransport;
    }

    @Nonnull
    public VideoPlaybackTimeline getTimeline() {
        return mTimeline;
    }

    @Nonnull
    public MediaProfiler getProfiler() {
        return mProfiler;
    }

    @Nonnull
    public NetworkConnectionManager getNetworkConnectionManager() {
        return mNetworkConnectionManager;
    }

    @Nonnull
    public DecryptionContextFactory getDecryptionContextFactory() {
        return mDecryptionContextFactory;
    }

    @Nonnull
    public PlaybackConfig getConfig() {
        return mConfig;
    }

    @Nonnull
    public RendererScheme getRendererScheme() {
        return mRendererScheme;
    }

    @Nonnull
    public AloysiusPlaybackReporterInterface getPlaybackReporter() {
        return mPlaybackReporter;
    }

    @Nonnull
    public AloysiusInteractionReporterInterface getInteractionReporter() {
        return mInteractionReporter;
    }

    @Nonnull
    public AloysiusPlayerHeuristicReporterInterface getHeuristicsReporter() {
        return mHeuristicsReporter;
    }

    @Nonnull
    public RendererSchemeController getRendererSchemeController() {
        return mRendererSchemeController;
    }

    @Nonnull
    public AloysiusMicroTraceReporter getAloysiusMicroTraceReporter() {
        return mAloysiusMicroTraceReporter;
    }

    /**
     * Per the class comment this receiver forwards samples to the renderer; it is the same
     * instance for every state using this holder.
     */
    @Nonnull
    public RendererSampleReceiver getDataForwarder() {
        return mDataForwarder;
    }
}
